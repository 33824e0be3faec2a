package telnozo;

import com.anylogic.engine.Engine;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Builds and runs the model as the program joins it, for the tests. */
final class Models {

	/** Main on an engine that RunConfiguration sets up (no real time), with a seeded generator. */
	static Main model(double arrivalRate) {
		Engine engine = new Engine();
		new RunConfiguration().setupEngine(engine);
		engine.setDefaultRandomGenerator(new Random(42));
		Main main = new Main(engine, null, null);
		main.arrivalRate = arrivalRate;
		return main;
	}

	/** The model created and started as the root. */
	static Main started(double arrivalRate) {
		Main main = model(arrivalRate);
		main.getEngine().start(main);
		return main;
	}

	static void runTo(Main main, double time) {
		main.getEngine().setStopTime(time);
		main.getEngine().run();
	}

	static Person personAt(Main main, double x, double y) {
		Person person = main.add_people();
		person.setXYZ(x, y, 0);
		return person;
	}

	/** What the code prints to standard output. */
	static String output(Runnable code) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	static int count(String log, String regex) {
		Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(log);
		int n = 0;
		while (m.find())
			n++;
		return n;
	}
}
