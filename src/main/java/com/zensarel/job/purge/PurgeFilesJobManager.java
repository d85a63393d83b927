/*
 * Owns one Quartz scheduler, created from the injected SchedulerFactory on the first start, and
 * keeps one purge job in it under a fixed name and group. start deletes any job with that key,
 * then schedules a fresh PurgeFilesJob that runs at once and every 24 hours after. The manager
 * also registers itself as a job listener for that group. setSf must be called before the first
 * start, and doCleanup shuts the scheduler down when the bean is destroyed.
 */
package com.zensarel.job.purge;

import javax.annotation.PreDestroy;

import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.listeners.JobListenerSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PurgeFilesJobManager extends JobListenerSupport implements IPurgeFilesJobManager
{
	private static final Logger logger = LoggerFactory.getLogger(PurgeFilesJobManager.class);
	
	/**
	 * Stays null until start is given a non-empty array; until then stop and doCleanup do nothing.
	 */
	private Scheduler scheduler = null;
	
	private SchedulerFactory sf = null;

	@PreDestroy
	public void doCleanup() throws Exception
	{
		if (scheduler != null)
		{
			logger.info("shutting down quartz thread");
			try
			{
				// shutdown() does not wait for a running purge to finish.
				scheduler.shutdown();
			}
			catch (Exception exception)
			{
				// The exception is only logged so bean destruction can go on.
				logger.info("Exception during shutting down thread " + exception.getMessage());
			}
		}
	}

	public String getName()
	{
		return "server ping Listener";
	}

	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException)
	{
		super.jobWasExecuted(context, jobException);
	}

	@Autowired
	public void setSf(SchedulerFactory sf)
	{
		this.sf = sf;
	}


	/**
	 * starts the purge files job, replacing any job already scheduled
	 * @param folderPaths
	 * @param purgeFilesDuration
	 * @throws SchedulerException
	 */
	@Override
	public void start(String[] folderPaths, int purgeFilesDuration) throws SchedulerException
	{
		// A null or empty array leaves any job already scheduled untouched.
		if(folderPaths != null && folderPaths.length > 0)
		{
			//stop any existing job
			stop();
			
			// This block runs once, so the listener is added only once.
			if (scheduler == null)
			{
				//create the scheduler on first start and register this listener
				scheduler = sf.getScheduler();
				GroupMatcher matcher = GroupMatcher.groupEquals("purgeFilesGroup");
				scheduler.getListenerManager().addJobListener(this, matcher);
			}

			JobDetail job = JobBuilder.newJob(PurgeFilesJob.class).withIdentity("purgeFilesJobName", "purgeFilesGroup").build();
			job.getJobDataMap().put("FOLDER_PATHS", folderPaths);
			// The int is boxed to an Integer, which PurgeFilesJob reads back with getInt under the
			// same key.
			job.getJobDataMap().put("PURGE_FILES_DURATION", purgeFilesDuration);

			// startNow plus a 24-hour interval means a start at 09:00 runs the purge then and
			// again at 09:00 each following day.
			Trigger trigger = TriggerBuilder.newTrigger().withIdentity("purgeFilesTriggerName", "purgeFilesGroup")
					.withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInHours(24).repeatForever())
					.startNow().build();

			scheduler.scheduleJob(job, trigger);
			logger.info("starting purging files job manager");
			scheduler.start();
			
		}
	}

	@Override
	public boolean stop() throws SchedulerException
	{
		if (scheduler != null)
		{
			JobKey jobKey = new JobKey("purgeFilesJobName","purgeFilesGroup");
			// Interrupting calls PurgeFilesJob.interrupt on a running instance, and deleteJob then
			// removes the job together with its trigger.
			scheduler.interrupt(jobKey);
			scheduler.deleteJob(jobKey);			
		}
		// Returns true whether or not a job existed.
		return true;
	}
}
