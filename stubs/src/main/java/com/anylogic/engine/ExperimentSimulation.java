// Stand-in for the engine's ExperimentSimulation: builds the engine and the root, runs and closes.
package com.anylogic.engine;

import com.anylogic.engine.gui.IExperimentHost;

public abstract class ExperimentSimulation<ROOT extends Agent> extends Utilities {

	private String[] commandLineArguments;
	private String name;
	private Engine engine;
	private IExperimentHost host;

	public static void prepareBeforeExperimentStart_xjal(Class<?> experimentClass) {
	}

	public void setCommandLineArguments_xjal(String[] args) {
		commandLineArguments = args;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Engine getEngine() {
		return engine;
	}

	public IExperimentHost getExperimentHost() {
		return host;
	}

	/** Called by the host that is made for this experiment. */
	public void setExperimentHost_xjal(IExperimentHost host) {
		this.host = host;
	}

	public abstract void setupEngine(Engine engine);

	public abstract void initDefaultRandomNumberGenerator(Engine engine);

	public abstract ROOT createRoot(Engine engine);

	public abstract void setupRootParameters(ROOT root, boolean callOnChangeActions);

	/** Called by the engine once it has reached the stop time. */
	public abstract void onEngineFinished();

	/** Builds the engine and the root, creates and starts the root and runs to the stop time. */
	public void run() {
		engine = new Engine();
		engine.experiment = this;
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		ROOT root = createRoot(engine);
		setupRootParameters(root, false);
		engine.start(root);
		engine.run();
	}

	/** Destroys the model and ends the experiment. */
	public void close() {
		engine.getRoot().onDestroy();
		onDestroy_xjal();
	}

	public void onDestroy_xjal() {
	}
}
