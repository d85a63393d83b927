package com.zensarel.utils.process;

import com.sun.jna.Library;

/**
 * Facades Windows kernel API.
 */
public interface Kernel32 extends Library {
	/**
	 * Takes the Windows process handle read from a Process object and returns its numeric process
	 * id.
	 */
	int GetProcessId(Long hProcess);
}
