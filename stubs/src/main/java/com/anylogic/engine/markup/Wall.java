// Stand-in for the engine's Wall: kept as markup; the stand-in walks no pedestrian physics.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;
import com.anylogic.engine.presentation.Shape;

import java.awt.Color;

public class Wall extends Shape {

	private final MarkupSegment[] segments;

	public Wall(Agent owner, int drawMode, boolean visible, int fillType, Color color, double width, double height, MarkupSegment[] segments) {
		super(drawMode, visible, 0, 0, 0, 0);
		this.segments = segments;
	}
}
