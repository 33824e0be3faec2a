/*
 * Supplies the engine settings, the root agent and its parameters for a run of the Main model.
 * setupEngine sets solver tolerances and methods, event ordering, the seconds time unit and the
 * start and stop times. createRootAgent builds Main, and setupRootParameters then fills in its
 * arrival rate from Main's own default. getOutputValues hands no values to the consumer, and setup
 * only changes the experiment host's view options.
 */
package telnozo;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

public class RunConfiguration implements IRunConfiguration<Main> {

	public RunConfiguration() {
		
	}
	
	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// These tolerances are shared by the numeric solvers chosen below, and HTOL is a hundred
		// times the other three.
		engine.setATOL(1E-5);
		engine.setRTOL(1E-5);
		engine.setTTOL(1E-5);
		engine.setHTOL(1E-3);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0);
		engine.setTimeUnit(AgentConstants.SECOND);
		engine.setStartDate(Utilities.toDate(2010, 11, 7, 21, 7, 5));
		engine.setStopTime(100.0);
	}
	
	@Override
	public Main createRootAgent(Engine engine) {
		return new Main(engine, null, null);
	}	

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(Main root, boolean callOnChangeActions, IRunValueAccessor parameterSource) {
		double arrivalRate_xjal = root._arrivalRate_DefaultValue_xjal();
		// With callOnChangeActions the default goes through set_arrivalRate; otherwise it is
		// written straight to the field, skipping that setter.
		if(callOnChangeActions) {
			root.set_arrivalRate(arrivalRate_xjal);
		} else {
			root.arrivalRate = arrivalRate_xjal;
		}
	}
	
	@Override
	@AnyLogicInternalAPI
	public void getOutputValues(Main root, IRunOutputsConsumer outputsConsumer) {
	}

	@SuppressWarnings("deprecation")
	@AnyLogicInternalAPI
	public void setup(IExperimentHost host) {
		host.setSpeed(32.0);
		host.setZoomAndPanningEnabled(false);
		host.setDeveloperPanelEnabled(false);
		host.setDeveloperPanelVisibleOnStart(false);
	}

}
