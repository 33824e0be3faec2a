// Stand-in for the engine's ShapePolyLine.
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * pointCount, lineWidth and lineStyle are ignored and nothing is drawn, unlike the engine's
 * ShapePolyLine.
 */
public class ShapePolyLine extends Shape {

	private final Color lineColor, fillColor;
	private final double[] dx, dy, dz;
	private final boolean closed;
	private double zHeight;

	public ShapePolyLine(int drawMode, boolean visible, double x, double y, double z, Color lineColor, Color fillColor,
			int pointCount, double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, int lineStyle) {
		super(drawMode, visible, x, y, z, 0);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.closed = closed;
		this.zHeight = zHeight;
	}

	public void setZHeight(double zHeight) {
		this.zHeight = zHeight;
	}
}
