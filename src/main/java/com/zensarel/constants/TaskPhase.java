/*
 * Gives each task phase a fixed integer code and converts between codes and constant names. A
 * static block copies every name and code into a name-keyed HashMap, and the static helpers scan
 * that map linearly, returning -1 or null when nothing matches.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public enum TaskPhase
{
	/*
	 * Please add new tasks in alphabetical orders
	 */
	DISK_USAGE(15),
	DOWNLOADING_FROM_S3(12),
	ERROR(9),
	FINISHED(11),
	INFO(10),
	MEMORY_USAGE(14),
	MERGING(5),
	PACKAGING(7),
	PREFLIGHTING(3),
	PROCESSING(4),
	READY(8),
	SEARCHING(2),
	STOPPED(16),
	TO_PDF(6),
	UPLOADING_TO_S3(13),
	WAITING(1);



	// the below block is written, to get the enum name from enum id
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();
	/**
	 * Runs after all constants exist, so each getID() already holds its code.
	 */
	static
	{
		for (TaskPhase s : EnumSet.allOf(TaskPhase.class))
			lookup.put(s.name(), s.getID());
	}

	/**
	 * Case-insensitive: "waiting" gives 1; a null or unknown name gives -1.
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
	 * Example: 5 gives "MERGING"; a code no constant has gives null.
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
	 * Each name is followed by one space, so the result ends with a space; order follows the
	 * HashMap, not declaration.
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

	/**
	 * Null gives null; otherwise the constant is looked up again by its own name through the
	 * generated valueOf(String), with IllegalArgumentException turned into null.
	 */
	public static TaskPhase valueOf(TaskPhase taskPhase) 
	{
		if(taskPhase==null) return null;
		try{
			return valueOf(taskPhase.toString());
		} catch(IllegalArgumentException ex){
			return null;
		}
	}
	
	TaskPhase(int c)
	{
		code = c;
	}

	public int getID()
	{
		return this.code;
	}

	private int code;
}
