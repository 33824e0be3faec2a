/*
 * Builds and runs a pedestrian crowd model on a walled square. A source releases Person agents at
 * arrivalRate per hour, and a block flowchart sends each one to random attractions or exits.
 * Pedestrians leaving toAttraction or toExit through a ccl port go to deadOrAlive, which sends
 * dead ones out through pedExit and the rest to the nearest exit at triple speed. The constructor
 * builds leaf shapes, markup and the blocks; doCreate groups the shapes, fills the exit and
 * attraction lists, creates and wires the blocks; doStart starts them. onExplosion stops arrivals
 * and swaps the 3D camera, and clickable menu rectangles switch between three view areas.
 */
package telnozo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.RateUnits;
import com.anylogic.engine.Scale;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.INetwork;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.MarkupSegment;
import com.anylogic.engine.markup.MarkupSegmentArc;
import com.anylogic.engine.markup.MarkupSegmentLine;
import com.anylogic.engine.markup.Network;
import com.anylogic.engine.markup.NetworkMarkupElement;
import com.anylogic.engine.markup.Path;
import com.anylogic.engine.markup.PathConnector;
import com.anylogic.engine.markup.PathEnd;
import com.anylogic.engine.markup.PathEndType;
import com.anylogic.engine.markup.PointNode;
import com.anylogic.engine.markup.TargetLine;
import com.anylogic.engine.markup.Wall;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.Camera3D;
import com.anylogic.engine.presentation.Light3DAmbient;
import com.anylogic.engine.presentation.Light3DPoint;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ShapeWindow3D;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.pedestrian.PedExit;
import com.anylogic.libraries.pedestrian.PedGoTo;
import com.anylogic.libraries.pedestrian.PedSettings;
import com.anylogic.libraries.pedestrian.PedSink;
import com.anylogic.libraries.pedestrian.PedSource;
import com.anylogic.libraries.processmodeling.Exit;
import com.anylogic.libraries.processmodeling.SelectOutput;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Top-level agent that owns every block, shape and the people population; state shared between its
 * callbacks lives in arrivalRate, exits, attractions and selectedViewArea.
 */
public class Main extends Agent {

	/**
	 * Arrival rate stored in per-hour units, 25000 by default; assigning the field directly does
	 * not reach pedSource, only set_arrivalRate and setupParametersPedSource copy it there.
	 */
	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.PER_HOUR)
	public double arrivalRate;
	
	/**
	 * Person population whose creation hooks route back to Main, so members made through
	 * add_people and pedestrians that pedSource places in this list get the same speed,
	 * environment and start position.
	 */
	public class _people_Population extends AgentArrayList<Person> {

		_people_Population(Agent owner) {
			super(owner);
		}

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -3026560274212056403L;

		@Override
		@AnyLogicInternalCodegenAPI
		public Person instantiateAgent(int i) {
			// instantiatePeople also appends the new agent to this list, so the index passed in
			// becomes its position.
			return instantiatePeople(i);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(Person agent, int i, TableInput tableInput) {
			setupParametersPeople(agent, i, tableInput);
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public void callCreate(Person agent, int i, TableInput tableInput) {
			// doBeforeCreatePeople runs before create(), so speed 10 m/s, the environment and the
			// position (150, 850) are already set when the agent's own creation logic runs.
			doBeforeCreatePeople(agent, i, tableInput);
			agent.create();
		}
		

		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() {
			return true;
		}
	}

	/**
	 * Default rate used by setParametersToDefaultValues: 25000 per hour, which is about 6.94
	 * pedestrians per second.
	 */
	@AnyLogicInternalCodegenAPI
	public double _arrivalRate_DefaultValue_xjal() {
		return 25000.0;
	}

	/**
	 * Converts the stored per-hour value into the requested unit; with the default 25000 and a
	 * per-minute unit the result is 25000 / 60, about 416.67.
	 */
	public double arrivalRate(RateUnits units) {
		return PER_HOUR.convertTo(arrivalRate, units);
	}
	
	/**
	 * Converts the caller's value to per hour before storing it; 60 per minute becomes 3600 per
	 * hour and then goes through the change checks below.
	 */
	public void set_arrivalRate(double v, RateUnits units) {
		set_arrivalRate(units.convertTo(v, PER_HOUR));
	}
	
	/**
	 * An equal value returns at once, so no callback or onChange fires; otherwise the old value is
	 * kept, the field updated, pedSource given the new rate, and onChange run last.
	 */
	public void set_arrivalRate(double v) {
		if (v == arrivalRate)
			return;
		
		double oldValue = arrivalRate;
		
		arrivalRate = v;
		
		onChangeArrivalRate(oldValue);
		
		onChange();
	}

	/**
	 * Re-applies the current rate to pedSource without changing arrivalRate itself.
	 */
	protected void onChange_arrivalRate() {
		onChangeArrivalRate(arrivalRate);
	}
	
 	@AnyLogicInternalCodegenAPI
	protected void onChangeArrivalRate(double oldValue) {
		pedSource.set_rate(arrivalRate);
	}
	
 	@AnyLogicInternalCodegenAPI
	public RateUnits getUnitsForCodeOf_arrivalRate() {
		return PER_HOUR;
	}
 	@AnyLogicInternalCodegenAPI
	public RateUnits getUnitsOf_arrivalRate() {
		return PER_HOUR;
	}
	
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		
 		arrivalRate = _arrivalRate_DefaultValue_xjal();
	}
	
	@Override
	public boolean setParameter(String name, Object value, boolean onChange) {
		// Handles only "arrivalRate"; any other name is passed to the superclass unchanged.
		switch (name) {
			case "arrivalRate":
				// With onChange the value goes through set_arrivalRate, so pedSource gets the new
				// rate; without it only the field changes. A value that is not a Number throws
				// ClassCastException.
				if (onChange)
					set_arrivalRate(((Number) value).doubleValue());
				else
					arrivalRate = ((Number) value).doubleValue();
				// Returning true tells the caller the name was handled here and the superclass is
				// not consulted.
				return true;		
		}
		return super.setParameter(name, value, onChange);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String name) {
		switch (name) {
			case "arrivalRate":
				// The double is boxed to a Double before the unchecked cast, so a caller expecting
				// another type gets a ClassCastException where the result is used.
				return (T) (Object) arrivalRate;		
		}
		return super.getParameter(name);
	}

	/**
	 * Eight exit lines, filled once in doCreate in the order NW, NE, EN, WN, WS, ES, SW, SE;
	 * pedSource, toExit and nearestExit all read it, and nearestExit breaks distance ties by this
	 * order.
	 */
	public ArrayList<TargetLine> exits = new ArrayList<TargetLine>();
	/**
	 * Four attraction lines, filled in doCreate; toAttraction picks one at random each time a
	 * pedestrian enters it.
	 */
	public ArrayList<TargetLine> attractions = new ArrayList<TargetLine>();
	
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;
	
	public String[] getParameterNames() {
		// First call copies the superclass names and appends "arrivalRate"; later calls return the
		// same array, so a caller that edits it changes it for every instance.
		if (parameterNames == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("arrivalRate");
			parameterNames = list.toArray(new String[list.size()]);
		}
		return parameterNames;
	}
	
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(Main.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDescriptors;
	}
	
	
	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(5);
	
	public Scale getScale() {
		return scale;
	}
	
		
	@AnyLogicInternalCodegenAPI
	protected static final int STATECHART_COUNT = 0;
		
	
	/**
	 * Settings objects returned by the two getAnimationSettingsOf overloads below, one for
	 * terrorist and one for the people population.
	 */
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings terroristAnimationSettings = new AgentAnimationSettings(1000, 1000000000);
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings peopleAnimationSettings = new AgentAnimationSettings(1000, 1000000000);

	//Embedded agents
	public Terrorist terrorist;
	/**
	 * Flowchart blocks, each created in instantiateBaseStructureThis, configured and created in
	 * doCreate, and wired by the port connections at the end of doCreate.
	 */
	public PedGoTo<Person> runAway;
	public PedGoTo<Person> toAttraction;
	/**
	 * Deterministic split on Person.dead: true goes to pedExit, false to runAway.
	 */
	public SelectOutput<Person> deadOrAlive;
	public PedSink<Person> pedSink1;
	/**
	 * Sends new arrivals and pedestrians returning from an attraction either to another attraction
	 * (outT) or to an exit (outF).
	 */
	public SelectOutput<Person> nextDestination;
	public PedSink<Person> pedSink;
	public PedGoTo<Person> toExit;
	/**
	 * Releases new Person agents on a randomly chosen exit line into the people population.
	 */
	public PedSource<Person> pedSource;
	public PedExit<Person> pedExit;
	public PedSettings pedSettings;
	public Exit<Person> exit;
	
	/**
	* Returns the name of the embedded agent object.
	* @param ao Agent Object
	* @return Name of the embedded agent object.
	*/
	@Override	
	
	public String getNameOf( Agent ao ){
		// Compares by identity against each embedded block; anything not listed is named by the
		// superclass.
		if (ao == terrorist) return "terrorist";
		if (ao == runAway) return "runAway";
		if (ao == toAttraction) return "toAttraction";
		if (ao == deadOrAlive) return "deadOrAlive";
		if (ao == pedSink1) return "pedSink1";
		if (ao == nextDestination) return "nextDestination";
		if (ao == pedSink) return "pedSink";
		if (ao == toExit) return "toExit";
		if (ao == pedSource) return "pedSource";
		if (ao == pedExit) return "pedExit";
		if (ao == pedSettings) return "pedSettings";
		if (ao == exit) return "exit";
		return super.getNameOf(ao);
	}
	
	/**
	* Returns animation settings of the embedded agent object.
	* @param ao Agent Object
	* @return Animation settings of the embedded agent object.
	*/
	@Override	
	
	public AgentAnimationSettings getAnimationSettingsOf( Agent ao ){
		// Only terrorist gets its own settings; every other agent falls back to the superclass.
		if (ao == terrorist) return terroristAnimationSettings;
		return super.getAnimationSettingsOf(ao);
	}
	
	
	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Person")
	public _people_Population people = new _people_Population(this);
	
	/**
	* Returns the name of the embedded agent population.
	* @param aolist Agent Object
	* @return Name of the embedded agent population.
	*/
	@Override	
	
	public String getNameOf( AgentList<?> aolist ){
		// Identity check, so only this exact list is named "people".
		if (aolist == people) return "people";
		return super.getNameOf(aolist);
	}
	
	/**
	* Returns animation settings of the embedded agent population.
	* @param aolist Agent Object
	* @return Animation settings of the embedded agent population.
	*/
	@Override	
	
	public AgentAnimationSettings getAnimationSettingsOf( AgentList<?> aolist ){
		if (aolist == people) return peopleAnimationSettings;
		return super.getAnimationSettingsOf(aolist);
	}
	
	
	
	public Person people(int i)
	{
		return people.get(i);
	}

	public Person add_people()
	{
		// The new index is the current size, so with three people the new one gets index 3;
		// instantiatePeople appends it, keeping index and position equal.
		int i = people.size();
		Person person = instantiatePeople(i);
		people.callSetupParameters(person, i);		
		people.callCreate(person, i);
		// start() comes after create(), so the person is fully set up before it begins running.
		person.start();
		return person;
	}
	
	public boolean remove_people(Person person)
	{
		// A person not in this population returns false without touching the flowchart or its
		// destroyed state.
		if (!people._remove(person))
			return false;
		
		// Takes the person out of whichever flowchart block holds it, then marks it destroyed.
		person.removeFromFlowchart();
		person.setDestroyed();
		return true;
	}



	protected Terrorist instantiateTerrorist() {
		// The terrorist is owned by this agent but belongs to no population, hence the null third
		// argument.
		return new Terrorist(getEngine(), this, null);
	}
	private void setupParametersTerrorist(Terrorist terrorist, TableInput table) {
		// Every Terrorist parameter is set from its own default; none is taken from Main.
		terrorist.explosionDuration = (terrorist._explosionDuration_DefaultValue_xjal());
		terrorist.waitTime = (terrorist._waitTime_DefaultValue_xjal());
		terrorist.carWidth = (terrorist._carWidth_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateTerrorist(Terrorist terrorist, TableInput table) {
		// Sets speed 10 m/s and places the terrorist at startPoint, (50, 470, 0); startPoint
		// exists already because every constructor calls createPersistentElementsBP1.
		terrorist.setSpeed(10, MPS);
		terrorist.setEnvironment(this);
		terrorist.setXYZ(startPoint.getX(), startPoint.getY(), 0);
	}
	
	protected PedGoTo<Person> instantiateRunAway() {
		// Anonymous subclass whose callbacks forward to Main's private methods, so the routing
		// rules live in one place.
		PedGoTo<Person> runAway = new PedGoTo<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323794520L;

		@Override 
		public TargetLine locationLine(Person ped) {
			// Asked per pedestrian, so each one gets the exit nearest to it at that moment.
			return runAwayLocationLine(this, ped);
		}
			
		
		@Override public void onEnter(Person ped) {
			// Called as each pedestrian enters runAway; it raises that pedestrian's speed.
			runAwayOnEnter(this, ped);
		}
		
		};
		return runAway;
	}
	private void setupParametersRunAway(PedGoTo<Person> goto_person, TableInput table) {
		// Mode, location type and reach tolerance all use the block defaults; only the callbacks
		// above differ from a plain PedGoTo.
		goto_person.mode = (goto_person._mode_DefaultValue_xjal());
		goto_person.locationType = (goto_person._locationType_DefaultValue_xjal());
		goto_person.reachTolerance = (goto_person._reachTolerance_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateRunAway(PedGoTo<Person> goto_person, TableInput table) {
	}
	
	protected PedGoTo<Person> instantiateToAttraction() {
		PedGoTo<Person> toAttraction = new PedGoTo<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323794499L;

		@Override 
		public TargetLine locationLine(Person ped) {
			// Each pedestrian entering toAttraction gets one of the four attractions at random.
			return toAttractionLocationLine(this, ped);
		}
			
		
		};
		return toAttraction;
	}
	private void setupParametersToAttraction(PedGoTo<Person> goto_person, TableInput table) {
		goto_person.mode = (goto_person._mode_DefaultValue_xjal());
		goto_person.locationType = (goto_person._locationType_DefaultValue_xjal());
		goto_person.reachTolerance = (goto_person._reachTolerance_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateToAttraction(PedGoTo<Person> goto_person, TableInput table) {
	}
	
	protected SelectOutput<Person> instantiateDeadOrAlive() {
		SelectOutput<Person> deadOrAlive = new SelectOutput<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323794503L;

		@Override 
		public boolean condition(Person ped) {
			// Evaluated per pedestrian; the result picks outT or outF.
			return deadOrAliveCondition(this, ped);
		}
			
		
		};
		return deadOrAlive;
	}
	private void setupParametersDeadOrAlive(SelectOutput<Person> selectOutput, TableInput table) {
		// false makes the block use condition() as a yes/no test rather than as a probability.
		selectOutput.conditionIsProbabilistic = (false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateDeadOrAlive(SelectOutput<Person> selectOutput, TableInput table) {
	}
	
	protected PedSink<Person> instantiatePedSink1() {
		// Plain sink fed by toExit, collecting pedestrians that left through a random exit.
		return new PedSink<Person>(getEngine(), this, null);
	}
	private void setupParametersPedSink1(PedSink<Person> pedSink, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePedSink1(PedSink<Person> pedSink, TableInput table) {
	}
	
	protected SelectOutput<Person> instantiateNextDestination() {
		SelectOutput<Person> nextDestination = new SelectOutput<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323794516L;

		@Override 
		public double probability(Person ped) {
			// Returns 0.8 for every pedestrian.
			return nextDestinationProbability(this, ped);
		}
			
		
		};
		return nextDestination;
	}
	private void setupParametersNextDestination(SelectOutput<Person> selectOutput, TableInput table) {
		// Uses the block's default for conditionIsProbabilistic; probability() matters only when
		// that flag is on, and then about 80 of every 100 pedestrians take outT.
		selectOutput.conditionIsProbabilistic = (selectOutput._conditionIsProbabilistic_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateNextDestination(SelectOutput<Person> selectOutput, TableInput table) {
	}
	
	protected PedSink<Person> instantiatePedSink() {
		// Plain sink fed by runAway, collecting pedestrians that survived and fled to the nearest
		// exit.
		return new PedSink<Person>(getEngine(), this, null);
	}
	private void setupParametersPedSink(PedSink<Person> pedSink, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePedSink(PedSink<Person> pedSink, TableInput table) {
	}
	
	protected PedGoTo<Person> instantiateToExit() {
		PedGoTo<Person> toExit = new PedGoTo<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323794504L;

		@Override 
		public TargetLine locationLine(Person ped) {
			// Each pedestrian gets one of the eight exits at random, not the nearest one.
			return toExitLocationLine(this, ped);
		}
			
		
		};
		return toExit;
	}
	private void setupParametersToExit(PedGoTo<Person> goto_person, TableInput table) {
		goto_person.mode = (goto_person._mode_DefaultValue_xjal());
		goto_person.locationType = (goto_person._locationType_DefaultValue_xjal());
		goto_person.reachTolerance = (goto_person._reachTolerance_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateToExit(PedGoTo<Person> goto_person, TableInput table) {
	}
	
	protected PedSource<Person> instantiatePedSource() {
		PedSource<Person> pedSource = new PedSource<Person>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573323074836L;

		@Override 
		public TargetLine locationLine(Person ped) {
			// Chooses the line on which each new pedestrian appears.
			return pedSourceLocationLine(this, ped);
		}
			
		
		@AnyLogicInternalCodegenAPI
		public RateUnits getUnitsForCodeOf_rate() {
			// The rate copied from arrivalRate is read as per hour.
			return PER_HOUR;
		}
		
					public Agent newPed(){
						// Builds the agent pedSource releases.
						return pedSourceNewPed(this);
					}
					
		
		
		@Override public AgentList population(Person ped) {
			// Every new pedestrian goes into the people population.
			return pedSourcePopulation(this, ped);
		}
			
		
		};
		return pedSource;
	}
	private void setupParametersPedSource(PedSource<Person> pedSource, TableInput table) {
		pedSource.locationType = (pedSource._locationType_DefaultValue_xjal());
		pedSource.arrivalType = (pedSource._arrivalType_DefaultValue_xjal());
		// Copies arrivalRate at creation; later changes reach pedSource only through
		// onChangeArrivalRate.
		pedSource.rate = (arrivalRate);
		pedSource.rateSchedule = (pedSource._rateSchedule_DefaultValue_xjal());
		pedSource.modifyRate = (pedSource._modifyRate_DefaultValue_xjal());
		pedSource.arrivalSchedule = (pedSource._arrivalSchedule_DefaultValue_xjal());
		pedSource.limitArrivals = (pedSource._limitArrivals_DefaultValue_xjal());
		pedSource.maxArrivals = (pedSource._maxArrivals_DefaultValue_xjal());
		pedSource.createGroups = (pedSource._createGroups_DefaultValue_xjal());
		pedSource.groupFormation = (pedSource._groupFormation_DefaultValue_xjal());
		pedSource.serviceGroupBehavior = (pedSource._serviceGroupBehavior_DefaultValue_xjal());
		pedSource.solidCancelling = (pedSource._solidCancelling_DefaultValue_xjal());
		// With this true, pedSource puts each new pedestrian into the list returned by its
		// population callback, which is people.
		pedSource.addToCustomPopulation = (true);
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePedSource(PedSource<Person> pedSource, TableInput table) {
	}
	
	protected Person instantiatePeople(int i) {
		// The person is owned by this agent and belongs to people, and is appended at once so its
		// index equals its position.
		Person person = new Person(getEngine(), this, people);
		people._add(person);
		return person;
	}
	
	private void setupParametersPeople(Person person, int i, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePeople(Person person, int i, TableInput table) {
		// Every person starts at speed 10 m/s at (150, 850, 0) in this agent's space, whichever
		// way it was created.
		person.setSpeed(10, MPS);
		person.setEnvironment(this);
		person.setXYZ(150, 850, 0);
	}
	protected PedExit<Person> instantiatePedExit() {
		PedExit<Person> pedExit = new PedExit<Person>(getEngine(), this, null) {
			// Takes the pedestrians deadOrAlive marks as dead.
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573322815764L;

		@Override 
		public boolean removeFromSpace(Person ped) {
			// Asked per pedestrian; the answer comes from pedExitRemoveFromSpace.
			return pedExitRemoveFromSpace(this, ped);
		}
			
		
		};
		return pedExit;
	}
	private void setupParametersPedExit(PedExit<Person> pedExit, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePedExit(PedExit<Person> pedExit, TableInput table) {
	}
	
	protected PedSettings instantiatePedSettings() {
		// Only overrides the unit in which timeStep is read.
		PedSettings pedSettings = new PedSettings(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573251492948L;

		@AnyLogicInternalCodegenAPI
		public TimeUnits getUnitsForCodeOf_timeStep() {
			// timeStep is read in seconds.
			return SECOND;
		}
		
					
		};
		return pedSettings;
	}
	private void setupParametersPedSettings(PedSettings pedSettings, TableInput table) {
		// A 0.05 s step means 20 pedestrian updates per second of model time;
		// allowPedestrianSelectionByClick keeps its default.
		pedSettings.timeStep = (0.05);
		pedSettings.allowPedestrianSelectionByClick = (pedSettings._allowPedestrianSelectionByClick_DefaultValue_xjal());
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreatePedSettings(PedSettings pedSettings, TableInput table) {
	}
	
	protected Exit<Person> instantiateExit() {
		// Plain exit block fed by pedExit's out port.
		return new Exit<Person>(getEngine(), this, null);
	}
	private void setupParametersExit(Exit<Person> exit, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreateExit(Exit<Person> exit, TableInput table) {
	}
	
	private TargetLine runAwayLocationLine(PedGoTo<Person> goto_person, Person ped) {
		// Delegates to nearestExit, which scans all eight exits.
		return nearestExit(ped);
	}
	private void runAwayOnEnter(PedGoTo<Person> goto_person, Person ped) {
		// Triples the pedestrian's comfortable speed: 1.2 becomes 3.6. runAway leads only to
		// pedSink, so one pedestrian enters it at most once and the speed is tripled once.
		ped.setComfortableSpeed(ped.getComfortableSpeed() * 3);
	}
	private TargetLine toAttractionLocationLine(PedGoTo<Person> goto_person, Person ped) {
		// randomFrom picks one of the four attraction lines.
		return randomFrom(attractions);
	}
	private boolean deadOrAliveCondition(SelectOutput<Person> selectOutput, Person ped) {
		// True when the person's statechart is in the dead state; such pedestrians go out through
		// outT to pedExit.
		return ped.inState(Person.dead);
	}
	private double nextDestinationProbability(SelectOutput<Person> selectOutput, Person ped) {
		// Fixed 0.8, independent of the pedestrian.
		return 0.8;
	}
	private TargetLine toExitLocationLine(PedGoTo<Person> goto_person, Person ped) {
		// randomFrom picks one of the eight exit lines.
		return randomFrom(exits);
	}
	private TargetLine pedSourceLocationLine(PedSource<Person> pedSource, Person ped) {
		// uniform_discr with one bound draws an integer from 0 up to and including it, so with
		// eight exits the index runs 0 to 7 and every exit can be picked. exits must already be
		// filled, which doCreate does before pedSource starts.
		return exits.get(uniform_discr(exits.size() - 1));
	}
	private Agent pedSourceNewPed(PedSource<Person> pedSource) {
		// Uses Person's no-argument constructor; pedSource then places the agent in the population
		// and on the chosen line.
		return new Person();
	}
	private AgentList pedSourcePopulation(PedSource<Person> pedSource, Person ped) {
		// Always the people population, so new pedestrians are drawn by people_presentation and
		// handled by the loops in doStart, onDestroy and doFinish.
		return people;
	}
	private boolean pedExitRemoveFromSpace(PedExit<Person> pedExit, Person ped) {
		// Answers false for every pedestrian.
		return false;
	}
	/**
	 * Reacts to the explosion: the zero rate reaches pedSource through onChangeArrivalRate, so
	 * arrivals stop, and the 3D window switches to cameraTop and keeps navigation above z = 0.
	 */
	void onExplosion(){
			 set_arrivalRate( 0);
		 window3d.setCamera(cameraTop, false, 2000);
			 window3d.setNavigationMode(WINDOW_3D_NAVIGATION_LIMITED_TO_Z_ABOVE_ZERO);
		}
	
	
	/**
	 * Returns the exit line whose midpoint is closest to the person, or null if exits is empty.
	 */
	TargetLine nearestExit(Person person){
		  // Starting at positive infinity guarantees the first exit's distance wins the
		  // comparison.
		  double minDist = Double.POSITIVE_INFINITY;
		  TargetLine nearest = null;
		  for(TargetLine line : exits) {
		    // Measures to the line's midpoint. Each exit is 40 long, so for exitNW, from (575, 50)
		    // to (535, 50), the point used is (555, 50).
		    double d = person.distanceTo(line.getPointAtOffset(line.length() / 2, null));
		    // Strictly less, so on a tie the exit earlier in the list (NW first, SE last) is kept.
		    if(d < minDist) {
		      minDist = d;
		      nearest = line;
		    }
		  }
		  return nearest;
		 }
	
	
	/**
	 * View area last chosen through navigate; initialized to view2D in setupPlainVariablesMain and
	 * replaced by view3D in onStartup; the three menu labels compare against it to pick their
	 * color.
	 */
	public ViewArea selectedViewArea;
	
	/**
	 * Records the chosen view area, shows it, then moves the menu group so it stays at the area's
	 * top-left corner.
	 */
	void navigate(ViewArea viewArea)
	 {
	  selectedViewArea = viewArea;
	  viewArea.navigateTo();
	  // Moving the menu to the area's origin keeps it visible in every view: view3D is at (0,
	  // -700), view2D at (0, 0), viewLogic at (0, 700).
	  groupMainMenu.setPos(viewArea.getX(), viewArea.getY());
	 }
	
	/**
	 * The three view areas are stacked 700 apart vertically, each 1000 by 670, and all start at x
	 * = 0.
	 */
	public ViewArea view3D = new ViewArea(this, "3D View", 0, -700, 1000, 670);
	public ViewArea view2D = new ViewArea(this, "2D View", 0, 0, 1000, 670);
	public ViewArea viewLogic = new ViewArea(this, "Logic view", 0, 700, 1000, 670);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1000, 670);
	   /**
	    * Matches the 3D window's rectangle exactly: x 0, y -670, 1000 by 640.
	    */
	   @AnyLogicInternalCodegenAPI
	public ViewArea _window3d_VA = new ViewArea(this, "[window3d]", 0, -670, 1000, 640);
	
	@AnyLogicInternalCodegenAPI
	@Override
	public int getViewAreas(Map<String, ViewArea> viewAreas) {
		// A null map only counts the areas and stores nothing.
		if(viewAreas != null)
		{
			viewAreas.put("view3D", view3D);
			viewAreas.put("view2D", view2D);
			viewAreas.put("viewLogic", viewLogic);
			viewAreas.put("_origin_VA", _origin_VA);
			viewAreas.put("_window3d_VA", _window3d_VA);
		}
		// Five areas are registered here, added to whatever the superclass reports.
		return 5 + super.getViewAreas(viewAreas);
	}
	
@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("SansSerif", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text4_Font = _text1_Font;
	
	/**
	 * Every oval and rectangle fill below uses the same ARGB value; the true flag keeps the alpha
	 * byte of the int instead of forcing full opacity.
	 */
	protected static final Color _oval8_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle8_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval9_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle9_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval10_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle10_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval11_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle11_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval12_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle12_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval13_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle13_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval14_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle14_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval15_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle15_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval16_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle16_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval17_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle17_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval18_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle18_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval19_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle19_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval20_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle20_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval21_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle21_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval22_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle22_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval23_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle23_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval24_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle24_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval25_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle25_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval26_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle26_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval27_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle27_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval28_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle28_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval29_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle29_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval30_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle30_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval31_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle31_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval32_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle32_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval33_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle33_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval34_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle34_Fill_Color = new Color(-14342875, true);
	protected static final Color _oval35_Fill_Color = new Color(-14342875, true);
	protected static final Color _rectangle35_Fill_Color = new Color(-14342875, true);
	
	@AnyLogicInternalCodegenAPI
	protected static final int _window3d = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangleGround = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval8 = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle8 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval9 = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle9 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval10 = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle10 = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval11 = 9;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle11 = 10;
	@AnyLogicInternalCodegenAPI
	protected static final int _group6 = 11;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval12 = 12;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle12 = 13;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval13 = 14;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle13 = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval14 = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle14 = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval15 = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle15 = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _group7 = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval16 = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle16 = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval17 = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle17 = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval18 = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle18 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval19 = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle19 = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _group8 = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval20 = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle20 = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval21 = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle21 = 33;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval22 = 34;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle22 = 35;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval23 = 36;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle23 = 37;
	@AnyLogicInternalCodegenAPI
	protected static final int _group9 = 38;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval24 = 39;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle24 = 40;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval25 = 41;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle25 = 42;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval26 = 43;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle26 = 44;
	@AnyLogicInternalCodegenAPI
	protected static final int _group10 = 45;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval27 = 46;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle27 = 47;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval28 = 48;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle28 = 49;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval29 = 50;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle29 = 51;
	@AnyLogicInternalCodegenAPI
	protected static final int _group11 = 52;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval30 = 53;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle30 = 54;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval31 = 55;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle31 = 56;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval32 = 57;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle32 = 58;
	@AnyLogicInternalCodegenAPI
	protected static final int _group12 = 59;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval33 = 60;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle33 = 61;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval34 = 62;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle34 = 63;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval35 = 64;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle35 = 65;
	@AnyLogicInternalCodegenAPI
	protected static final int _group13 = 66;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 67;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 68;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline1 = 69;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle1 = 70;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline2 = 71;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle3 = 72;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline3 = 73;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle4 = 74;
	@AnyLogicInternalCodegenAPI
	protected static final int _groupBuildings = 75;
	@AnyLogicInternalCodegenAPI
	protected static final int _group = 76;
	@AnyLogicInternalCodegenAPI
	protected static final int _terrorist_presentation = 77;
	@AnyLogicInternalCodegenAPI
	protected static final int _camera = 78;
	@AnyLogicInternalCodegenAPI
	protected static final int _cameraTop = 79;
	@AnyLogicInternalCodegenAPI
	protected static final int _light4 = 80;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval = 81;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval1 = 82;
	@AnyLogicInternalCodegenAPI
	protected static final int _light1 = 83;
	@AnyLogicInternalCodegenAPI
	protected static final int _group1 = 84;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval2 = 85;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval3 = 86;
	@AnyLogicInternalCodegenAPI
	protected static final int _light2 = 87;
	@AnyLogicInternalCodegenAPI
	protected static final int _group2 = 88;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval4 = 89;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval5 = 90;
	@AnyLogicInternalCodegenAPI
	protected static final int _light3 = 91;
	@AnyLogicInternalCodegenAPI
	protected static final int _group3 = 92;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval6 = 93;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval7 = 94;
	@AnyLogicInternalCodegenAPI
	protected static final int _light5 = 95;
	@AnyLogicInternalCodegenAPI
	protected static final int _group4 = 96;
	@AnyLogicInternalCodegenAPI
	protected static final int _people_presentation = 97;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle38 = 98;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle37 = 99;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle36 = 100;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle6 = 101;
	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 102;
	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 103;
	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 104;
	@AnyLogicInternalCodegenAPI
	protected static final int _text4 = 105;
	@AnyLogicInternalCodegenAPI
	protected static final int _groupMainMenu = 106;
	@AnyLogicInternalCodegenAPI
	protected static final int _endPoint = 107;
	@AnyLogicInternalCodegenAPI
	protected static final int _path = 108;
	@AnyLogicInternalCodegenAPI
	protected static final int _startPoint = 109;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitWN = 110;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitWS = 111;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitEN = 112;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitES = 113;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitSW = 114;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitSE = 115;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitNW = 116;
	@AnyLogicInternalCodegenAPI
	protected static final int _exitNE = 117;
	@AnyLogicInternalCodegenAPI
	protected static final int _attractionNW = 118;
	@AnyLogicInternalCodegenAPI
	protected static final int _attractionNE = 119;
	@AnyLogicInternalCodegenAPI
	protected static final int _attractionSW = 120;
	@AnyLogicInternalCodegenAPI
	protected static final int _attractionSE = 121;
	@AnyLogicInternalCodegenAPI
	protected static final int _wall = 122;
	@AnyLogicInternalCodegenAPI
	protected static final int SHAPE_NEXT_ID = 123;
	
	/**
	 * Leaf shapes and markup are built by the two createPersistentElementsBP methods in every
	 * constructor; the groups that contain them are built later by createPersistentElementsAP0 in
	 * doCreate.
	 */
	protected ShapeWindow3D window3d;
	protected ShapeRectangle rectangleGround;
	protected ShapeOval oval8;
	protected ShapeRectangle rectangle8;
	protected ShapeOval oval9;
	protected ShapeRectangle rectangle9;
	protected ShapeOval oval10;
	protected ShapeRectangle rectangle10;
	protected ShapeOval oval11;
	protected ShapeRectangle rectangle11;
	protected ShapeGroup group6;
	protected ShapeOval oval12;
	protected ShapeRectangle rectangle12;
	protected ShapeOval oval13;
	protected ShapeRectangle rectangle13;
	protected ShapeOval oval14;
	protected ShapeRectangle rectangle14;
	protected ShapeOval oval15;
	protected ShapeRectangle rectangle15;
	protected ShapeGroup group7;
	protected ShapeOval oval16;
	protected ShapeRectangle rectangle16;
	protected ShapeOval oval17;
	protected ShapeRectangle rectangle17;
	protected ShapeOval oval18;
	protected ShapeRectangle rectangle18;
	protected ShapeOval oval19;
	protected ShapeRectangle rectangle19;
	protected ShapeGroup group8;
	protected ShapeOval oval20;
	protected ShapeRectangle rectangle20;
	protected ShapeOval oval21;
	protected ShapeRectangle rectangle21;
	protected ShapeOval oval22;
	protected ShapeRectangle rectangle22;
	protected ShapeOval oval23;
	protected ShapeRectangle rectangle23;
	protected ShapeGroup group9;
	protected ShapeOval oval24;
	protected ShapeRectangle rectangle24;
	protected ShapeOval oval25;
	protected ShapeRectangle rectangle25;
	protected ShapeOval oval26;
	protected ShapeRectangle rectangle26;
	protected ShapeGroup group10;
	protected ShapeOval oval27;
	protected ShapeRectangle rectangle27;
	protected ShapeOval oval28;
	protected ShapeRectangle rectangle28;
	protected ShapeOval oval29;
	protected ShapeRectangle rectangle29;
	protected ShapeGroup group11;
	protected ShapeOval oval30;
	protected ShapeRectangle rectangle30;
	protected ShapeOval oval31;
	protected ShapeRectangle rectangle31;
	protected ShapeOval oval32;
	protected ShapeRectangle rectangle32;
	protected ShapeGroup group12;
	protected ShapeOval oval33;
	protected ShapeRectangle rectangle33;
	protected ShapeOval oval34;
	protected ShapeRectangle rectangle34;
	protected ShapeOval oval35;
	protected ShapeRectangle rectangle35;
	protected ShapeGroup group13;
	protected ShapePolyLine polyline;
	protected ShapeRectangle rectangle;
	protected ShapePolyLine polyline1;
	protected ShapeRectangle rectangle1;
	protected ShapePolyLine polyline2;
	protected ShapeRectangle rectangle3;
	protected ShapePolyLine polyline3;
	protected ShapeRectangle rectangle4;
	protected ShapeGroup groupBuildings;
	protected ShapeGroup group;
	protected ShapeEmbeddedObjectPresentation terrorist_presentation;
	protected Camera3D camera;
	protected Camera3D cameraTop;
	protected Light3DAmbient light4;
	protected ShapeOval oval;
	protected ShapeOval oval1;
	protected Light3DPoint light1;
	protected ShapeGroup group1;
	protected ShapeOval oval2;
	protected ShapeOval oval3;
	protected Light3DPoint light2;
	protected ShapeGroup group2;
	protected ShapeOval oval4;
	protected ShapeOval oval5;
	protected Light3DPoint light3;
	protected ShapeGroup group3;
	protected ShapeOval oval6;
	protected ShapeOval oval7;
	protected Light3DPoint light5;
	protected ShapeGroup group4;
	protected ShapeAgentPopulationGroup people_presentation;
	protected ShapeRectangle rectangle38;
	protected ShapeRectangle rectangle37;
	protected ShapeRectangle rectangle36;
	protected ShapeRectangle rectangle6;
	protected ShapeText text1;
	protected ShapeText text2;
	protected ShapeText text3;
	protected ShapeText text4;
	protected ShapeGroup groupMainMenu;
	/**
	 * The path and its two end nodes make up the markup network registered by initializeNetwork.
	 */
	protected PointNode endPoint;
	protected Path path;
	protected PointNode startPoint;
	/**
	 * Exit and attraction lines, all hidden after creation and registered in groundDefault; the
	 * pedestrian blocks use them as goals and start lines.
	 */
	protected TargetLine exitWN;
	protected TargetLine exitWS;
	protected TargetLine exitEN;
	protected TargetLine exitES;
	protected TargetLine exitSW;
	protected TargetLine exitSE;
	protected TargetLine exitNW;
	protected TargetLine exitNE;
	protected TargetLine attractionNW;
	protected TargetLine attractionNE;
	protected TargetLine attractionSW;
	protected TargetLine attractionSE;
	/**
	 * Outline of the walkable square, hidden after creation and registered in groundDefault.
	 */
	protected Wall wall;
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _agent)
	{
		// The terrorist's presentation is always visible; other agents defer to the superclass.
		if (_agent == terrorist)
			return true;
		return super.isEmbeddedAgentPresentationVisible(_agent);
	}
	
	
@AnyLogicInternalCodegenAPI
	protected static final double[] polylinePointsDX() {
		// Offsets from the polyline's insertion point tracing a 150 by 150 outline whose corner at
		// (150, 150) is cut by a diagonal 100 along each side.
		return new double[]{0, 0, 50, 150, 150};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polylinePointsDY() {
		return new double[]{0, 150, 150, 50, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polylinePointsDZ() {
		// All z offsets are zero, so every one of these outlines lies flat.
		return new double[]{0, 0, 0, 0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline1PointsDX() {
		// Same 150 by 150 outline, this time with the corner at (0, 150) cut diagonally.
		return new double[]{0, 0, 100, 150, 150};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline1PointsDY() {
		return new double[]{0, 50, 150, 150, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline1PointsDZ() {
		return new double[]{0, 0, 0, 0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline2PointsDX() {
		// Same outline with the corner at (150, 0) cut, from (150, 100) to (50, 0).
		return new double[]{0, 0, 150, 150, 50};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline2PointsDY() {
		return new double[]{0, 150, 150, 100, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline2PointsDZ() {
		return new double[]{0, 0, 0, 0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline3PointsDX() {
		// Outline extending left of the insertion point, from x -100 to 50, with a diagonal from
		// (0, 0) to (-100, 100).
		return new double[]{0, -100, -100, 50, 50};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline3PointsDY() {
		return new double[]{0, 100, 150, 150, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] polyline3PointsDZ() {
		return new double[]{0, 0, 0, 0, 0};
	}
	
	
	@AnyLogicInternalCodegenAPI
	private void initializeNetwork() {
		// The path and both of its end nodes must be in the network for applyNetwork in doStart to
		// connect them.
		network.addAll(new NetworkMarkupElement[]{
		endPoint,
		path,
		startPoint
		});
	}
	@AnyLogicInternalCodegenAPI
	private void initializeLevel() {
		// Elements shown on the main level; doCreate calls level.initialize() only after this list
		// is filled.
		level.addAll(new LevelElement[]{
		groupBuildings,
		group,
		terrorist_presentation,
		camera,
		cameraTop,
		light4,
		group1,
		group2,
		group3,
		group4,
		people_presentation,
		network,
		groupMainMenu,
		window3d
		});
	}
	@AnyLogicInternalCodegenAPI
	private void initializeGroundDefault() {
		// Exit and attraction lines plus the wall go on their own level, which doCreate
		// initializes after filling.
		groundDefault.addAll(new LevelElement[]{
		exitWN,
		exitWS,
		exitEN,
		exitES,
		exitSW,
		exitSE,
		exitNW,
		exitNE,
		attractionNW,
		attractionNE,
		attractionSW,
		attractionSE,
		wall
		});
	}
	
	
@AnyLogicInternalCodegenAPI
	private static MarkupSegment[] pathSegments() {
		// Segments follow each other end to end: (50, 470) to (450, 470), then arcs through (540,
		// 440) and (620, 330) to (690, 300), matching startPoint and endPoint.
		return new MarkupSegment[] {
			//0: MarkupSegmentLine
			new MarkupSegmentLine(50.0, 470.0, 0.0, 450.0, 470.0, 0.0),
			//1: MarkupSegmentArc
			new MarkupSegmentArc(450.0, 470.0, 0.0, 540.0, 440.0, 0.0, 1.5707963267948966, 4.077362244994376, 1.9490825535923646, 450.0, 320.0056413217453, 149.9943586782547, -4.71238898038469, -0.6417531020873865, 563.4215102407517, 471.78633532673445, 39.48339214734777, -2.212549428882284, 0.006726366697073969),
			//2: MarkupSegmentArc
			new MarkupSegmentArc(540.0, 440.0, 0.0, 620.0, 330.0, 0.0, 0.9357695914045828, 3.7471373171947633, 0.31622776601683705, 467.412397644593, 341.4882539462334, 122.3663521000299, -5.3474157157750035, -0.4018297875285456, 1626.0865921657842, 1026.5214868840044, 1223.6635210003055, -2.6076528497137557, 0.07160485972893249),
			//3: MarkupSegmentArc
			new MarkupSegmentArc(620.0, 330.0, 0.0, 690.0, 300.0, 0.0, 0.605544663604969, 4.570491925780526, 1.3038404810405446, 676.9385575186905, 369.4190013590933, 69.25212632444884, -2.5360479899848247, 1.0316748323073905, 684.2389825722819, 259.6728780059732, 40.73654489673362, -4.64596581126723, -0.20832022372162373)
			};
	}
	
	
@AnyLogicInternalCodegenAPI
	protected static final double[] exitWNPointsDX() {
		// Exit offsets are 40 long: vertical for the W and E exits, horizontal for the S and N
		// exits, with NW the only one extending left of its start point.
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitWNPointsDY() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitWSPointsDX() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitWSPointsDY() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitENPointsDX() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitENPointsDY() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitESPointsDX() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitESPointsDY() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitSWPointsDX() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitSWPointsDY() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitSEPointsDX() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitSEPointsDY() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitNWPointsDX() {
		return new double[]{0, -40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitNWPointsDY() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitNEPointsDX() {
		return new double[]{0, 40};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] exitNEPointsDY() {
		return new double[]{0, 0};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionNWPointsDX() {
		// Attraction lines run 80 across and 80 down diagonally; attractionNW, for example, goes
		// from (630, 220) to (550, 300).
		return new double[]{0, -80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionNWPointsDY() {
		return new double[]{0, 80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionNEPointsDX() {
		return new double[]{0, 80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionNEPointsDY() {
		return new double[]{0, 80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionSWPointsDX() {
		return new double[]{0, 80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionSWPointsDY() {
		return new double[]{0, 80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionSEPointsDX() {
		return new double[]{0, -80};
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] attractionSEPointsDY() {
		return new double[]{0, 80};
	}
	
	
@AnyLogicInternalCodegenAPI
	private static MarkupSegment[] wallSegments() {
		// Thirty-two straight segments forming a closed loop: the last ends at (430, 200), where
		// the first begins. Notches hold the exits, e.g. segments 29 to 31 enclose x 370 to 430, y
		// 200 to 250, where exitWN runs at x 380 from y 205 to 245.
		return new MarkupSegment[] {
			//0: MarkupSegmentLine
			new MarkupSegmentLine(430.000000000000, 200.000000000000, 0, 530.000000000000, 100.000000000000, 0),
			//1: MarkupSegmentLine
			new MarkupSegmentLine(530.000000000000, 100.000000000000, 0, 530.000000000000, 40.000000000000, 0),
			//2: MarkupSegmentLine
			new MarkupSegmentLine(530.000000000000, 40.000000000000, 0, 580.000000000000, 40.000000000000, 0),
			//3: MarkupSegmentLine
			new MarkupSegmentLine(580.000000000000, 40.000000000000, 0, 580.000000000000, 100.000000000000, 0),
			//4: MarkupSegmentLine
			new MarkupSegmentLine(580.000000000000, 100.000000000000, 0, 780.000000000000, 100.000000000000, 0),
			//5: MarkupSegmentLine
			new MarkupSegmentLine(780.000000000000, 100.000000000000, 0, 780.000000000000, 40.000000000000, 0),
			//6: MarkupSegmentLine
			new MarkupSegmentLine(780.000000000000, 40.000000000000, 0, 830.000000000000, 40.000000000000, 0),
			//7: MarkupSegmentLine
			new MarkupSegmentLine(830.000000000000, 40.000000000000, 0, 830.000000000000, 100.000000000000, 0),
			//8: MarkupSegmentLine
			new MarkupSegmentLine(830.000000000000, 100.000000000000, 0, 930.000000000000, 200.000000000000, 0),
			//9: MarkupSegmentLine
			new MarkupSegmentLine(930.000000000000, 200.000000000000, 0, 990.000000000000, 200.000000000000, 0),
			//10: MarkupSegmentLine
			new MarkupSegmentLine(990.000000000000, 200.000000000000, 0, 990.000000000000, 250.000000000000, 0),
			//11: MarkupSegmentLine
			new MarkupSegmentLine(990.000000000000, 250.000000000000, 0, 930.000000000000, 250.000000000000, 0),
			//12: MarkupSegmentLine
			new MarkupSegmentLine(930.000000000000, 250.000000000000, 0, 930.000000000000, 450.000000000000, 0),
			//13: MarkupSegmentLine
			new MarkupSegmentLine(930.000000000000, 450.000000000000, 0, 990.000000000000, 450.000000000000, 0),
			//14: MarkupSegmentLine
			new MarkupSegmentLine(990.000000000000, 450.000000000000, 0, 990.000000000000, 500.000000000000, 0),
			//15: MarkupSegmentLine
			new MarkupSegmentLine(990.000000000000, 500.000000000000, 0, 930.000000000000, 500.000000000000, 0),
			//16: MarkupSegmentLine
			new MarkupSegmentLine(930.000000000000, 500.000000000000, 0, 830.000000000000, 600.000000000000, 0),
			//17: MarkupSegmentLine
			new MarkupSegmentLine(830.000000000000, 600.000000000000, 0, 830.000000000000, 660.000000000000, 0),
			//18: MarkupSegmentLine
			new MarkupSegmentLine(830.000000000000, 660.000000000000, 0, 780.000000000000, 660.000000000000, 0),
			//19: MarkupSegmentLine
			new MarkupSegmentLine(780.000000000000, 660.000000000000, 0, 780.000000000000, 600.000000000000, 0),
			//20: MarkupSegmentLine
			new MarkupSegmentLine(780.000000000000, 600.000000000000, 0, 580.000000000000, 600.000000000000, 0),
			//21: MarkupSegmentLine
			new MarkupSegmentLine(580.000000000000, 600.000000000000, 0, 580.000000000000, 660.000000000000, 0),
			//22: MarkupSegmentLine
			new MarkupSegmentLine(580.000000000000, 660.000000000000, 0, 530.000000000000, 660.000000000000, 0),
			//23: MarkupSegmentLine
			new MarkupSegmentLine(530.000000000000, 660.000000000000, 0, 530.000000000000, 600.000000000000, 0),
			//24: MarkupSegmentLine
			new MarkupSegmentLine(530.000000000000, 600.000000000000, 0, 430.000000000000, 500.000000000000, 0),
			//25: MarkupSegmentLine
			new MarkupSegmentLine(430.000000000000, 500.000000000000, 0, 370.000000000000, 500.000000000000, 0),
			//26: MarkupSegmentLine
			new MarkupSegmentLine(370.000000000000, 500.000000000000, 0, 370.000000000000, 450.000000000000, 0),
			//27: MarkupSegmentLine
			new MarkupSegmentLine(370.000000000000, 450.000000000000, 0, 430.000000000000, 450.000000000000, 0),
			//28: MarkupSegmentLine
			new MarkupSegmentLine(430.000000000000, 450.000000000000, 0, 430.000000000000, 250.000000000000, 0),
			//29: MarkupSegmentLine
			new MarkupSegmentLine(430.000000000000, 250.000000000000, 0, 370.000000000000, 250.000000000000, 0),
			//30: MarkupSegmentLine
			new MarkupSegmentLine(370.000000000000, 250.000000000000, 0, 370.000000000000, 200.000000000000, 0),
			//31: MarkupSegmentLine
			new MarkupSegmentLine(370.000000000000, 200.000000000000, 0, 430.000000000000, 200.000000000000, 0)
			};
	}
	
	
	
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double x, double y) {
		// Only the three menu rectangles are handled; every other id goes to the superclass.
		switch (shape) {
			case _rectangle38: {
				// rectangle38 at x 850 sits under the "2D" label at x 861 and shows view2D; false
				// is returned for all three buttons.
				navigate(view2D);	
				return false;
			}
			case _rectangle37: {
				// rectangle37 at x 900, 100 wide, sits under "LOGIC" at x 915 and shows viewLogic.
				navigate(viewLogic);	
				return false;
			}
			case _rectangle36: {
				// rectangle36 at x 800 sits under "3D" at x 811 and shows view3D.
				navigate(view3D);	
				return false;
			}
		}
		return super.onShapeClick(shape, index, x, y);
	}
	
@AnyLogicInternalCodegenAPI
	private void setGroup6DynamicParams(ShapeGroup shape) {
		// Rotates the group a quarter turn (-pi/2 radians) about the X axis on every refresh;
		// groups 6 through 13 all use the same rotation.
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup7DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup8DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup9DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup10DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup11DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup12DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	private void setGroup13DynamicParams(ShapeGroup shape) {
		shape.setRotationX(-1.5707963267948966);
	}
	@AnyLogicInternalCodegenAPI
	protected ShapeEmbeddedObjectPresentation createPeoplePresentationShape(Agent embeddedAgent, int index) {
		// Each person's shape starts at (150, 850), the same point doBeforeCreatePeople gives the
		// agent.
		return new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 150.000000000000, 850.000000000000, 0, 0, false, true, embeddedAgent);
	}
	
	
@AnyLogicInternalCodegenAPI
	private void setText2DynamicParams(ShapeText shape) {
		// The label of the selected view is black and the others blue; text2 checks view3D, text3
		// view2D and text4 viewLogic.
		shape.setColor(selectedViewArea == view3D ? UtilitiesColor.black : UtilitiesColor.blue);
	}
	@AnyLogicInternalCodegenAPI
	private void setText3DynamicParams(ShapeText shape) {
		shape.setColor(selectedViewArea == view2D ? UtilitiesColor.black : UtilitiesColor.blue);
	}
	@AnyLogicInternalCodegenAPI
	private void setText4DynamicParams(ShapeText shape) {
		shape.setColor(selectedViewArea == viewLogic ? UtilitiesColor.black : UtilitiesColor.blue);
	}
	
				
	/**
	 * The single network holding the path; getNetworks returns it in a one-element array.
	 */
	protected Network network = new Network(this, "network", SHAPE_DRAW_2D3D, 0, true, false);
	private INetwork[] networks = {
		network
	};
	
	
 	public INetwork[] getNetworks() {
		return networks;
	}
	
	/**
	 * Two levels: level holds the buildings, lights, cameras, people, network, menu and 3D window;
	 * groundDefault holds the exits, attractions and wall.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
	protected Level groundDefault = new Level(this, "groundDefault", SHAPE_DRAW_2D3D, 0, true, true);
	private Level[] levels = {
		level,
		groundDefault
	};
	
	
 	public Level[] getLevels() {
		return levels;
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsBP0() {
		// Two cameras: camera is set on the 3D window in doCreate, and cameraTop, at height 500,
		// replaces it in onExplosion.
		camera = new Camera3D(918, 432, 71, 0.2686061778740398, -2.6537731809206);
		cameraTop = new Camera3D(680, 350, 500, 1.5707963267948966, -1.5707963267948966);
		// The 3D window starts with full navigation; onExplosion later limits it to z above zero.
		window3d = new ShapeWindow3D(this, false, 0, -670, 1000, 640, WINDOW_3D_NAVIGATION_FULL, 2000);
		// Placed relative to groupBuildings at (500, 350), the ground covers x 0 to 1000 and y 30
		// to 670, at z -1 so it lies beneath the other shapes.
		rectangleGround = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -500, -320, -1, 0, null, UtilitiesColor.sandTexture, 1000, 640, 1, 1, LINE_STYLE_SOLID);
		// Each oval sits centered over the rectangle after it: the rectangle is 30 wide starting
		// 15 left of the oval's x, e.g. oval at -75 and rectangle spanning -90 to -60.
		oval8 = new ShapeOval(SHAPE_DRAW_2D3D, true, -75, -27, 0, 0, null, _oval8_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle8 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -90, -20, 0, 0, null, _rectangle8_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval9 = new ShapeOval(SHAPE_DRAW_2D3D, true, -25, -27, 0, 0, null, _oval9_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle9 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -40, -20, 0, 0, null, _rectangle9_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval10 = new ShapeOval(SHAPE_DRAW_2D3D, true, 25, -27, 0, 0, null, _oval10_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle10 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 10, -20, 0, 0, null, _rectangle10_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval11 = new ShapeOval(SHAPE_DRAW_2D3D, true, 75, -27, 0, 0, null, _oval11_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle11 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 60, -20, 0, 0, null, _rectangle11_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval12 = new ShapeOval(SHAPE_DRAW_2D3D, true, -75, -27, 0, 0, null, _oval12_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle12 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -90, -20, 0, 0, null, _rectangle12_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval13 = new ShapeOval(SHAPE_DRAW_2D3D, true, -25, -27, 0, 0, null, _oval13_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle13 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -40, -20, 0, 0, null, _rectangle13_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval14 = new ShapeOval(SHAPE_DRAW_2D3D, true, 25, -27, 0, 0, null, _oval14_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle14 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 10, -20, 0, 0, null, _rectangle14_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval15 = new ShapeOval(SHAPE_DRAW_2D3D, true, 75, -27, 0, 0, null, _oval15_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle15 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 60, -20, 0, 0, null, _rectangle15_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval16 = new ShapeOval(SHAPE_DRAW_2D3D, true, -75, -27, 0, 0, null, _oval16_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle16 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -90, -20, 0, 0, null, _rectangle16_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval17 = new ShapeOval(SHAPE_DRAW_2D3D, true, -25, -27, 0, 0, null, _oval17_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle17 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -40, -20, 0, 0, null, _rectangle17_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval18 = new ShapeOval(SHAPE_DRAW_2D3D, true, 25, -27, 0, 0, null, _oval18_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle18 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 10, -20, 0, 0, null, _rectangle18_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval19 = new ShapeOval(SHAPE_DRAW_2D3D, true, 75, -27, 0, 0, null, _oval19_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle19 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 60, -20, 0, 0, null, _rectangle19_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval20 = new ShapeOval(SHAPE_DRAW_2D3D, true, -75, -27, 0, 0, null, _oval20_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle20 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -90, -20, 0, 0, null, _rectangle20_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval21 = new ShapeOval(SHAPE_DRAW_2D3D, true, -25, -27, 0, 0, null, _oval21_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle21 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -40, -20, 0, 0, null, _rectangle21_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval22 = new ShapeOval(SHAPE_DRAW_2D3D, true, 25, -27, 0, 0, null, _oval22_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle22 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 10, -20, 0, 0, null, _rectangle22_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval23 = new ShapeOval(SHAPE_DRAW_2D3D, true, 75, -27, 0, 0, null, _oval23_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle23 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 60, -20, 0, 0, null, _rectangle23_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		// Groups 10 to 13 use three oval-and-rectangle pairs at x -50, 0 and 50 instead of four.
		oval24 = new ShapeOval(SHAPE_DRAW_2D3D, true, -50, -27, 0, 0, null, _oval24_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle24 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -65, -20, 0, 0, null, _rectangle24_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval25 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, -27, 0, 0, null, _oval25_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle25 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -15, -20, 0, 0, null, _rectangle25_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval26 = new ShapeOval(SHAPE_DRAW_2D3D, true, 50, -27, 0, 0, null, _oval26_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle26 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 35, -20, 0, 0, null, _rectangle26_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval27 = new ShapeOval(SHAPE_DRAW_2D3D, true, -50, -27, 0, 0, null, _oval27_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle27 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -65, -20, 0, 0, null, _rectangle27_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval28 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, -27, 0, 0, null, _oval28_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle28 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -15, -20, 0, 0, null, _rectangle28_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval29 = new ShapeOval(SHAPE_DRAW_2D3D, true, 50, -27, 0, 0, null, _oval29_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle29 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 35, -20, 0, 0, null, _rectangle29_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval30 = new ShapeOval(SHAPE_DRAW_2D3D, true, -50, -27, 0, 0, null, _oval30_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle30 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -65, -20, 0, 0, null, _rectangle30_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval31 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, -27, 0, 0, null, _oval31_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle31 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -15, -20, 0, 0, null, _rectangle31_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval32 = new ShapeOval(SHAPE_DRAW_2D3D, true, 50, -27, 0, 0, null, _oval32_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle32 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 35, -20, 0, 0, null, _rectangle32_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval33 = new ShapeOval(SHAPE_DRAW_2D3D, true, -50, -27, 0, 0, null, _oval33_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle33 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -65, -20, 0, 0, null, _rectangle33_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval34 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, -27, 0, 0, null, _oval34_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle34 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -15, -20, 0, 0, null, _rectangle34_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		oval35 = new ShapeOval(SHAPE_DRAW_2D3D, true, 50, -27, 0, 0, null, _oval35_Fill_Color, 15, 15, 1, 1, LINE_STYLE_SOLID);
		rectangle35 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 35, -20, 0, 0, null, _rectangle35_Fill_Color, 30, 20, 1, 1, LINE_STYLE_SOLID);
		// Concrete-textured polylines and rectangles placed around groupBuildings' origin.
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, true, -120, -300, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 5, polylinePointsDX(), polylinePointsDY(), polylinePointsDZ(), true, 50, 1, LINE_STYLE_SOLID);
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 80, -300, 0, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 200, 50, 50, 1, LINE_STYLE_SOLID);
		polyline1 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 330, -300, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 5, polyline1PointsDX(), polyline1PointsDY(), polyline1PointsDZ(), true, 50, 1, LINE_STYLE_SOLID);
		rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -120, -100, 0, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 50, 200, 50, 1, LINE_STYLE_SOLID);
		polyline2 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, -120, 150, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 5, polyline2PointsDX(), polyline2PointsDY(), polyline2PointsDZ(), true, 50, 1, LINE_STYLE_SOLID);
		rectangle3 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 80, 250, 0, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 200, 50, 50, 1, LINE_STYLE_SOLID);
		polyline3 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, 430, 150, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 5, polyline3PointsDX(), polyline3PointsDY(), polyline3PointsDZ(), true, 50, 1, LINE_STYLE_SOLID);
		rectangle4 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 430, -100, 0, 0, UtilitiesColor.concreteTexture, UtilitiesColor.concreteTexture, 50, 200, 50, 1, LINE_STYLE_SOLID);
		// One ambient light for the whole scene, in addition to the four point lights.
		light4 = new Light3DAmbient(true, null, null, UtilitiesColor.darkGray, true);
		// Each of the four light groups holds a yellow oval at z 40, a gray oval 40 tall from the
		// ground, and a point light at z 40.
		oval = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 40, 0, null, UtilitiesColor.yellow, 2, 2, 5, 1, LINE_STYLE_SOLID);
		oval1 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, null, UtilitiesColor.gray, 1, 1, 40, 1, LINE_STYLE_SOLID);
		light1 = new Light3DPoint(true, 0, 0, 40, 0, 0.010000000000000, 0, UtilitiesColor.gray, UtilitiesColor.silver, null, true);
		oval2 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 40, 0, null, UtilitiesColor.yellow, 2, 2, 5, 1, LINE_STYLE_SOLID);
		oval3 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, null, UtilitiesColor.gray, 1, 1, 40, 1, LINE_STYLE_SOLID);
		light2 = new Light3DPoint(true, 0, 0, 40, 0, 0.010000000000000, 0, UtilitiesColor.gray, UtilitiesColor.silver, null, true);
		oval4 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 40, 0, null, UtilitiesColor.yellow, 2, 2, 5, 1, LINE_STYLE_SOLID);
		oval5 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, null, UtilitiesColor.gray, 1, 1, 40, 1, LINE_STYLE_SOLID);
		light3 = new Light3DPoint(true, 0, 0, 40, 0, 0.010000000000000, 0, UtilitiesColor.gray, UtilitiesColor.silver, null, true);
		oval6 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 40, 0, null, UtilitiesColor.yellow, 2, 2, 5, 1, LINE_STYLE_SOLID);
		oval7 = new ShapeOval(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, null, UtilitiesColor.gray, 1, 1, 40, 1, LINE_STYLE_SOLID);
		light5 = new Light3DPoint(true, 0, 0, 40, 0, 0.010000000000000, 0, UtilitiesColor.gray, UtilitiesColor.silver, null, true);
		// Menu buttons are drawn in 2D only; each overrides onClick to pass its own shape id to
		// onShapeClick.
		rectangle38 = new ShapeRectangle(SHAPE_DRAW_2D, true, 850, 0, 0, 0, null, UtilitiesColor.lightSkyBlue, 50, 30, 10, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473503799261187L;

		@AnyLogicInternalCodegenAPI
		public boolean onClick(double _x_, double _y_) {
			return Main.this.onShapeClick(Main._rectangle38, 0, _x_, _y_);
		}
		
		};
		rectangle37 = new ShapeRectangle(SHAPE_DRAW_2D, true, 900, 0, 0, 0, null, UtilitiesColor.lightSkyBlue, 100, 30, 10, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473503799322903L;

		@AnyLogicInternalCodegenAPI
		public boolean onClick(double _x_, double _y_) {
			return Main.this.onShapeClick(Main._rectangle37, 0, _x_, _y_);
		}
		
		};
		rectangle36 = new ShapeRectangle(SHAPE_DRAW_2D, true, 800, 0, 0, 0, null, UtilitiesColor.lightSkyBlue, 50, 30, 10, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473503799326999L;

		@AnyLogicInternalCodegenAPI
		public boolean onClick(double _x_, double _y_) {
			return Main.this.onShapeClick(Main._rectangle36, 0, _x_, _y_);
		}
		
		};
		// Background strip 800 wide at x 0, filling the menu bar to the left of the three buttons
		// between x 800 and 1000.
		rectangle6 = new ShapeRectangle(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, UtilitiesColor.lightSkyBlue, 800, 30, 10, 1, LINE_STYLE_SOLID);
		text1 = new ShapeText(SHAPE_DRAW_2D, true, 10.000000000000, 0, 0, 0, UtilitiesColor.black, "TERRORIST ATTACK ON A CITY SQUARE", _text1_Font, ALIGNMENT_LEFT);
		// On every refresh the label sets its color from selectedViewArea before the superclass
		// applies its own dynamic properties.
		text2 = new ShapeText(SHAPE_DRAW_2D, true, 811.000000000000, 0, 0, 0, UtilitiesColor.blue, "3D", _text2_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473847379687768L;

		@Override
		public void updateDynamicProperties() {
			setText2DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		text3 = new ShapeText(SHAPE_DRAW_2D, true, 861.000000000000, 0, 0, 0, UtilitiesColor.blue, "2D", _text3_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473847379671060L;

		@Override
		public void updateDynamicProperties() {
			setText3DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		text4 = new ShapeText(SHAPE_DRAW_2D, true, 915.000000000000, 0, 0, 0, UtilitiesColor.blue, "LOGIC", _text4_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473847379672132L;

		@Override
		public void updateDynamicProperties() {
			setText4DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		// Built before the nodes in createPersistentElementsBP1, which refer to it.
		path = new Path(this, SHAPE_DRAW_2D3D, true, true, false, 10, false, 10, PATH_DASHEDLINE, UtilitiesColor.dodgerBlue, 2, pathSegments());
		// Each target line is created visible and then hidden, so it still acts as a goal but is
		// not drawn.
		exitWN = new TargetLine(this, SHAPE_DRAW_2D, true, 380.000000000000, 205.000000000000, exitWNPointsDX(), exitWNPointsDY(), UtilitiesColor.green);
		exitWN.setVisible(false);
		exitWS = new TargetLine(this, SHAPE_DRAW_2D, true, 380.000000000000, 455.000000000000, exitWSPointsDX(), exitWSPointsDY(), UtilitiesColor.green);
		exitWS.setVisible(false);
		exitEN = new TargetLine(this, SHAPE_DRAW_2D, true, 980.000000000000, 205.000000000000, exitENPointsDX(), exitENPointsDY(), UtilitiesColor.green);
		exitEN.setVisible(false);
		exitES = new TargetLine(this, SHAPE_DRAW_2D, true, 980.000000000000, 455.000000000000, exitESPointsDX(), exitESPointsDY(), UtilitiesColor.green);
		exitES.setVisible(false);
		exitSW = new TargetLine(this, SHAPE_DRAW_2D, true, 535.000000000000, 650.000000000000, exitSWPointsDX(), exitSWPointsDY(), UtilitiesColor.green);
		exitSW.setVisible(false);
		exitSE = new TargetLine(this, SHAPE_DRAW_2D, true, 785.000000000000, 650.000000000000, exitSEPointsDX(), exitSEPointsDY(), UtilitiesColor.green);
		exitSE.setVisible(false);
		exitNW = new TargetLine(this, SHAPE_DRAW_2D, true, 575.000000000000, 50.000000000000, exitNWPointsDX(), exitNWPointsDY(), UtilitiesColor.green);
		exitNW.setVisible(false);
		exitNE = new TargetLine(this, SHAPE_DRAW_2D, true, 785.000000000000, 50.000000000000, exitNEPointsDX(), exitNEPointsDY(), UtilitiesColor.green);
		exitNE.setVisible(false);
		attractionNW = new TargetLine(this, SHAPE_DRAW_2D, true, 630.000000000000, 220.000000000000, attractionNWPointsDX(), attractionNWPointsDY(), UtilitiesColor.green);
		attractionNW.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsBP1() {
		// Continues the persistent elements; the constructors always call it right after
		// createPersistentElementsBP0.
		attractionNE = new TargetLine(this, SHAPE_DRAW_2D, true, 730.000000000000, 220.000000000000, attractionNEPointsDX(), attractionNEPointsDY(), UtilitiesColor.green);
		attractionNE.setVisible(false);
		attractionSW = new TargetLine(this, SHAPE_DRAW_2D, true, 550.000000000000, 400.000000000000, attractionSWPointsDX(), attractionSWPointsDY(), UtilitiesColor.green);
		attractionSW.setVisible(false);
		attractionSE = new TargetLine(this, SHAPE_DRAW_2D, true, 810.000000000000, 400.000000000000, attractionSEPointsDX(), attractionSEPointsDY(), UtilitiesColor.green);
		attractionSE.setVisible(false);
		wall = new Wall(this, SHAPE_DRAW_2D3D, true, WALL_FILL_NONE, UtilitiesColor.peru, 2, 20, wallSegments());
		wall.setVisible(false);
		// endPoint is attached to the path's END and startPoint to its BEGIN, at the same
		// coordinates where pathSegments ends and starts.
		endPoint = new PointNode(this, SHAPE_DRAW_2D3D, true, 690.000000000000, 300.000000000000, 0, 1, UtilitiesColor.dodgerBlue, false, 10, new PathEnd[]{new PathEnd(path, PathEndType.END)}, new PathConnector[]{});
		startPoint = new PointNode(this, SHAPE_DRAW_2D3D, true, 50.000000000000, 470.000000000000, 0, 1, UtilitiesColor.dodgerBlue, false, 10, new PathEnd[]{new PathEnd(path, PathEndType.BEGIN)}, new PathConnector[]{});
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsAP0() {
		// Groups are built during doCreate, after every child shape they list exists.
		group6 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 180.000000000000, -250.000000000000, 0, 0, new Object[]{
			oval8,
			rectangle8,
			oval9,
			rectangle9,
			oval10,
			rectangle10,
			oval11,
			rectangle11
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473843012298836L;

		@Override
		public void updateDynamicProperties() {
			setGroup6DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		// Groups 6 to 9 are turned about Z by 0, pi/2, pi and 3pi/2, and groups 10 to 13 by pi/4,
		// 3pi/4, 5pi/4 and 7pi/4.
		group7 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 430.000000000000, 0, 0, 1.5707963267948966, new Object[]{
			oval12,
			rectangle12,
			oval13,
			rectangle13,
			oval14,
			rectangle14,
			oval15,
			rectangle15
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473842744912196L;

		@Override
		public void updateDynamicProperties() {
			setGroup7DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group8 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 180.000000000000, 250.000000000000, 0, 3.141592653589793, new Object[]{
			oval16,
			rectangle16,
			oval17,
			rectangle17,
			oval18,
			rectangle18,
			oval19,
			rectangle19
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473842749155415L;

		@Override
		public void updateDynamicProperties() {
			setGroup8DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group9 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, -70.000000000000, 0, 0, 4.71238898038469, new Object[]{
			oval20,
			rectangle20,
			oval21,
			rectangle21,
			oval22,
			rectangle22,
			oval23,
			rectangle23
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473842761743636L;

		@Override
		public void updateDynamicProperties() {
			setGroup9DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group10 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 380.000000000000, -200.000000000000, 0, 0.7853981633974483, new Object[]{
			oval24,
			rectangle24,
			oval25,
			rectangle25,
			oval26,
			rectangle26
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473843838581080L;

		@Override
		public void updateDynamicProperties() {
			setGroup10DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group11 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 380.000000000000, 200.000000000000, 0, 2.356194490192345, new Object[]{
			oval27,
			rectangle27,
			oval28,
			rectangle28,
			oval29,
			rectangle29
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473842761755924L;

		@Override
		public void updateDynamicProperties() {
			setGroup11DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group12 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, -20.000000000000, 200.000000000000, 0, 3.9269908169872414, new Object[]{
			oval30,
			rectangle30,
			oval31,
			rectangle31,
			oval32,
			rectangle32
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473843817855304L;

		@Override
		public void updateDynamicProperties() {
			setGroup12DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		group13 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, -20.000000000000, -200.000000000000, 0, 5.497787143782138, new Object[]{
			oval33,
			rectangle33,
			oval34,
			rectangle34,
			oval35,
			rectangle35
		}) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473843079392579L;

		@Override
		public void updateDynamicProperties() {
			setGroup13DynamicParams(this);
			super.updateDynamicProperties();
		}
		
		};
		// Collects the ground, the eight rotated groups and the concrete shapes so all move
		// together from (500, 350).
		groupBuildings = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 500.000000000000, 350.000000000000, 0, 0, new Object[]{
			rectangleGround,
			group6,
			group7,
			group8,
			group9,
			group10,
			group11,
			group12,
			group13,
			polyline,
			rectangle,
			polyline1,
			rectangle1,
			polyline2,
			rectangle3,
			polyline3,
			rectangle4
		});
		// Empty group at the same origin as groupBuildings.
		group = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 500.000000000000, 350.000000000000, 0, 0, new Object[]{
		});
		// Created without an agent; createPersistentElementsBS0 attaches terrorist at the end of
		// doCreate.
		terrorist_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, false, true, null);
		// Four light groups at (870, 160), (490, 160), (870, 540) and (490, 540).
		group1 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 870.000000000000, 160.000000000000, 0, 0, new Object[]{
			oval,
			oval1,
			light1
		});
		group2 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 490.000000000000, 160.000000000000, 0, 0, new Object[]{
			oval2,
			oval3,
			light2
		});
		group3 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 870.000000000000, 540.000000000000, 0, 0, new Object[]{
			oval4,
			oval5,
			light3
		});
		group4 = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 490.000000000000, 540.000000000000, 0, 0, new Object[]{
			oval6,
			oval7,
			light5
		});
		// Draws one shape per member of people, each made by createPeoplePresentationShape.
		people_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, people) {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175473573319665988L;

		public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent embeddedAgent, int index) {
			return createPeoplePresentationShape(embeddedAgent, index);
		}
		
		};
		// The menu starts at (0, -700), the origin of view3D, which onStartup navigates to.
		groupMainMenu = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.000000000000, -700.000000000000, 0, 0, new Object[]{
			rectangle38,
			rectangle37,
			rectangle36,
			rectangle6,
			text1,
			text2,
			text3,
			text4
		});
	}
	@AnyLogicInternalCodegenAPI
	private void createPersistentElementsBS0() {
		// Binds the terrorist agent to its presentation; this runs last in doCreate, once both
		// exist.
		terrorist_presentation.setEmbeddedObject_xjal(terrorist);
		terrorist_presentation.setEmbeddedObject_xjal(terrorist);
	}

	
@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0);
	

	public LinkToAgentCollection<Agent, Agent> connections;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9175473847312837908L;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}



	
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	
	
	@AnyLogicInternalCodegenAPI
	public int getCameras3D(Map<String, Camera3D> cameras3D) {
			// Registers the two cameras; a null map only counts them.
			if(cameras3D != null)
		{
			cameras3D.put("camera", camera);
			cameras3D.put("cameraTop", cameraTop);
		}
		return 2 + super.getCameras3D(cameras3D);
	}
	
	
	@AnyLogicInternalCodegenAPI
	public @Override void drawLinksToAgents(boolean under_shapes, LinkToAgentAnimator linkAnimator) {
		super.drawLinksToAgents(under_shapes, linkAnimator);
		// Links are drawn only in the pass beneath the shapes.
		if(under_shapes)
		{
			linkAnimator.drawLink(this, connections, true, true);
		}
	}

	
	
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 * Engine constructor: persistent shapes and the connections collection come first, then all
	 * flowchart blocks and the terrorist are instantiated.
	 */
	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		// BP0 must precede BP1, since BP1's nodes refer to the path made in BP0.
		createPersistentElementsBP0();
		createPersistentElementsBP1();
		this.connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis();
	}
	
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// Lets the superclass build its structure before this class builds its own blocks.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		// Each block is instantiated but not yet configured or created; doCreate does both later.
		terrorist = instantiateTerrorist();
		runAway = instantiateRunAway();
		toAttraction = instantiateToAttraction();
		deadOrAlive = instantiateDeadOrAlive();
		pedSink1 = instantiatePedSink1();
		nextDestination = instantiateNextDestination();
		pedSink = instantiatePedSink();
		toExit = instantiateToExit();
		pedSource = instantiatePedSource();
		pedExit = instantiatePedExit();
		pedSettings = instantiatePedSettings();
		exit = instantiateExit();
		setupReferences();
		
	}
	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
	}
	
	
	/**
	 * Builds only shapes and connections; blocks come later through instantiateBaseStructure_xjal.
	 */
	public Main() {
		createPersistentElementsBP0();
		createPersistentElementsBP1();
		this.connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	}

	public Main(double _arrivalRate) {
		createPersistentElementsBP0();
		createPersistentElementsBP1();
		this.connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
		
		// Marks the parameters as set, then stores the rate directly without set_arrivalRate, so
		// pedSource is not touched; setupParametersPedSource copies it later.
		markParametersAreSet();
		
		this.arrivalRate = _arrivalRate;
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations() {
	}

	@Override  
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Ordered steps: superclass creation, groups, levels, presentation, camera, lists, space,
		// blocks, port wiring, people, then the terrorist binding.
		super.doCreate();
		
		instantiatePopulations();
		
		setupPlainVariablesMain();
		
		// Groups are built here, after the leaf shapes made in the constructor.
		createPersistentElementsAP0();
		initializeNetwork();
		initializeLevel();
		initializeGroundDefault();
		// Levels are initialized only after initializeLevel and initializeGroundDefault fill them.
		level.initialize();
		groundDefault.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{
			level,
			groundDefault
		});
		
		presentation.getConfiguration3D().setBackgroundColor(new Color(-16707262, true));
		
		// The 3D window starts with the regular camera; onExplosion switches to cameraTop.
		window3d.setCamera(camera, false);
		
		// The lists are filled before the blocks are created and started, since pedSource, toExit,
		// toAttraction and runAway read them.
		UtilitiesCollection.addAll(exits,new TargetLine[]{exitNW, exitNE,exitEN,exitWN,exitWS,exitES,exitSW,exitSE});
		UtilitiesCollection.addAll(attractions,new TargetLine[]{attractionSE, attractionSW,attractionNE,attractionNW});	

		instantiatePopulations();

	icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("telnozo.Main.icon", "modelElementDescriptors"), new Object[0]);
		
		icon.setIconOffsets(0, 0);

		double width = 500.0;
		double height = 500.0;
		double zmin = 0;
		
		// Space of 500 by 500 with z starting at 0.
		setupSpace(width, height, zmin);
		disableSteps();
		double range = 50;
		
		// Agents within 50 of each other are linked in the network.
		setNetworkAllInRange(range);
		setLayoutType(LAYOUT_USER_DEFINED);
		
  		// Every block follows the same order: parameters, then the before-create hook, then
  		// createAsEmbedded.
  		setupParametersTerrorist(terrorist, null);
		doBeforeCreateTerrorist(terrorist, null);
		terrorist.createAsEmbedded();
		setupParametersRunAway(runAway, null);
		doBeforeCreateRunAway(runAway, null);
		runAway.createAsEmbedded();
		setupParametersToAttraction(toAttraction, null);
		doBeforeCreateToAttraction(toAttraction, null);
		toAttraction.createAsEmbedded();
		setupParametersDeadOrAlive(deadOrAlive, null);
		doBeforeCreateDeadOrAlive(deadOrAlive, null);
		deadOrAlive.createAsEmbedded();
		setupParametersPedSink1(pedSink1, null);
		doBeforeCreatePedSink1(pedSink1, null);
		pedSink1.createAsEmbedded();
		setupParametersNextDestination(nextDestination, null);
		doBeforeCreateNextDestination(nextDestination, null);
		nextDestination.createAsEmbedded();
		setupParametersPedSink(pedSink, null);
		doBeforeCreatePedSink(pedSink, null);
		pedSink.createAsEmbedded();
		setupParametersToExit(toExit, null);
		doBeforeCreateToExit(toExit, null);
		toExit.createAsEmbedded();
		setupParametersPedSource(pedSource, null);
		doBeforeCreatePedSource(pedSource, null);
		pedSource.createAsEmbedded();
		setupParametersPedExit(pedExit, null);
		doBeforeCreatePedExit(pedExit, null);
		pedExit.createAsEmbedded();
		setupParametersPedSettings(pedSettings, null);
		doBeforeCreatePedSettings(pedSettings, null);
		pedSettings.createAsEmbedded();
		setupParametersExit(exit, null);
		doBeforeCreateExit(exit, null);
		exit.createAsEmbedded();
		// Wiring: pedSource to nextDestination; outT to toAttraction, which loops back to
		// nextDestination; outF to toExit and pedSink1. The ccl ports of toAttraction and toExit
		// feed deadOrAlive, whose outT goes to pedExit and exit, outF to runAway and pedSink.
		deadOrAlive.outF.connect(runAway.in);
		runAway.out.connect(pedSink.in);
		nextDestination.outF.connect(toExit.in);
		toExit.out.connect(pedSink1.in);
		toAttraction.ccl.connect(deadOrAlive.in);
		nextDestination.outT.connect(toAttraction.in);
		toExit.ccl.connect(deadOrAlive.in);
		pedSource.out.connect(nextDestination.in);
		toAttraction.out.connect(nextDestination.in);
		deadOrAlive.outT.connect(pedExit.in);
		exit.in.connect(pedExit.out);
		
		// Every person shares this agent's space.
		people.setEnvironment(this);
		
		// Members already present get the same setup as new ones before their embedded creation.
		for (int i = 0; i < people.size(); i++) {
			Person person = people.get(i);
			setupParametersPeople(person, i, null);
			doBeforeCreatePeople(person, i, null);
			person.createAsEmbedded();
		}
		
		
		setupInitialConditions_xjal(Main.class);
		
		
		// Runs last, once both terrorist and terrorist_presentation exist.
		createPersistentElementsBS0();
	}
	
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		// The network is applied before any embedded agent starts.
		applyNetwork();
		
		// People start before the blocks, then the terrorist and each block in creation order.
		for (Agent embeddedAgent : people) {
			embeddedAgent.startAsEmbedded();
		}
		
		terrorist.startAsEmbedded();
		runAway.startAsEmbedded();
		toAttraction.startAsEmbedded();
		deadOrAlive.startAsEmbedded();
		pedSink1.startAsEmbedded();
		nextDestination.startAsEmbedded();
		pedSink.startAsEmbedded();
		toExit.startAsEmbedded();
		pedSource.startAsEmbedded();
		pedExit.startAsEmbedded();
		pedSettings.startAsEmbedded();
		exit.startAsEmbedded();
	}
	@Override  
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		// Replaces the view2D set in setupPlainVariablesMain, so the model opens on the 3D view
		// with the menu at (0, -700).
		navigate(view3D);
	}
	
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariablesMain();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariablesMain() {
		// Initial view area, used by the menu label colors until onStartup switches to view3D.
		selectedViewArea = view2D;		
	}
	
	/**
	 * Retrieves all the embedded objects of this agent.
	 *
	 * @return List of all the embedded objects
	 */
	
	public List<Object> getEmbeddedObjects(){
		// Starts from the superclass's list, or a new empty list if that is null, then appends
		// each block and the people population.
		List<Object> embeddedObjects = super.getEmbeddedObjects();
		if(embeddedObjects == null)
			embeddedObjects = new LinkedList<Object>();
		
		embeddedObjects.add(terrorist);
		embeddedObjects.add(runAway);
		embeddedObjects.add(toAttraction);
		embeddedObjects.add(deadOrAlive);
		embeddedObjects.add(pedSink1);
		embeddedObjects.add(nextDestination);
		embeddedObjects.add(pedSink);
		embeddedObjects.add(toExit);
		embeddedObjects.add(pedSource);
		// The population is added as one list object, not as its individual members.
		embeddedObjects.add(people);
		embeddedObjects.add(pedExit);
		embeddedObjects.add(pedSettings);
		embeddedObjects.add(exit);
		
		return embeddedObjects;
	}
	
	public AgentList<? extends Main> getPopulation()
	{
		// Casts the superclass's population to a list of Main.
		return (AgentList<? extends Main>)super.getPopulation();
	}
	
	public List<? extends Main> agentsInRange(double radius){
		return super.agentsInRange(radius);
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		
		// Destroys the terrorist, each block and each person, then lets the superclass finish
		// last.
		terrorist.onDestroy();
		runAway.onDestroy();
		toAttraction.onDestroy();
		deadOrAlive.onDestroy();
		pedSink1.onDestroy();
		nextDestination.onDestroy();
		pedSink.onDestroy();
		toExit.onDestroy();
		pedSource.onDestroy();
		for (Person item : people) {
			item.onDestroy();
		}
		pedExit.onDestroy();
		pedSettings.onDestroy();
		exit.onDestroy();
		super.onDestroy();
	}
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		// The superclass finishes first, then the terrorist, each block and each person in turn.
		super.doFinish();
		terrorist.doFinish();
		runAway.doFinish();
		toAttraction.doFinish();
		deadOrAlive.doFinish();
		pedSink1.doFinish();
		nextDestination.doFinish();
		pedSink.doFinish();
		toExit.doFinish();
		pedSource.doFinish();
		for (Person item : people) {
			item.doFinish();
		}
		pedExit.doFinish();
		pedSettings.doFinish();
		exit.doFinish();
	}
}
