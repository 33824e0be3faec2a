// Stand-in for the engine's Transition: a statechart transition of an agent.
package com.anylogic.engine;

public abstract class Transition {

	final Agent agent;

	Transition(Agent agent) {
		this.agent = agent;
	}

	abstract Statechart<?> statechart();

	public abstract void start();

	public void cancel() {
		statechart().armed.remove(this);
	}
}
