// Stand-in for the engine's Utilities: the helpers that agents and experiments share.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

public class Utilities implements AgentConstants {

	/** Month as in java.util.Calendar, from 0. */
	public static Date toDate(int year, int month, int day, int hour, int minute, int second) {
		return new GregorianCalendar(year, month, day, hour, minute, second).getTime();
	}

	public static double sqr(double v) {
		return v * v;
	}

	/** The stand-in has no element descriptors to give. */
	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> c) {
		return Collections.emptyMap();
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	/** A click on a shape that nothing handles. */
	public boolean onShapeClick(int shape, int index, double x, double y) {
		return false;
	}
}
