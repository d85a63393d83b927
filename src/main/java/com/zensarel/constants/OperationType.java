/*
 * Gives NONE the code 0 and PDF_EXPORT the code 1, and converts between names and codes through a
 * map filled at class load. Unknown names give -1 and unknown codes give null.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * Operation type for indesign
 */

public enum OperationType {
	
	NONE(0),
	PDF_EXPORT(1);
	
	
	private int code;

	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (OperationType s : EnumSet.allOf(OperationType.class))
			lookup.put(s.name(), s.getID());
	}

	/**
	 * Names must match apart from case: "pdf_export" yields 1, while "pdf-export" yields -1
	 * because of the hyphen.
	 */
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

	/**
	 * The result order comes from the HashMap and is not guaranteed, so it may be "NONE PDF_EXPORT
	 * " or the reverse, always with a trailing space.
	 */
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

	private OperationType(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}

}
