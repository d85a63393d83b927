/*
 * Rates server health with codes 1 to 5, from OKAY to UNSTABLE. It maps names to codes and back
 * through a static HashMap that the class builds once from its constants.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ServerHealthStatus {

	OKAY(1),
	RESTARTING(2),
	NOT_RESPONDING(3),
	THRESHOLD_EXCEEDED(4),
	UNSTABLE(5);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(ServerHealthStatus s : EnumSet.allOf(ServerHealthStatus.class))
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
     * No constant has code 0, so getName(0) returns null, just as any other unused code does.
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
     * Builds the string by repeated concatenation, adding each name plus a space in HashMap order.
     */
    public static String getNames(){
    	String name = "";
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		name += me.getKey() + " ";
    	}
    	return name;
    }
	
    private ServerHealthStatus(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }
}
