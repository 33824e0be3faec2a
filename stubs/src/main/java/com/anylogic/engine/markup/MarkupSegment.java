// Stand-in for the engine's MarkupSegment: one piece of a path or wall, from its start to its end.
package com.anylogic.engine.markup;

public abstract class MarkupSegment {

	final double x1, y1, x2, y2;

	MarkupSegment(double x1, double y1, double x2, double y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}
}
