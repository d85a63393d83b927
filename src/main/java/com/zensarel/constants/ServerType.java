/*
 * Names server kinds with integer codes and keeps two static maps: lookup maps each enum name to
 * its code, and serverTypeMap maps external type labels to an enum name. Both maps are filled in
 * one static block, and the static methods only read them. getIds returns the codes as a list.
 * valueOf(ServerType) resolves a constant back to itself by name.
 */
package com.zensarel.constants;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ServerType {

	ALL(0),
	COMPARE(2),
	GMC(3),
	EDITOR(5),
	INDD(1); //For indesign desktop and indesign server

	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
	/**
	 * Keys are matched exactly. Both INDESIGN_ labels fold into "INDD", and neither "ALL" nor
	 * "INDD" is itself a key.
	 */
	private static Map<String, String> serverTypeMap = new HashMap<String, String>(); 
    static
    {
        for(ServerType s : EnumSet.allOf(ServerType.class))
            lookup.put(s.name(), s.getID());
        serverTypeMap.put("INDESIGN_DESKTOP", "INDD");
        serverTypeMap.put("INDESIGN_SERVER", "INDD");
        serverTypeMap.put("GMC", "GMC");
        serverTypeMap.put("COMPARE", "COMPARE");
        serverTypeMap.put("EDITOR", "EDITOR");
    }
    
    /**
     * Performs a case-sensitive HashMap get, so "INDESIGN_SERVER" gives "INDD". By contrast,
     * "indesign_server", a plain enum name such as "INDD", or null each give null.
     */
    public static String getCategory(String type){
    	return serverTypeMap.get(type);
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
    
    /**
     * Returns a new list of all five codes (0, 1, 2, 3 and 5) in HashMap order. Callers may modify
     * the list without affecting the enum.
     */
    public static List<Integer> getIds() {
    	List<Integer> ids = new ArrayList<Integer>();
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		if(me != null){
    			ids.add(me.getValue());
    		}
    	}
    	return ids;
    }
	
    /**
     * Overloads the generated valueOf(String). With no toString override, the name round trip
     * returns the same constant, and null gives null.
     */
    public static ServerType  valueOf(ServerType serverType){
    	if(serverType == null){ 
    		return null;
    	}
    	try{
    		return ServerType.valueOf(serverType.toString());
    	}catch(IllegalArgumentException le){
    		
    	}
    	return null; 
    }
    
    private ServerType(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }
}
