// Stand-in for the engine's AgentList: a population of agents that belongs to an owner.
package com.anylogic.engine;

import com.anylogic.engine.database.TableInput;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class AgentList<T extends Agent> extends AbstractList<T> {

	private final Agent owner;
	private final List<T> agents = new ArrayList<>();
	private Agent environment;

	protected AgentList(Agent owner) {
		this.owner = owner;
	}

	@Override
	public T get(int index) {
		return agents.get(index);
	}

	@Override
	public int size() {
		return agents.size();
	}

	/** Adds the agent; one made without an engine gets the owner's engine and the owner. */
	public void _add(T agent) {
		agents.add(agent);
		agent.attach(owner.getEngine(), owner, this);
		if (environment != null)
			agent.setEnvironment(environment);
	}

	public boolean _remove(Agent agent) {
		return agents.remove(agent);
	}

	/** For the present members and the ones added later. */
	public void setEnvironment(Agent environment) {
		this.environment = environment;
		for (T agent : agents)
			agent.setEnvironment(environment);
	}

	public abstract T instantiateAgent(int index);

	public void callSetupParameters(T agent, int index) {
		callSetupParameters(agent, index, null);
	}

	public void callSetupParameters(T agent, int index, TableInput table) {
	}

	public void callCreate(T agent, int index) {
		callCreate(agent, index, null);
	}

	public void callCreate(T agent, int index, TableInput table) {
		agent.create();
	}
}
