// Stand-in for the engine's Shape3DObject: finds its model file on the classpath; no 3D is drawn.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Pair;

import java.awt.Color;
import java.net.URL;

public class Shape3DObject extends Shape {

	private final URL file;
	private final double scale;

	public Shape3DObject(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation,
			double scale, boolean flag, String prefix, String name, int axisOrder, int lighting, boolean other,
			double boundsX, double boundsY, double boundsWidth, double boundsHeight, Color color, Pair<String, Color>[] customColors) {
		// Only the file's URL and scale are kept; the colours and bounds are ignored.
		super(drawMode, visible, x, y, z, rotation);
		file = Shape3DObject.class.getResource(prefix + name);
		if (file == null)
			throw new IllegalArgumentException("3D object not found: " + prefix + name);
		this.scale = scale;
	}
}
