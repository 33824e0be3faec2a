// Stand-in for the engine's IExperimentHost: the window that shows and drives an experiment.
package com.anylogic.engine.gui;

public interface IExperimentHost {

	void setSpeed(double speed);

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	@Deprecated
	void setDeveloperPanelVisibleOnStart(boolean visible);

	void launch();

	void openWebSite(String url);
}
