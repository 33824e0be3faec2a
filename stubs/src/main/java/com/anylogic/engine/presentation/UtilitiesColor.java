// Stand-in for the engine's UtilitiesColor: the named colours the model uses (textures as plain colours).
package com.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor {
	public static final Color black = Color.BLACK;
	public static final Color white = Color.WHITE;
	public static final Color blue = Color.BLUE;
	public static final Color yellow = Color.YELLOW;
	public static final Color gray = Color.GRAY;
	public static final Color darkGray = new Color(0xA9A9A9);
	public static final Color silver = new Color(0xC0C0C0);
	public static final Color olive = new Color(0x808000);
	public static final Color green = new Color(0x008000);
	public static final Color peru = new Color(0xCD853F);
	public static final Color lightSkyBlue = new Color(0x87CEFA);
	public static final Color dodgerBlue = new Color(0x1E90FF);
	public static final Color sandTexture = new Color(0xC2B280);
	public static final Color concreteTexture = new Color(0xA0A0A0);
}
