package com.zensarel.job.purge;

import org.quartz.SchedulerException;

public interface IPurgeFilesJobManager
{
	/**
	 * starts the purge files job, replacing any job already scheduled
	 * @param folderPaths
	 * @param purgeFilesDuration
	 * @throws SchedulerException
	 */
	public void start(String[] folderPaths, int purgeFilesDuration) throws SchedulerException; 
	
	/**
	 * Removes the scheduled purge job; scheduler errors propagate to the caller.
	 */
	public boolean stop() throws SchedulerException;
}
