// Stand-in for the engine's ShapeTopLevelPresentationGroup: all the shapes an agent or experiment shows.
package com.anylogic.engine.presentation;

import static com.anylogic.engine.AgentConstants.SHAPE_DRAW_2D3D;

public class ShapeTopLevelPresentationGroup extends ShapeGroup {

	private final Configuration3D configuration3D = new Configuration3D();

	public ShapeTopLevelPresentationGroup(Object owner, boolean visible, double x, double y, double z, double rotation, Object... members) {
		super(owner, SHAPE_DRAW_2D3D, visible, x, y, z, rotation, members);
	}

	public Configuration3D getConfiguration3D() {
		return configuration3D;
	}
}
