// Stand-in for the pedestrian library's PedGoTo: walks each pedestrian straight to a point of a target line.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.TargetLine;
import com.anylogic.libraries.processmodeling.Port;

import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Set;

public abstract class PedGoTo<T extends Agent> extends Agent {

	public final Port<T> in = new Port<>(this::enter), out = new Port<>(null), ccl = new Port<>(null);
	// Settings that are kept; the stand-in always walks to a random point of the line.
	public int mode, locationType;
	public double reachTolerance;

	private final Set<T> walking = new HashSet<>();

	public PedGoTo(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public int _mode_DefaultValue_xjal() { return 0; }
	public int _locationType_DefaultValue_xjal() { return 0; }
	public double _reachTolerance_DefaultValue_xjal() { return 0; }

	public abstract TargetLine locationLine(T ped);

	public void onEnter(T ped) {
	}

	/** At the pedestrian's comfortable speed; out of out on arrival. */
	private void enter(T ped) {
		onEnter(ped);
		TargetLine line = locationLine(ped);
		Point2D point = line.getPointAtOffset(line.length() * getEngine().getDefaultRandomGenerator().nextDouble(), null);
		walking.add(ped);
		ped.inFlowchart_xjal(() -> {
			walking.remove(ped);
			ped.stop();
		});
		ped.setSpeed(ped.ext(PedExtension.class).getComfortableSpeed(), MPS);
		ped.moveAlong_xjal(new double[] { point.getX(), point.getY() }, () -> {
			walking.remove(ped);
			ped.inFlowchart_xjal(null);
			out.send(ped);
		});
	}

	/** Stops a pedestrian that walks in this block where it stands and sends it out of ccl. */
	public void cancel(T ped) {
		if (!walking.contains(ped))
			return;
		ped.removeFromFlowchart();
		ccl.send(ped);
	}
}
