// Stand-in for the engine's ShapeWindow3D: keeps its camera and navigation mode; no 3D is drawn.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeWindow3D extends Shape {

	private Camera3D camera;
	private int navigationMode;
	private final double width, height;

	public ShapeWindow3D(Agent owner, boolean flag, double x, double y, double width, double height, int navigationMode, int distance) {
		super(com.anylogic.engine.AgentConstants.SHAPE_DRAW_2D, true, x, y, 0, 0);
		this.width = width;
		this.height = height;
		this.navigationMode = navigationMode;
	}

	public void setCamera(Camera3D camera, boolean animated) {
		this.camera = camera;
	}

	/** The renderer would fly to it in the given milliseconds. */
	public void setCamera(Camera3D camera, boolean animated, int milliseconds) {
		this.camera = camera;
	}

	public Camera3D getCamera() {
		return camera;
	}

	public void setNavigationMode(int mode) {
		navigationMode = mode;
	}

	public int getNavigationMode() {
		return navigationMode;
	}
}
