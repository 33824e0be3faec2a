// Stand-in for the engine's ExtAgentWithSpatialMetrics.
package com.anylogic.engine;

public interface ExtAgentWithSpatialMetrics extends AgentExtension {

	void setSpeed(double speed, SpeedUnits units);
}
