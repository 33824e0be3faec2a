// Stand-in for the engine's SpeedUnits: the speed units the model names, with conversion.
package com.anylogic.engine;

public enum SpeedUnits {
	MPS(1), KPH(1 / 3.6);

	final double metersPerSecond;

	SpeedUnits(double metersPerSecond) {
		this.metersPerSecond = metersPerSecond;
	}

	public double convertTo(double value, SpeedUnits units) {
		return value * metersPerSecond / units.metersPerSecond;
	}
}
