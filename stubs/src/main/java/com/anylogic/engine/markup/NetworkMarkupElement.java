// Stand-in for the engine's NetworkMarkupElement: a node or path of a network.
package com.anylogic.engine.markup;

public interface NetworkMarkupElement {
}
