// Stand-in for the engine's ShapeText.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

/**
 * alignment is ignored here, unlike the engine, which aligns the text by it.
 */
public class ShapeText extends Shape {

	private Color color;
	private final String text;
	private final Font font;

	public ShapeText(int drawMode, boolean visible, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
		super(drawMode, visible, x, y, z, rotation);
		this.color = color;
		this.text = text;
		this.font = font;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}
}
