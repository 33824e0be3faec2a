// Stand-in for the engine's 3D scene settings of a presentation: keeps the background colour.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class Configuration3D {

	private Color backgroundColor;

	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}
}
