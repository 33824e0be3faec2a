// Stand-in for the engine's PathEnd: a path that begins or ends at a node.
package com.anylogic.engine.markup;

public class PathEnd {

	final Path path;
	final PathEndType type;

	public PathEnd(Path path, PathEndType type) {
		this.path = path;
		this.type = type;
	}
}
