/*
 * Maps the two preset kinds to integer codes and back. Each constant keeps its code, and a static
 * block copies every name and code into a HashMap. The static lookups scan that map, so getID and
 * getName are linear searches over two entries.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PresetType {
	GMC(2),
	INDD(1);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(PresetType s : EnumSet.allOf(PresetType.class))
            lookup.put(s.name(), s.getID());
    }
    
    /**
     * Compares case-insensitively, so "indd" gives 1. A null or unknown name gives -1, which no
     * constant uses.
     */
    public static int getID(String name) 
    {
    	for (Map.Entry<String, Integer> entry : lookup.entrySet()) {
    		if(entry.getKey().equalsIgnoreCase(name)){
    			return entry.getValue();
    		}
    	}
		return -1;
    }
    
    public static String getName(int code){
    	for (Map.Entry<String, Integer> entry : lookup.entrySet()) {
    		Integer i = entry.getValue();
    		if(i!=null && i.intValue() == code){
    			return entry.getKey();
    		}
    	}
		return null;
    }
    
    public static String getNames(){
    	String name = "";
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		name += me.getKey() + " ";
    	}
    	return name;
    }
	
    private PresetType(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }

}
