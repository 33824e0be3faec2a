// Stand-in for the engine's ExtWithSpaceType.
package com.anylogic.engine;

public interface ExtWithSpaceType extends AgentExtension {
}
