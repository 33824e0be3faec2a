// Stand-in for the pedestrian library's PedSource: pedestrians arrive at a rate on a target line.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.RateUnits;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.TargetLine;
import com.anylogic.libraries.processmodeling.Port;

import java.awt.geom.Point2D;
import java.util.Random;

public abstract class PedSource<T extends Agent> extends Agent {

	public final Port<T> out = new Port<>(null);
	public double rate;
	public boolean addToCustomPopulation;
	// Settings that are kept; the stand-in's arrivals are always at a rate, one by one.
	public int locationType, arrivalType, maxArrivals, groupFormation, serviceGroupBehavior;
	public Object rateSchedule, arrivalSchedule;
	public boolean modifyRate, limitArrivals, createGroups, solidCancelling;

	private boolean started;
	private Engine.Event next;

	public PedSource(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public int _locationType_DefaultValue_xjal() { return 0; }
	public int _arrivalType_DefaultValue_xjal() { return 0; }
	public Object _rateSchedule_DefaultValue_xjal() { return null; }
	public boolean _modifyRate_DefaultValue_xjal() { return false; }
	public Object _arrivalSchedule_DefaultValue_xjal() { return null; }
	public boolean _limitArrivals_DefaultValue_xjal() { return false; }
	public int _maxArrivals_DefaultValue_xjal() { return 0; }
	public boolean _createGroups_DefaultValue_xjal() { return false; }
	public int _groupFormation_DefaultValue_xjal() { return 0; }
	public int _serviceGroupBehavior_DefaultValue_xjal() { return 0; }
	public boolean _solidCancelling_DefaultValue_xjal() { return false; }

	public abstract TargetLine locationLine(T ped);

	public abstract RateUnits getUnitsForCodeOf_rate();

	public abstract Agent newPed();

	@SuppressWarnings("rawtypes")
	public abstract AgentList population(T ped);

	@Override
	public void doStart() {
		super.doStart();
		started = true;
		scheduleNext();
	}

	/** Reschedules the next arrival at the new rate (none at rate 0). */
	public void set_rate(double rate) {
		this.rate = rate;
		if (started)
			scheduleNext();
	}

	private void scheduleNext() {
		if (next != null)
			next.cancel();
		next = null;
		if (rate <= 0)
			return;
		double perSecond = rate * getUnitsForCodeOf_rate().perSecond;
		double gap = -Math.log(1 - getEngine().getDefaultRandomGenerator().nextDouble()) / perSecond;
		next = getEngine().schedule(toModelTime(gap, SECOND), this::arrive);
	}

	@SuppressWarnings("unchecked")
	private void arrive() {
		T ped = (T) newPed();
		if (addToCustomPopulation)
			population(ped)._add(ped);
		ped.create();
		ped.start();
		TargetLine line = locationLine(ped);
		Level level = null;
		for (Level l : ped.getEnvironment().getLevels())
			if (l.contains(line))
				level = l;
		Random random = getEngine().getDefaultRandomGenerator();
		// Speed is drawn uniformly from 0.5 to 1 m/s and the diameter is fixed at 0.5 m, unlike
		// the library block, which takes both from its parameters.
		ped.addExtension_xjal(new PedExtension(ped, level, 0.5 + 0.5 * random.nextDouble(), 0.5));
		Point2D point = line.getPointAtOffset(line.length() * random.nextDouble(), null);
		ped.setXYZ(point.getX(), point.getY(), 0);
		out.send(ped);
		scheduleNext();
	}
}
