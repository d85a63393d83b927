/*
 * Checks the four array-to-collection helpers. The list forms keep order and duplicates. The plain
 * set drops duplicates, and the ordered set drops them but keeps first-seen order. The tests
 * expect null, not an empty collection, for null or empty input.
 */
package com.zensarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class CollectionUtilsTest {

	private static final String[] ARRAY = { "b", "a", "b" };

	@Test
	public void convertsArraysKeepingWhatEachPromises() {
		List<String> list = CollectionUtils.convertStringArrayToList(ARRAY);
		assertEquals(Arrays.asList("b", "a", "b"), list);
		// The add succeeds, so convertStringArrayToList returns a growable list.
		list.add("c");
		assertEquals(Arrays.asList("b", "a", "b"), CollectionUtils.getOrderedListFromStringArray(ARRAY));
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), CollectionUtils.convertStringArrayToSet(ARRAY));
		// Copying into an ArrayList exposes the iteration order: "b" comes before "a", the order
		// in which each first appears.
		assertEquals(Arrays.asList("b", "a"), new ArrayList<String>(CollectionUtils.getOrderedSetFromStringArray(ARRAY)));
	}

	@Test
	public void givesNullForNullOrEmpty() {
		String[] empty = {};
		assertNull(CollectionUtils.convertStringArrayToList(null));
		assertNull(CollectionUtils.convertStringArrayToList(empty));
		assertNull(CollectionUtils.convertStringArrayToSet(empty));
		assertNull(CollectionUtils.getOrderedListFromStringArray(empty));
		assertNull(CollectionUtils.getOrderedSetFromStringArray(null));
	}
}
