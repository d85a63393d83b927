/*
 * Runs both Quartz job managers on a temporary work folder and checks which entries were deleted,
 * but only after their scheduled job has actually run. Each test creates its own scheduler
 * factory, registers a RunListener on that factory's scheduler and then calls start. doCleanup
 * sits in a finally block, so it is reached even when an assertion fails. The folder list begins
 * with a missing path, so a run has to get past it. MergeUtil's digit reader is checked here too.
 */
package com.zensarel.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zensarel.job.disk.DiskCleanupJobManager;
import com.zensarel.job.purge.PurgeFilesJobManager;
import com.zensarel.utils.FactoryCreator;
import com.zensarel.utils.MergeUtil;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SchedulerFactory;
import org.quartz.listeners.JobListenerSupport;

public class JobManagersTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. With a duration of 2 days, entries back-dated by
	 * this much fall before the cut-off and fresh ones do not.
	 */
	private static final long THREE_DAYS = 3L * 24 * 60 * 60 * 1000;

	/**
	 * Counts the runs of the scheduler's jobs, so a test can wait for the job that start fired.
	 */
	private static class RunListener extends JobListenerSupport {
		/**
		 * The latch starts at one, so await returns after the first executed job. await then
		 * installs a new latch so the next run can be waited for on its own.
		 */
		CountDownLatch runs = new CountDownLatch(1);

		public String getName() {
			return "test run listener";
		}

		@Override
		public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
			runs.countDown();
		}

		void await() throws InterruptedException {
			// The test fails if no job finishes within 20 seconds, instead of hanging.
			assertTrue("the job did not run", runs.await(20, TimeUnit.SECONDS));
			runs = new CountDownLatch(1);
		}
	}

	private File oldEntry;
	private File oldFolder;
	private File newEntry;

	/**
	 * Builds work/ with old.txt and oldTask back-dated three days and new.txt left at the current
	 * time. oldTask's date is set after inner is created, because creating a child changes the
	 * folder's time. The missing path comes first, and its listing is null.
	 */
	private String[] folders() throws Exception {
		File folder = temp.newFolder("work");
		oldEntry = new File(folder, "old.txt");
		oldEntry.createNewFile();
		oldEntry.setLastModified(System.currentTimeMillis() - THREE_DAYS);
		oldFolder = new File(folder, "oldTask");
		new File(oldFolder, "inner").mkdirs();
		new File(oldFolder, "inner/file.txt").createNewFile();
		oldFolder.setLastModified(System.currentTimeMillis() - THREE_DAYS);
		newEntry = new File(folder, "new.txt");
		newEntry.createNewFile();
		return new String[] { new File(temp.getRoot(), "missing").getPath(), folder.getPath() };
	}

	/**
	 * Call this before start, so the run that start fires is counted.
	 */
	private RunListener listen(SchedulerFactory sf) throws Exception {
		RunListener listener = new RunListener();
		sf.getScheduler().getListenerManager().addJobListener(listener);
		return listener;
	}

	@Test
	public void purgeFilesJobManagerPurgesOldEntriesAtStart() throws Exception {
		PurgeFilesJobManager manager = new PurgeFilesJobManager();
		SchedulerFactory sf = new FactoryCreator().createStdSchedulerFactory();
		manager.setSf(sf);
		RunListener listener = listen(sf);
		try {
			manager.start(folders(), 2);
			listener.await();
			assertFalse(oldEntry.exists());
			assertFalse(oldFolder.exists());
			assertTrue(newEntry.exists());
			assertTrue(manager.stop());
		} finally {
			manager.doCleanup();
		}
	}

	@Test
	public void diskCleanupJobManagerPurgesOnlyBelowTheFreeSharePercent() throws Exception {
		DiskCleanupJobManager manager = new DiskCleanupJobManager();
		SchedulerFactory sf = new FactoryCreator().createStdSchedulerFactory();
		manager.setSf(sf);
		RunListener listener = listen(sf);
		try {
			String[] folders = folders();
			// Gives the free share of the temp disk in percent; for example, 40 GB usable of 100
			// GB gives 40.0.
			double freePercent = temp.getRoot().getUsableSpace() * 100.0 / temp.getRoot().getTotalSpace();
			// The threshold is one below the floor, e.g. 39 for 40.0. The free share is not below
			// it, so this run must leave the old entry in place.
			manager.start(folders, 2, (int) Math.floor(freePercent) - 1);
			listener.await();
			assertTrue(oldEntry.exists());
			// Start again replaces the schedule.
			manager.start(folders, 2, (int) Math.ceil(freePercent) + 1);
			listener.await();
			// The second start used one above the ceiling, e.g. 41 for 40.0. The free share is now
			// below the threshold, so this run deletes the old entries and keeps new.txt.
			assertFalse(oldEntry.exists());
			assertFalse(oldFolder.exists());
			assertTrue(newEntry.exists());
			assertTrue(manager.stop());
		} finally {
			manager.doCleanup();
		}
	}

	@Test
	public void getNumberFromStringReadsTheDigits() {
		assertEquals(1234, MergeUtil.getNumberFromString("1234"));
		// Non-digit characters are dropped, so "12345 K" gives 12345. A string with no digits,
		// such as "N/A", gives 0.
		assertEquals(12345, MergeUtil.getNumberFromString("12345 K"));
		assertEquals(0, MergeUtil.getNumberFromString("N/A"));
	}
}
