/*
 * Defines the fixed set of failure identifiers that the rest of the program passes around as plain
 * strings, with one public static final String per condition. Each value is a lowercase dotted
 * key. Most values start with "error.", but several do not, for example MODAL_DIALOG_OPEN,
 * WELCOMEKIT_TEMPLATE_ERROR and OVERFLOW, so a filter on that prefix would not catch them. No two
 * constants share a value, so each key maps back to exactly one constant.
 */
package com.zensarel.constants;

/**
 * The class holds no state and no methods, only constants, which callers reach statically.
 */
public class ErrorCode {

	/**
	 * Every field is a compile-time constant, so the Java compiler copies its value into each
	 * class that references it. After a value changes, every referencing class must be recompiled
	 * or it keeps the old string.
	 */
	public static final String APP_RESTART_FAILED = "error.app.restart.failed";

	public static final String BUCKET_CREATION_FAILED = "error.bucket.creation.failed";

	public static final String CANCELING_TASK_FAILED = "error.in.canceling.task";

	public static final String COMMUNICATING_MASTER_FAILED = "error.communicating.master.failed";

	public static final String CONNECTION_RETRY_LIMIT_EXCEEDED = "error.connection.retry.limit.exceeded";

	public static final String DB_FILE_INCORRECT_COLUMNS = "error.db.file.incorrect.columns";

	public static final String DB_FILE_MISSING = "error.db.file.missing";
	
	public static final String DB_FILE_MORE_RECORDS = "error.db.file.more.records";

	public static final String DB_FILE_NO_RECORD = "error.db.file.no.record";

	public static final String DELETION_FROM_S3 = "error.deletion.from.s3.failed";

	/**
	 * Unlike the other values, this one ends with a dot, so a key built by appending text after
	 * the dot will not equal this constant.
	 */
	public static final String DESIGN_MERGE_SCRIPT_RESPONSE = "error.design.merge.script.mps.";

	public static final String DOWNLOAD_FROM_S3_FAILED = "error.download.from.s3.failed";
	
	/**
	 * The value orders its words as bucket, status, s3, which differs from the constant name, so
	 * search for the value itself when tracing where this key is produced.
	 */
	public static final String CHECKING_S3_BUCKET_STATUS_FAILED = "error.checking.bucket.status.s3.failed";

	public static final String DOWNLOADING_ASSETS_FAILED = "error.downloading.assets.failed";

	public static final String DOWNLOADING_FONTS_FAILED = "error.downloading.fonts.failed";

	public static final String DOWNLOADING_OUTPUT_FAILED = "error.downloading.output.failed";

	public static final String ERROR_FETCHING_VERSION = "error.fetching.version";

	public static final String ERROR_FILE_NOT_FOUND = "error.file.not.found";

	public static final String ERROR_IN_PROCESSING = "error.in.processing";

	public static final String ERROR_IN_UPLOADING = "error.in.uploading";

	/**
	 * Three separate keys describe a missing resource: this one, TASK_RESOURCE_NOT_FOUND and
	 * RESOURCE_NOT_FOUND. Their values all differ, so a check for one never matches the others.
	 */
	public static final String ERROR_RESOURCE_NOT_FOUND = "error.resource.not.found";
	
	public static final String ERROR_TOO_LARGE_FILE="eroor.too.large.file";
	
	public static final String ERROR_UNABLE_TO_EXPORT_PDF="error.unable.to.export.pdf";
	
	public static final String ERROR_UNABLE_TO_EXPORT_INDD="error.unable.to.export.indd";

	public static final String FOLDER_CREATION_FAILED = "error.folder.creation.failed";

	public static final String FOLDER_INVALID = "error.folder.invalid";

	/**
	 * The value refers specifically to importing old logs, which is narrower than the constant
	 * name suggests.
	 */
	public static final String IMPORTING_FAILED = "error.importing.old.logs";

	public static final String INDD_FILE_MISSING = "error.indd.file.missing";

	public static final String INDD_FILE_MULTIPLE = "error.indd.file.multiple";

	public static final String INDD_FILE_SIZE_ZERO = "error.indd.file.size.zero";

	public static final String INDESIGN_CONFIG_FOLDER_DELETION_FAILED = "error.indesign.config.folder.deletion.failed";

	public static final String INDESIGN_CRASHED = "error.indesign.crashed";

	public static final String INDESIGN_EXCEPTION = "error.indesign.exception";

	public static final String INDESIGN_INITIALIZATION_FAILED = "error.indesign.initialization.failed";
	
	/**
	 * The value sits under the "error.indesign." group even though the constant name does not
	 * carry INDESIGN.
	 */
	public static final String UNSUPPORTED_TEMPLATE_VERSION = "error.indesign.unsupported.template.version";

	public static final String INSTANCE_NAME_NOT_FOUND = "error.instance.name.not.found";

	public static final String JOB_SCHEDULE_ASYNC = "error.job.schedule.async";

	public static final String JSON_FORMAT_INVALID = "error.invalid.json.format";

	public static final String LOG_FILE_INCORRECT_COLUMNS = "error.log.file.incorrect.columns";

	public static final String LOW_DISK_SPACE = "error.low.disk.space";

	public static final String MANIFEST_PARSING_FAILED = "error.manifest.parsing.failed";

	public static final String MERGING_PDF_FAILED = "error.merging.pdf.failed";

	public static final String MODAL_DIALOG_OPEN = "modal.dialog.open";

	public static final String MORE_THAN_TWO_PDF_JOB_FILE = "error.more.than.two.pdf.job.file";

	public static final String MULTIPLE_MANIFEST = "error.multiple.manifest.files.found";

	public static final String OUTPUT_DESTINATION_NOT_FOUND = "error.output.destination.not.found";

	public static final String PDF_JOB_FILE_MISSING = "error.pdf.job.file.missing";

	public static final String PREFLIGHTING_FAILED = "error.preflighting.failed";

	public static final String PRESET_NOT_FOUND = "error.preset.not.found";

	public static final String RESTART_REQUIRED = "error.restart.required";

	public static final String SCRIPT_TIMED_OUT = "error.script.timed.out";

	public static final String SERVER_BUSY = "error.server.busy";

	public static final String SERVER_NOT_FOUND = "error.server.not.found";

	public static final String SERVER_RESTARTED = "error.server.restarted";

	public static final String SERVER_TIMED_OUT = "error.server.timed.out";

	public static final String SERVER_UNAVAILABLE = "error.server.unavailable";

	public static final String SERVER_UNKNOWN = "error.server.unknown";

	public static final String SOFTPROOF_INITIALIZATION_FAILED = "error.softproof.initialization.failed";

	public static final String STOPPING_HEARTBEAT_FAILED = "error.stopping.heartbeat.failed";

	public static final String STOPPING_SERVER_FAILED = "error.stopping.server.failed";

	public static final String TASK_ALREADY_CANCELED = "error.task.already.canceled";

	public static final String TASK_CANCELED = "error.task.canceled";

	public static final String TASK_FINISHED = "error.task.finished";

	public static final String TASK_LOCKED = "error.task.locked";

	public static final String TASK_NOT_FINISHED = "error.task.not.finished";

	public static final String TASK_NOT_FOUND = "error.task.not.found";

	public static final String TASK_RESOURCE_NOT_FOUND = "error.task.resource.not.found";

	public static final String UPLOAD_FORMAT_INVALID = "error.upload.format.invalid";

	public static final String UPLOAD_TO_S3_FAILED = "error.upload.to.s3.failed";

	public static final String XML_NOT_FOUND = "error.xml.not.found";

	/**
	 * The value stops at "creation" without a "failed" suffix, so it does not follow the pattern
	 * of BUCKET_CREATION_FAILED and FOLDER_CREATION_FAILED.
	 */
	public static final String ZIP_CREATION_FAILED = "error.zip.creation";
	
	public static final String WELCOMEKIT_TEMPLATE_ERROR = "welcomekit.template.error";
	
	public static final String GENERATED_FILE_IS_OF_ZERO_KB = "generated.file.is.of.zero.kb";
	
	public static final String UNEXPECTED_TAG_IN_MANIFEST = "unexpected.tag.in.manifest";
	
	public static final String COMPARISON_CLIENT_TIMED_OUT = "error.comparison.client.timed.out";
	
	public static final String INVALID_PARAM_VALUE = "invalid.param.value";
	
	/**
	 * The two task-folder keys here start with "error.in.", while TASK_FOLDER_NOT_FOUND just below
	 * has no "error." prefix at all.
	 */
	public static final String ERROR_CREATE_TASK_FOLDER = "error.in.creating.task.folder";
	
	public static final String ERROR_DELETE_FOLDER = "error.in.deleting.task.folder";
	
	public static final String TASK_FOLDER_NOT_FOUND= "task.folder.not.found";
	
	public static final String ERROR_UNZIP="error.in.unzipping.file";
	
	public static final String UNSUPPORTED_FUNCTIONLAITY="unsupported.functionlaity";
	
	public static final String SCRIPT_EXECUTION_ERROR="script.execution.error";
	
	public static final String INVALID_NUMBER_OF_INDESIGN_FILE = "invalid.number.of.indesign.file";
	
	public static final String NO_INDESIGN_FILE_FOUND="no.indesign.file.found";
	
	public static final String MANIFEST_MISSING="manifest.missing";
	
	public static final String RESOURCE_NOT_FOUND = "resource.not.found";
	
	public static final String INVALID_NUMBER_OF_FILES = "invalid.number.of.files";
	
	public static final String OVERFLOW = "overflow";
	
	/**
	 * The value runs the whole phrase together as one segment, so the key has only two
	 * dot-separated parts.
	 */
	public static final String REMOTE_HOST_VALIDATION_FAILED = "remotehostvalidation.failed";
	
	/**
	 * The value names the output and S3 rather than a generic file, so it is a separate key from
	 * ERROR_FILE_NOT_FOUND.
	 */
	public static final String ERROR_FILE_NOT_FOUND_S3 = "error.output.not.found.from.s3";
	
	/**
	 * This is the only value with an uppercase letter, so a case-sensitive comparison such as
	 * String.equals must match the capital R exactly.
	 */
	public static final String COMBINE_REQUEST_FAILED = "combine.Request.failed";
}
