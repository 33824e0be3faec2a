// Stand-in for the engine's ShapeModelElementsGroup: an agent's icon in the model's logic view.
package com.anylogic.engine.presentation;

public class ShapeModelElementsGroup {

	private final ModelElementDescriptor[] descriptors;
	private final Object[] members;
	private double iconDx, iconDy;

	public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors, Object... members) {
		this.descriptors = descriptors;
		this.members = members;
	}

	public void setIconOffsets(double dx, double dy) {
		iconDx = dx;
		iconDy = dy;
	}
}
