// Stand-in for the engine's LinkToAgentStandardImpl: an agent's standard links (the model makes none).
package com.anylogic.engine;

public class LinkToAgentStandardImpl<OWNER extends Agent, TARGET extends Agent> implements LinkToAgentCollection<OWNER, TARGET> {

	private final Agent owner;
	private final LinkToAgentAnimationSettings settings;

	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
		this.owner = owner;
		this.settings = settings;
	}
}
