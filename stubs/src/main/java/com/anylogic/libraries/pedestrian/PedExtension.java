// Stand-in for the pedestrian library's PedExtension: a pedestrian's size, speed, level and settings.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentExtension;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.markup.Level;

public class PedExtension implements AgentExtension {

	private final Agent ped;
	private final Level level;
	/** Meters per second. */
	private double comfortableSpeed;
	/** Meters. */
	private double diameter;

	public PedExtension(Agent ped, Level level, double comfortableSpeed, double diameter) {
		this.ped = ped;
		this.level = level;
		this.comfortableSpeed = comfortableSpeed;
		this.diameter = diameter;
	}

	/** The PedSettings among the embedded objects of the pedestrian's space. */
	public PedSettings getSettings() {
		for (Object o : ped.getEnvironment().getEmbeddedObjects())
			if (o instanceof PedSettings)
				return (PedSettings) o;
		return null;
	}

	public Level getLevel() {
		return level;
	}

	/** Pedestrians come alone here. */
	public PedGroup getGroup() {
		// Always null in this stub, whereas the library gives the group a pedestrian walks in.
		return null;
	}

	public double getDiameter() {
		return diameter;
	}

	public double getDiameter(LengthUnits units) {
		return LengthUnits.METER.convertTo(diameter, units);
	}

	public void setDiameter(double diameter) {
		this.diameter = diameter;
	}

	public void setDiameter(double diameter, LengthUnits units) {
		this.diameter = units.convertTo(diameter, LengthUnits.METER);
	}

	public double getRadius() {
		return diameter / 2;
	}

	public double getRadius(LengthUnits units) {
		return getDiameter(units) / 2;
	}

	public void setRadius(double radius) {
		setDiameter(2 * radius);
	}

	public void setRadius(double radius, LengthUnits units) {
		setDiameter(2 * radius, units);
	}

	public double getComfortableSpeed() {
		return comfortableSpeed;
	}

	public double getComfortableSpeed(SpeedUnits units) {
		return SpeedUnits.MPS.convertTo(comfortableSpeed, units);
	}

	public void setComfortableSpeed(double speed) {
		comfortableSpeed = speed;
	}

	public void setComfortableSpeed(double speed, SpeedUnits units) {
		comfortableSpeed = units.convertTo(speed, SpeedUnits.MPS);
	}
}
