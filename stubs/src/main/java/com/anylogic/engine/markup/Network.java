// Stand-in for the engine's Network: paths and nodes that agents move along.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Network implements INetwork, LevelElement {

	private final Agent owner;
	private final String name;
	private final List<NetworkMarkupElement> elements = new ArrayList<>();

	/**
	 * The draw mode, z, visibility and flag are ignored here.
	 */
	public Network(Agent owner, String name, int drawMode, double z, boolean visible, boolean flag) {
		this.owner = owner;
		this.name = name;
	}

	public void addAll(NetworkMarkupElement[] elements) {
		Collections.addAll(this.elements, elements);
	}
}
