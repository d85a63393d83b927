/*
 * Maps each task status to an integer code and converts between names and codes. All codes are
 * distinct, ALL taking 0, so each code names at most one status. A static block fills a name-keyed
 * HashMap from the constants, and the lookup helpers walk that map linearly rather than indexing
 * by code.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public enum TaskStatus
{

	
	ALL(0),
	ATTENTION_REQUIRED(14),
	CANCELED(9),
	CANCELING(12),
	DOWNLOADING_ASSETS(10),
	ERROR_IN_PROCESSING(6),
	FINISHED(8),
	LOW_DISK_SPACE(17),
	OUT_OF_MEMORY(13),
	OUTPUT_NOT_FOUND(11),
	QUEUED(2),
	RESOURCE_NOT_FOUND(5),
	RESTART_REQUIRED(15),
	RESUBMITTED(19),
	RUNNING(7),
	SERVER_RESTARTED(16),
	SERVER_UNAVAILABLE(4),
	SUBMITTED(3),
	UNSTABLE(20),
	UPLOAD_FAILED(18),
	UPLOADING(1),
	DOWNLOADED_ASSETS(21),
	CONVERTING_TO_XML(22),
	CONVERTED_TO_XML(23),
	CONVERTING_TO_INDD(24),
	CONVERTED_TO_INDD(25),
	VERIFYING_XML(26),
	WAITING_FOR_INDESIGN(27),
	PREVIEW_INITIATED(28),
	PREVIEW_CREATED(29),
	UPLOADED(30),
	EXPORTING_IMAGE(31),
	EXPORTED_IMAGE(32),
	FETCHING_CELL_DETAILS(33),
	FETCHED_CELL_DETAILS(34),
	EXPORTING_EDITED_CONTENTS(35),
	EXPORTED_EDITED_CONTENTS(36),
	ERROR(37),
	FETCHING_FRAME_DETAILS(38),
	FETCHED_FRAME_DETAILS(39),
	EXPORTING_FRAME_DETAILS(40),
	EXPORTED_FRAME_DETAILS(41),
	EXPORTING_SHAPE(42),
	EXPORTED_SHAPE(43);

	
	
	// the below block is written, to get the enum name from enum id
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();
	/**
	 * Keys are exact constant names and values their codes; the map is filled once at class
	 * initialization and only read afterwards.
	 */
	static
	{
		for (TaskStatus s : EnumSet.allOf(TaskStatus.class))
			lookup.put(s.name(), s.getID());
	}

	/**
	 * Matches names ignoring case, e.g. "Running" gives 7; null or an unknown name gives -1, which
	 * no status uses.
	 */
	public static int getID(String name)
	{
		Set<Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Entry<String, Integer>> iterator = set.iterator();
		int id = -1;
		while (iterator.hasNext())
		{
			Map.Entry<String, Integer> entry = iterator.next();
			if (entry.getKey().equalsIgnoreCase(name))
			{
				id = entry.getValue();
				break;
			}
		}
		return id;
	}
	
	/**
	 * Since codes are unique the match is unambiguous: 37 gives "ERROR", and 44 or any unused code
	 * gives null.
	 */
	public static String getName(int code)
	{
		Set<Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, Integer> entry = iterator.next();
			Integer i = entry.getValue();
			if ((i != null) && i == code)
			{
				return entry.getKey();
			}
		}
		return null;
	}



	/**
	 * Space-separated list of every name in HashMap order, with a trailing space.
	 */
	public static String getNames()
	{
		String name = "";
		Set<Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, Integer> me = iterator.next();
			name = name + me.getKey() + " ";
		}
		return name;
	}
	

	TaskStatus(int c)
	{
		code = c;
	}

	public int getID()
	{
		return this.code;
	}

	private int code;
}
