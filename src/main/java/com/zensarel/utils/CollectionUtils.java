package com.zensarel.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Every converter returns null, not an empty collection, for a null or empty array, so callers
 * must null-check.
 */
public class CollectionUtils {

	/**
	 * Returns a list from string array
	 */
	public static List<String> convertStringArrayToList(String[] array) {
		List<String> orderedList = null;
		if (array != null && array.length > 0) {
			// Copied into an ArrayList so the result can grow, unlike the fixed-size Arrays.asList
			// view.
			orderedList = new ArrayList<String>(Arrays.asList(array));
		}
		return orderedList;
	}

	/**
	 * Returns a set from string array
	 */
	public static Set<String> convertStringArrayToSet(String[] array) {
		Set<String> set = null;
		if (array != null && array.length > 0) {
			// Duplicates collapse and iteration order is unspecified.
			set = new HashSet<String>(Arrays.asList(array));
		}
		return set;
	}

	/**
	 * get ordered list of string from given array
	 */
	public static List<String> getOrderedListFromStringArray(String[] array) {
		List<String> orderedList = null;
		if (array != null && array.length > 0) {
			orderedList = new LinkedList<String>(Arrays.asList(array));
		}
		return orderedList;
	}
	
	/**
	 * get ordered set of string from given array
	 */
	public static Set<String> getOrderedSetFromStringArray(String[] array) {
		Set<String> orderedSet = null;
		if (array != null && array.length > 0) {
			// Drops duplicates but keeps first-occurrence order, e.g. [b, a, b] gives [b, a].
			orderedSet = new LinkedHashSet<String>(Arrays.asList(array));
		}
		return orderedSet;
	}
}
