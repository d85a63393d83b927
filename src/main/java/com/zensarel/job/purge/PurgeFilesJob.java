/*
 * Quartz job that reads folder paths and a duration from its job data map and passes them to
 * MergeUtil.purgeOldFiles. PurgeFilesJobManager stores both values under the same two keys before
 * it schedules this job.
 */
package com.zensarel.job.purge;

import com.zensarel.utils.MergeUtil;

import org.quartz.InterruptableJob;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PurgeFilesJob implements InterruptableJob
{
	private static final Logger logger = LoggerFactory.getLogger(PurgeFilesJob.class);
	
	public void execute(JobExecutionContext context) throws JobExecutionException
	{
		try
		{
			//obtain the files information from the jobdata map
			JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();		

			String[] folderPaths = (String[])jobDataMap.get("FOLDER_PATHS");
			// getInt throws if the key is absent or its value is not an Integer; the catch below
			// logs that failure.
			int purgeFilesDuration = jobDataMap.getInt("PURGE_FILES_DURATION");
			
			// With no folder paths the run does nothing and logs nothing.
			if(folderPaths != null)
			{
				//call purge old files
				logger.info("purging old files...");
				MergeUtil.purgeOldFiles(folderPaths,purgeFilesDuration);
				logger.info("purging old files completed");
			}
		}
		catch (Exception e)
		{
			// Every exception is only logged and never rethrown as a JobExecutionException, so the
			// trigger keeps firing on its schedule.
			logger.error("exception during purging old files: " + e.getMessage(),e);
		}
	}

	/**
	 * Only logs a message; it sets nothing that execute checks.
	 */
	public void interrupt() throws UnableToInterruptJobException
	{
		logger.info("purge files scheduler interrupted");
	}
}
