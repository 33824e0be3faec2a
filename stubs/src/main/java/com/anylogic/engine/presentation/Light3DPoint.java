// Stand-in for the engine's Light3DPoint: kept for a renderer.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class Light3DPoint implements LevelElement {

	private final boolean enabled;
	private final double x, y, z;

	/**
	 * Only the position and switch are kept; the other arguments are ignored.
	 */
	public Light3DPoint(boolean enabled, double x, double y, double z, double a, double b, double c, Color ambient,
			Color diffuse, Color specular, boolean global) {
		this.enabled = enabled;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
