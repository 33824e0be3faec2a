// Stand-in for the engine's ShapeRectangle.
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * lineWidth and lineStyle are ignored here; the engine draws with them.
 */
public class ShapeRectangle extends Shape {

	private final Color lineColor, fillColor;
	private final double width, height, zHeight;

	public ShapeRectangle(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor,
			Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
		super(drawMode, visible, x, y, z, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.width = width;
		this.height = height;
		this.zHeight = zHeight;
	}
}
