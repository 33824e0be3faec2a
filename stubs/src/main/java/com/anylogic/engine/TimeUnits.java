// Stand-in for the engine's TimeUnits: the time units the model names, with conversion.
package com.anylogic.engine;

public enum TimeUnits {
	MILLISECOND(0.001),
	SECOND(1), MINUTE(60);

	private final double seconds;

	TimeUnits(double seconds) {
		this.seconds = seconds;
	}

	public double convertTo(double value, TimeUnits units) {
		return value * seconds / units.seconds;
	}
}
