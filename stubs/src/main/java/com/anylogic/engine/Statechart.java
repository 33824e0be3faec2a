// Stand-in for the engine's Statechart: the active state and the transitions armed in it.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

public class Statechart<S extends IStatechartState<?, S>> {

	private final Agent agent;
	private S active;
	boolean destroyed;
	final List<Transition> armed = new ArrayList<>();

	public Statechart(Agent agent, short stateCount) {
		this.agent = agent;
	}

	/** Runs the agent's entry action, which enters the first state. */
	public void start() {
		agent.executeActionOf(this);
	}

	public void setActiveState_xjal(S state) {
		active = state;
	}

	public S getActiveSimpleState() {
		return active;
	}

	/** Fires the first armed message transition that accepts the message, disarming it first. */
	public void fireEvent(Object msg) {
		if (destroyed)
			return;
		for (Transition t : new ArrayList<>(armed)) {
			if (t instanceof TransitionMessage && agent.testMessageOf((TransitionMessage) t, msg)) {
				t.cancel();
				agent.executeActionOf((TransitionMessage) t, msg);
				return;
			}
		}
	}

	/** The model has no condition transitions to test on a change. */
	public void onChange() {
	}

	/** Disarms everything; later events are ignored. */
	public void onDestroy() {
		for (Transition t : new ArrayList<>(armed))
			t.cancel();
		destroyed = true;
	}
}
