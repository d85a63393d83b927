package com.zensarel.example;

import com.zensarel.job.purge.PurgeFilesJobManager;
import com.zensarel.utils.BarcodeUtil;
import com.zensarel.utils.FactoryCreator;
import com.zensarel.utils.editor.AppUtil;
import com.zensarel.utils.editor.PathResolverUtil;

import java.io.File;

/**
 * Plays the web application's part: lays out a task, zips its work folder, runs the purge job
 * manager on the work folder and encodes a USPS barcode.
 * Arguments: work folder, task code, USPS track, USPS route (may be left out).
 */
public class Example {

	public static void main(String[] args) throws Exception {
		String workFolder = args[0];
		String taskCode = args[1];
		String route = args.length > 3 ? args[3] : "";

		PathResolverUtil.setWorkFolder(workFolder);
		PathResolverUtil.createTaskAssetFolders(taskCode);
		File taskWorkFolder = PathResolverUtil.getTaskWorkFolder(taskCode);
		AppUtil.writeFile("written by the example\n", new File(taskWorkFolder, "notes.txt"));
		File zip = new File(PathResolverUtil.getTaskFolder(taskCode), taskCode + ".zip");
		AppUtil.zip(taskWorkFolder.listFiles(), zip.getAbsolutePath());
		System.out.println("zipped " + taskWorkFolder + " into " + zip);

		PurgeFilesJobManager purgeManager = new PurgeFilesJobManager();
		purgeManager.setSf(new FactoryCreator().createStdSchedulerFactory());
		purgeManager.start(new String[] { workFolder }, 30);
		System.out.println("started the purge of entries older than 30 days in " + workFolder);
		purgeManager.doCleanup();
		System.out.println("stopped the purge job manager");

		System.out.println("barcode: " + BarcodeUtil.getEncodedUSPS4CBBarcode(args[2], route));
	}
}
