/*
 * Finds, measures, stops and logs operating system processes. A pid comes either from reflection
 * on a Process object or from a name match in the JavaSysMon process table, with a Windows
 * tasklist fallback. That pid then drives the Sigar queries for memory, file handles, threads and
 * CPU, and the kill routines. Sigar and JavaSysMon are built once on first use and kept in static
 * fields that every method shares. The process tree, however, is rebuilt on each lookup. Both kill
 * paths poll isProcessAlive once per AppConstants.SECOND for at most 120 rounds, and they report a
 * failure as the message error.restart.required.
 */
package com.zensarel.utils.process;

import com.jezhumble.javasysmon.JavaSysMon;
import com.jezhumble.javasysmon.OsProcess;
import com.jezhumble.javasysmon.ProcessInfo;
import com.zensarel.constants.AppConstants;
import com.zensarel.utils.MergeUtil;
import com.sun.jna.Native;
import com.sun.jna.Platform;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hyperic.sigar.Mem;
import org.hyperic.sigar.ProcCpu;
import org.hyperic.sigar.ProcFd;
import org.hyperic.sigar.ProcMem;
import org.hyperic.sigar.ProcState;
import org.hyperic.sigar.ResourceLimit;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(ProcessUtil.class);
	
	/**
	 * Created by the first getSigar call and reused by every Sigar-based query after that.
	 */
	private static Sigar gSigar;
	
	/**
	 * Created by the first getJavaSysMon call; both the process-table lookup and the process-tree
	 * lookup go through it.
	 */
	private static JavaSysMon gJavaSysMon;
	
	/**
	 * Replaced with a fresh tree snapshot on every getOsProcess call, so it only ever holds the
	 * latest one.
	 */
	private static OsProcess gOsProcess;
	
	/**
	 * Retrieves a numerical PID from operating system-specific <code>Process</code> instance.
	 * @param process
	 * @return
	 */
	public static int getPid(Process process) {
		// Stays 0 on platforms other than Windows and Linux, and when reflection fails; callers
		// treat 0 as "no pid".
		int pid = 0;
		if (Platform.isWindows()){
			try{
				// On Windows the private field named handle is read, cast to Long and handed to
				// GetProcessId, which maps the handle to a pid.
				Field f = process.getClass().getDeclaredField("handle");
				f.setAccessible(true);
				// The kernel32 library is loaded through JNA on each call, using the Kernel32
				// interface mapping.
				Kernel32 kernel32 = Native.loadLibrary("kernel32", Kernel32.class);
				pid = kernel32.GetProcessId((Long) f.get(process));
			}catch(Exception e){
				logger.error(e.getMessage());
			}
		} else if(Platform.isLinux()){
			try {
				// On Linux the pid is read directly from the private pid field; any reflection
				// failure is logged and the pid stays 0.
				Field f = process.getClass().getDeclaredField("pid"); 
				f.setAccessible(true);
				pid = (Integer) f.get(process);
			}catch(Exception e){
				logger.error(e.getMessage());
			}
		}
		return pid;
	}
	
	/**
	 * Names are trimmed and compared ignoring case, and the loop does not stop at a hit. If two
	 * entries match, the one later in the table wins.
	 */
	public static int getPid(String processName) {
		int pid = 0;
		try {
			ProcessInfo[] processes = getJavaSysMon().processTable();
			if (processes != null) {
				for (ProcessInfo processInfo : processes) {
					if(processInfo != null) {
						String name = processInfo.getName();
						if(name != null) {
							name = name.trim();
							if(!name.isEmpty() && name.equalsIgnoreCase(processName)) {
								pid = processInfo.getPid();
							}
						}
					}
				}
			}
			// Fallback used on Windows only, and only when the table gave no match: tasklist is
			// queried by image name and its PID entry is used.
			if(Platform.isWindows() && pid == 0) {
				Map<String, String> result = getProcesInfo(processName); 
				if(result != null && result.size() > 0) {
					String pidStr = result.get("PID");
					if(pidStr != null) {
						pid = MergeUtil.getNumberFromString(pidStr);
					}
				}
			}
		}
		catch(Exception e){
			// Every failure, including the tasklist error rethrown by getProcesInfo, is logged
			// here and leads to a return of 0.
			logger.error(e.getMessage());
		}
		return pid;
	}
	
	public static long getMaxFileHandlesCount() throws Exception {
		long maxOpenFiles = 0;
		try {
			// Gives the open-files limit as Sigar reports it. Although the method declares
			// Exception, failures are logged and 0 is returned.
			ResourceLimit resourceLimit = getSigar().getResourceLimit();
			if(resourceLimit != null) {
				maxOpenFiles = resourceLimit.getOpenFilesMax();
			}
		} catch (Exception e) {
			logger.error("Error fetching process max file handles info: " + e.getMessage());
		}
		return maxOpenFiles;
	}
	
	public static long getUsedFileHandlesCount(int pid) throws Exception {
		long usedFd = 0;
		try {
			// Gives the total number of descriptors Sigar counts for the pid; it is 0 when the
			// lookup fails.
			ProcFd procFd = getSigar().getProcFd(pid);
			if(procFd != null) {
				usedFd = procFd.getTotal();
			}
		} catch (Exception e) {
			logger.error("Error fetching process fd info for pid " + pid + ": " + e.getMessage());
		}
		return usedFd;
	}

	public static long getUsedMemory(int pid) throws Exception {
		long usedMemory = 0;
		try {
			// Sigar reports resident memory in bytes, and dividing by 1024 gives KB: 52428800
			// bytes become 51200 KB. Only this process is counted, not its children.
			ProcMem procMem = getSigar().getProcMem(pid);
			if(procMem != null) {
				// KB
				usedMemory = procMem.getResident() / 1024L;
			}
			logAppStatitics(usedMemory);
		} catch (Exception e) {
			logger.error("Error fetching process memory info for pid " + pid + ": " + e.getMessage());
		}
		return usedMemory;
	}
	
	/**
	 * Sums the resident memory of the process and its direct children, in KB.
	 * @param pid
	 * @return
	 * @throws Exception
	 */
	@Deprecated
	public static long getUsedMemoryDeprecated(int pid) throws Exception {
		long usedMemory = 0;
		// find searches a freshly built tree. A pid that is not in it leaves the result at 0 and
		// skips the child loop.
		OsProcess osProcess = getOsProcess().find(pid);
		if(osProcess != null) {
			ProcessInfo processInfo = osProcess.processInfo();
			if(processInfo != null){
				// KB
				usedMemory += processInfo.getResidentBytes() / 1024L;
				List<OsProcess> processList = osProcess.children();
				if(processList != null && processList.size() > 0) {
					for (OsProcess childProcess : processList) {
						if(childProcess != null) {
							processInfo = childProcess.processInfo();
							usedMemory += processInfo.getResidentBytes() / 1024L;
						}
					}
				}
			}
		}
		logAppStatitics(usedMemory);
		return usedMemory;
	}
	
	public static long getUsedMemory(Process process) {
		long usedMemory = 0;
		try {
			// A pid of 0 from a failed lookup is passed on unchanged, and the Sigar call that
			// follows decides the outcome.
			int pid = getPid(process);
			usedMemory = getUsedMemory(pid);
		} catch(Exception e) {
			logger.error(e.getMessage(), e);
		}
		return usedMemory;
	}
	
	public static long getUsedMemory(String processName) {
		long usedMemory = 0;
		try {
			int pid = getPid(processName);
			usedMemory = getUsedMemory(pid);
		} catch(Exception e) {
			logger.error(e.getMessage(), e);
		}
		return usedMemory;
	}
	
	public static boolean isProcessAlive(int pid) {
		try{
			logger.info("searching for process in task list with pid " + pid);
			// Scans Sigar's full pid list. If fetching the list fails, the error is logged and the
			// process is reported as not alive.
			long processIds[] = getSigar().getProcList();
			for(long processId : processIds) {
				if(processId == pid) {
					logger.info("process with pid " + pid + " found in tasklist");
					return true;
				}
			}
		} catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		logger.info("process with pid " + pid + " not found in tasklist");
		return false;
	}
	
	/**
	 * Returns false when any child's kill failed, and true when there are no children.
	 * Grandchildren are not visited.
	 */
	private static boolean killAllChildProcesses(int pid)
	{
		boolean success = true;
		OsProcess osProcess = getOsProcess().find(pid);
		if(osProcess != null) {
			ProcessInfo processInfo = osProcess.processInfo();
			if(processInfo != null){
				List<OsProcess> processList = osProcess.children();
				if(processList != null && processList.size() > 0) {
					for (OsProcess childProcess : processList) {
						if(childProcess != null) {
							Integer childPid = childProcess.processInfo().getPid();
							logger.info("killing child process " + childPid + " along its parent process " + pid);
							// Each child goes through the same polling killProcess, so one child
							// that won't die holds this loop for up to 120 rounds.
							boolean killed = killProcess(childPid);
							// Every child still gets a kill attempt after a failure, because
							// killProcess runs before the AND; a single false makes the result
							// false.
							success = success && killed;
							logger.info("killing process with pid " + childPid + " using sigar was " + killed);
						}
					}
				}
			}
		}
		return success;
	}
	
	/**
	 * Get the pids of all the child processes spawned by this Process 
	 * @param process
	 * @return
	 * @throws Exception 
	 */
	public static List<Integer> getChildProcessPids(Process process) throws Exception
	{
		try {
			// Returns null when the process is null, its pid is 0 or it is no longer running; only
			// a live positive pid reaches the tree lookup.
			if(process == null) {
				return null;
			}
			int pid = getPid(process);
			if(pid != 0){
				if(pid > 0 && isProcessAlive(pid)){
					return getChildProcessPids(pid);
				}
			}
		} catch (Exception e) {
			String detail = "Unable to fetch process pids: " + e.getMessage();
			logger.error(detail);
			// The new exception carries only the cause's message text, prefixed.
			throw new Exception(detail);
		}
		return null;
	}
	
	/**
	 * Fetch the pids of the direct child processes of the pid provided
	 * @param pid
	 * @return
	 * @throws Exception
	 */
	public static List<Integer> getChildProcessPids(int pid) throws Exception {
		// Returns an empty list, not null, when the pid is not in the tree or has no direct
		// children.
		List<Integer> pidList = new ArrayList<Integer>();
		OsProcess osProcess = getOsProcess().find(pid);
		if(osProcess != null) {
			ProcessInfo processInfo = osProcess.processInfo();
			if(processInfo != null){
				List<OsProcess> processList = osProcess.children();
				if(processList != null && processList.size() > 0) {
					for (OsProcess childProcess : processList) {
						if(childProcess != null) {
							Integer childPid = childProcess.processInfo().getPid();
							pidList.add(childPid);
						}
					}
				}
			}
		}
		return pidList;
	}
	
	public static boolean killProcess(int pid) {
		boolean success = false;
		try {
			// A non-positive pid or a process that is already gone returns false without any kill
			// attempt.
			if(pid > 0 && isProcessAlive(pid)) {
				// MergeUtil.killProcess runs on its own thread, so this thread can keep polling
				// liveness while the kill is in progress.
				Thread killPid = new Thread() {
	                public void run() {
	                	MergeUtil.killProcess(pid);
	                }
				};
				killPid.start();
				int count = 0;
				// Polls at most 120 times, one AppConstants.SECOND apart, and returns true as soon
				// as the pid leaves Sigar's list. Otherwise it ends with the last check's result.
				do {
					try	{
						Thread.sleep(AppConstants.SECOND);
						count++;
						success = !isProcessAlive(pid);
						if(success) { 
							break; 
						} else {
							logger.error("trying to kill process with id " + pid);
						}
					} catch (Exception e) {
						logger.error("trying to kill process with id " + pid + ": " + e.getMessage());
					}
				} while(count < 120);
				logger.info("killing process with pid " + pid + " using sigar was " + success);
			}
		} catch (Exception e) {
			logger.error("error while killing process with id " + pid);
			success = false;
		}
		return success;
	}
	
	/**
	 * Kill Process and all its child process from children to parent. 
	 * @param process
	 * @return
	 * @throws Exception
	 */
	public static boolean killProcessFromChildToParent(Process process) throws Exception {
		String message = "error during killing process";
		// Starts as true, so a null process, pid 0 or a parent that is already dead returns true
		// without killing anything.
		boolean success = true;
		try {
			if(process != null) {
				int parentPid = getPid(process);
				if(parentPid != 0){
					if(parentPid > 0 && isProcessAlive(parentPid)){
						success = killAllChildProcesses(parentPid);
						//Killing parent process from children to parent
						if(success && (parentPid > 0 && isProcessAlive(parentPid))) {
							success = killProcess(parentPid);
						}
						if(!success) {	
							logger.error(message + " with id " + parentPid);
							// Thrown inside the try, so the catch below logs it once more and
							// throws a fresh exception with the same text.
							throw new Exception("error.restart.required");
						}
					}
				}
			}
		} catch(Exception e) {
			message += ": " + e.getMessage();
			logger.error(message);
			throw new Exception("error.restart.required");
		}
		return success;
	}
	
	/**
	 * Kill process and all its child process from parent to children using taskkill.
	 * @param process
	 * @return
	 * @throws Exception
	 */
	public static boolean killProcessFromParentToChild(Process process) throws Exception {
		boolean success = true;
		String message = "error during killing process ";
		try {
			if (process != null) {
				int pid = getPid(process);
				if (pid != 0) {
					if (isProcessAlive(pid)) {
						// taskkill with /f /t force-kills the pid together with its whole child
						// tree; the process variable now refers to the taskkill run, not the
						// target.
						process = Runtime.getRuntime().exec("taskkill /pid "
								+ pid + " /f /t");
						int count = 0;
						do {
							int exitCode = -1;
							try {
								Thread.sleep(AppConstants.SECOND);
								count++;
								// exitValue throws IllegalThreadStateException while taskkill is
								// still running; that is logged and the loop keeps polling.
								exitCode = process.exitValue();
								// Exit code 0 or 128 ends the wait early; any other code keeps
								// polling until round 120.
								if (exitCode == 0 || exitCode == 128) {
									success = true;
									break;
								} else {
									logger.error("trying to kill process with id "
											+ pid + ", exit code is " + exitCode);
								}
							} catch (IllegalThreadStateException e) {
								logger.error("trying to kill process with id "
										+ pid + ", exit code is " + exitCode
										+ ": " + e.getMessage());
							}
						} while (count < 120);
						// The final result comes from the pid's liveness, not from taskkill's exit
						// code, so the value set inside the loop is overwritten.
						success = !isProcessAlive(pid);
						if (!success) {
							logger.error(message + " with id " + pid);
							throw new Exception("error.restart.required");
						}
					}
				}
			}
		} catch(Exception e) {
			message += ": " + e.getMessage();
			logger.error(message);
			throw new Exception("error.restart.required");
		}
		return success;
	}
	
	/**
	 * Logging all the required Memory and CPU statistics.
	 */
	public static void logSystemStatistics() {
		// Runs CPU, then JVM, then RAM. CPU errors are caught inside logCPUStatistics, while a
		// SigarException from the RAM step ends up here.
		try {
			logCPUStatistics();
			logJVMStatistics();
			logRAMStatistics();
		} catch (Exception e) {
			logger.error("unable to fetch system statistics: " + e.getMessage());
		}
	}

	/**
	 * Writes at debug level only, so nothing appears unless debug logging is on for this class.
	 */
	private static void logAppStatitics(long usedMemory) {
		logger.debug("##### \t\t\tAPP STATISTICS STARTS\t\t\t\t#####");
		logger.debug("USED MEMORY(KB): " + usedMemory);
		logger.debug("##### \t\t\tAPP STATISTICS ENDS\t\t\t\t#####");
	}

	private static void logCPUStatistics() {
		try {
			logger.debug("##### \t\t\tCPU STATISTICS STARTS\t\t\t\t#####");
			logger.debug("CPU PERCENTAGE: " + getSigar().getCpuPerc());
			logger.debug("CPU PHYSICAL: " + getSigar().getCpu());
			logger.debug("##### \t\t\tCPU STATISTICS ENDS\t\t\t#####");
		} catch(Exception e){
			logger.error("error during logging CPU statistics");
		}
	}

	private static void logJVMStatistics() {
		logger.debug("##### \t\t\tJVM STATISTICS STARTS\t\t\t\t#####");
		logger.debug("TOTAL AVAILABLE MEMORY(KB): " + Runtime.getRuntime().totalMemory()/1024);
		logger.debug("FREE MEMORY(KB): " + Runtime.getRuntime().freeMemory()/1024);
		logger.debug("##### \t\t\tJVM STATISTICS ENDS\t\t\t#####");
	}

	private static void logRAMStatistics() throws SigarException {
		logger.debug("##### \t\t\tSYSTEM STATISTICS STARTS\t\t\t\t#####");
		Mem system = getSigar().getMem();
		// The float cast comes before the division, which keeps fractions: 4294967296 bytes /
		// 1073741824 = 4.0 GB, and 1610612736 bytes gives 1.5.
		double freeRam = (float) system.getActualFree()/(1024*1024*1024);
		double usedRam = (float) system.getActualUsed()/(1024*1024*1024);
		logger.debug("ACTUAL USED(GB): " + usedRam);
		logger.debug("ACTUAL FREE(GB): " + freeRam);
		logger.debug("##### \t\t\tSYSTEM STATISTICS ENDS\t\t\t\t#####");
	}

	private static Sigar getSigar() {
		if(gSigar == null) {
			gSigar = new Sigar();
		}
		return gSigar;
	}
	
	private static JavaSysMon getJavaSysMon() {
		if(gJavaSysMon == null) {
			gJavaSysMon = new JavaSysMon();
		}
		return gJavaSysMon;
	}
	
	/**
	 * Rebuilds the whole process tree on each call, so every find and children lookup sees the
	 * processes as they are now.
	 */
	private static OsProcess getOsProcess() {
		gJavaSysMon = getJavaSysMon();
		gOsProcess = gJavaSysMon.processTree();
		return gOsProcess;
	}
	
	public static long getTotalMemory() throws Exception {
		Mem system = getSigar().getMem();
		if(system != null) {
			// Integer division in three steps truncates each time: 17179869184 bytes → 16777216 →
			// 16384 → 16.
			long total = system.getTotal()/1024;
			total = total/1024;
			total = total/1000;
			return total;
		}
		return 0;
	}
	
	public static long getProcessThreadCount(long pid) throws SigarException {
		// pid 0 short-circuits to 0 threads; every other value, negative ones included, goes to
		// Sigar.
		if (pid != 0) {
			ProcState procState = getSigar().getProcState(pid);
			if(procState != null) {
				return procState.getThreads();
			}
		}
		return 0;
	}
	
	public static double getCPUUsedPercentage(long pid) throws Exception {
		// Only positive pids are queried; every other pid yields 0.0.
		if (pid > 0) {
			ProcCpu cpu = getSigar().getProcCpu(pid);
			if(cpu != null) {
				return cpu.getPercent();
			}
		}
		return 0.0;
	}
	
	private static Map<String, String> getProcesInfo(String processName) throws Exception {
		try{
			// Runs tasklist filtered by image name in list format, so each output line has the
			// shape "key: value".
			String command = "tasklist /fi \"Imagename eq " + processName + "\" /fo list";
			Process proc = Runtime.getRuntime().exec(command);
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			BufferedReader stdError = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
			String s = null;
			Map<String, String> result = new HashMap<String, String>();
			// Standard output is read to its end before standard error is read.
			while ((s = stdInput.readLine()) != null) {
               if(s != null && !s.trim().isEmpty()) {
            	   // A line without a colon is skipped. For one with several colons, only the text
            	   // between the first and second colon is kept as the value.
            	   String[] tokens = s.split(":");
            	   if(tokens != null && tokens.length > 1) {
            		   // Commas are stripped from key and value, so a value such as 1,234 is
            		   // stored as 1234.
            		   String key = tokens[0].trim().replace(",", "");
            		   String value = tokens[1].trim().replace(",", "");
            		   result.put(key, value);
            	   }
               }
            }
			StringBuffer error = new StringBuffer();
			while ((s = stdError.readLine()) != null) {
               if(s != null && !s.trim().isEmpty()) {
            	   error.append(s + "\n");
               }
            }
			stdInput.close();
			stdError.close();
			// Any non-blank line on standard error becomes an exception, which the catch below
			// wraps with the "Unable to execute command" prefix.
			if(!error.toString().isEmpty()){
				throw new Exception(error.toString());
			}
			return result;
		}catch(Exception e){	
			String detail = "Unable to execute command: " + e.getMessage();
			logger.error(detail, e);
			throw new Exception(detail);
		}
	}
}
