/*
 * Drives the model through RunConfiguration as a host would, and checks the setup it gives and the
 * run to the stop time.
 */
package telnozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.gui.ExperimentHost;

import java.util.Random;

import org.junit.jupiter.api.Test;

class RunConfigurationTest {

	@Test
	void hostRunsTheModelToItsStopTime() {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		engine.setDefaultRandomGenerator(new Random(1));
		Main root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, true, null);
		assertEquals(25000, root.arrivalRate);
		ExperimentHost host = new ExperimentHost(null);
		configuration.setup(host);
		// The configuration sets the host's speed to 32 and turns zoom, panning and the developer
		// panel off.
		assertEquals(32, host.speed);
		assertFalse(host.zoomAndPanningEnabled || host.developerPanelEnabled || host.developerPanelVisibleOnStart);
		long start = System.nanoTime();
		Models.output(() -> {
			engine.start(root);
			engine.run();
		});
		// The run to its 100 s stop time takes under ten wall seconds and ends before the lorry's
		// departure at 120 s.
		assertTrue(System.nanoTime() - start < 10e9, "no real time");
		assertEquals(100, engine.time());
		assertTrue(root.terrorist.inState(Terrorist.waiting));
		// 25000 an hour is about 6.9 a second, so 100 s brings about 690 arrivals, well over 400.
		assertTrue(root.people.size() > 400, "about 7 arrive a second: " + root.people.size());
	}
}
