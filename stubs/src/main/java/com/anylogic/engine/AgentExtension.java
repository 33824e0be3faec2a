// Stand-in for the engine's AgentExtension: a part that a library attaches to an agent.
package com.anylogic.engine;

public interface AgentExtension {
}
