/*
 * Holds the string keys for task, server, status and error fields, so every user of them spells
 * the keys the same way.
 */
package com.zensarel.constants;

public class JSONConstants {
	
	public static final String CODE = "code";
	
	public static final String DETAIL = "detail";
	
	public static final String ERROR = "error";
	
	public static final String LOG_STATUS_ID = "logStatusId";
	
	public static final String S3_OUTPUT_PATH = "s3OutputPath";
	
	public static final String SERVER_ID = "serverID";
	
	public static final String SERVER_TYPE = "serverType";
	
	public static final String STATUS_ID = "statusId";
	
	public static final String SUBTASK_ID = "subTaskId";
	
	public static final String TASK_CODE = "taskCode";
	
	/**
	 * This has the same value as DETAIL, so both constants address one key, and writing through
	 * one overwrites the other in any map keyed by these strings.
	 */
	public static final String TASK_DETAIL = "detail";
	
	public static final String TASK_ID = "taskId";
	
	public static final String TASK_PHASE_ID = "taskPhaseId";

}
