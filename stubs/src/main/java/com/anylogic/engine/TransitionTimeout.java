// Stand-in for the engine's TransitionTimeout: fires its action once its timeout has passed.
package com.anylogic.engine;

public class TransitionTimeout extends Transition {

	private Engine.Event event;

	public TransitionTimeout(Agent agent) {
		super(agent);
	}

	@Override
	public void start() {
		cancel();
		Statechart<?> statechart = statechart();
		if (statechart.destroyed)
			return;
		statechart.armed.add(this);
		event = agent.getEngine().schedule(agent.evaluateTimeoutOf(this), () -> {
			cancel();
			agent.executeActionOf(this);
		});
	}

	@Override
	public void cancel() {
		super.cancel();
		if (event != null)
			event.cancel();
		event = null;
	}
}
