// Stand-in for the engine's ShapeImage: reads its images from the classpath (package prefix + name).
package com.anylogic.engine.presentation;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Width and height are ignored and nothing is drawn here, unlike the engine's ShapeImage.
 */
public class ShapeImage extends Shape {

	private final BufferedImage[] images;

	public ShapeImage(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation,
			double width, double height, String prefix, String[] files) {
		super(drawMode, visible, x, y, z, rotation);
		images = new BufferedImage[files.length];
		for (int i = 0; i < files.length; i++) {
			URL url = ShapeImage.class.getResource(prefix + files[i]);
			if (url == null)
				throw new IllegalArgumentException("image not found: " + prefix + files[i]);
			try {
				images[i] = ImageIO.read(url);
			} catch (IOException e) {
				throw new UncheckedIOException("image not readable: " + prefix + files[i], e);
			}
		}
	}
}
