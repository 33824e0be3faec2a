// Stand-in for the engine's TransitionMessage: armed by start(), fired by its statechart's fireEvent.
package com.anylogic.engine;

public class TransitionMessage extends Transition {

	public TransitionMessage(Agent agent) {
		super(agent);
	}

	@Override
	public void start() {
		Statechart<?> statechart = statechart();
		if (!statechart.destroyed && !statechart.armed.contains(this))
			statechart.armed.add(this);
	}
}
