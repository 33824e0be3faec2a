// Stand-in for the engine's ShapeGroup: shapes moved and updated together.
package com.anylogic.engine.presentation;

public class ShapeGroup extends Shape {

	private final Object[] members;
	private double rotationX;

	public ShapeGroup(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation, Object... members) {
		super(drawMode, visible, x, y, z, rotation);
		this.members = members;
	}

	public void setRotationX(double rotationX) {
		this.rotationX = rotationX;
	}

	/** Passes the update on to the member shapes. */
	@Override
	public void updateDynamicProperties() {
		for (Object member : members)
			if (member instanceof Shape)
				((Shape) member).updateDynamicProperties();
	}
}
