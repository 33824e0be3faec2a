// Stand-in for the engine's AgentArrayList: a population kept in a list.
package com.anylogic.engine;

public abstract class AgentArrayList<T extends Agent> extends AgentList<T> {

	public AgentArrayList(Agent owner) {
		super(owner);
	}
}
