/*
 * Models a single vehicle agent in an AnyLogic agent-based simulation: it waits, drives toward a
 * point held by its Main owner, then switches to an exploded state that notifies Main and all
 * other agents. A three-state statechart runs this lifecycle. A one-shot timeout leaves waiting.
 * While driving, a self-restarting timeout sends "Crashed" to nearby people, and the arrival
 * callback fires the message that ends the drive. The field timeExploded is infinite until the
 * final state records the current time there, and the shape callbacks compare against it to swap
 * the lorry and light for a growing oval and a polyline. Parameters are stored in fixed units
 * (seconds, minutes, meters) and converted on every unit-aware get and set.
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
import com.anylogic.engine.Statechart;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.Transition;
import com.anylogic.engine.TransitionMessage;
import com.anylogic.engine.TransitionTimeout;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.Camera3D;
import com.anylogic.engine.presentation.Light3DSpot;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances need a Main owner before they leave waiting, because the driving and exploded states
 * read main, and get_Main yields null for any other owner.
 */
public class Terrorist extends Agent
{
	/**
	 * Stored in seconds; explosionDuration(TimeUnits) converts it to other units on read.
	 */
	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.SECOND) public double explosionDuration;
	/**
	 * Stored in minutes; evaluateTimeoutOf converts it to model time for the timeToGo delay.
	 */
	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.MINUTE) public double waitTime;
	/**
	 * Stored in meters; half of it is the radius of the crash check around the agent.
	 */
	@AnyLogicCustomProposalType(AnyLogicCustomProposalType.Label.METER) public double carWidth;
	/**
	 * Lazily built cache shared by all instances; it is filled on the first getParameterNames
	 * call.
	 */
	@AnyLogicInternalCodegenAPI private static String[] _parameterNames_xjal;
	/**
	 * Holds +infinity until the exploded state records time() here, which keeps the oval and
	 * polyline hidden and the lorry and light on before the explosion.
	 */
	public double timeExploded;
	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDescriptors_xjal = createElementDescriptors(Terrorist.class);

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(5);

	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 1;
	public Statechart<statechart_state> statechart = new Statechart<>(this, (short)(2));

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final statechart_state waiting = statechart_state.waiting;

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final statechart_state driving = statechart_state.driving;

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final statechart_state exploded = statechart_state.exploded;
	/**
	 * Fires once, waitTime minutes after the waiting state is entered, and moves the agent into
	 * driving.
	 */
	public TransitionTimeout timeToGo = new TransitionTimeout(this);
	/**
	 * Repeats every 0.1 second while driving, because its own action restarts it; leaving driving
	 * cancels it.
	 */
	public TransitionTimeout crashCheck = new TransitionTimeout(this);
	/**
	 * Fires on the arrival message that onArrival passes to the statechart.
	 */
	public TransitionMessage arrival = new TransitionMessage(this);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1000.0, 670.0);
	protected static final Color _oval_Fill_Color = new Color(1409275648, true);
	@AnyLogicInternalCodegenAPI protected static final Pair<String, Color>[] _lorry_customColors_xjal = new Pair[]{
			new Pair<String, Color>("Material__2__Surf", null),
			new Pair<String, Color>("Material__3__Surf", null),
			new Pair<String, Color>("Material__1__Surf", null),
	};

	@AnyLogicInternalCodegenAPI protected static final int _oval = 1;
	@AnyLogicInternalCodegenAPI protected static final int _polyline = 2;
	@AnyLogicInternalCodegenAPI protected static final int _lorry = 3;
	@AnyLogicInternalCodegenAPI protected static final int _camera = 4;
	@AnyLogicInternalCodegenAPI protected static final int _light = 5;
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 6;
	protected ShapeOval oval;
	protected ShapePolyLine polyline;
	protected Shape3DObject lorry;
	protected Camera3D camera;
	protected Light3DSpot light;
	/**
	 * Single level holding all five shapes; getLevels returns it through _getLevels_xjal.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	private Level[] _getLevels_xjal = new Level[]{level};
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	/**
	 * Resolved from the owner by setupReferences_xjal; null when the owner is not a Main.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Main main;
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	public LinkToAgentCollection<Agent, Agent> connections;

	@AnyLogicInternalCodegenAPI
	public double _explosionDuration_DefaultValue_xjal()
	{
		return 2.0;
	}

	public double explosionDuration(TimeUnits _units)
	{
		// Example: a stored 2.0 seconds read with MINUTE gives about 0.0333.
		return SECOND.convertTo(explosionDuration, _units);
	}

	public void set_explosionDuration(double explosionDuration, TimeUnits _units)
	{
		// Example: set_explosionDuration(2000, MILLISECOND) stores 2.0 seconds, then takes the
		// same change path as the plain setter.
		set_explosionDuration(_units.convertTo(explosionDuration, SECOND));
	}

	public void set_explosionDuration(final double explosionDuration)
	{
		// Setting an equal value returns early, so neither the change hook nor onChange runs.
		if(explosionDuration == this.explosionDuration)	return;
		final double _oldValue_xjal = this.explosionDuration;
		this.explosionDuration = explosionDuration;
		// The per-parameter hook receives the previous value, and its body is empty here; onChange
		// then also notifies the statechart.
		onChange_explosionDuration_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_explosionDuration()
	{
		// Passes the current value, not a previous one, to the hook.
		onChange_explosionDuration_xjal(explosionDuration);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_explosionDuration_xjal(double oldValue)
	{
	}

	@AnyLogicInternalCodegenAPI
	public TimeUnits getUnitsForCodeOf_explosionDuration()
	{
		return SECOND;
	}

	@AnyLogicInternalCodegenAPI
	public TimeUnits getUnitsOf_explosionDuration()
	{
		return SECOND;
	}

	@AnyLogicInternalCodegenAPI
	public double _waitTime_DefaultValue_xjal()
	{
		return 2.0;
	}

	public double waitTime(TimeUnits _units)
	{
		return MINUTE.convertTo(waitTime, _units);
	}

	public void set_waitTime(double waitTime, TimeUnits _units)
	{
		// Example: set_waitTime(90, SECOND) stores 1.5 minutes, which evaluateTimeoutOf later
		// converts to model time.
		set_waitTime(_units.convertTo(waitTime, MINUTE));
	}

	public void set_waitTime(final double waitTime)
	{
		if(waitTime == this.waitTime)	return;
		final double _oldValue_xjal = this.waitTime;
		this.waitTime = waitTime;
		onChange_waitTime_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_waitTime()
	{
		onChange_waitTime_xjal(waitTime);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_waitTime_xjal(double oldValue)
	{
	}

	@AnyLogicInternalCodegenAPI
	public TimeUnits getUnitsForCodeOf_waitTime()
	{
		return MINUTE;
	}

	@AnyLogicInternalCodegenAPI
	public TimeUnits getUnitsOf_waitTime()
	{
		return MINUTE;
	}

	@AnyLogicInternalCodegenAPI
	public double _carWidth_DefaultValue_xjal()
	{
		return 3.0;
	}

	public double carWidth(LengthUnits _units)
	{
		return METER.convertTo(carWidth, _units);
	}

	public void set_carWidth(double carWidth, LengthUnits _units)
	{
		// Example: set_carWidth(300, CENTIMETER) stores 3.0 meters, giving a crash-check radius of
		// 1.5 meters.
		set_carWidth(_units.convertTo(carWidth, METER));
	}

	public void set_carWidth(final double carWidth)
	{
		if(carWidth == this.carWidth)	return;
		final double _oldValue_xjal = this.carWidth;
		this.carWidth = carWidth;
		onChange_carWidth_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_carWidth()
	{
		onChange_carWidth_xjal(carWidth);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_carWidth_xjal(double oldValue)
	{
	}

	@AnyLogicInternalCodegenAPI
	public LengthUnits getUnitsForCodeOf_carWidth()
	{
		return METER;
	}

	@AnyLogicInternalCodegenAPI
	public LengthUnits getUnitsOf_carWidth()
	{
		return METER;
	}

	public void setParametersToDefaultValues()
	{
		// Assigns the fields directly, so no change hook or onChange runs for these defaults.
		super.setParametersToDefaultValues();
		explosionDuration = _explosionDuration_DefaultValue_xjal();
		waitTime = _waitTime_DefaultValue_xjal();
		carWidth = _carWidth_DefaultValue_xjal();
	}

	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch(name)
		{
		case "explosionDuration":
			// With callOnChange the value goes through the setter, which skips equal values and
			// fires the hooks; without it the field is overwritten silently. A value that is not a
			// Number throws ClassCastException.
			if(callOnChange)
			{
				set_explosionDuration(((Number)value).doubleValue());
			}
			else
			{
				explosionDuration = ((Number)value).doubleValue();
			}
			return true;
		case "waitTime":
			if(callOnChange)
			{
				set_waitTime(((Number)value).doubleValue());
			}
			else
			{
				waitTime = ((Number)value).doubleValue();
			}
			return true;
		case "carWidth":
			if(callOnChange)
			{
				set_carWidth(((Number)value).doubleValue());
			}
			else
			{
				carWidth = ((Number)value).doubleValue();
			}
			return true;
		}
		// Names not matched above are passed to the superclass.
		return super.setParameter(name, value, callOnChange);
	}

	@SuppressWarnings("unchecked")
	public <T> T getParameter(String name)
	{
		T result;
		switch(name)
		{
		// The double is boxed to Double and cast unchecked to T, so asking for a non-Double type
		// fails only where the caller uses the result.
		case "explosionDuration": result = (T)(Object)explosionDuration; break;
		case "waitTime": result = (T)(Object)waitTime; break;
		case "carWidth": result = (T)(Object)carWidth; break;
		default: result = super.getParameter(name);
		}
		return result;
	}

	public String[] getParameterNames()
	{
		String[] result = _parameterNames_xjal;
		// Built once from the superclass names plus the three parameters in declaration order,
		// then reused by every later call on every instance.
		if(result == null)
		{
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("explosionDuration");
			list.add("waitTime");
			list.add("carWidth");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDescriptors_xjal;
	}

	public Scale getScale()
	{
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	public String getNameOf(final Statechart sc)
	{
		if(sc == statechart) return "statechart";
		return super.getNameOf(sc);
	}

	@AnyLogicInternalCodegenAPI
	public int getIdOf(final Statechart sc)
	{
		if(sc == statechart) return 0;
		return super.getIdOf(sc);
	}

	@AnyLogicInternalCodegenAPI
	public void executeActionOf(final Statechart sc)
	{
		// Starting the statechart always enters waiting, which starts timeToGo.
		if(sc == statechart) { enterState(waiting, true); return; }
		super.executeActionOf(sc);
	}

	@AnyLogicInternalCodegenAPI
	private void enterState(statechart_state state, boolean destination)
	{
		// Each case logs the entry and marks the state active before running that state's entry
		// actions.
		switch(state)
		{
			case waiting:
			logToDBEnterState(statechart, state);
			statechart.setActiveState_xjal(waiting);
			timeToGo.start();
			return;

			// Switches main's 3D window to this agent's camera, passing true and 1000 through,
			// sets the real-time scale to 2.0, and arms both the arrival and the crash-check
			// transitions.
			case driving:
			logToDBEnterState(statechart, state);
			statechart.setActiveState_xjal(driving);
			main.window3d.setCamera(camera, true, 1000);
			getEngine().setRealTimeScale(2.0);
			arrival.start();
			crashCheck.start();
			return;

			// exploded has no outgoing transitions. The statechart is destroyed at once, the time
			// is recorded for the shape callbacks, Main is told, and "Exploded" goes to all agents
			// via sendToAll.
			case exploded:
			logToDBEnterState(statechart, state);
			statechart.setActiveState_xjal(exploded);
			statechart.onDestroy();
			timeExploded = time();
			main.onExplosion();
			sendToAll("Exploded");
			return;

		}
	}

	@AnyLogicInternalCodegenAPI
	private void exitState(statechart_state state, Transition transition, boolean source)
	{
		// exploded has no case here, so exiting it does nothing.
		switch(state)
		{
			case waiting:
			logToDBExitState(statechart, state);
			logToDB(statechart, transition, state);
			// A transition that is itself firing is not cancelled; every other pending timeout of
			// the state is, so nothing armed in waiting fires after the state is left.
			if(!source || transition != timeToGo) timeToGo.cancel();
			return;

			case driving:
			logToDBExitState(statechart, state);
			logToDB(statechart, transition, state);
			// Leaving driving by arrival cancels crashCheck, which stops the repeating checks;
			// crashCheck's own action never leaves the state.
			if(!source || transition != arrival) arrival.cancel();
			if(!source || transition != crashCheck) crashCheck.cancel();
			return;

		}
	}

	@AnyLogicInternalCodegenAPI
	private void exitInnerStates(statechart_state destination)
	{
		// Walks from the active simple state up through its containers until it reaches
		// destination. Each state is exited with a null transition and source false, so all of its
		// timeouts are cancelled.
		statechart_state state = statechart.getActiveSimpleState();
		while(state != destination)
		{
			exitState(state, null, false);
			state = state.getContainerState();
		}
	}

	@AnyLogicInternalCodegenAPI
	public String getNameOf(final TransitionTimeout t)
	{
		// Dispatch is by reference identity, not by name; other timeouts go to the superclass.
		if(t == timeToGo) return "timeToGo";
		if(t == crashCheck) return "crashCheck";
		return super.getNameOf(t);
	}

	@AnyLogicInternalCodegenAPI
	public Statechart getStatechartOf(final TransitionTimeout t)
	{
		if(t == timeToGo) return statechart;
		if(t == crashCheck) return statechart;
		return super.getStatechartOf(t);
	}

	@AnyLogicInternalCodegenAPI
	public void executeActionOf(final TransitionTimeout self)
	{
		// Waiting is exited first, then moveTo starts movement toward main.endPoint, then driving
		// is entered, so arrival and crashCheck are armed only after movement has begun.
		if(self == timeToGo) { exitState(waiting, self, true); moveTo(main.endPoint); enterState(driving, true); return; }
		if(self == crashCheck)
		{
			// The radius is carWidth/2 meters converted with scale; with the default carWidth of
			// 3.0 it is 1.5 meters. Every person in range gets "Crashed" on each check, so a
			// person who stays in range receives it again 0.1 second later.
			for(Person p : agentsInRange(main.people, scale.toPixels(carWidth/2, METER)))
			{
				send("Crashed", p);
			}
			// Restarting here is what makes the check repeat; without it only one check would run
			// per drive.
			crashCheck.start();
			return;
		}
		super.executeActionOf(self);
	}

	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(final TransitionTimeout t)
	{
		if(t == timeToGo)
		{
			// Example: the default waitTime of 2.0 minutes becomes 2.0 in a minute-based model or
			// 120.0 in a second-based one.
			return toModelTime(waitTime, MINUTE);
		}
		if(t == crashCheck)
		{
			// Fixed period of 0.1 second, independent of every parameter.
			return toModelTime(0.1, SECOND);
		}
		return super.evaluateTimeoutOf(t);
	}

	@AnyLogicInternalCodegenAPI
	public String getNameOf(final TransitionMessage t)
	{
		if(t == arrival) return "arrival";
		return super.getNameOf(t);
	}

	@AnyLogicInternalCodegenAPI
	public Statechart getStatechartOf(final TransitionMessage t)
	{
		if(t == arrival) return statechart;
		return super.getStatechartOf(t);
	}

	@AnyLogicInternalCodegenAPI
	public void executeActionOf(final TransitionMessage self,final Object msg)
	{
		// Arrival exits driving as the transition's source, then enters exploded.
		if(self == arrival) { exitState(driving, self, true); enterState(exploded, true); return; }
		super.executeActionOf(self, msg);
	}

	@AnyLogicInternalCodegenAPI
	public boolean testMessageOf(final TransitionMessage t,final Object msg)
	{
		// Matches only by reference to _ARRIVAL_message_xjal; any other message object is
		// rejected.
		if(t == arrival) return msg == _ARRIVAL_message_xjal;
		return super.testMessageOf(t, msg);
	}

	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output)
	{
		// Adds the origin view area when a map is given. It always counts the area, so the result
		// is this class's one area plus the superclass count, even when output is null.
		if(output != null) output.put("_origin_VA", _origin_VA);
		return 1 + super.getViewAreas(output);
	}

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		return true;
	}

	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent)
	{
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal()
	{
		// Per-point x offsets of the polyline. Entry i pairs with entry i of the y and z arrays,
		// and all three hold 34 entries to match the point count passed to the ShapePolyLine
		// constructor.
		return new double[]
		{
			0,
			1,
			3,
			4,
			9,
			10,
			14,
			15,
			18,
			19,
			21,
			23,
			25,
			27,
			29,
			28,
			29,
			27,
			27,
			26,
			22,
			21,
			18,
			14,
			13,
			9,
			7,
			4,
			2,
			-1,
			-1,
			0,
			-1,
			-1
		};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal()
	{
		return new double[]
		{
			0,
			-3,
			-2,
			-3,
			-4,
			-2,
			-2,
			-3,
			-3,
			-3,
			-3,
			-2,
			-3,
			-2,
			0,
			2,
			4,
			6,
			8,
			9,
			8,
			9,
			10,
			9,
			9,
			10,
			9,
			9,
			9,
			7,
			6,
			4,
			3,
			1
		};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal()
	{
		// All z offsets are zero, so the polyline lies flat on its level.
		return new double[]
		{
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		// The shapes must already exist; _createPersistentElementsBP0_xjal runs in every
		// constructor, so they do before doCreate calls this.
		level.addAll(new LevelElement[]
		{
			oval,
			polyline,
			lorry,
			camera,
			light
		});
	}

	@AnyLogicInternalCodegenAPI
	private void _oval_SetDynamicParams_xjal(ShapeOval shape)
	{
		// Visible only strictly between timeExploded and timeExploded plus explosionDuration;
		// before the explosion timeExploded is infinite, so this is false.
		boolean _visible = timeExploded<time() && time()<timeExploded + explosionDuration;
		shape.setVisible(_visible);
		if(_visible)
		{
			// The radius grows linearly from 0 to 200. Example: with timeExploded 100 and
			// explosionDuration 2, at time 101 the radius is 200 * 1 / 2 = 100.
			shape.setRadius(200.0 * (time() - timeExploded) / explosionDuration);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _polyline_SetDynamicParams_xjal(ShapePolyLine shape)
	{
		// Shown from just after the explosion onward and never hidden again.
		shape.setVisible(timeExploded<time());
	}

	@AnyLogicInternalCodegenAPI
	private void _lorry_SetDynamicParams_xjal(Shape3DObject shape)
	{
		// Uses <=, so at the exact instant of the explosion the lorry is still drawn while the
		// oval and polyline are not.
		shape.setVisible(time()<=timeExploded);
	}

	@AnyLogicInternalCodegenAPI
	private void _light_SetDynamicParams_xjal(Light3DSpot shape)
	{
		// The light stays on up to the explosion time and is off afterwards, matching the lorry.
		shape.setEnabled(time()<=timeExploded);
	}

	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// Each shape's anonymous subclass runs its dynamic-params method before the base update,
		// so visibility and radius follow the current time on every redraw.
		oval = new ShapeOval(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, null, _oval_Fill_Color, 50.0, 50.0, 45.0, 1.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 720621736791047385L;
			public void updateDynamicProperties()
			{
				_oval_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, true, -14.0, -3.0, 0.0, null, UtilitiesColor.black, 34, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), true, 1.0, 1.0, LINE_STYLE_SOLID)
		{
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 720621736802646217L;
			public void updateDynamicProperties()
			{
				_polyline_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		lorry = new Shape3DObject(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, 0.5, false, "/telnozo/", "3d/lorry.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -14.0, -6.0, 28.0, 11.0, null, _lorry_customColors_xjal)
		{
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 720621736723917273L;
			public void updateDynamicProperties()
			{
				_lorry_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		camera = new Camera3D(-80.0, 0.0, 50.0, 0.3490658503988659, 0.0);
		// Only update is overridden here, and it sets just the enabled flag.
		light = new Light3DSpot(true, 15.0, 0.0, 10.0, 0.17453292519943295, 0.0, 0.5235987755982988, 0.0, 0.0, 0.01, 0.0, UtilitiesColor.olive, UtilitiesColor.yellow, null, true)
		{
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 720621736736587229L;
			public void update()
			{
				_light_SetDynamicParams_xjal(this);
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}

	@AnyLogicInternalCodegenAPI
	public int getCameras3D(Map<String, Camera3D> output)
	{
		// Same counting scheme as getViewAreas: one camera plus the superclass count.
		if(output != null) output.put("camera", camera);
		return 1 + super.getCameras3D(output);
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

	@AnyLogicInternalCodegenAPI
	public void onArrival()
	{
		// The base arrival handling runs first; then the arrival message goes into the statechart,
		// which selects the arrival transition through testMessageOf.
		super.onArrival();
		statechart.fireEvent(_ARRIVAL_message_xjal);
	}

	public Terrorist(Engine engine, Agent owner, AgentList<? extends Terrorist> ownerPopulation)
	{
		// Shapes and connections are built before the structure setup that fills main.
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		// Re-resolves main whenever the owner changes.
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		main = get_Main();
	}

	/**
	 * Leaves main unset; onOwnerChanged_xjal or instantiateBaseStructure_xjal fills it later.
	 */
	public Terrorist()
	{
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
	}

	public Terrorist(double explosionDuration, double waitTime, double carWidth)
	{
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
		// Marks the parameters as set and assigns them directly, so no change hooks or onChange
		// run for these values.
		markParametersAreSet();
		this.explosionDuration = explosionDuration;
		this.waitTime = waitTime;
		this.carWidth = carWidth;
	}

	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		// Plain variables are set before the presentation exists, so the first redraw already sees
		// the infinite timeExploded.
		super.doCreate();
		setupPlainVariables_Terrorist_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, level);
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("telnozo.Terrorist.icon", "modelElementDescriptors"));
		icon.setIconOffsets(0.0, 0.0);
		setupInitialConditions_xjal(Terrorist.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void setupExt_xjal(AgentExtension ext)
	{
		// Sets a speed of 3 meters per second only when ext is both a spatial-metrics and a
		// space-typed extension, and the spatial-metrics extension returned by tryExt is not
		// space-typed.
		if(ext instanceof ExtAgentWithSpatialMetrics && ext instanceof ExtWithSpaceType && !(tryExt(ExtAgentWithSpatialMetrics.class) instanceof ExtWithSpaceType))
		{
			((ExtAgentWithSpatialMetrics)ext).setSpeed(3, MPS);
		}
	}

	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
		// Starting the statechart calls executeActionOf(statechart), which enters waiting.
		statechart.start();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		setupPlainVariables_Terrorist_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Terrorist_xjal()
	{
		// Infinity means "not yet exploded" in every time comparison made by the shape callbacks.
		timeExploded = Double.POSITIVE_INFINITY;
	}

	public Main get_Main()
	{
		Agent owner = getOwner();
		if(owner instanceof Main) return (Main)owner;
		return null;
	}

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
	{
		return connections;
	}

	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator)
	{
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass beneath agents, never over them.
		if(underAgents)
		{
			animator.drawLink(this, connections, true, true);
		}
	}

	public AgentList<? extends Terrorist> getPopulation()
	{
		return (AgentList<? extends Terrorist>)(super.getPopulation());
	}

	/**
	 * The cast does not check the elements of the superclass list.
	 */
	public List<? extends Terrorist> agentsInRange(double distance)
	{
		return (List<? extends Terrorist>)(super.agentsInRange(distance));
	}

	public void onChange()
	{
		super.onChange();
		// Every parameter change made through a setter reaches the statechart here.
		statechart.onChange();
	}

	@AnyLogicInternalCodegenAPI
	public void onDestroy()
	{
		// The statechart is destroyed before the base agent's own teardown.
		statechart.onDestroy();
		super.onDestroy();
	}

	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 720621737005219036L;

	public static enum statechart_state implements IStatechartState<Terrorist, statechart_state>
	{
		waiting,

		driving,

		exploded;

		/**
		 * Per-constant caches, computed on first request and reused afterwards.
		 */
		@AnyLogicInternalCodegenAPI private Collection<statechart_state> _simpleStatesDeep_xjal;
		@AnyLogicInternalCodegenAPI private Set<statechart_state> _fullState_xjal;
		@AnyLogicInternalCodegenAPI private Set<statechart_state> _statesInside_xjal;

		@AnyLogicInternalCodegenAPI
		public Collection<statechart_state> getSimpleStatesDeep()
		{
			Collection<statechart_state> result = _simpleStatesDeep_xjal;
			if(result == null) _simpleStatesDeep_xjal = result = calculateAllSimpleStatesDeep();
			return result;
		}

		public Set<statechart_state> getFullState()
		{
			Set<statechart_state> result = _fullState_xjal;
			if(result == null) _fullState_xjal = result = calculateFullState();
			return result;
		}

		@AnyLogicInternalCodegenAPI
		public Set<statechart_state> getStatesInside()
		{
			Set<statechart_state> result = _statesInside_xjal;
			if(result == null) _statesInside_xjal = result = calculateStatesInside();
			return result;
		}

		@AnyLogicInternalCodegenAPI
		public Statechart<statechart_state> getStatechart(Terrorist agent)
		{
			// Each agent owns its statechart, so this resolves to the statechart of the given
			// agent.
			return agent.statechart;
		}

	}

}
