// Stand-in for the engine's MarkupSegmentArc: kept by its end points; agents walk it as its chord.
package com.anylogic.engine.markup;

public class MarkupSegmentArc extends MarkupSegment {

	public MarkupSegmentArc(double x1, double y1, double z1, double x2, double y2, double z2, double... arcShape) {
		super(x1, y1, x2, y2);
	}
}
