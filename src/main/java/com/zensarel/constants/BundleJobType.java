/*
 * Assigns eleven constants the codes 0 to 10 in declaration order. It converts between names and
 * codes by scanning a name-to-code map filled in the static block.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public enum BundleJobType {
	ALL(0),
	SIK(1),
	COMMON(2),
	DIG_SIK(3), //DIGITAL SIK
	ERROR_CSV(4),
	URC_DUMP(5),
	SIK_CSV(6),
	// Resilite jobs
	RESILITE(7),
	BUNDLE(8),
	RESILITE_REPORT(9),
	RESILITE_LOOKUP(10),
	;
	
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (BundleJobType s : EnumSet.allOf(BundleJobType.class))
			lookup.put(s.name(), s.getID());
	}
	
	private int code;

	BundleJobType(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}
	
	/**
	 * Because the match ignores case, getID("dig_sik") gives 3, while unknown or null names give
	 * -1.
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
	 * Returns the one name that holds the code, or null for a code outside 0 to 10, such as 11.
	 */
	public static String getName(int code) {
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
	 * Every name is followed by SPACE, and HashMap iteration sets the order, so it can differ from
	 * the listing above.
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
