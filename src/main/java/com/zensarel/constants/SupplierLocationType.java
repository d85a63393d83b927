/*
 * Codes the three supplier location kinds 1 to 3. It converts between names and codes through a
 * static HashMap filled once from the constants.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SupplierLocationType {
	FTP(1),
	S3AMAZON(2),
	EMAIL(3);
	
	private int code;
	private static final Map<String,Integer> lookup = new HashMap<String,Integer>();
  
    static
    {
        for(SupplierLocationType s : EnumSet.allOf(SupplierLocationType.class))
            lookup.put(s.name(), s.getID());
    }
    
    /**
     * Case-insensitive, so "s3amazon" gives 2; null or any unmatched text gives -1.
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
    
    /**
     * Concatenates each name followed by a space, in HashMap order, so callers must trim the
     * result if they need no trailing space.
     */
    public static String getNames(){
    	String name = "";
    	for (Map.Entry<String, Integer> me : lookup.entrySet()) {
    		name += me.getKey() + " ";
    	}
    	return name;
    }
	
    private SupplierLocationType(int c) {
    	code = c;
    }

    public int getID() {
        return code;
    }
}
