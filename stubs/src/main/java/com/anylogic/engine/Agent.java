// Stand-in for the engine's Agent: lifecycle, parameters, statechart hooks, messages and a 2D space.
package com.anylogic.engine;

import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.PointNode;
import com.anylogic.engine.presentation.Camera3D;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.engine.presentation.AgentAnimationSettings;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Agent extends Utilities {

	/** The message by which an agent's own arrival reaches its statechart. */
	protected static final Object _ARRIVAL_message_xjal = new Object();

	private Engine engine;
	private Agent owner;
	private AgentList<? extends Agent> population;
	private int id;
	private boolean destroyed, parametersSet;
	private final List<AgentExtension> extensions = new ArrayList<>();
	private Runnable flowchartExit;

	/** The view area last navigated to (ViewArea.navigateTo). */
	public ViewArea shownViewArea;

	private Agent environment;
	private final Set<Agent> spaceMembers = new LinkedHashSet<>();
	private double x, y, z;
	/** Pixels per model time unit. */
	private double speed;
	/** Points (x0, y0, x1, y1, ...) of the movement under way, walked from routeStart on. */
	private double[] route;
	private double routeStart;
	private Engine.Event arrival;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
		id = engine.nextId();
	}

	/** Gives an agent made without an engine its engine and owner, then builds its structure. */
	void attach(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		if (population != null)
			this.population = population;
		if (this.engine != null)
			return;
		this.engine = engine;
		this.owner = owner;
		id = engine.nextId();
		instantiateBaseStructure_xjal();
		onOwnerChanged_xjal();
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	public void setupExt_xjal(AgentExtension ext) {
	}

	public void create() {
		doCreate();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void startAsEmbedded() {
		start();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void doFinish() {
	}

	public void onDestroy() {
		stop();
		destroyed = true;
	}

	public void setDestroyed() {
		destroyed = true;
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	public AgentList<? extends Agent> getPopulation() {
		return population;
	}

	public int getId() {
		return id;
	}

	public double time() {
		return engine.time();
	}

	public double toModelTime(double value, TimeUnits units) {
		return units.convertTo(value, engine.getTimeUnit());
	}

	public Scale getScale() {
		return null;
	}

	public Level[] getLevels() {
		return new Level[0];
	}

	public List<Object> getEmbeddedObjects() {
		return null;
	}

	// Parameters: the base agent has none.

	public void setParametersToDefaultValues() {
	}

	public void markParametersAreSet() {
		parametersSet = true;
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public void onChange() {
	}

	// Names, presentation and animation of the parts: the base agent has none.

	public String getNameOf(Agent agent) {
		return null;
	}

	public String getNameOf(AgentList<?> population) {
		return null;
	}

	public String getNameOf(Statechart<?> statechart) {
		return null;
	}

	public String getNameOf(TransitionMessage transition) {
		return null;
	}

	public String getNameOf(TransitionTimeout transition) {
		return null;
	}

	public int getIdOf(Statechart<?> statechart) {
		return -1;
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
		return null;
	}

	public int getViewAreas(Map<String, ViewArea> viewAreas) {
		return 0;
	}

	public int getCameras3D(Map<String, Camera3D> cameras) {
		return 0;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return true;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	// Statecharts: the agent's generated code answers for its own transitions.

	public void executeActionOf(Statechart<?> statechart) {
	}

	public Statechart<?> getStatechartOf(TransitionMessage transition) {
		return null;
	}

	public Statechart<?> getStatechartOf(TransitionTimeout transition) {
		return null;
	}

	public boolean testMessageOf(TransitionMessage transition, Object msg) {
		return false;
	}

	public void executeActionOf(TransitionMessage transition, Object msg) {
	}

	/** A timeout the agent does not know never fires. */
	public double evaluateTimeoutOf(TransitionTimeout transition) {
		return Double.POSITIVE_INFINITY;
	}

	public void executeActionOf(TransitionTimeout transition) {
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean inState(IStatechartState state) {
		return state.getStatechart(this).getActiveSimpleState() == state;
	}

	/** The state log: one line for each state entered. */
	public void logToDBEnterState(Statechart<?> statechart, Object state) {
		System.out.println(String.format(Locale.ROOT, "%.3f %s %d %s", time(), getClass().getSimpleName(), id, state));
	}

	public void logToDBExitState(Statechart<?> statechart, Object state) {
	}

	public void logToDB(Statechart<?> statechart, Transition transition, Object state) {
	}

	// Random numbers, all from the engine's default generator.

	private Random random() {
		return engine.getDefaultRandomGenerator();
	}

	/** An integer from 0 to max inclusive. */
	public int uniform_discr(int max) {
		return random().nextInt(max + 1);
	}

	public boolean randomTrue(double p) {
		return random().nextDouble() < p;
	}

	/** False with probability p. */
	public boolean randomFalse(double p) {
		return !randomTrue(p);
	}

	public <T> T randomFrom(Collection<T> collection) {
		return collection.isEmpty() ? null : new ArrayList<>(collection).get(random().nextInt(collection.size()));
	}

	// Extensions and flowcharts.

	public <E extends AgentExtension> E ext(Class<E> type) {
		for (AgentExtension e : extensions)
			if (type.isInstance(e))
				return type.cast(e);
		return null;
	}

	public <E extends AgentExtension> E tryExt(Class<E> type) {
		return ext(type);
	}

	/** Attaches an extension, as a block does, and lets the agent set it up. */
	public void addExtension_xjal(AgentExtension ext) {
		extensions.add(ext);
		setupExt_xjal(ext);
	}

	/** Called by the flowchart block that takes the agent in: the action takes it out again. */
	public void inFlowchart_xjal(Runnable exit) {
		flowchartExit = exit;
	}

	public void removeFromFlowchart() {
		Runnable exit = flowchartExit;
		flowchartExit = null;
		if (exit != null)
			exit.run();
	}

	// Messages, delivered by events at the current time to recipients present when sent.

	public void onReceive(Object msg, Agent sender) {
	}

	public void send(Object msg, Agent to) {
		engine.schedule(0, () -> {
			if (!to.destroyed)
				to.onReceive(msg, this);
		});
	}

	/** To every agent in this agent's space. */
	public void sendToAll(Object msg) {
		for (Agent a : new ArrayList<>(environment.spaceMembers))
			send(msg, a);
	}

	// Space and movement.

	public void setupSpace(double width, double height, double zMin) {
		// The space is unbounded here; its size serves the renderer.
	}

	public void disableSteps() {
	}

	public void setNetworkAllInRange(double distance) {
		// Agents' links are drawn by the renderer only; none are built here.
	}

	public void setLayoutType(int type) {
	}

	public void applyNetwork() {
	}

	/** Puts the agent in env's space (null takes it out of any). */
	public void setEnvironment(Agent env) {
		if (environment != null)
			environment.spaceMembers.remove(this);
		environment = env;
		if (env != null)
			env.spaceMembers.add(this);
	}

	public Agent getEnvironment() {
		return environment;
	}

	public void setXYZ(double x, double y, double z) {
		stop();
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		locate();
		return x;
	}

	public double getY() {
		locate();
		return y;
	}

	public double distanceTo(Agent other) {
		return Math.hypot(other.getX() - getX(), other.getY() - getY());
	}

	public double distanceTo(Point2D point) {
		return Math.hypot(point.getX() - getX(), point.getY() - getY());
	}

	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		return agentsInRange(environment.spaceMembers, distance);
	}

	/** The agents of the collection in this agent's space within the distance, this one aside. */
	public <A extends Agent> List<A> agentsInRange(Collection<A> agents, double distance) {
		List<A> found = new ArrayList<>();
		for (A a : agents)
			if (a != this && a.getEnvironment() == environment && distanceTo(a) <= distance)
				found.add(a);
		return found;
	}

	/** Meters and seconds to pixels and model time through the agent's scale. */
	public void setSpeed(double speed, SpeedUnits units) {
		double pixelsPerSecond = getScale().toPixels(units.convertTo(speed, SpeedUnits.MPS), LengthUnits.METER);
		this.speed = pixelsPerSecond / toModelTime(1, TimeUnits.SECOND);
	}

	/** Along the path that ends at the node, or straight where none does; then onArrival. */
	public void moveTo(PointNode node) {
		moveAlong_xjal(node.routeTo_xjal(), this::onArrival);
	}

	public void onArrival() {
	}

	/** Moves through the points (x1, y1, x2, y2, ...) in straight lines at the agent's speed. */
	public void moveAlong_xjal(double[] points, Runnable onArrival) {
		stop();
		route = new double[points.length + 2];
		route[0] = x;
		route[1] = y;
		System.arraycopy(points, 0, route, 2, points.length);
		double length = 0;
		for (int i = 2; i < route.length; i += 2)
			length += Math.hypot(route[i] - route[i - 2], route[i + 1] - route[i - 1]);
		routeStart = time();
		arrival = engine.schedule(length / speed, () -> {
			stop();
			onArrival.run();
		});
	}

	/** Ends the movement under way where the agent is now. */
	public void stop() {
		locate();
		route = null;
		if (arrival != null)
			arrival.cancel();
		arrival = null;
	}

	private void locate() {
		if (route == null)
			return;
		double d = (time() - routeStart) * speed;
		x = route[0];
		y = route[1];
		for (int i = 2; i < route.length && d > 0; i += 2) {
			double dx = route[i] - route[i - 2], dy = route[i + 1] - route[i - 1], length = Math.hypot(dx, dy);
			double f = Math.min(1, d / length);
			x += dx * f;
			y += dy * f;
			d -= length;
		}
	}
}
