// Stand-in for the engine's INetwork.
package com.anylogic.engine.markup;

public interface INetwork {
}
