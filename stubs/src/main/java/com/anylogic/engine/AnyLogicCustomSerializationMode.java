// Stand-in for the engine's AnyLogicCustomSerializationMode.
package com.anylogic.engine;

public enum AnyLogicCustomSerializationMode {
	REFERENCE
}
