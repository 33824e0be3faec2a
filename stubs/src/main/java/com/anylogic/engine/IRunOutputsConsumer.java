// Stand-in for the engine's IRunOutputsConsumer: takes a run's outputs (the model reports none).
package com.anylogic.engine;

public interface IRunOutputsConsumer {
}
