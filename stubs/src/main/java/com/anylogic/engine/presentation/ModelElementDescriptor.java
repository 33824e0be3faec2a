// Stand-in for the engine's ModelElementDescriptor (the stand-in gives none).
package com.anylogic.engine.presentation;

public class ModelElementDescriptor {
}
