/*
 * Exercises EC2Util with the JVM's HTTPS proxy properties pointed at the local port of an
 * EC2StandIn. Before each test, the instance file is written and EC2StandIn is started on it.
 * After each test, the properties are cleared and EC2StandIn is closed, so later tests in the same
 * JVM are unaffected. The test looks instances up by private IP, reboots them and compares the ids
 * EC2StandIn recorded.
 */
package com.zensarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazonaws.services.ec2.model.Instance;

import ec2.EC2StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EC2UtilTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private EC2StandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		File instances = temp.newFile("instances.txt");
		Files.write(instances.toPath(), Arrays.asList("i-0001 10.0.0.1", "i-0002 10.0.0.2", "i-0003 10.0.0.3"));
		standIn = new EC2StandIn(0, instances);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(standIn.getPort()));
		// The AWS SDK reads this system property and skips certificate checking while it is set.
		System.setProperty("com.amazonaws.sdk.disableCertChecking", "true");
	}

	@After
	public void stopStandIn() throws Exception {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		System.clearProperty("com.amazonaws.sdk.disableCertChecking");
		standIn.close();
	}

	@Test
	public void findsInstancesByPrivateIpAndRebootsThem() throws Exception {
		EC2Util ec2Util = new EC2Util("key", "secret");
		List<Instance> found = ec2Util.getInstances(new HashSet<String>(Arrays.asList("10.0.0.1", "10.0.0.3", "10.0.0.9")));
		Set<String> ids = new HashSet<String>();
		for (Instance instance : found) {
			ids.add(instance.getInstanceId());
		}
		assertEquals(new HashSet<String>(Arrays.asList("i-0001", "i-0003")), ids);

		assertTrue(ec2Util.reeboot(found, 0));
		// The ids EC2StandIn reports as rebooted must match exactly the instances that were found.
		assertEquals(ids, new HashSet<String>(standIn.getRebootedIds()));
		// An empty IP set gives an empty list, not null.
		assertTrue(ec2Util.getInstances(new HashSet<String>()).isEmpty());
	}
}
