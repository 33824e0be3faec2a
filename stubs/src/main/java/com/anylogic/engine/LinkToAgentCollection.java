// Stand-in for the engine's LinkToAgentCollection: an agent's links to other agents.
package com.anylogic.engine;

public interface LinkToAgentCollection<OWNER extends Agent, TARGET extends Agent> {
}
