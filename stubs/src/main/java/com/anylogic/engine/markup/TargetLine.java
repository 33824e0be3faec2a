// Stand-in for the engine's TargetLine: a polyline that pedestrians appear on or walk to.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;
import com.anylogic.engine.presentation.Shape;

import java.awt.Color;
import java.awt.geom.Point2D;

public class TargetLine extends Shape {

	private final double[] dx, dy;

	public TargetLine(Agent owner, int drawMode, boolean visible, double x, double y, double[] dx, double[] dy, Color color) {
		super(drawMode, visible, x, y, 0, 0);
		this.dx = dx;
		this.dy = dy;
	}

	public double length() {
		double length = 0;
		for (int i = 1; i < dx.length; i++)
			length += Math.hypot(dx[i] - dx[i - 1], dy[i] - dy[i - 1]);
		return length;
	}

	/** The point at the offset along the line, written to out where one is given. */
	public Point2D getPointAtOffset(double offset, Point2D out) {
		int i = 1;
		double f = 1;
		for (; i < dx.length; i++) {
			double length = Math.hypot(dx[i] - dx[i - 1], dy[i] - dy[i - 1]);
			if (offset <= length || i == dx.length - 1) {
				f = length == 0 ? 0 : Math.min(1, offset / length);
				break;
			}
			offset -= length;
		}
		Point2D point = out != null ? out : new Point2D.Double();
		point.setLocation(getX() + dx[i - 1] + (dx[i] - dx[i - 1]) * f, getY() + dy[i - 1] + (dy[i] - dy[i - 1]) * f);
		return point;
	}
}
