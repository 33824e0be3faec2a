// Stand-in for the pedestrian library's PedSink: removes pedestrians from the model.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.Port;

public class PedSink<T extends Agent> extends Agent {

	public final Port<T> in = new Port<>(this::remove);

	public PedSink(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	/** Out of the space and the population, then destroyed. */
	private void remove(T ped) {
		ped.setEnvironment(null);
		ped.getPopulation()._remove(ped);
		ped.onDestroy();
	}
}
