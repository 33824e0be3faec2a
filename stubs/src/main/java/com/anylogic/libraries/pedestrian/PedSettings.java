// Stand-in for the pedestrian library's PedSettings: keeps the settings of the pedestrian space.
package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class PedSettings extends Agent {

	public double timeStep;
	public boolean allowPedestrianSelectionByClick;

	public PedSettings(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public boolean _allowPedestrianSelectionByClick_DefaultValue_xjal() {
		return false;
	}
}
