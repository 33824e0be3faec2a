// Stand-in for the engine's Transition: a statechart transition of an agent.
package com.anylogic.engine;

public abstract class Transition {

	final Agent agent;

	Transition(Agent agent) {
		this.agent = agent;
	}

	Statechart<?> statechart() {
		return this instanceof TransitionMessage ? agent.getStatechartOf((TransitionMessage) this)
				: agent.getStatechartOf((TransitionTimeout) this);
	}

	public abstract void start();

	public void cancel() {
		statechart().armed.remove(this);
	}
}
