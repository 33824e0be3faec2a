// Stand-in for the engine's ShapeEmbeddedObjectPresentation: where a renderer draws an embedded agent.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeEmbeddedObjectPresentation extends Shape {

	private Agent embeddedObject;

	public ShapeEmbeddedObjectPresentation(Agent owner, int drawMode, boolean visible, double x, double y, double z,
			double rotation, boolean flag, boolean other, Agent embeddedObject) {
		super(drawMode, visible, x, y, z, rotation);
		this.embeddedObject = embeddedObject;
	}

	public void setEmbeddedObject_xjal(Agent embeddedObject) {
		this.embeddedObject = embeddedObject;
	}
}
