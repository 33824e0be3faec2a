/*
 * Follows the lorry through waiting, driving and exploded, with people placed on its way, beside
 * it or near the blast, and checks its parameters and animation.
 */
package telnozo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static telnozo.Models.output;
import static telnozo.Models.personAt;
import static telnozo.Models.runTo;
import static telnozo.Models.started;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.TimeUnits;

import org.junit.jupiter.api.Test;

class TerroristTest {

	@Test
	void lorryWaitsDrivesKillsOnItsWayAndExplodes() {
		Main main = started(0);
		Terrorist lorry = main.terrorist;
		// One person stands on the lorry's way at y 470, and one stands 10 px beside it.
		Person onTheWay = personAt(main, 300, 470), beside = personAt(main, 300, 480);
		output(() -> runTo(main, 119.9));
		assertTrue(lorry.inState(Terrorist.waiting));
		output(() -> runTo(main, 124));
		assertTrue(lorry.inState(Terrorist.driving));
		// 10 m/s is 50 px/s: 4 s from (50,470) along the path
		assertEquals(250, lorry.getX(), 1e-6);
		assertEquals(470, lorry.getY(), 1e-6);
		assertTrue(onTheWay.inState(Person.alive));
		output(() -> runTo(main, 126));
		// The lorry reaches x 300 at 125 s and kills the person standing there.
		assertTrue(onTheWay.inState(Person.dead));
		// 10 px from its way, farther than carWidth/2 = 7.5 px
		assertTrue(beside.inState(Person.alive));
		output(() -> runTo(main, 134.1));
		assertTrue(lorry.inState(Terrorist.driving));
		output(() -> runTo(main, 134.2));
		assertTrue(lorry.inState(Terrorist.exploded));
		// 14.14 s of driving at 50 px/s covers about 707 px of path, which ends at (690, 300).
		assertEquals(134.14, lorry.timeExploded, 0.01);
		assertEquals(690, lorry.getX(), 1e-6);
		assertEquals(300, lorry.getY(), 1e-6);
	}

	@Test
	void blastKillsByDistanceAndStopsArrivals() {
		Main main = started(25000);
		// A zero car width makes the crash radius zero, which leaves the people placed here to the
		// blast.
		main.terrorist.set_carWidth(0);
		Person atTheBlast = personAt(main, 690, 300), far = personAt(main, 690, 400);
		output(() -> runTo(main, 134.1));
		long inSpace = main.people.stream().filter(p -> p.getEnvironment() == main && p.inState(Person.alive)).count();
		String blast = output(() -> runTo(main, 134.2));
		// Each person alive in main's space at 134.1 s receives Exploded and enters branch once.
		assertEquals(inSpace, Models.count(blast, " branch$"), "Exploded reaches everyone in the space");
		assertTrue(atTheBlast.inState(Person.dead));
		// The blast kills at its centre but not 100 px, or 20 m, away.
		assertTrue(far.inState(Person.alive));
		// The blast also sets arrivalRate to 0 and switches the 3D window to cameraTop, with
		// navigation kept above z 0.
		assertEquals(0, main.arrivalRate);
		assertSame(main.cameraTop, main.window3d.getCamera());
		assertEquals(AgentConstants.WINDOW_3D_NAVIGATION_LIMITED_TO_Z_ABOVE_ZERO, main.window3d.getNavigationMode());
		assertEquals(0, Models.count(output(() -> runTo(main, 160)), " alive$"), "no one arrives");
	}

	@Test
	void noCrashOnceExploded() {
		Main main = started(0);
		output(() -> runTo(main, 135));
		// This person is placed where the lorry exploded, after the explosion, and is never
		// crushed.
		Person there = personAt(main, 690, 300);
		output(() -> runTo(main, 140));
		assertTrue(there.inState(Person.alive));
	}

	@Test
	void parametersSetWhenTheLorryLeavesAndWhomItHits() {
		Main main = Models.model(0);
		// Calling create without start lets the parameters change before the lorry's timers begin.
		main.create();
		Terrorist lorry = main.terrorist;
		assertArrayEquals(new String[] { "explosionDuration", "waitTime", "carWidth" }, lorry.getParameterNames());
		assertEquals(2.0, (double) lorry.getParameter("waitTime"));
		lorry.set_waitTime(60000, TimeUnits.MILLISECOND);
		// waitTime is in minutes: 60000 ms gives 1.0, so the lorry leaves at 60 s instead of 120
		// s.
		assertEquals(1.0, lorry.waitTime);
		// a crash radius of 3 m, 15 px
		assertTrue(lorry.setParameter("carWidth", 6.0, false));
		output(main::start);
		Person beside = personAt(main, 300, 480);
		output(() -> runTo(main, 60.05));
		assertTrue(lorry.inState(Terrorist.driving));
		output(() -> runTo(main, 70));
		// With the 15 px radius, the person 10 px beside the way now dies.
		assertTrue(beside.inState(Person.dead));
	}

	@Test
	void animationFollowsTheExplosion() {
		Main main = started(0);
		Terrorist lorry = main.terrorist;
		output(() -> runTo(main, 130));
		update(lorry);
		assertTrue(lorry.lorry.isVisible() && lorry.light.isEnabled());
		assertFalse(lorry.oval.isVisible() || lorry.polyline.isVisible());
		output(() -> runTo(main, 134.2));
		// The run to 134.2 s sets timeExploded, and the later stop times are taken from it.
		output(() -> runTo(main, lorry.timeExploded + 1));
		update(lorry);
		assertFalse(lorry.lorry.isVisible() || lorry.light.isEnabled());
		assertTrue(lorry.oval.isVisible() && lorry.polyline.isVisible());
		assertEquals(100, lorry.oval.getRadius(), 1e-6);
		output(() -> runTo(main, lorry.timeExploded + 2.5));
		update(lorry);
		assertFalse(lorry.oval.isVisible());
		assertTrue(lorry.polyline.isVisible());
	}

	private static void update(Terrorist lorry) {
		lorry.lorry.updateDynamicProperties();
		// The light is refreshed with update and the shapes with updateDynamicProperties before
		// their visibility is read.
		lorry.light.update();
		lorry.oval.updateDynamicProperties();
		lorry.polyline.updateDynamicProperties();
	}
}
