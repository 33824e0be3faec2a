// Stand-in for the engine's RateUnits: the rate units the model names, with conversion.
package com.anylogic.engine;

public enum RateUnits {
	PER_MINUTE(1.0 / 60),
	PER_HOUR(1.0 / 3600);

	/** The rate of one of this unit, per second. */
	public final double perSecond;

	RateUnits(double perSecond) {
		this.perSecond = perSecond;
	}

	public double convertTo(double value, RateUnits units) {
		return value * perSecond / units.perSecond;
	}
}
