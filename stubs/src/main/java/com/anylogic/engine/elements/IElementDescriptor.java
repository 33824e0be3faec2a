// Stand-in for the engine's IElementDescriptor: describes a model element to the host.
package com.anylogic.engine.elements;

public interface IElementDescriptor {
}
