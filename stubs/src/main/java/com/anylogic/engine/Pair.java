// Stand-in for the engine's Pair: two values kept together.
package com.anylogic.engine;

public class Pair<A, B> {

	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}
}
