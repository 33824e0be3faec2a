/*
 * A pedestrian agent in the square whose fate is a three-state statechart. It starts alive; a
 * received "Crashed" message moves it straight to dead, while "Exploded" sends it to a branch that
 * picks dead or alive by its distance from main.terrorist. Messages reach the statechart through
 * onReceive, which forwards every message to fireEvent so each TransitionMessage can test it.
 * Dying, or surviving the branch, cancels the person in main.toAttraction and main.toExit, and
 * inState checks switch the display between the standing officeWorker and the citizenDead group.
 * Pedestrian size and speed accessors all pass through the PedExtension returned by ext.
 */
package telnozo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentExtension;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtAgentWithSpatialMetrics;
import com.anylogic.engine.ExtWithSpaceType;
import com.anylogic.engine.IStatechartState;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.Statechart;
import com.anylogic.engine.Transition;
import com.anylogic.engine.TransitionMessage;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.pedestrian.IPedestrian;
import com.anylogic.libraries.pedestrian.PedExtension;
import com.anylogic.libraries.pedestrian.PedGroup;
import com.anylogic.libraries.pedestrian.PedSettings;

import java.awt.Color;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Person 
	extends Agent
	implements IPedestrian
{
	/**
	 * Built once for the class and shared by every instance; getElementDesciptors hands out this
	 * same map.
	 */
	@AnyLogicInternalCodegenAPI

	private static Map<String, IElementDescriptor> elementDescriptors_xjal = createElementDescriptors(Person.class);


	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDescriptors_xjal;
	}

	/**
	 * One Scale instance shared by all Person agents, which getScale returns.
	 */
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	 public static final Scale scale = new Scale(5.0);

	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 1;
	/**
	 * The only statechart of this agent, matching _STATECHART_COUNT_xjal of 1; getIdOf reports it
	 * as id 0 and getNameOf as "statechart".
	 */
	public Statechart<statechart_state> statechart = new Statechart<statechart_state>(this, (short) 2);

	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(Statechart _s) {
		if (_s == statechart) return "statechart";
		return super.getNameOf(_s);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public int getIdOf(Statechart _s) {
		if (_s == statechart) return 0;
		return super.getIdOf(_s);
	}

	/**
	 * The statechart's entry action: entering alive is what arms both message transitions, so
	 * nothing can react to messages before the statechart starts in doStart.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(Statechart _s) {
		if (_s == statechart) {
			enterState(alive, true);
			return;
		}
		super.executeActionOf(_s);
	}
	
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	 public static final statechart_state alive = statechart_state.alive;
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	 public static final statechart_state dead = statechart_state.dead;
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	 public static final statechart_state branch = statechart_state.branch;
	
	/**
	 * The states are flat. alive and dead are the states the agent rests in, and branch is passed
	 * through at once: entering it always ends in alive or dead within the same call.
	 */
	public enum statechart_state implements IStatechartState<Person, statechart_state> {
		
		alive ,
		dead ,
		branch ;
		
		@AnyLogicInternalCodegenAPI
		private Collection<statechart_state> _simpleStatesDeep_xjal;
		@AnyLogicInternalCodegenAPI
		private Set<statechart_state> _fullState_xjal;
		@AnyLogicInternalCodegenAPI
		private Set<statechart_state> _statesInside_xjal;
		
		/**
		 * These getters compute their result on first call and cache it in the enum constant, so
		 * the cached sets are shared by all Person agents rather than kept per agent.
		 */
		@AnyLogicInternalCodegenAPI
		public Collection<statechart_state> getSimpleStatesDeep() {
			Collection<statechart_state> result = _simpleStatesDeep_xjal;
			if (result == null) {
				_simpleStatesDeep_xjal = result = calculateAllSimpleStatesDeep();
			}
			return result;
		}
			
		public Set<statechart_state> getFullState() {
			Set<statechart_state> result = _fullState_xjal;
			if (result == null) {
				_fullState_xjal = result = calculateFullState();
			}
			return result;
		}
		
		@AnyLogicInternalCodegenAPI
		public Set<statechart_state> getStatesInside() {
			Set<statechart_state> result = _statesInside_xjal;
			if (result == null) {
				_statesInside_xjal = result = calculateStatesInside();
			}
			return result;
		}
		
		@Override
		@AnyLogicInternalCodegenAPI
		public Statechart<statechart_state> getStatechart(Person _a) {
			return _a.statechart;
		}
	}
		
	
	/**
	 * Both transitions fire on incoming messages; testMessageOf decides which message each one
	 * accepts and executeActionOf decides where each one leads.
	 */
	public TransitionMessage deathByCarCrash = new TransitionMessage(this);
	public TransitionMessage explosion = new TransitionMessage(this);
	
	/**
	 * Each case logs the entry before changing the active state. Entering alive starts both
	 * message triggers. Entering dead cancels the person in both main.toAttraction and
	 * main.toExit, so it stops being moved by those blocks.
	 */
	@AnyLogicInternalCodegenAPI
	private void enterState(statechart_state state, boolean _destination) {
		switch (state) {
		case alive: {
			logToDBEnterState(statechart, state);
			statechart.setActiveState_xjal(alive);
			deathByCarCrash.start();
			explosion.start();
			return;
		}
		case dead: {
			logToDBEnterState(statechart, state);
			statechart.setActiveState_xjal(dead);
			main.toAttraction.cancel(this);
			main.toExit.cancel(this);
			return;
		}
		// branch never stays active: it logs its entry and then recursively enters alive or dead
		// in the same call.
		case branch: {
			logToDBEnterState(statechart, state);
			// the closer to the terrorist, the more likely the person dies
			if (!randomFalse(sqr(distanceTo(main.terrorist) / 100.0))) {
				// A survivor is also cancelled in main.toAttraction and main.toExit before
				// re-entering alive. Re-entering alive starts both triggers again, so a later
				// "Crashed" or "Exploded" message can still reach this person.
				main.toAttraction.cancel(this);
				main.toExit.cancel(this);
				enterState(alive, true);
				return;
			}
			enterState(dead, true);
			return;
		}
		}
	}
	
	
	
	
	/**
	 * Leaving alive cancels every trigger except the one that is firing (_source true with _t
	 * equal to it), so a second message cannot fire from a state that is no longer active. When
	 * called with _source false, as from exitInnerStates, both triggers are cancelled.
	 */
	@AnyLogicInternalCodegenAPI
	private void exitState(statechart_state state, Transition _t, boolean _source) {
		switch (state) {
		case alive: {
			logToDBExitState(statechart, state);
			logToDB(statechart, _t, state);
			if (!_source || _t != deathByCarCrash) {
				deathByCarCrash.cancel();
			}
			if (!_source || _t != explosion) {
				explosion.cancel();
			}
			return;
		}
		case dead: {
			logToDBExitState(statechart, state);
			logToDB(statechart, _t, state);
			break;
		}
		default: {
		}
		}
	}
	
	/**
	 * Exits states one by one, starting from the active simple state and moving outward through
	 * container states, until _destination is reached; each exit passes a null transition and
	 * _source false.
	 */
	@AnyLogicInternalCodegenAPI
	private void exitInnerStates(statechart_state _destination) {
		statechart_state _state = this.statechart.getActiveSimpleState();
		while (_state != _destination) {
			exitState(_state, null, false);
			_state = _state.getContainerState();
		}
	}
	
	@AnyLogicInternalCodegenAPI
	public String getNameOf(TransitionMessage _t) {
		if (_t == deathByCarCrash) return "deathByCarCrash";
		if (_t == explosion) return "explosion";
		return super.getNameOf(_t);
	} 
	
	@AnyLogicInternalCodegenAPI
	public Statechart getStatechartOf(TransitionMessage _t) {
		if (_t == deathByCarCrash) return statechart;
		if (_t == explosion) return statechart;
		return super.getStatechartOf(_t);
	} 
	
	/**
	 * Each transition first exits alive, which cancels the other trigger, and then enters its
	 * target. A crash goes straight to dead, while an explosion goes to branch, where distance
	 * decides the outcome.
	 */
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(TransitionMessage self, Object _msg) {
		if (self == deathByCarCrash) {
			exitState(alive, self, true);
			enterState(dead, true);
			return;
		} 
		if (self == explosion) {
			exitState(alive, self, true);
			enterState(branch, true);
			return;
		} 
		super.executeActionOf(self, _msg);
	}
	/**
	 * Matching uses equals on the received object, so only messages equal to the strings "Crashed"
	 * or "Exploded" fire these transitions; any other message is passed up to the superclass.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean testMessageOf(TransitionMessage _t, Object _msg) {
		if (_t == deathByCarCrash) return _msg.equals("Crashed");
		if (_t == explosion) return _msg.equals("Exploded");
		return super.testMessageOf(_t, _msg);
	} 
	 

	/**
	 * The default view of this agent, starting at the origin and 1000 by 670 in size.
	 */
	public ViewArea _origin_VA = new ViewArea(this,  "[Origin]", 0.0, 0.0, 1000.0, 670.0); 
	
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) {
			_output.put("_origin_VA", _origin_VA);
		}
		return 1 + super.getViewAreas(_output);
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		 return true; 
	} 

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		 return super.isEmbeddedAgentPresentationVisible(_a);
	}
			




/**
 * Each listed material name of the officeWorker model is paired with a null color; the array is
 * passed to the Shape3DObject constructor.
 */
@AnyLogicInternalCodegenAPI

protected static final Pair<String, Color>[] _officeWorker_customColors_xjal = new Pair[] {
new Pair<String, Color>("Material__1__Surf", null),
new Pair<String, Color>("Material__2__Surf", null),
new Pair<String, Color>("Material__3__Surf", null),
new Pair<String, Color>("Material__4__Surf", null),
new Pair<String, Color>("Material__5__Surf", null)
};

protected static final Color _polyline4_Fill_Color = new Color(1560215552, true);




/**
 * The same material list with null colors, used for citizenLying.
 */
@AnyLogicInternalCodegenAPI

protected static final Pair<String, Color>[] _citizenLying_customColors_xjal = new Pair[] {
new Pair<String, Color>("Material__1__Surf", null),
new Pair<String, Color>("Material__2__Surf", null),
new Pair<String, Color>("Material__3__Surf", null),
new Pair<String, Color>("Material__4__Surf", null),
new Pair<String, Color>("Material__5__Surf", null)
};

/**
 * Ids of the four shapes; _SHAPE_NEXT_ID_xjal is the first id not yet taken.
 */
@AnyLogicInternalCodegenAPI
protected static final int _officeWorker = 1;
@AnyLogicInternalCodegenAPI
protected static final int _polyline4 = 2;
@AnyLogicInternalCodegenAPI
protected static final int _citizenLying = 3;
@AnyLogicInternalCodegenAPI
protected static final int _citizenDead = 4;
@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 5;
protected Shape3DObject officeWorker;
protected ShapePolyLine polyline4;
protected Shape3DObject citizenLying;
protected ShapeGroup citizenDead;
/**
 * Holds officeWorker and citizenDead once _initialize_level_xjal has run, which doCreate does
 * before calling level.initialize.
 */
protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
private Level[] _getLevels_xjal = new Level[]{ level };
protected ShapeTopLevelPresentationGroup presentation;
protected ShapeModelElementsGroup icon;

/**
 * Not serialized with the agent and set again by setupReferences_xjal from the owner. It is null
 * when the owner is not a Main, and the dead and branch actions dereference it, so a Person must
 * be owned by Main before it dies.
 */
@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
public transient Main main;

@AnyLogicInternalCodegenAPI

public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
public LinkToAgentCollection<Agent, Agent> connections;

@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = -9220377632985522652L;
/**
 * The DX, DY and DZ arrays hold 19 point offsets each, matching the point count of 19 passed to
 * ShapePolyLine; every z offset is 0, so the outline lies flat.
 */
@AnyLogicInternalCodegenAPI

protected static final double[] _polyline4_pointsDX_xjal(){
double[] ddx = new double[19];
ddx[0] = 0.0;
ddx[1] = -2.0;
ddx[2] = 0.0;
ddx[3] = -1.0;
ddx[4] = 1.0;
ddx[5] = 2.0;
ddx[6] = 3.0;
ddx[7] = 5.0;
ddx[8] = 6.0;
ddx[9] = 6.0;
ddx[10] = 8.0;
ddx[11] = 9.0;
ddx[12] = 7.0;
ddx[13] = 8.0;
ddx[14] = 7.0;
ddx[15] = 5.0;
ddx[16] = 5.0;
ddx[17] = 3.0;
ddx[18] = 1.0;
return ddx;
}

@AnyLogicInternalCodegenAPI
protected static final double[] _polyline4_pointsDY_xjal(){
double[] ddy = new double[19];
ddy[0] = 0.0;
ddy[1] = -1.0;
ddy[2] = -2.0;
ddy[3] = -4.0;
ddy[4] = -6.0;
ddy[5] = -7.0;
ddy[6] = -8.0;
ddy[7] = -7.0;
ddy[8] = -7.0;
ddy[9] = -6.0;
ddy[10] = -5.0;
ddy[11] = -3.0;
ddy[12] = -1.0;
ddy[13] = 1.0;
ddy[14] = 2.0;
ddy[15] = 2.0;
ddy[16] = 5.0;
ddy[17] = 4.0;
ddy[18] = 3.0;
return ddy;
}

@AnyLogicInternalCodegenAPI
protected static final double[] _polyline4_pointsDZ_xjal(){
double[] ddz = new double[19];
ddz[0] = 0.0;
ddz[1] = 0.0;
ddz[2] = 0.0;
ddz[3] = 0.0;
ddz[4] = 0.0;
ddz[5] = 0.0;
ddz[6] = 0.0;
ddz[7] = 0.0;
ddz[8] = 0.0;
ddz[9] = 0.0;
ddz[10] = 0.0;
ddz[11] = 0.0;
ddz[12] = 0.0;
ddz[13] = 0.0;
ddz[14] = 0.0;
ddz[15] = 0.0;
ddz[16] = 0.0;
ddz[17] = 0.0;
ddz[18] = 0.0;
return ddz;
}
/**
 * polyline4 and citizenLying are not added here; they are shown as members of the citizenDead
 * group.
 */
@AnyLogicInternalCodegenAPI

private void _initialize_level_xjal()
{
	{
		level.addAll(new LevelElement[] { officeWorker, 
		citizenDead
		 });				
}
}
/**
 * Called from updateDynamicProperties on every animation update, so the standing figure is shown
 * only while the statechart is in alive.
 */
@AnyLogicInternalCodegenAPI
private void _officeWorker_SetDynamicParams_xjal( final Shape3DObject shape)
{
	shape.setVisible(inState(alive));
}
/**
 * Sets the z height to 0.2 on every animation update.
 */
@AnyLogicInternalCodegenAPI
private void _polyline4_SetDynamicParams_xjal( final ShapePolyLine shape)
{
	shape.setZHeight(0.2);
}
/**
 * Shows the group, and with it polyline4 and citizenLying, only while in dead; a survivor of the
 * branch keeps the standing figure.
 */
@AnyLogicInternalCodegenAPI
private void _citizenDead_SetDynamicParams_xjal( final ShapeGroup shape)
{
	shape.setVisible(inState(dead));
}

public Level[] getLevels() { return _getLevels_xjal; }

/**
 * Runs from both constructors, so officeWorker, polyline4 and citizenLying exist before doCreate
 * builds the group that contains two of them.
 */
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal()
{
	officeWorker = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, 0.5, false, "/telnozo/", "3d/officeworker.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -2.0, -2.0, 3.0, 4.0, null, _officeWorker_customColors_xjal)
	  {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9220377904647135647L;
		
		@Override 
		public void updateDynamicProperties()
		{
			_officeWorker_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	polyline4 = new ShapePolyLine(SHAPE_DRAW_2D3D, true, -3.0, 0.0, 0.0, null, _polyline4_Fill_Color, 19, _polyline4_pointsDX_xjal(), _polyline4_pointsDY_xjal(), _polyline4_pointsDZ_xjal(), true, 1.0, 1.0, LINE_STYLE_SOLID)
	  {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9220377634042426507L;
		
		@Override 
		public void updateDynamicProperties()
		{
			_polyline4_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	citizenLying = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 1.0, 6.0, 2.0, 0.0, 0.5, false, "/telnozo/", "3d/officeworker.dae", OBJECT_3D_XYZ_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -2.0, -11.0, 4.0, 11.0, null, _citizenLying_customColors_xjal);
}

/**
 * Must run after _createPersistentElementsBP0_xjal, because the group takes polyline4 and
 * citizenLying as members.
 */
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal()
{
	citizenDead = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0,
		new Object[] {
		polyline4,
		citizenLying }) 
		{
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9220377633169765772L;
		
		@Override 
		public void updateDynamicProperties()
		{
			_citizenDead_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
};
	// Starts hidden; from then on _citizenDead_SetDynamicParams_xjal sets the visibility on each
	// update from inState(dead).
	citizenDead.setVisible(false); // hidden shape
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal()
{

}

@AnyLogicInternalCodegenAPI
public ShapeTopLevelPresentationGroup getPresentationShape()
{
	return presentation;
}

@AnyLogicInternalCodegenAPI
public ShapeModelElementsGroup getModelElementsShape()
{
	return icon;
}

/**
 * Shapes and the connections collection are created first, and then
 * instantiateBaseStructureThis_xjal resolves main from the owner given here.
 */
public Person(Engine _engine, Agent _owner, AgentList<? extends Person> _ownerPopulation)
{
	super(_engine, _owner, _ownerPopulation);
	this._createPersistentElementsBP0_xjal();
	this.connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
	this.instantiateBaseStructureThis_xjal();
}

/**
 * A new owner can be a different Main or none at all, so main is resolved again.
 */
@AnyLogicInternalCodegenAPI
@Override
public void onOwnerChanged_xjal()
{
	super.onOwnerChanged_xjal();
	this.setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal()
{
	super.instantiateBaseStructure_xjal();
	this.instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal()
{
	this.setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupReferences_xjal()
{
	this.main = this.get_Main();
}

/**
 * Unlike the other constructor, this one does not set main; it is filled in later by
 * onOwnerChanged_xjal or instantiateBaseStructure_xjal.
 */
public Person()
{
	this._createPersistentElementsBP0_xjal();
	this.connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
}

/**
 * The order matters: the citizenDead group is built from shapes the constructor made, the level is
 * filled and initialized, and only then is it wrapped into the top-level presentation. The icon is
 * built from stored element descriptors with no shapes of its own.
 */
@AnyLogicInternalCodegenAPI
public void doCreate()
{
	super.doCreate();
	this.setupPlainVariables_Person_xjal();
	this._createPersistentElementsAP0_xjal();
	this._initialize_level_xjal();
	level.initialize();
	presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, level);  // top-level group
	icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("telnozo.Person.icon", "modelElementDescriptors"), new Object[0]);
	icon.setIconOffsets(0.000000, 0.000000);
	this.setupInitialConditions_xjal(Person.class);
	this._createPersistentElementsBS0_xjal();
}

/**
 * Sets a speed of 3 km/h on the extension, but only when it is both a spatial-metrics and a
 * space-type extension and the spatial-metrics extension found by tryExt is not itself a
 * space-type one.
 */
@AnyLogicInternalCodegenAPI
public void setupExt_xjal(AgentExtension _ext)
{
{
	if (_ext instanceof ExtAgentWithSpatialMetrics && _ext instanceof ExtWithSpaceType && !(tryExt(ExtAgentWithSpatialMetrics.class) instanceof ExtWithSpaceType)) {
		((ExtAgentWithSpatialMetrics)_ext).setSpeed(3.0, KPH);
	}
}
}

/**
 * Starting the statechart runs its entry action, executeActionOf above, which enters alive and
 * arms both triggers.
 */
@AnyLogicInternalCodegenAPI
public void doStart()
{
	super.doStart();
	statechart.start();
}

@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal()
{
	this.setupPlainVariables_Person_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_Person_xjal()
{
}

/**
 * Returns the owner cast to Main, or null when there is no owner or the owner is of another type.
 */
public Main get_Main()
{
	final Agent _owner_xjal = this.getOwner();
	if (_owner_xjal instanceof Main) {
		return (Main)_owner_xjal;
	}
	return null;
}

public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
{
	return this.connections;
}

/**
 * Every received message goes to the statechart after the superclass handles it; whether it fires
 * a transition is decided in testMessageOf.
 */
@AnyLogicInternalCodegenAPI
public void onReceive(Object _msg_xjal, Agent _sender_xjal)
{
	super.onReceive(_msg_xjal, _sender_xjal);
	statechart.fireEvent(_msg_xjal);
}

/**
 * Links in connections are drawn only in the pass under the agents.
 */
@AnyLogicInternalCodegenAPI
public void drawLinksToAgents(final boolean _underAgents_xjal, final LinkToAgentAnimator _animator_xjal)
{
	super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
	if (_underAgents_xjal) {
		_animator_xjal.drawLink(this, this.connections, true, true);
	}
}

@Override
public AgentList<? extends Person> getPopulation() { return (AgentList<? extends Person>) super.getPopulation(); }

@Override
public List<? extends Person> agentsInRange(double distance) { return (List<? extends Person>) super.agentsInRange(distance); }

/**
 * Passes the change notification on to the statechart after the superclass has handled it.
 */
public void onChange()
{
	super.onChange();
	statechart.onChange();
}

/**
 * The statechart is shut down before the superclass destroys the agent.
 */
@AnyLogicInternalCodegenAPI
public void onDestroy()
{
	statechart.onDestroy();
	super.onDestroy();
}

@Override
public int getId() { return super.getId(); }

/**
 * This and the following pedestrian accessors only delegate to the PedExtension, so they depend on
 * that extension being attached to the agent. The overloads with LengthUnits or SpeedUnits convert
 * values to and from the given units.
 */
public PedSettings getSettings() { return ext(PedExtension.class).getSettings(); }

public Level getLevel() { return ext(PedExtension.class).getLevel(); }

public PedGroup getGroup() { return ext(PedExtension.class).getGroup(); }

@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.METER)
public double getDiameter() { return ext(PedExtension.class).getDiameter(); }

public double getDiameter(LengthUnits _units)
{ return ext(PedExtension.class).getDiameter(_units); }

public void setDiameter(double _diameter)
{ ext(PedExtension.class).setDiameter(_diameter); }

public void setDiameter(double _diameter, LengthUnits _units)
{ ext(PedExtension.class).setDiameter(_diameter, _units); }

@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.METER)
public double getRadius() { return ext(PedExtension.class).getRadius(); }

public double getRadius(LengthUnits _units)
{ return ext(PedExtension.class).getRadius(_units); }

public void setRadius(double _radius)
{ ext(PedExtension.class).setRadius(_radius); }

public void setRadius(double _radius, LengthUnits _units)
{ ext(PedExtension.class).setRadius(_radius, _units); }

@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MPS)
public double getComfortableSpeed() { return ext(PedExtension.class).getComfortableSpeed(); }

public double getComfortableSpeed(SpeedUnits _units)
{ return ext(PedExtension.class).getComfortableSpeed(_units); }

public void setComfortableSpeed(double _comfortableSpeed)
{ ext(PedExtension.class).setComfortableSpeed(_comfortableSpeed); }

public void setComfortableSpeed(double _comfortableSpeed, SpeedUnits _units)
{ ext(PedExtension.class).setComfortableSpeed(_comfortableSpeed, _units); }


}
