/*
 * Starts an embedded Tomcat on a free port. Beforehand, ServerUtil reports port 0; while Tomcat
 * runs, it finds the server and its port. The test then compares getPID with the id that
 * /proc/self links to and checks that getIPAddress resolves.
 */
package com.zensarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.catalina.startup.Tomcat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerUtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void tellsThePortOfTheRunningTomcatAndThisProcess() throws Exception {
		assertEquals(0, ServerUtil.getPort());
		int port;
		// Binding port 0 gets a free port from the system. The socket is closed at once so Tomcat
		// can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(temp.getRoot().getAbsolutePath());
		tomcat.setPort(port);
		tomcat.getEngine().setName("Catalina");
		tomcat.start();
		try {
			assertNotNull(ServerUtil.getServer());
			assertEquals(port, ServerUtil.getPort());
		} finally {
			tomcat.stop();
			tomcat.destroy();
		}
		// /proc/self is a link named by the current process id, so this check needs Linux.
		assertEquals(Files.readSymbolicLink(Paths.get("/proc/self")).toString(), String.valueOf(ServerUtil.getPID()));
		assertNotNull(InetAddress.getByName(ServerUtil.getIPAddress()));
	}
}
