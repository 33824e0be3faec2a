// Stand-in for a flowchart block's port: an out port passes an agent on to the in port it is joined to.
package com.anylogic.libraries.processmodeling;

import java.util.function.Consumer;

public class Port<T> {

	/** What an in port's block does with an agent that enters; null for an out port. */
	private final Consumer<T> entry;
	/** The in port that an out port is joined to. */
	private Port<T> target;

	public Port(Consumer<T> entry) {
		this.entry = entry;
	}

	/** Joins an out port and an in port, whichever side calls it. */
	public void connect(Port<T> other) {
		if (other.entry != null)
			target = other;
		else
			other.target = this;
	}

	/** Sends the agent out of this port: it enters the joined block at once. */
	public void send(T agent) {
		target.entry.accept(agent);
	}
}
