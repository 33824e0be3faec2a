// Stand-in for the engine's PathConnector: joins paths at a node (the model has none).
package com.anylogic.engine.markup;

public class PathConnector {
}
