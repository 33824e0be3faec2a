import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.gui.ExperimentHost;

import telnozo.Main;
import telnozo.RunConfiguration;

/**
 * A host's part in running the model through its RunConfiguration: set up the engine, create the
 * root, give it its parameters, set up the host, run to the stop time and collect the outputs.
 */
public class RunConfigurationExample {

	public static void main(String[] args) {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		Main root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, true, null);
		configuration.setup(new ExperimentHost(null));
		engine.start(root);
		engine.run();
		configuration.getOutputValues(root, new IRunOutputsConsumer() {
		});
		System.out.println("time: " + engine.time() + ", people: " + root.people.size());
	}
}
