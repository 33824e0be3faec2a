// Stand-in for the engine's UtilitiesCollection.
package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;

public class UtilitiesCollection {

	public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
		return Collections.addAll(collection, elements);
	}
}
