// Stand-in for the engine's IStatechartState: flat states, none inside another.
package com.anylogic.engine;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public interface IStatechartState<A extends Agent, S extends IStatechartState<A, S>> {

	Statechart<S> getStatechart(A agent);

	default S getContainerState() {
		return null;
	}

	default Collection<S> calculateAllSimpleStatesDeep() {
		return List.of((S) this);
	}

	default Set<S> calculateFullState() {
		return Set.of((S) this);
	}

	default Set<S> calculateStatesInside() {
		return Set.of((S) this);
	}
}
