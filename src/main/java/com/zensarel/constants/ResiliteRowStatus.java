/*
 * Encodes six row outcomes as codes 0 to 5, from FAILURE through CANCELED. It translates names to
 * codes and back by scanning a static HashMap filled from the constants.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResiliteRowStatus {

	/**
	 * FAILURE is 0, so a lookup result of 0 is a real status, unlike the -1 that getID(String)
	 * returns when nothing matches.
	 */
	FAILURE(0), SUCCESS(1), PROCESSING(2), INFO(3), WARNING(4), CANCELED(5);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(ResiliteRowStatus s : EnumSet.allOf(ResiliteRowStatus.class))
            lookup.put(s.name(), s.getID());
    }
    
    /**
     * Ignores case, so "Success" gives 1 and "canceled" gives 5.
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
	
    private ResiliteRowStatus(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }
}
