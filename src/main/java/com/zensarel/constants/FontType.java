/*
 * Maps four font file kinds to integer codes and back. A static name-to-code map is filled once at
 * class load. getID(String) matches a name ignoring case and returns -1 when nothing matches,
 * including for null. getName(int) returns the name for a code, or null if there is none. getNames
 * joins all names, each followed by a space.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public enum FontType {
	
	OTF(1),
	PFB(4),
	PFM(2),
	TTF(3);
	
	
	private int code;

	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (FontType s : EnumSet.allOf(FontType.class))
			lookup.put(s.name(), s.getID());
	}

	/**
	 * Scans the entries instead of calling get, so that "ttf" matches TTF and yields 3.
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

	private FontType(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}

}
