// Stand-in for the engine's IRunConfiguration: what a host calls to run an exported model.
package com.anylogic.engine;

public interface IRunConfiguration<ROOT extends Agent> {

	ROOT createRootAgent(Engine engine);

	void setupRootParameters(ROOT root, boolean callOnChangeActions, IRunValueAccessor parameterSource);

	void getOutputValues(ROOT root, IRunOutputsConsumer outputsConsumer);
}
