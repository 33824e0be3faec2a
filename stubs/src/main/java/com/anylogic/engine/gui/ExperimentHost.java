// Stand-in for the engine's ExperimentHost: keeps its options and shows no window (no renderer here).
package com.anylogic.engine.gui;

import com.anylogic.engine.ExperimentSimulation;

public class ExperimentHost implements IExperimentHost {

	public double speed;
	public boolean zoomAndPanningEnabled, developerPanelEnabled, developerPanelVisibleOnStart;

	/** The host of the experiment, or of none where a host runs a model by itself (null). */
	public ExperimentHost(ExperimentSimulation<?> experiment) {
		if (experiment != null)
			experiment.setExperimentHost_xjal(this);
	}

	@Override
	public void setSpeed(double speed) {
		this.speed = speed;
	}

	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {
		developerPanelEnabled = enabled;
	}

	@Override
	@Deprecated
	public void setDeveloperPanelVisibleOnStart(boolean visible) {
		developerPanelVisibleOnStart = visible;
	}

	/** The experiment runs and closes in its setup; with no window to show, there is nothing left. */
	@Override
	public void launch() {
	}

	/** Prints the address; no browser is opened. */
	@Override
	public void openWebSite(String url) {
		System.out.println("open web site: " + url);
	}
}
