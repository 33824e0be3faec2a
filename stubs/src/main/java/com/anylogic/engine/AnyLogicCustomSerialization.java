// Stand-in for the engine's AnyLogicCustomSerialization annotation: a marker with no effect.
package com.anylogic.engine;

public @interface AnyLogicCustomSerialization {

	AnyLogicCustomSerializationMode value();
}
