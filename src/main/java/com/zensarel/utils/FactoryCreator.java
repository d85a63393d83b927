/*
 * Builds a Quartz StdSchedulerFactory whose thread pool size comes from threadCount, which is "50"
 * unless the setter is called before creating the factory.
 */
package com.zensarel.utils;

import java.util.Properties;

import org.quartz.impl.StdSchedulerFactory;

public class FactoryCreator {

	private String threadCount = "50";

	public void setThreadCount(String threadCount) {
		this.threadCount = threadCount;
	}

	public StdSchedulerFactory createStdSchedulerFactory() throws Exception  {
		Properties props = new Properties();
		props.setProperty("org.quartz.threadPool.threadCount", threadCount);
		return new StdSchedulerFactory(props);
	}

}
