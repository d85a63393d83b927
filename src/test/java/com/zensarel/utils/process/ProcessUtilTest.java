/*
 * Tests ProcessUtil on real child processes started through sh and sleep, so it needs a Unix-like
 * system with /bin/sleep. Each process goes through start(), which records it so that
 * destroyStarted() force-kills it after the test, even one that failed. startAndReadPid has the
 * shell echo its own pid and then exec the command, so the command keeps that pid. The test then
 * checks the pid it read from stdout against getPid(Process).
 */
package com.zensarel.utils.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessUtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final List<Process> started = new ArrayList<Process>();

	@After
	public void destroyStarted() {
		for (Process process : started) {
			process.destroyForcibly();
		}
	}

	private Process start(String... command) throws Exception {
		Process process = new ProcessBuilder(command).start();
		started.add(process);
		return process;
	}

	/**
	 * A shell that prints its own pid, then becomes the given command.
	 */
	private int startAndReadPid(String command) throws Exception {
		Process process = start("sh", "-c", "echo $$; exec " + command);
		int pid = Integer.parseInt(new BufferedReader(new InputStreamReader(process.getInputStream())).readLine().trim());
		assertEquals(pid, ProcessUtil.getPid(process));
		return pid;
	}

	@Test
	public void findsAndMeasuresAStartedProcess() throws Exception {
		// A copy of sleep under a name made from the nanosecond clock lets the name lookups find
		// only this process. For example, a clock value ending in 12345 gives zsleep12345.
		String name = "zsleep" + System.nanoTime() % 100000;
		File sleep = new File(temp.getRoot(), name);
		Files.copy(new File("/bin/sleep").toPath(), sleep.toPath());
		sleep.setExecutable(true);
		int pid = startAndReadPid(sleep.getPath() + " 60");

		assertTrue(ProcessUtil.isProcessAlive(pid));
		// Integer.MAX_VALUE is used as a pid that no running process is expected to hold.
		assertFalse(ProcessUtil.isProcessAlive(Integer.MAX_VALUE));
		assertEquals(pid, ProcessUtil.getPid(name));
		assertEquals(0, ProcessUtil.getPid("no-such-process-name"));
		assertTrue(ProcessUtil.getUsedMemory(pid) > 0);
		assertTrue(ProcessUtil.getUsedMemory(name) > 0);
		assertTrue(ProcessUtil.getProcessThreadCount(pid) > 0);
		assertTrue(ProcessUtil.getUsedFileHandlesCount(pid) > 0);
		assertTrue(ProcessUtil.getMaxFileHandlesCount() > 0);
		assertTrue(ProcessUtil.getTotalMemory() > 0);
		assertTrue(ProcessUtil.getCPUUsedPercentage(pid) >= 0);
		ProcessUtil.logSystemStatistics();
	}

	@Test
	public void killsAShellAndItsChildrenFromChildToParent() throws Exception {
		Process shell = start("sh", "-c", "sleep 60 & sleep 60 & wait");
		List<Integer> children = ProcessUtil.getChildProcessPids(shell);
		// The shell starts its two sleeps in the background, so the children may not exist yet.
		// The loop polls up to 50 times, 100 ms apart, about 5 seconds in all, until both appear.
		for (int tries = 0; children.size() < 2 && tries < 50; tries++) {
			Thread.sleep(100);
			children = ProcessUtil.getChildProcessPids(shell);
		}
		assertEquals(2, children.size());

		assertTrue(ProcessUtil.killProcessFromChildToParent(shell));
		assertFalse(ProcessUtil.isProcessAlive(ProcessUtil.getPid(shell)));
		for (int child : children) {
			assertFalse(ProcessUtil.isProcessAlive(child));
		}
	}

	@Test
	public void killsAProcessWithNoChildren() throws Exception {
		int pid = startAndReadPid("sleep 60");
		// startAndReadPid recorded this as the only started process, so it sits at index 0.
		Process process = started.get(0);
		assertTrue(ProcessUtil.killProcessFromChildToParent(process));
		assertFalse(ProcessUtil.isProcessAlive(pid));
	}

	@Test
	public void killProcessOfAPidNotRunningIsFalse() {
		assertFalse(ProcessUtil.killProcess(Integer.MAX_VALUE));
	}
}
