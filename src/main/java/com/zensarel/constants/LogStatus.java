/*
 * Assigns each status a fixed code from 1 to 12 and converts between names and codes. A
 * name-to-code map built at class load backs three lookups: a case-insensitive getID(String) that
 * returns -1 on no match, getName(int) that returns null on no match, and getNames, which joins
 * all names with spaces.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public enum LogStatus {
	
	/**
	 * The constants are listed alphabetically, not by code, so ordinal() does not follow the
	 * codes: ERROR has ordinal 0 but code 10, while WAITING has code 1.
	 */
	ERROR(10),
	INFO(12),
	MERGING(5), 
	OK(11),
	PACKAGING(7),
	PREFLIGHTING(3),
	PROCESSING(4),
	READY(8),
	SEARCHING(2), 
	TO_PDF(6),
	WAITING(1),
	WARNING(9);

	private int code;

	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (LogStatus s : EnumSet.allOf(LogStatus.class))
			lookup.put(s.name(), s.getID());
	}

	public static int getID(String s) {

		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		int id = -1;

		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			if (entry.getKey().equalsIgnoreCase(s)) {
				id = entry.getValue();
				break;
			}
		}
		return id;
	}

	/**
	 * getName(0) and getName(13) return null, since the codes run from 1 to 12 without gaps.
	 */
	public static String getName(int s) {

		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			Integer i = entry.getValue();
			if(i!=null && i == s) {
				return entry.getKey();
			}
		}
		return null;
	}

	public static String getNames() {
		String name = "";
		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> me = iterator.next();
			name = name + me.getKey() + " ";
		}
		return name;
	}

	private LogStatus(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}

}
