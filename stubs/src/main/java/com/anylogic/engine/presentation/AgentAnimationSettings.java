// Stand-in for the engine's AgentAnimationSettings: kept for a renderer.
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {

	private final int a, b;

	public AgentAnimationSettings(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
