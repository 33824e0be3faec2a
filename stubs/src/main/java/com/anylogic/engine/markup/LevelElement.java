// Stand-in for the engine's LevelElement: anything a level holds.
package com.anylogic.engine.markup;

public interface LevelElement {
}
