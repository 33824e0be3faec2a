// Stand-in for the engine's base of shapes: keeps what callers set; a renderer would draw it.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

public abstract class Shape implements LevelElement {

	private final int drawMode;
	private boolean visible;
	private double x, y, z, rotation;

	protected Shape(int drawMode, boolean visible, double x, double y, double z, double rotation) {
		this.drawMode = drawMode;
		this.visible = visible;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotation = rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setPos(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	/** Called by a renderer before each drawing. */
	public void updateDynamicProperties() {
	}

	/** A click on the shape that nothing handles. */
	public boolean onClick(double x, double y) {
		return false;
	}
}
