/*
 * Gives five constants the codes 0 to 4 in declaration order. It maps names to codes and back
 * through a map that the static block fills after every constant is created.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public enum BundleJobStatus {

	ALL(0),
	IDLE(1),
	RUNNING(2),
	CANCELING(3),
	CANCELED(4),
	;
	
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (BundleJobStatus s : EnumSet.allOf(BundleJobStatus.class))
			lookup.put(s.name(), s.getID());
	}
	
	private int code;

	BundleJobStatus(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}
	
	/**
	 * Compares names ignoring case, so getID("running") gives 2. No match, including a null name,
	 * gives -1.
	 */
	public static int getID(String name) {
		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		int id = -1;
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			if (entry.getKey().equalsIgnoreCase(name)) {
				Integer i = entry.getValue();
				id = i.intValue();
				break;
			}
		}
		return id;
	}
	
	/**
	 * A code with no match gives null.
	 */
	public static String getName(int code) {
		// getName(4) gives CANCELED; codes are unique, so the scan stops at the only match.
		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			Integer i = entry.getValue();
			if (i != null) {
				if (i.intValue() == code) {
					return entry.getKey();
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds the list by string concatenation in HashMap iteration order and ends it with a
	 * trailing space.
	 */
	public static String getNames() {
		String name = "";
		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> me = iterator.next();
			name = name + me.getKey() + AppConstants.SPACE;
		}

		return name;
	}
}
