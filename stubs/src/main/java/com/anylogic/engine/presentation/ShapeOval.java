// Stand-in for the engine's ShapeOval.
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * lineWidth and lineStyle are ignored in this stub; the engine draws the outline with them.
 */
public class ShapeOval extends Shape {

	private final Color lineColor, fillColor;
	private double radiusX, radiusY;
	private final double zHeight;

	public ShapeOval(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor,
			Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
		super(drawMode, visible, x, y, z, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.zHeight = zHeight;
	}

	/** Makes it a circle of the radius. */
	public void setRadius(double radius) {
		radiusX = radius;
		radiusY = radius;
	}

	public double getRadius() {
		return radiusX;
	}
}
