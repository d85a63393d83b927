/*
 * Numbers three script kinds 1 to 3. It converts between names and codes using a static HashMap
 * that a static block fills once from the constants.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ScriptTypeConstant {
	
	MERGER(1),
	WELCOMEKIT(2),
	EDITOR(3);

	private int code;
	/**
	 * Maps each name to its code. The shown code writes to it only in the static block below and
	 * never changes it afterwards.
	 */
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();  
    static
    {
        for(ScriptTypeConstant s : EnumSet.allOf(ScriptTypeConstant.class))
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
     * 3 gives "EDITOR", while 0 or 4 give null.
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
	
    private ScriptTypeConstant(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }

}
