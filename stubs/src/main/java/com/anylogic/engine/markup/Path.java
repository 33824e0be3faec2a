// Stand-in for the engine's Path: a chain of segments between two nodes.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.awt.Color;

public class Path implements NetworkMarkupElement {

	private final MarkupSegment[] segments;

	public Path(Agent owner, int drawMode, boolean visible, boolean bidirectional, boolean flag, double a,
			boolean other, double b, int lineStyle, Color color, double width, MarkupSegment[] segments) {
		this.segments = segments;
	}

	/** The start of the first segment, then the end of each: x1, y1, x2, y2, ... */
	double[] points() {
		double[] points = new double[2 * segments.length + 2];
		points[0] = segments[0].x1;
		points[1] = segments[0].y1;
		for (int i = 0; i < segments.length; i++) {
			points[2 * i + 2] = segments[i].x2;
			points[2 * i + 3] = segments[i].y2;
		}
		return points;
	}
}
