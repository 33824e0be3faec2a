// Stand-in for the pedestrian library's PedExit: pedestrians leave the pedestrian part of the flowchart.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

public abstract class PedExit<T extends Agent> extends Agent {

	public final Port<T> in = new Port<>(this::take), out = new Port<>(null);

	public PedExit(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public abstract boolean removeFromSpace(T ped);

	/** Out of the space only where removeFromSpace says so. */
	private void take(T ped) {
		if (removeFromSpace(ped))
			ped.setEnvironment(null);
		out.send(ped);
	}
}
