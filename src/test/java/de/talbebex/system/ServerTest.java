package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.Host;

/** One stand-in server for the whole run (working folder target/server), the plug-in enabled once from target/classes. */
public abstract class ServerTest {

	static Host host;
	static int players;
	/** Differs from run to run, for names kept in MariaDB. */
	static final String RUN = Long.toString(System.currentTimeMillis() % 100000, 36);

	static synchronized Host host() {
		if (host == null) {
			delete(new File("plugins"));
			new File("played.txt").delete();
			host = Host.start(new File("../classes"));
			Runtime.getRuntime().addShutdownHook(new Thread(host::stop));
		}
		return host;
	}

	static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) for (File c : files) delete(c);
		f.delete();
	}

	/** A player name not used before in this run. */
	static synchronized String fresh() {
		return "P" + (++players) + RUN;
	}

	/** Runs console lines and returns every line printed while they ran. */
	static List<String> run(String... lines) {
		List<String> out = new ArrayList<>();
		for (String line : lines) out.addAll(host().handle(line));
		return out;
	}

	static void has(List<String> out, String line) {
		assertTrue(out.contains(line), () -> "missing: " + line + "\nin: " + String.join("\n", out));
	}

	static void hasNot(List<String> out, String line) {
		assertTrue(!out.contains(line), () -> "unexpected: " + line);
	}
}
