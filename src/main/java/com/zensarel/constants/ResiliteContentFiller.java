/*
 * Numbers five filler choices from 0 to 4, with ALL as 0. It converts names and codes either way
 * using a static HashMap built from the constants when the enum is initialised.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResiliteContentFiller {
	
	ALL(0),FILLER_1(1),FILLER_2(2),FILLER_3(3),FILLER_4(4);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    /**
     * Enum constants are built before this block runs, so each getID() here already returns its
     * code.
     */
    static
    {
        for(ResiliteContentFiller s : EnumSet.allOf(ResiliteContentFiller.class))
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
     * Returns the upper-case constant name, so 3 gives "FILLER_3". Codes outside 0 to 4 give null.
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
	
    private ResiliteContentFiller(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }

}
