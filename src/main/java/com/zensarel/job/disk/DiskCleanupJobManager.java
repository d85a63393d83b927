/*
 * Schedules DiskCleanupJob on a Quartz scheduler to run at once and then hourly, and removes it on
 * request. The scheduler comes lazily from the Spring-injected SchedulerFactory on the first
 * start, so setSf must have run before then, and the manager registers itself as a job listener
 * for the cleanup group. Each start replaces any existing job; bean destruction shuts the
 * scheduler down.
 */
package com.zensarel.job.disk;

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

public class DiskCleanupJobManager extends  JobListenerSupport implements IDiskCleanupJobManager
{
	private static final Logger logger = LoggerFactory.getLogger(DiskCleanupJobManager.class);
	
	private Scheduler scheduler = null;
	private SchedulerFactory sf = null;
	
	/**
	 * Shutdown failures are only logged at info level, so destruction continues.
	 */
	@PreDestroy
	public void doCleanup() throws Exception
	{
		if (scheduler != null)
		{
			logger.info("shutting down quartz thread");
			try
			{
				scheduler.shutdown();			
			}
			catch (Exception exception)
			{
				logger.info("Exception during shutting down thread " + exception.getMessage());
			}
		}
	}
	
	@Override
	public String getName() {
		return "disk cleanup Listener";
	}
	
	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		super.jobWasExecuted(context, jobException);
		
	}
	
	@Autowired
	public void setSf(SchedulerFactory sf) 
	{
		this.sf = sf;
	}

	@Override
	public void start(String[] folderPaths,  int purgeFilesDuration, int diskCleanUpPercent) throws SchedulerException {
		// A null or empty folder array does nothing, leaving any job already scheduled in place.
		if( folderPaths!= null && folderPaths.length>0){
			// Removing the old job first lets scheduleJob reuse the same job key instead of
			// failing on a duplicate.
			stop();
			// Fetched and given the listener only once; later starts reuse this scheduler.
			if (scheduler == null)
			{
				scheduler = sf.getScheduler();
				GroupMatcher matcher = GroupMatcher.groupEquals("diskCleanupGroup");
				scheduler.getListenerManager().addJobListener(this, matcher);
			}
	
			JobDetail job = JobBuilder.newJob(DiskCleanupJob.class).withIdentity("diskCleanupJobName", "diskCleanupGroup").build();
			job.getJobDataMap().put("FOLDER_PATHS", folderPaths);
			job.getJobDataMap().put("PURGE_FILES_DURATION", purgeFilesDuration);
			job.getJobDataMap().put("DISK_CLEANUP_PERCENT", diskCleanUpPercent);
			
			// Fires immediately, then every hour with no end.
			Trigger trigger = TriggerBuilder.newTrigger().withIdentity("diskCleanupTriggerName", "diskCleanupGroup").
					withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInHours(1).repeatForever())
	                .startNow().build();
			scheduler.scheduleJob(job, trigger);
			logger.info("starting disk cleanup job manager");
			scheduler.start();
		}
		
	}
	
	@Override
	public boolean stop() throws SchedulerException {
		// Before any start there is nothing to remove; true is returned in every case.
		if(scheduler!=null){
			JobKey jobKey = new JobKey("diskCleanupJobName", "diskCleanupGroup");
			// Interrupting only reaches DiskCleanupJob.interrupt, which logs; deleteJob then drops
			// the job and its trigger.
			scheduler.interrupt(jobKey);
			scheduler.deleteJob(jobKey);
		}
		return true;
	}
}
