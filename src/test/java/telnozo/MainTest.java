/*
 * Runs the started model through the Models helpers and checks arrivals, the destination split,
 * the lorry's victims, the survivors' escape, the arrivalRate parameter, the menu buttons and
 * adding and removing people. Each test captures standard output, which holds the state log of one
 * line per state entered, so that the log can be counted or silenced; counting " alive$" tallies
 * people entering their alive state.
 */
package telnozo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static telnozo.Models.count;
import static telnozo.Models.output;
import static telnozo.Models.runTo;
import static telnozo.Models.started;

import com.anylogic.engine.RateUnits;
import com.anylogic.engine.markup.TargetLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Port;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void peopleArriveWalkAndLeave() {
		// At 25000 an hour over 110 model seconds, 25000 × 110 / 3600 ≈ 764 people should enter
		// alive; the seeded generator keeps the count within 80 of that.
		Main main = started(25000);
		int arrived = count(output(() -> runTo(main, 110)), " alive$");
		assertEquals(25000 * 110 / 3600.0, arrived, 80);
		assertTrue(main.people.size() < arrived, "some went to an exit and left");
		for (Person person : main.people) {
			assertSame(main, person.main);
			assertSame(main, person.getEnvironment());
			assertTrue(person.inState(Person.alive));
		}
		Main idle = started(0);
		assertEquals("", output(() -> runTo(idle, 60)));
		assertTrue(idle.people.isEmpty());
	}

	@Test
	void nextDestinationIsAnAttractionEightTimesInTen() {
		Main main = started(25000);
		List<Person> toAttraction = new ArrayList<>(), toExit = new ArrayList<>();
		// Ports on the decision's true and false outputs record each person it routes; over 300 s
		// the true side should take 80 % of them, within 3 points.
		main.nextDestination.outT.connect(new Port<>(toAttraction::add));
		main.nextDestination.outF.connect(new Port<>(toExit::add));
		output(() -> runTo(main, 300));
		assertEquals(0.8, toAttraction.size() / (double) (toAttraction.size() + toExit.size()), 0.03);
	}

	@Test
	void pedestrianHitByTheLorryLiesWhereItFell() {
		Main main = started(25000);
		// By 134.1 s the driving lorry has hit some people but has not yet exploded, which it does
		// at about 134.14 s.
		output(() -> runTo(main, 134.1));
		List<Person> hit = main.people.stream().filter(p -> p.inState(Person.dead)).collect(Collectors.toList());
		assertFalse(hit.isEmpty());
		Map<Person, Point2D> fell = new HashMap<>();
		hit.forEach(p -> fell.put(p, new Point2D.Double(p.getX(), p.getY())));
		output(() -> runTo(main, 150));
		for (Person p : hit) {
			assertTrue(main.people.contains(p));
			assertSame(main, p.getEnvironment());
			// A dead person stays in the population and the space, and does not move between 134.1
			// s and 150 s.
			assertEquals(0, p.distanceTo(fell.get(p)));
		}
	}

	@Test
	void survivorsRunToTheNearestExitAndLeave() {
		Main main = started(25000);
		output(() -> runTo(main, 134.1));
		Map<Person, Double> speed = new HashMap<>();
		main.people.stream().filter(p -> p.inState(Person.alive)).forEach(p -> speed.put(p, p.getComfortableSpeed()));
		output(() -> runTo(main, 134.2));
		Map<Person, TargetLine> exit = new HashMap<>();
		List<Person> dead = new ArrayList<>();
		for (Person p : speed.keySet()) {
			if (p.inState(Person.dead)) {
				dead.add(p);
			} else {
				// Just after the blast a survivor's comfortable speed is three times what it was;
				// the exit nearest it at that moment is kept for the check at 400 s.
				assertEquals(3 * speed.get(p), p.getComfortableSpeed(), 1e-9);
				exit.put(p, main.nearestExit(p));
			}
		}
		assertFalse(dead.isEmpty() || exit.isEmpty());
		output(() -> runTo(main, 400));
		for (Person p : exit.keySet()) {
			assertFalse(main.people.contains(p));
			TargetLine line = exit.get(p);
			// Once the person has left, its last position lies within half the exit line's length
			// of the line's midpoint, so it left near that exit.
			assertTrue(p.distanceTo(line.getPointAtOffset(line.length() / 2, null)) <= line.length() / 2 + 1e-6);
		}
		for (Person p : dead) {
			assertTrue(main.people.contains(p));
			assertSame(main, p.getEnvironment());
		}
	}

	@Test
	void arrivalRateParameter() {
		Main main = started(25000);
		assertArrayEquals(new String[] { "arrivalRate" }, main.getParameterNames());
		assertEquals(25000.0, (double) main.getParameter("arrivalRate"));
		// setParameter with callOnChange false stores the new rate, read back here per hour, but
		// leaves the source's rate at 25000.
		assertTrue(main.setParameter("arrivalRate", 100, false));
		assertEquals(100, main.arrivalRate(RateUnits.PER_HOUR));
		assertEquals(25000, main.pedSource.rate);
		main.set_arrivalRate(100);
		assertEquals(25000, main.pedSource.rate, "an equal value changes nothing");
		output(() -> runTo(main, 30));
		main.set_arrivalRate(0);
		assertEquals("", output(() -> runTo(main, 60)));
		main.set_arrivalRate(60, RateUnits.PER_MINUTE);
		// 60 a minute for the 30 s up to 90 gives about 30 arrivals, within 15.
		assertEquals(30, count(output(() -> runTo(main, 90)), " alive$"), 15);
	}

	@Test
	void menuButtonsNavigate() {
		Main main = started(0);
		assertSame(main.view3D, main.shownViewArea);
		click(main, main.rectangle38, main.view2D, main.text3);
		click(main, main.rectangle37, main.viewLogic, main.text4);
		click(main, main.rectangle36, main.view3D, main.text2);
	}

	private static void click(Main main, ShapeRectangle button, ViewArea view, ShapeText label) {
		// A click at (5, 5) navigates to the view and returns false, and the menu group moves to
		// that view's origin; after an update the chosen label is black and the other two are
		// blue.
		assertFalse(button.onClick(5, 5));
		assertSame(view, main.selectedViewArea);
		assertSame(view, main.shownViewArea);
		assertEquals(view.getX(), main.groupMainMenu.getX());
		assertEquals(view.getY(), main.groupMainMenu.getY());
		main.groupMainMenu.updateDynamicProperties();
		for (ShapeText text : List.of(main.text2, main.text3, main.text4))
			assertEquals(text == label ? UtilitiesColor.black : UtilitiesColor.blue, text.getColor());
	}

	@Test
	void addAndRemovePeople() {
		Main main = started(0);
		// An added person starts at (150, 850), alive and in main's space; removing it twice gives
		// true, then false.
		Person person = main.add_people();
		assertSame(person, main.people(0));
		assertSame(main, person.main);
		assertSame(main, person.getEnvironment());
		assertEquals(150, person.getX());
		assertEquals(850, person.getY());
		assertTrue(person.inState(Person.alive));
		assertTrue(main.remove_people(person));
		assertTrue(main.people.isEmpty());
		assertFalse(main.remove_people(person));
	}

	@Test
	void nearestExitIsNullWithoutExits() {
		// Models.model never calls create, so the model has no exits and the nearest one is null.
		assertNull(Models.model(0).nearestExit(new Person()));
	}
}
