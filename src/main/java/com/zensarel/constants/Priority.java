/*
 * Ties three priority levels to integer codes, where HIGH is 1, NORMAL 2 and LOW 3. It converts
 * between names and codes through a static name-to-code HashMap that is filled once when the enum
 * loads.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Priority {
	
	HIGH(1),
	LOW(3),
	NORMAL(2);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(Priority s : EnumSet.allOf(Priority.class))
            lookup.put(s.name(), s.getID());
    }
    
    public static int getID(String name) 
    {
    	for (Map.Entry<String, Integer> entry : lookup.entrySet()) {
    		if(entry.getKey().equalsIgnoreCase(name)){
    			return entry.getValue();
    		}
    	}
		return -1;
    }
    
    /**
     * Scans for the entry whose code equals the argument, so 2 gives "NORMAL" and 0 gives null.
     */
    public static String getName(int code){
    	for (Map.Entry<String, Integer> entry : lookup.entrySet()) {
    		Integer i = entry.getValue();
    		if(i!=null && i.intValue() == code){
    			return entry.getKey();
    		}
    	}
		return null;
    }
    
    /**
     * Joins all names with a space after each, in HashMap iteration order rather than declaration
     * order.
     */
    public static String getNames(){
    	String name = "";
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		name += me.getKey() + " ";
    	}
    	return name;
    }
	
	
    private Priority(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }

}
