// Stand-in for the engine's Engine: a discrete-event scheduler with an optional real-time pace.
package com.anylogic.engine;

import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

public class Engine {

	public static final int SOLVER_ODE_EULER = 0;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 0;
	public static final int SOLVER_DAE_RK45_NEWTON = 0;
	public static final int EVENT_SELECTION_LIFO = 1;

	/** An event in the queue; cancel() keeps it from running. */
	public static class Event {
		private final double time;
		private final long order;
		private final Runnable action;
		private boolean cancelled;

		private Event(double time, long order, Runnable action) {
			this.time = time;
			this.order = order;
			this.action = action;
		}

		public void cancel() {
			cancelled = true;
		}
	}

	// Solver settings and the start date are kept; no equations are solved here.
	private double atol, rtol, ttol, htol;
	private int solverODE, solverNAE, solverDAE, vMethods;
	private Date startDate;

	private int selectionMode;
	private final PriorityQueue<Event> queue = new PriorityQueue<>((a, b) -> a.time != b.time
			? Double.compare(a.time, b.time)
			: Long.compare(a.order, b.order) * (selectionMode == EVENT_SELECTION_LIFO ? -1 : 1));
	private long scheduled;
	private int nextId;
	private double time, startTime, stopTime = Double.POSITIVE_INFINITY;
	private TimeUnits timeUnit = TimeUnits.SECOND;
	private boolean realTimeMode;
	private double realTimeScale = 1;
	private long anchorNanos;
	private double anchorTime;
	private Random random = new Random();
	private Agent root;
	ExperimentSimulation<?> experiment;

	public void setATOL(double v) { atol = v; }
	public void setRTOL(double v) { rtol = v; }
	public void setTTOL(double v) { ttol = v; }
	public void setHTOL(double v) { htol = v; }
	public void setSolverODE(int v) { solverODE = v; }
	public void setSolverNAE(int v) { solverNAE = v; }
	public void setSolverDAE(int v) { solverDAE = v; }
	public void setVMethods(int v) { vMethods = v; }
	public void setStartDate(Date v) { startDate = v; }

	public void setSimultaneousEventsSelectionMode(int mode) {
		selectionMode = mode;
	}

	public void setStartTime(double t) {
		startTime = t;
		time = t;
	}

	public void setStopTime(double t) {
		stopTime = t;
	}

	public void setTimeUnit(TimeUnits units) {
		timeUnit = units;
	}

	public TimeUnits getTimeUnit() {
		return timeUnit;
	}

	public void setRealTimeMode(boolean on) {
		realTimeMode = on;
	}

	/** Takes effect at once: the pace from now on follows the new scale. */
	public void setRealTimeScale(double scale) {
		anchorNanos = System.nanoTime();
		anchorTime = time;
		realTimeScale = scale;
	}

	public void setDefaultRandomGenerator(Random random) {
		this.random = random;
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public double time() {
		return time;
	}

	public Agent getRoot() {
		return root;
	}

	int nextId() {
		return nextId++;
	}

	/** Runs the action after the delay (model time units), in the order the selection mode sets. */
	public Event schedule(double delay, Runnable action) {
		Event e = new Event(time + delay, scheduled++, action);
		queue.add(e);
		return e;
	}

	/** Makes the agent the root of the model, then creates and starts it. */
	public void start(Agent root) {
		this.root = root;
		root.attach(this, null, null);
		root.create();
		root.start();
	}

	/**
	 * Runs the events up to the stop time, paced to the wall clock in real-time mode, then lets the
	 * root and the experiment finish.
	 */
	public void run() {
		setRealTimeScale(realTimeScale);
		while (!queue.isEmpty() && queue.peek().time <= stopTime) {
			Event e = queue.poll();
			if (e.cancelled)
				continue;
			pace(e.time);
			time = e.time;
			e.action.run();
		}
		pace(stopTime);
		time = stopTime;
		if (root != null)
			root.doFinish();
		if (experiment != null)
			experiment.onEngineFinished();
	}

	private void pace(double t) {
		if (!realTimeMode)
			return;
		double seconds = timeUnit.convertTo(t - anchorTime, TimeUnits.SECOND) / realTimeScale;
		long wait = anchorNanos + (long) (seconds * 1e9) - System.nanoTime();
		try {
			if (wait > 0)
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}
}
