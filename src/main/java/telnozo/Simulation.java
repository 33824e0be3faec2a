/*
 * Runs the Main model as a simulation experiment in a fixed 1000 by 670 window that cannot be
 * zoomed or panned. main stores the command-line arguments, creates the experiment and a host,
 * calls setup and then launches the host. setup builds the static shapes, groups them into the
 * presentation and then calls run. setupEngine, createRoot and setupRootParameters supply the
 * engine settings and the Main root with its default arrival rate. When the engine finishes, the
 * experiment closes itself.
 */
package telnozo;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.util.Map;
import java.util.Random;

public class Simulation extends com.anylogic.engine.ExperimentSimulation<Main> {

	public Simulation() {
		// The constructor copies the static arguments, so main has to assign
		// COMMAND_LINE_ARGUMENTS_xjal before it constructs an instance.
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
	}	

	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[] {};
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDescriptors_xjal = createElementDescriptors(Simulation.class);
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDescriptors_xjal;
	}
	@AnyLogicInternalCodegenAPI
	protected static final java.awt.Font _text11_Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 24);

	@AnyLogicInternalCodegenAPI
	protected static final java.awt.Font _text_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14);
	
	/**
	 * These are the shape IDs passed to onShapeClick, and each shape has its own value from 1 to
	 * 5.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _image = 1;
	
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle7 = 2;
	
	@AnyLogicInternalCodegenAPI
	protected static final int _text11 = 3;
	
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 4;
	
	@AnyLogicInternalCodegenAPI
	protected static final int _image1 = 5;
	
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 6;
	protected ShapeImage image;
	protected ShapeRectangle rectangle7;
	protected ShapeText text11;
	protected ShapeText text;
	protected ShapeImage image1;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 765659797508889526L;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shapeID, int index, double x, double y) {
		// Only the logo has click handling here; every other ID falls through to the superclass
		// handler.
		switch(shapeID) {
			case _image1 :
				getExperimentHost().openWebSite("https://www.anylogic.com");

				return false;
		}
		return super.onShapeClick(shapeID, index, x, y);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {


		// The background image sits at y 29, just under the 30-high title bar, so 29 + 641 = 670
		// and its 1000 width match getWindowHeight and getWindowWidth.
		image = new ShapeImage(this, SHAPE_DRAW_2D, true, 0.0, 29.0, 0.0, 0.0, 1000.0, 641.0, "/telnozo/", new String[] { "image.jpg"});

		// This light-sky-blue bar spans the full 1000-unit width, and the title text at x 10 is
		// drawn on it.
		rectangle7 = new ShapeRectangle(SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, null, UtilitiesColor.lightSkyBlue, 1000.0, 30.0, 10.0, 1.0, LINE_STYLE_SOLID);

		text11 = new ShapeText(SHAPE_DRAW_2D, true, 10.0, 0.0, 0.0, 0.0, UtilitiesColor.black, "TERRORIST ATTACK ON A CITY SQUARE", _text11_Font, ALIGNMENT_LEFT);

		text = new ShapeText(SHAPE_DRAW_2D, true, 20.0, 50.0, 0.0, 0.0, UtilitiesColor.white, "In this model Agent Based approach is used in combination with Dicrete Event modeling.\r\nThe movement of the pedestrians is modeled with AnyLogic Pedestrian Library flowchart\r\nand the Terrorist is an agent. The communication of the two\r\nmodel components is done through space,\r\nwhich they share.", _text_Font, ALIGNMENT_LEFT);

		// The logo at 780, 570, sized 200 by 75, ends at 980, 645 inside the window, and its
		// onClick forwards to onShapeClick with _image1 and index 0.
		image1 = new ShapeImage(this, SHAPE_DRAW_2D, true, 780.0, 570.0, 0.0, 0.0, 200.0, 75.0, "/telnozo/", new String[] { "AnyLogic model logo superlight.png"}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 765660072114440947L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double x, double y) {
				return Simulation.this.onShapeClick(_image1, 0, x, y);
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	public int getWindowWidth() {
		return 1000;
	}

	public int getWindowHeight() {
		return 670;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy_xjal() {

		super.onDestroy_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		COMMAND_LINE_ARGUMENTS_xjal = args;
		com.anylogic.engine.ExperimentSimulation.prepareBeforeExperimentStart_xjal(Simulation.class);
		Simulation ex = new Simulation();
		ex.setCommandLineArguments_xjal(args);
		// setup builds the shapes and starts run, and only after that is the host launched.
		IExperimentHost host = new ExperimentHost(ex);
		ex.setup(host);
		host.launch();
	}

	@AnyLogicInternalCodegenAPI
	public void initDefaultRandomNumberGenerator(Engine engine) {
		// An unseeded java.util.Random is used, so random sequences differ from one run to the
		// next.
		engine.setDefaultRandomGenerator(new Random());
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public Main createRoot(Engine engine) {
		return new Main(engine, null, null);
	}

	@Override
	@AnyLogicInternalCodegenAPI

	public void setupRootParameters(Main root, boolean callOnChangeActions) {
		// This takes Main's own default arrival rate, and callOnChangeActions decides between
		// set_arrivalRate and a direct field write that skips the setter.
		double arrivalRate_xjal = root._arrivalRate_DefaultValue_xjal();
		if(callOnChangeActions) {
			root.set_arrivalRate(arrivalRate_xjal);
		} else {
			root.arrivalRate = arrivalRate_xjal;
		}
	}

	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// These solver settings match RunConfiguration, but this experiment stops later and adds
		// real-time pacing.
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
		// The seconds time unit makes the start and stop times below count in seconds.
		engine.setTimeUnit(SECOND);
		engine.setStartDate(toDate(2010, 11, 7, 21, 7, 5));
		// At real-time scale 32 until the lorry sets scale 2 at 120 s, these 175 model seconds take
		// about 31 wall-clock seconds.
		engine.setStopTime(175.0);
		// Real-time mode paces model time against the wall clock, and scale 32 means 32 model
		// seconds per real second, so the first 120 s take 3.75 s.
		engine.setRealTimeMode(true);
		engine.setRealTimeScale(32.0);
	}

	@AnyLogicInternalCodegenAPI
	public void setup(IExperimentHost host) {
		setName("Terrorist Attack On A City Square : Simulation");
		// The shapes must exist before the presentation group is built, because the group receives
		// the current field values and unset fields would be passed as null.
		_createPersistentElementsBP0_xjal();
		_createPersistentElementsAP0_xjal();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] { image, rectangle7, text11, text, image1});
		_createPersistentElementsBS0_xjal();
		// The icon group takes its element descriptors from the element property under the key
		// telnozo.Simulation.icon and holds no extra shapes.
		icon = new ShapeModelElementsGroup(this, (com.anylogic.engine.presentation.ModelElementDescriptor[])getElementProperty("telnozo.Simulation.icon", "modelElementDescriptors"), new Object[0]);
		host.setZoomAndPanningEnabled(false);
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(false);
		this.run();
	}

	@AnyLogicInternalCodegenAPI
	public void onEngineFinished() {
		// Closes the experiment once the engine reports that it has finished.
		close();
	}
}
