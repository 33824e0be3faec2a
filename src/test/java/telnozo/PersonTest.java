/*
 * Checks how a Person's figures and state follow the Crashed and Exploded messages it receives.
 */
package telnozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static telnozo.Models.output;
import static telnozo.Models.started;

import org.junit.jupiter.api.Test;

class PersonTest {

	@Test
	void figureShowsWhetherThePersonLives() {
		Main main = started(0);
		Person person = main.add_people();
		update(person);
		assertTrue(person.officeWorker.isVisible());
		assertFalse(person.citizenDead.isVisible());
		output(() -> person.onReceive("Crashed", main.terrorist));
		update(person);
		assertFalse(person.officeWorker.isVisible());
		assertTrue(person.citizenDead.isVisible());
	}

	@Test
	void onlyCrashedAndExplodedChangeTheState() {
		Main main = started(0);
		// at (150,850), far from the lorry: a blast would leave it alive
		Person person = main.add_people();
		// An unknown message prints nothing and leaves the person alive; Exploded reaching a
		// person who is already dead enters no state and prints nothing.
		assertEquals("", output(() -> person.onReceive("Hello", null)));
		assertTrue(person.inState(Person.alive));
		output(() -> person.onReceive("Crashed", null));
		assertTrue(person.inState(Person.dead));
		assertEquals("", output(() -> person.onReceive("Exploded", null)));
		assertTrue(person.inState(Person.dead));
	}

	/**
	 * The figures' visibility reflects the state only after updateDynamicProperties has run on
	 * both.
	 */
	private static void update(Person person) {
		person.officeWorker.updateDynamicProperties();
		person.citizenDead.updateDynamicProperties();
	}
}
