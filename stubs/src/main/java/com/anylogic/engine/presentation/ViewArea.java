// Stand-in for the engine's ViewArea: a named part of an agent's presentation to show.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {

	private final Agent owner;
	private final String title;
	private final double x, y, width, height;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.owner = owner;
		this.title = title;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Makes this the owner's shown view. */
	public void navigateTo() {
		owner.shownViewArea = this;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
