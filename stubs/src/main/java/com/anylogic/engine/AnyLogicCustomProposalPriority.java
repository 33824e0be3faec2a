// Stand-in for the engine's AnyLogicCustomProposalPriority annotation: a marker with no effect.
package com.anylogic.engine;

public @interface AnyLogicCustomProposalPriority {

	Type type();

	enum Type {
		STATIC_ELEMENT
	}
}
