// Stand-in for the engine's Scale: pixels per meter of a space.
package com.anylogic.engine;

public class Scale {

	private final double pixelsPerMeter;

	public Scale(double pixelsPerMeter) {
		this.pixelsPerMeter = pixelsPerMeter;
	}

	public double toPixels(double length, LengthUnits units) {
		return length * units.meters * pixelsPerMeter;
	}
}
