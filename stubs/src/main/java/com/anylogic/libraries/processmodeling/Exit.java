// Stand-in for the block library's Exit: the agent leaves the flowchart here and stays in the model.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class Exit<T extends Agent> extends Agent {

	public final Port<T> in = new Port<>(agent -> {
	});

	public Exit(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}
}
