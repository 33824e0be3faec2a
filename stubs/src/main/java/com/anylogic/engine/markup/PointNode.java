// Stand-in for the engine's PointNode: a node of a network, where paths begin or end.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.awt.Color;

public class PointNode implements NetworkMarkupElement {

	private final double x, y;
	private final PathEnd[] ends;

	public PointNode(Agent owner, int drawMode, boolean visible, double x, double y, double z, double radius, Color color,
			boolean flag, double size, PathEnd[] ends, PathConnector[] connectors) {
		this.x = x;
		this.y = y;
		this.ends = ends;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	/** The points along a path that leads here, from its far end on; this node alone where none does. */
	public double[] routeTo_xjal() {
		if (ends.length == 0)
			return new double[] { x, y };
		double[] points = ends[0].path.points();
		if (ends[0].type == PathEndType.BEGIN) {
			for (int i = 0, j = points.length - 2; i < j; i += 2, j -= 2) {
				double px = points[i], py = points[i + 1];
				points[i] = points[j];
				points[i + 1] = points[j + 1];
				points[j] = px;
				points[j + 1] = py;
			}
		}
		return points;
	}
}
