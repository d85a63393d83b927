/*
 * Assigns integer codes to task types and converts between names and codes through a name-keyed
 * HashMap built when the enum loads. Codes here are not unique: BATCH and INDD both carry 2.
 */
package com.zensarel.constants;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public enum TaskType
{
	ALL(0),
	BATCH(2),
	COMPARE(3),
	GMC(4),
	INDD(2),
	INTERACTIVE(1),
	WELCOMEKIT(5),
	NINDD(6),
	EDITOR(7);
	
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();
    static 
    {
        for (TaskType s : EnumSet.allOf(TaskType.class))
             lookup.put(s.name(), s.getID());
    }

    
    /**
     * Case-insensitive name match; "gmc" gives 4, and a null or unknown name gives -1.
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
     * One entry per constant in HashMap order, duplicates kept: nine values, with 2 appearing
     * twice.
     */
    public static List<Integer> getIds() 
	{ 
		List<Integer> ids = new ArrayList<Integer>(); 
		Set<Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, Integer> me = iterator.next();

			if (me != null)
			{
				ids.add(me.getValue());
			}
		}
		return ids;
	}
    /**
     * For 2 this returns whichever of BATCH or INDD the HashMap iterates to first, so callers
     * cannot rely on which name comes back; unused codes give null.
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
     * Every name followed by a space, in HashMap order.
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
    
	TaskType(int c)
	{
		code = c;
	}

	public int getID()
	{
		return this.code;
	}

	private int code;

}
