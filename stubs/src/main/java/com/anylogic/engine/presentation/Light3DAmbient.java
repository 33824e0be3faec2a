// Stand-in for the engine's Light3DAmbient: kept for a renderer.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class Light3DAmbient implements LevelElement {

	private final boolean enabled;
	private final Color ambient, diffuse, specular;

	/**
	 * The values are only kept; this stub lights nothing.
	 */
	public Light3DAmbient(boolean enabled, Color ambient, Color diffuse, Color specular, boolean global) {
		this.enabled = enabled;
		this.ambient = ambient;
		this.diffuse = diffuse;
		this.specular = specular;
	}
}
