/*
 * Collects fixed string keys as public constants. It has no state or methods and serves only to
 * give other code one shared spelling for each key.
 */
package com.zensarel.constants;

/**
 * Each field is a compile-time constant, so its literal is copied into the classes that read it.
 * Changing a value reaches those classes only once they are recompiled.
 */
public final class ParamNamesConstaints {
	public static final String SLAVE_TYPE = "slaveType";
	public static final String TASK_CODE = "taskCode";
	public static final String TASK_ID = "taskID";
	public static final String PRESET_NAME = "presetName";
	public static final String PRESET_REMOTE_PATH = "presetRemotePath";
	public static final String PRESET_BUCKET = "presetBucket";
	public static final String OPERATION_TYPE = "operationType";
	public static final String TEXT_LINKS = "textLinks";
	public static final String SERVER_ID = "serverID";
	public static final String MASTER_PAGE_NAME = "masterPageName";
	public static final String PARA_HEADER_STYPE_NAME = "paraHeaderStyleName";
	public static final String REQUEST_TYPE = "reqeustType";
	public static final String REQUEST_ID = "requestId";
	public static final String ROW_RANGE = "rowRange";
	public static final String MASTER_TASK_CODE = "masterTaskCode";
	public static final String DELETE_TASK_FOLDER_FLAG = "deleteTaskFolders";
	public static final String USE_COMMON_TASK_DOWNLOAD_FOLDER = "useCommonTaskDownloadFolder";
	public static final String BUCKET_NAME = "bucketName";
	public static final String REMOTE_PATH = "remotePath";
	public static final String REMOTE_FILE_NAME = "remoteFileName";
	public static final String VERSION_ID = "versionId";
	public static final String REQUEST_NODE_SPLIT = "requestNodeSplit";
}
