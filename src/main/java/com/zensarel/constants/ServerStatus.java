/*
 * Lists server states with codes 0 to 13, where ALL is 0. It converts between names and codes via
 * a static HashMap filled from the constants when the enum loads.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ServerStatus {

	/**
	 * Constants are not declared in code order, so ordinal() and compareTo follow declaration
	 * order while getID() gives the numeric code; for example, LOCKED is 1 but is declared sixth.
	 */
	ALL(0),
	ATTENTION_REQUIRED(7),
	AVAILABLE(2),
	BUSY(4),
	DEACTIVATED(13),
	LOCKED(1),
	LOW_DISK_SPACE(9),
	REBOOTING(12),
	RESTART_REQUIRED(8),
	RESTARTING(10),
	STARTING_UP(6),
	TIMED_OUT(5),
	UNAVAILABLE(3),
	UNSTABLE(11);

	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(ServerStatus s : EnumSet.allOf(ServerStatus.class))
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
     * Each code from 0 to 13 belongs to exactly one constant, so 13 gives "DEACTIVATED" and 14
     * gives null.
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
    
    public static String getNames(){
    	String name = "";
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		name += me.getKey() + " ";
    	}
    	return name;
    }
	
    private ServerStatus(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }
}
