/*
 * Quartz job that checks free space on each configured folder and purges old files when a folder
 * runs low. It reads the folder list, purge duration and threshold percent from its job data map
 * and hands the purge to MergeUtil.
 */
package com.zensarel.job.disk;

import com.zensarel.utils.MergeUtil;

import java.io.File;

import org.quartz.InterruptableJob;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiskCleanupJob implements InterruptableJob {
	
	private static final Logger logger = LoggerFactory.getLogger(DiskCleanupJob.class);

	@Override
	public void execute(JobExecutionContext context)
			throws JobExecutionException {
		
		try {
			JobDataMap	dataMap = context.getJobDetail().getJobDataMap();
			// These keys must match the ones DiskCleanupJobManager.start puts into the map.
			String[] folderPaths = (String[]) dataMap.get("FOLDER_PATHS");
			int purgeFilesDuration = dataMap.getInt("PURGE_FILES_DURATION");
			int diskCleanUpPercent = dataMap.getInt("DISK_CLEANUP_PERCENT");
			
			if(folderPaths!=null){
				
				// check disk space
				for(String folderPath: folderPaths){
					
					File folder = new File(folderPath);
					// Folders that do not exist are skipped without logging.
					if(folder!=null && folder.exists()){
						
						double totalDiskSpace= folder.getTotalSpace();
						double availableDiskSpace= folder.getUsableSpace();
						// The free share: 100 GB usable of 500 GB gives 20. Cleanup runs when that
						// value is below the threshold.
						double availablePercent = ( availableDiskSpace/totalDiskSpace) * 100;
						if(availablePercent < diskCleanUpPercent){
							logger.info("disk cleaning of old files...");
							// The whole folder array is purged, not just this folder, so two low
							// folders trigger two purges in one run.
							MergeUtil.purgeOldFiles(folderPaths, purgeFilesDuration);
							logger.info("disk cleaning of old files completed");
					    }	
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, so a failed run never reaches Quartz as a
			// JobExecutionException.
			logger.error("exception during disk cleanup: " + e.getMessage(), e);
		} 
	}

	/**
	 * Only logs; a purge already in progress keeps running.
	 */
	@Override
	public void interrupt() throws UnableToInterruptJobException {
		logger.info("disk cleanup scheduler interrupted");
		
	}

}
