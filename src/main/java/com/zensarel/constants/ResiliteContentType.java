/*
 * Gives four content kinds the integer codes 0 to 3. Static lookups go from name to code and back,
 * all served by a HashMap that a static block fills from the constants.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResiliteContentType {

	ALL(0),STATIC(1),DYNAMIC(2),SIK(3);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(ResiliteContentType s : EnumSet.allOf(ResiliteContentType.class))
            lookup.put(s.name(), s.getID());
    }
    
    /**
     * A valid name can yield 0, as "all" does. Callers must therefore test for -1, not 0, to
     * detect an unknown or null name.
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
	
    private ResiliteContentType(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }

}
