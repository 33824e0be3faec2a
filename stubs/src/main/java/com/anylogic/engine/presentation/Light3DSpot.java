// Stand-in for the engine's Light3DSpot: a renderer calls update() and reads whether it is on.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class Light3DSpot implements LevelElement {

	private boolean enabled;
	private final double x, y, z;

	public Light3DSpot(boolean enabled, double x, double y, double z, double a, double b, double c, double d, double e,
			double f, double g, Color ambient, Color diffuse, Color specular, boolean global) {
		this.enabled = enabled;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Called by a renderer before each drawing. */
	public void update() {
	}
}
