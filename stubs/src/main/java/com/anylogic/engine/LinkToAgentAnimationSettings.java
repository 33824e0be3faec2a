// Stand-in for the engine's LinkToAgentAnimationSettings: how a renderer draws agents' links.
package com.anylogic.engine;

public interface LinkToAgentAnimationSettings {
}
