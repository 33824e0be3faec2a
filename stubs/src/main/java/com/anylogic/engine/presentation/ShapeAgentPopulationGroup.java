// Stand-in for the engine's ShapeAgentPopulationGroup: where a renderer draws a population.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;

public class ShapeAgentPopulationGroup extends Shape {

	private final AgentList<?> population;

	public ShapeAgentPopulationGroup(Agent owner, int drawMode, boolean visible, AgentList<?> population) {
		super(drawMode, visible, 0, 0, 0, 0);
		this.population = population;
	}
}
