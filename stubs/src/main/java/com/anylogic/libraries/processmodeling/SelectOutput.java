// Stand-in for the block library's SelectOutput: sends each agent out of outT or outF.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class SelectOutput<T extends Agent> extends Agent {

	public final Port<T> in = new Port<>(this::select), outT = new Port<>(null), outF = new Port<>(null);
	public boolean conditionIsProbabilistic;

	public SelectOutput(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public boolean _conditionIsProbabilistic_DefaultValue_xjal() {
		return true;
	}

	/** The model gives it where the choice is by condition. */
	public boolean condition(T agent) {
		throw new IllegalStateException("no condition given");
	}

	/** The model gives it where the choice is by probability. */
	public double probability(T agent) {
		throw new IllegalStateException("no probability given");
	}

	private void select(T agent) {
		boolean toT = conditionIsProbabilistic ? randomTrue(probability(agent)) : condition(agent);
		(toT ? outT : outF).send(agent);
	}
}
