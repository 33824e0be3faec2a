// Stand-in for the engine's Level: a floor of the space and the elements on it.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Level implements LevelElement {

	private final Agent owner;
	private final String name;
	private final List<LevelElement> elements = new ArrayList<>();
	private boolean initialized;

	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean flag) {
		this.owner = owner;
		this.name = name;
	}

	public void addAll(LevelElement[] elements) {
		Collections.addAll(this.elements, elements);
	}

	public boolean contains(LevelElement element) {
		return elements.contains(element);
	}

	public void initialize() {
		initialized = true;
	}
}
