/*
 * Gathers the program's shared constants in one class with no methods and no state: key strings,
 * file extensions with a leading dot and type names without one, folder and file names, job, group
 * and trigger name strings, status and request codes, date patterns and millisecond units. Every
 * field is public static final. The String and int fields are compile-time constants, so the
 * compiler copies their values into the classes that read them, and those classes must be
 * recompiled when a value changes. The two arrays are built when the class is initialised and are
 * not copied this way.
 */
package com.zensarel.constants;

public class AppConstants {

	public final static String APP_DATA = "APPDATA";

	/**
	 * The same text, bucketName, appears as the host label inside S3_URL_CONSTAINT, so this key
	 * and that template share one token.
	 */
	public static final String BUCKET_NAME = "bucketName";
	public static final String CANCELING_TASK_FAILED = "cancelingTaskFailed";
	// Properties file
	public static final String CONFIG = "config";
	public static final String MEMORY_CHECK_INTERVAL = "memoryCheckInterval";
	public static final String MAX_SERVER_JVM = "maxServerJvm";
	public static final String MEMORY_THRESHOLD_LIMIT = "memoryThresholdLimit";
	public static final String STOP_SERVER = "stopServer";

	public final static String SOAP_MANAGER = "soapManager";
	public final static String BUNDLE_DETAILS_JOB_DAO = "bundleJobDetailsDAO";
	public final static String SERVER_HEALTH_DAO = "serverHealthDAO";
	// XML
	public static final String DATA_FILE = "data.xml";

	/**
	 * SimpleDateFormat pattern: EEE and MMM are day and month names, d takes one or two digits,
	 * and HH is the 0 to 23 hour. The names follow the formatter's locale, so parsing fails on
	 * names written in another language.
	 */
	public static final String DATE_FORMAT = "EEE MMM d yyyy HH:mm:ss";

	public static final String DOCUMENT_FONTS_FOLDER = "Document Fonts";
	/**
	 * Holds the name of an environment variable rather than a path, and System.getenv with it
	 * returns null where that variable is not set.
	 */
	public static final String ENV_CATALINA_TMP = "CATALINA_TMPDIR";

	// File extensions

	public static final String EXT_CSV = ".csv";
	/**
	 * Every EXT_ value keeps its leading dot, unlike the TYPE_ and FILE_TYPE_ values further down.
	 * For report.pdf, endsWith(EXT_PDF) matches, while an equals check needs TYPE_PDF compared
	 * with the text after the last dot.
	 */
	public static final String EXT_RET = ".ret";
	public static final String EXT_RETZ = ".retz";
	public static final String EXT_DAT = ".dat";
	/**
	 * Holds the same .otf text as EXT_OTF, so equals cannot tell the two apart.
	 */
	public static final String EXT_FONT = ".otf";
	public static final String EXT_GIF = ".gif";
	public static final String EXT_GMC_PRESET = ".job";
	public static final String EXT_HTML = ".html";
	public static final String EXT_INDD = ".indd";
	public static final String EXT_INDD_PRESET = ".joboptions";
	public static final String EXT_JPEG = ".jpeg";
	public static final String EXT_JPG = ".jpg";
	public static final String EXT_LOG = ".log";
	public static final String EXT_OTF = ".otf";
	public static final String EXT_PDF = ".pdf";
	public static final String EXT_PNG = ".png";
	public static final String EXT_TXT = ".txt";
	public static final String EXT_WFD = ".wfd";
	public static final String EXT_XLS = ".xls";
	public static final String EXT_XML = ".xml";
	public static final String EXT_JSX = ".jsx";
	public static final String EXT_ZIP = ".zip";
	public static final String EXT_PGP = ".pgp";

	public static final String FOLDER_PATHS = "FOLDER_PATHS";
	public final static String FORCE_PING = "forcePing";

	// Servers/ type constants
	public static final String GMC = "GMC";

	public final static String HEARTBEAT_JOB_MANAGER = "heartbeatJobManager";
	public static final String HEARTBEAT_URI = "heartbeatURI";
	public static final String HTML_FILE_MAGIC_CODE = "<tab";
	// Implementation types
	public static final String IMPL_TYPE_COM4J = "COM4J";

	public static final String IMPL_TYPE_CORBA = "CORBA";

	// InDesign Server Manager
	public static final String INDESIGN_DESKTOP = "INDESIGN_DESKTOP";
	public static final String INDESIGN_DESKTOP_VER_CS4 = "6.0";
	public static final String INDESIGN_DESKTOP_VER_CS5 = "7.5";
	public static final String INDESIGN_SERVER = "INDESIGN_SERVER";
	/**
	 * Same 7.5 text as INDESIGN_DESKTOP_VER_CS5, so the version string alone does not separate
	 * desktop from server; INDESIGN_DESKTOP and INDESIGN_SERVER carry that difference.
	 */
	public static final String INDESIGN_SERVER_VER_CS5 = "7.5";
	public static final String INSTANCE = "instance";
	/**
	 * Field order matches java.util.Date.toString(), with z for the time-zone name and the year
	 * last. The single d still parses the two-digit days that toString prints.
	 */
	public static final String JSON_DATE_FORMAT = "EEE MMM d HH:mm:ss z yyyy";
	public static final String JSON_UTIL = "jsonUtil";
	// Locale Messages
	public static final String LOCALE_UTIL = "localeUtil";
	public static final String LOG_FILE_MAGIC_CODE = "2013";
	public static final String LOW_DISK_SPACE = "There is not enough space on the disk";
	public static final String MANIFEST_FILE = "manifest.xml";
	public static final String MANIFEST_MANAGER = "manifestManager";
	public static final String MASTER_EXCHANGE = "masterExchange";

	public static final String MASTER_PAGE_NAME = "masterPageName";
	public static final String MERGER = "merger";
	public static final String NAME = "name";
	public static final String PARA_HEADER_STYLE_NAME = "paraHeaderStyleName";
	public static final String PROOF_PDF_BUCKET_NAME = "proofPdfBucketName";
	public static final String MASTER_TASK_ID = "masterTaskId";
	public static final String CREATE_LAYERED_OUTPUT = "createLayeredOutput";
	public static final String PDF_EXPORT_FOLDER_NAME = "pdfexport";
	/**
	 * A PDF file begins with the characters %PDF, so this value can be checked against a file's
	 * first bytes. The check is case-sensitive.
	 */
	public static final String PDF_FILE_MAGIC_CODE = "%PDF";
	public final static String PING_AND_INIT_SERVER_THREAD = "pingAndInitServerThread";
	/**
	 * Ends in an underscore, as do SIK_BUNDLER_JOB_NAME, SIK_BUNDLER_TRIGGER_NAME,
	 * TIMEOUT_JOB_NAME and TIMEOUT_TRIGGER_NAME. Appending an id such as 42 gives
	 * job_ping_server_42, and splitting that on SPLITTER_UNDERSCORE puts the id in the last of
	 * four parts.
	 */
	public final static String PING_JOB_NAME = "job_ping_server_";
	public static final String PING_TRIGGER_NAME = "pingTriggerName";
	public static final String PORT_FILE = "PORT_FILE";
	public static final String PREFLIGHTER = "preFlighter";
	public static final String PRESET_BUCKET = "presetBucket";
	public static final String PRESET_FOLDER_NAME = "preset";
	public static final String PRESET_NAME = "presetName";
	public static final String PRESET_REMOTE_PATH = "presetRemotePath";

	// Purge Job
	public static final String PURGE_FILES_DURATION = "PURGE_FILES_DURATION";
	public static final String DISK_CLEANUP_PERCENT = "DISK_CLEANUP_PERCENT";
	public static final String PURGE_FILES_GROUP = "purgeFilesGroup";
	public static final String PURGE_FILES_JOB_NAME = "purgeFilesJobName";
	public static final String PURGE_FILES_TRIGGER_NAME = "purgeFilesTriggerName";

	public static final String DISK_CLEANUP_GROUP = "diskCleanupGroup";
	public static final String DISK_CLEANUP_JOB_NAME = "diskCleanupJobName";
	public static final String DISK_CLEANUP_TRIGGER_NAME = "diskCleanupTriggerName";

	public static final String REMOTE_FILE_NAME = "remoteFileName";
	public static final String REMOTE_PATH = "remotePath";
	/**
	 * In an SQL LIKE clause each % matches any run of characters, including none. The pattern
	 * therefore matches any value that contains Initial anywhere, and case handling depends on the
	 * database.
	 */
	public static final String RESUBMIT_TASK_FILTER = "%Initial%";
	public static final String S3_MANAGER = "s3Manager";
	public static final String SERVER = "server";
	public static final String SERVER_DAO = "serverDAO";
	public static final String SERVER_EXCHANGE = "serverExchange";

	public static final String SERVER_ID = "serverId";

	public static final String SERVER_PING_GROUP = "serverPingGroup";
	public static final String SERVER_TIMEOUT_GROUP = "server_timeout_group";

	public static final String SIK_BUNDLER_GROUP = "sik_bundler_group";
	public static final String SIK_BUNDLER_JOB_NAME = "job_sik_bundler_";
	public static final String SIK_BUNDLER_TRIGGER_NAME = "trigger_sik_bundler_";

	public static final String SIK_NOTIFICATION_AUTO = "AUTO";
	public static final String SIK_NOTIFICATION_MANUAL = "MANUAL";

	/**
	 * An underscore has no special meaning in a regular expression, so String.split with this
	 * value splits on the literal character.
	 */
	public static final String SPLITTER_UNDERSCORE = "_";
	public static final String STOP_SERVER_HEARTBEAT_THREAD = "stopServerHeartbeatThread";

	public static final String STOP_SERVER_THREAD = "stopServerThread";

	/**
	 * The file name contains spaces, as does DOCUMENT_FONTS_FOLDER, so a path built from either
	 * must be quoted when it passes through a shell.
	 */
	public static final String TANS_TABLE_FILE = "Adobe Tags TransTable.txt";
	public static final String TASK_BUNDLE_MANIFEST = "MANIFEST";
	public static final String TASK_BUNDLE_SOFT_PROOF = "SOFT_PROOF";
	public static final String TASK_CANCELED = "taskCanceled";
	public static final String TASK_CODE = "taskCode";
	public static final String MASTER_TASK_CODE = "masterTaskCode";
	public static final String TASK_GROUP = "task_group";
	public static final String TASK_ID = "taskId";
	public static final String TASK_MANAGER = "taskManager";
	public static final String TASK_STATUS = "taskStatus";
	public static final String TEMPLATE_MANAGER = "templateManager";
	public static final String TEXT_FRAME_TAG_NAME = "tagged";
	public static final String TEXTLINKS = "textLinks";
	public static final String TIMEOUT_JOB_NAME = "job_timeout_server_";
	public static final String TIMEOUT_TRIGGER_NAME = "trigger_timeout_server_";

	// File extensions without dot

	public static final String TYPE_CSV = "csv";
	public static final String TYPE_INDD = "indd";
	public static final String TYPE_PDF = "pdf";
	public static final String TYPE_WFD = "wfd";
	public static final String TYPE_ZIP = "zip";

	public static final String TYPE_TXT = "txt";
	public static final String UPLAODED_FILE = "uploadedFile";
	public static final String VALUE = "value";
	public static final String WELCOMEKIT = "WELCOMEKIT";
	/**
	 * ZIP archives begin with the letters PK, so a file whose first two bytes match this value is
	 * read as an archive.
	 */
	public static final String ZIP_FILE_MAGIC_CODE = "PK";

	public static final String MAPPING_TYPE_IMAGE = "image";
	public static final String MAPPING_TYPE_TEXT = "text";
	public static final String MAPPING_TYPE_NONE = "none";

	// Compositor Folder Names
	public static final String LAYERED_PDF_FOLDER = "Layered_Pdf";
	public static final String MAPPER_PDF_FOLDER = "Mapper_Pdf";
	public static final String VARIABLE_MAP_PDF_FOLDER = "Variable_Map_Pdf";
	public static final String TEMPLATE_PDF_FOLDER = "Template_Pdf";
	public static final String MAPPER_TEXT_DEFAULT_NAME = "mapper.txt";

	// Layered pdf constants
	public static final String DOUBLE_QUOTES = "\"";
	/**
	 * This is a bare line feed, not the platform line separator, so text joined with it keeps
	 * single-character line ends on every system.
	 */
	public static final String NEW_LINE = "\n";

	// Compare files
	public static final String COMPARE_JOB_LOG = "job.log";
	public static final String COMPARE_RESULTS_ZIP = "results.zip";
	public static final String COMPARE_DIFFERENCE_PDF = "difference.pdf";
	public static final String COMPARE_TEXT_DIFFERENCE_HTML = "text_difference.html";
	
	// Time
	public static final int SECOND = 1000;
	public static final int MINUTE = 60 * 1000;
	public static final int HOUR = 60 * 60 * 1000;
	public static final String REQUEST = "request";
	public static final String COMBINE = "combine";
	
	/**
	 * Same text as BUILD_TYPE_EDITOR, so the two cannot be told apart by value.
	 */
	public static final String EDITOR = "EDITOR";
	public static final String BUILD_VERSION_EDITOR = "EditorVersion";
	public static final String BUILD_VERSION_SERVER = "ServerVersion";
	
	public static final String ASSETS_FOLDER_NAME="assets";
	/**
	 * Equals TYPE_ZIP, just as FILE_TYPE_INDD equals TYPE_INDD, so either constant gives the same
	 * comparison result.
	 */
	public static final String FILE_TYPE_ZIP = "zip";
	public static final String FILE_TYPE_INDD = "indd";
	public static final String FILE_TYPE_SWF = "swf";
	/**
	 * Each enum's getNames appends this after every name, which leaves a trailing space on its
	 * result.
	 */
	public static final String SPACE=" ";
	public static final String LINKS_FOLDER="Links";
	//Folder path
	public static final String XML_FOLDER = "xml";
	public static final String VERSION_FOLDER = "version";
	public static final String XML_ASSET_FOLDER = "asset";
	public static final String PREVIEW_FOLDER = "preview";
	public static final String THUMBNAILS_FOLDER = "thumbnails";
	/**
	 * These relative folder names contain no separator. OUTPUT_FOLDER holds the same text as
	 * OUTPUT, XML_FOLDER the same as XML, and PDF_FOLDER the same as TYPE_PDF.
	 */
	public static final String OUTPUT_FOLDER = "output";
	public static final String PDF_FOLDER = "pdf";
	public static final String MANIFEST_FOLDER = "manifest";
	/**
	 * Same text as MANIFEST_FILE.
	 */
	public static final String MANIFEST_FILE_NAME = "manifest.xml";
	
	public static final String PROCESS_DOCUMENT_JSX_FILE = "processDocument.jsx";
	public static final String UPDATE_DOCUMENT_JSX_FILE = "updateDocument.jsx";
	public static final String ZENSAREL_MERGER_DOCUMENT_JSX_FILE = "ZensarelMerger.jsx";
	public static final String GENERATE_ASSET_DOCUMENT_JSX_FILE = "generateAssets.jsx";
	// JSX Generate Regex
	
	
	public static final String USER_ID_REGEX = "<USER_ID>";
	public static final String ASSET_ID_REGEX = "<ASSET_ID>";

	public static final String PROJECT_WORK_FOLDER = "work";

	//Links Type:
	public static final String FILE_TYPE_EPS = "eps";
	public static final String FILE_TYPE_DFONT = "dfont";
	public static final String FILE_TYPE_LST = "lst";
	public static final String FILE_TYPE_PS = "ps";
	public static final String FILE_TYPE_PNG = "png";
	public static final String FILE_TYPE_JPG = "jpg";
	public static final String FILE_TYPE_TIF = "tif";
	public static final String FILE_TYPE_PDF = "pdf";
	public static final String FILE_TYPE_GIF = "gif";
	public static final String FILE_TYPE_JPEG = "jpeg";
	public static final String FILE_TYPE_AI = "ai";
	public static final String FILE_TYPE_PSD = "psd";
	
	public static final String URI_ACTION="action";
	
	public static final String INDESIGN_ERROR_MESSAGE="Some editor indesign error found.";
	
	/**
	 * Holds ten lower-case extensions without dots; ai and psd are written as literals equal to
	 * FILE_TYPE_AI and FILE_TYPE_PSD. FILE_TYPE_DFONT and FILE_TYPE_LST are not included, and an
	 * upper-case input such as PDF matches only after it is lower-cased.
	 */
	public static final String[] LINKS_EXT ={FILE_TYPE_EPS,FILE_TYPE_PS,FILE_TYPE_PNG,FILE_TYPE_JPG,FILE_TYPE_TIF,FILE_TYPE_PDF,FILE_TYPE_GIF,FILE_TYPE_JPEG,"ai","psd"};
	
	//fonts_type
	public static final String FILE_TYPE_OTF="otf";
	public static final String FILE_TYPE_TTF="ttf";
	public static final String FILE_TYPE_TTC="ttc";
	public static final String FILE_TYPE_PFB="pfb";
	public static final String FILE_TYPE_PFM="pfm";
	
	/**
	 * Holds five font extensions without dots, while EXT_FONT and EXT_OTF carry the otf type with
	 * a dot.
	 */
	public static final String[] FONTS_EXT ={FILE_TYPE_OTF,FILE_TYPE_TTF,FILE_TYPE_TTC,FILE_TYPE_PFB,FILE_TYPE_PFM};
	
	public static final String MEMORY_JOB_GROUP = "server_memory_job_group";
	public static final String MEMORY_JOB_NAME = "server_memory_job_name";
	public static final String MEMORY_JOB_TRIGGER_NAME = "server_memory_triger_name";

	public static final String TASK_RESET_JOB_GROUP = "task_reset_job_group";
	public static final String TASK_RESET_JOB_NAME = "task_reset_memory_job_name";
	public static final String TASK_RESET_JOB_TRIGGER_NAME = "task_reset_memory_triger_name";
	
	// WelcomeKit Constants
	public static final String RESILITE_APP_PAGE_YES = "YES";
	public static final String RESILITE_APP_PAGE_NO = "NO";
	public static final String RESILITE_APP_PAGE_OPTIONAL = "OPTIONAL";
	public static final String PATH_TYPE_OUTBOUND = "OUTBOUND";
	public static final String PATH_TYPE_INBOUND = "INBOUND";
	public static final String PATH_TYPE_BACKUP = "BACKUP";
	public static final String PATH_TYPE_REPORT = "REPORT";
		
	// PluginAssistant Constants
	
	public static final String BUILD_NAME = "Build Name";
	public static final String BUILD_VERSION = "Build Version";
	public static final String SLAVE_VERSION = "Slave Version";
	
	public static final String TEMPLATES = "templates";
	public static final String OUTPUT = "output";
	public static final String ARTIFACTS = "artifacts";
	public static final String LOGS = "logs";
	public static final String HYPHEN = "-";
	/**
	 * String.split reads its argument as a regular expression in which a dot matches any
	 * character. Splitting a.b on this value therefore yields an empty array unless it is escaped
	 * or passed through Pattern.quote.
	 */
	public static final String DOT = ".";
	public static final String PROPERTIES = "properties";
	public static final String XML = "xml";
	public static final String PROPERTIES_DOT_TEMPLATE = "properties.template";
	public static final int POLL_TIMEOUT = 10;
	public static final int MIN_BUFFER_SIZE = 256;
	/**
	 * This stays a forward slash whatever File.separator is on the local machine, so remote paths
	 * keep one form on every host.
	 */
	public static final String REMOTE_PATH_SEPARATOR = "/";
	
	//Server Health Constants
	public static final String STATUS_DEAD = "DEAD";
	public static final String STATUS_ALIVE = "ALIVE";
	public static final String SCRIPT_TYPE_SH = "SH";
	public static final String SCRIPT_TYPE_BAT = "BAT";
	public static final String BUILD_SHUTDOWN = "SHUTDOWN";
	public static final String BUILD_DOWNLOAD = "DOWNLOAD";
	public static final String BUILD_UPGRADE = "UPGRADE";
	public static final String BUILD_TYPE_MERGESERVER = "MERGESERVER";
	public static final String BUILD_TYPE_EDITOR = "EDITOR";
	public static final String BUILD_UNZIP="UNZIP";
	public static final String BUILD_DEPLOY = "DEPLOY";
	public static final String TOMCAT_NAME="TOMCAT_SERVER";
	/**
	 * The host label of this template is the literal text bucketName, the same as BUCKET_NAME.
	 * Substituting a real bucket there gives a virtual-hosted S3 address over plain HTTP.
	 */
	public static final String S3_URL_CONSTAINT="http://bucketName.s3.amazonaws.com/";
	public static final String MASTER = "MASTER";
	
	//MergeServer Constants
	public static final String REQUEST_TYPE_MERGE = "MERGE";
	public static final String REQUEST_TYPE_COMBINE_PDF = "COMBINE_PDF";
	public static final String REQUEST_TYPE_INDD_ZIP = "INDD_ZIP";
	public static final String REQUEST_TYPE_PDF_ZIP = "PDF_ZIP";
	public static final String REQUEST_TYPE_MERGE_PDF = "MERGE_PDF";
	
	/**
	 * These are lower-case, unlike STATUS_ALIVE and STATUS_DEAD, and String.equals is
	 * case-sensitive, so Success would not match SUCCESS.
	 */
	public static final String SUCCESS="success";
	public static final String FAILED="failed";
	public static final String MASTERTASK_TIMEOUT_GROUP = "mastertask_timeout_group";
	
	/**
	 * The plus signs and comma are literal in SimpleDateFormat, so the text must carry a +
	 * wherever other patterns have spaces. KK is the 0 to 11 hour, read together with the aa AM/PM
	 * marker.
	 */
	public static final String JSON_PLUS_DATE_FORMAT="MMM+dd,+yyyy+KK:mm:ss+aa"; 
}
