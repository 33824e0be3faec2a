// Stand-in for the engine's PathEndType.
package com.anylogic.engine.markup;

public enum PathEndType {
	BEGIN, END
}
