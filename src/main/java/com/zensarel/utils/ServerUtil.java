package com.zensarel.utils;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.net.InetAddress;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.catalina.Service;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.core.StandardServer;
import org.apache.coyote.ProtocolHandler;
import org.apache.coyote.http11.Http11AprProtocol;
import org.apache.coyote.http11.Http11NioProtocol;
import org.apache.coyote.http11.Http11Protocol;

public class ServerUtil {

	public static String getIPAddress() {
		// Kept when the local host lookup fails; the error goes only to standard output.
		String ipAddr = "127.0.0.1";
		try {
			InetAddress ownIP = InetAddress.getLocalHost();
			ipAddr = ownIP.getHostAddress();

		} catch (Exception e) {
			System.out.println("Exception caught while fetching System Ip ="
					+ e.getMessage());
		}
		return ipAddr;
	}

	public static int getPID() {
		int pid = -1;
		// The runtime name commonly has the form pid@host, so "12345@box" gives 12345 through the
		// private overload.
		String processInfo = ManagementFactory.getRuntimeMXBean().getName();
		if (processInfo != null) {
			pid = getPID(processInfo);			
		}
		return pid;
	}

	private static int getPID(String processInfo) {
		int pid = -1;
		if (processInfo != null) {
			String[] tokens = processInfo.split("@");
			if (tokens != null && tokens.length > 0) {
				String processId = tokens[0];
				if (processId != null && !processInfo.trim().isEmpty()) {
					// Throws NumberFormatException if the text before the first @ is not a number.
					pid = Integer.valueOf(processId);
				}
			}
		}
		return pid;
	}

	public static int getPort() {
		// Stays 0 when no server or no HTTP/1.1 connector is found.
		int serverPort = 0;
		StandardServer tomcatServer = getServer();
		if (tomcatServer == null) {
			return serverPort;
		}
		Service[] services = tomcatServer.findServices();
		// There is no break, so when several HTTP/1.1 connectors exist, say 8080 then 8443, the
		// last one found wins.
		for (Service service : services) {
			for (Connector connector : service.findConnectors()) {
				ProtocolHandler protocolHandler = connector
						.getProtocolHandler();
				if (protocolHandler instanceof Http11Protocol
						|| protocolHandler instanceof Http11AprProtocol
						|| protocolHandler instanceof Http11NioProtocol) {
					serverPort = connector.getPort();
				}
			}
		}
		return serverPort;
	}

	/**
	 * Tries four lookups in order and returns the first non-null server; each swallows its
	 * exceptions so the next is tried.
	 */
	public static StandardServer getServer() {
		StandardServer server = null;
		Class<?> systemInstanceClass = null;
		try {
			// Loaded by name through the context class loader, so this lookup only succeeds when
			// OpenEJB is present.
			systemInstanceClass = Thread.currentThread().getContextClassLoader().loadClass("org.apache.openejb.loader.SystemInstance");
			Object instance = systemInstanceClass.getDeclaredMethod("get").invoke(null);
			server = (StandardServer) systemInstanceClass.getDeclaredMethod("getComponent", Class.class).invoke(instance, StandardServer.class);
		} catch (Exception e) {
		}
		if (server != null) {
			return server;
		}

		try {
			// Reflection calls a static getServer on this class if it can be loaded.
			Class<?> tomcatServerFactory = Class.forName("org.apache.catalina.ServerFactory");
			Method getServerMethod = tomcatServerFactory.getMethod("getServer");
			server = (StandardServer) getServerMethod.invoke(null);
		} catch (Exception e) {
		}
		if (server != null) {
			return server;
		}

		try {
			MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
			ObjectName name = new ObjectName("Catalina:type=Server");
			// Reads the managed StandardServer behind the Catalina server MBean on the platform
			// MBean server.
			server = (StandardServer) mbeanServer.getAttribute(name, "managedResource");
		} catch (Exception e) {
		}
		if (server != null)
			return server;

		try {
			// Takes the first registered MBean server; an empty list throws and is caught like the
			// other lookups.
			MBeanServer mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName name = new ObjectName("Catalina", "type", "Server");
			server = (StandardServer) mBeanServer.getAttribute(name, "managedResource");
		} catch (Exception e) {
		}
		// Only reached as null after all four lookups failed; callers such as getPort must handle
		// null.
		if (server == null) {
			System.out.println("Could not initialize tomcat server object.");
		}
		return server;

	}
}
