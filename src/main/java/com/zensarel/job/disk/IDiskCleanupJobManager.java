/*
 * Contract to start disk cleanup over given folders with purge and free-space settings, and to
 * stop it.
 */
package com.zensarel.job.disk;

import org.quartz.SchedulerException;

public interface IDiskCleanupJobManager
{
	public void start(String[] folderPaths, int purgeFilesDuration, int diskCleanUpPercent) throws SchedulerException;
	public boolean stop() throws SchedulerException;
}
