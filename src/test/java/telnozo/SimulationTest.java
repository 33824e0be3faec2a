/*
 * Runs Simulation.main in real time and reads its state log, then checks which of the experiment's
 * shapes react to clicks.
 */
package telnozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.gui.ExperimentHost;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class SimulationTest {

	@Test
	void mainRunsTheAttackInRealTimeAndEnds() {
		long start = System.nanoTime();
		String log = Models.output(() -> Simulation.main(new String[0]));
		double seconds = (System.nanoTime() - start) / 1e9;
		// 120 s at scale 32, then 55 s at scale 2 once the lorry drives: about 31 s
		assertTrue(seconds > 30 && seconds < 50, "took " + seconds + " s");
		assertTrue(Models.count(log, "^[0-9.]+ Person \\d+ alive$") > 500);
		// Exactly one lorry enters waiting at 0 s, and it enters driving at 120 s.
		assertEquals(1, Models.count(log, "^0\\.000 Terrorist \\d+ waiting$"));
		assertEquals(1, Models.count(log, "^120\\.000 Terrorist \\d+ driving$"));
		Matcher exploded = Pattern.compile("^(134\\.1\\d\\d) Terrorist \\d+ exploded$", Pattern.MULTILINE).matcher(log);
		assertTrue(exploded.find());
		// The explosion time, with its dot escaped, anchors the patterns below: at that instant
		// over 100 people enter branch, and some end dead while others stay alive.
		String at = exploded.group(1).replace(".", "\\.");
		assertTrue(Models.count(log, "^" + at + " Person \\d+ branch$") > 100);
		assertTrue(Models.count(log, "^" + at + " Person \\d+ dead$") > 0);
		assertTrue(Models.count(log, "^" + at + " Person \\d+ alive$") > 0);
	}

	@Test
	void logoOpensTheWebSiteAndOtherShapesNothing() {
		Simulation simulation = new Simulation();
		new ExperimentHost(simulation);
		// Clicking _image1 prints an "open web site" line, clicking _text prints nothing, and both
		// return false.
		String opened = Models.output(() -> assertFalse(simulation.onShapeClick(Simulation._image1, 0, 10, 10)));
		assertTrue(opened.startsWith("open web site: https://www."), opened);
		assertEquals("", Models.output(() -> assertFalse(simulation.onShapeClick(Simulation._text, 0, 10, 10))));
	}
}
