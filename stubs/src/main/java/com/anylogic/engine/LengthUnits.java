// Stand-in for the engine's LengthUnits: the length units the model names, with conversion.
package com.anylogic.engine;

public enum LengthUnits {
	CENTIMETER(0.01),
	METER(1);

	final double meters;

	LengthUnits(double meters) {
		this.meters = meters;
	}

	public double convertTo(double value, LengthUnits units) {
		return value * meters / units.meters;
	}
}
