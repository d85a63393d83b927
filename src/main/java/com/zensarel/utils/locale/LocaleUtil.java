package com.zensarel.utils.locale;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Utility methods to localize messages
 */
public class LocaleUtil {
	
	public ResourceBundle bundle = null;
	public Locale locale = null;
	public String localeValue;

	/**
	 * The key is the constant's name. Returns null until init has set a locale, and a missing key
	 * makes getString throw.
	 */
	public String getMessage(LocaleKey message) {
		String key = message.toString();
		String value = null;
		if(locale!= null ){
			bundle = ResourceBundle.getBundle( 
				    "localeutil",locale);
			if(bundle != null){
				value = bundle.getString(key);
			}
		}
		return value;
	}
	
	/**
	 * Function to fetch locale message for given key
	 * @param key
	 * @return
	 */
	public String getMessage(String key) {
		String value = null;
		if(locale!= null ){
			bundle = ResourceBundle.getBundle( 
				    "localeutil",locale);
			if(bundle != null){
				value = bundle.getString(key);
			}
		}
		return value;
	}
	
	/**
	 * Sets locale with given localeValue
	 */
	public void init() {
		// localeValue must look like language-country, for example en-US. Any part after the
		// second is ignored, and a value without a hyphen leaves locale null.
		if(this.localeValue != null) {
			String[] tokens = localeValue.split("-");
			if(tokens != null && tokens.length > 1) {
				String language = tokens[0];
				String country = tokens[1];		
				locale = new Locale(language, country);			
			}
		}		
	}
	
	/**
	 * Function to parse given message and get its localized matching message
	 * Ex: if the given message parameter is "This is an example in English" and provided locale is en-US 
	 * then the call parseAndGetLocalizedMessage("This is an example in English") will return "This is an example in English"
	 * @param String message to parse
	 * @return String message from locale resource bundle
	 */
	public String parseAndGetLocalizedMessage(String message) {
		String localeMessage = null;
		if(locale!= null ){
			bundle = ResourceBundle.getBundle("localeutil",locale);
			if(bundle != null){
				Set<String> keySet = bundle.keySet();
				if(keySet != null) {
					// Returns the first bundle value that occurs inside message. Key order is
					// unspecified, so if several values match, the one returned can vary. message
					// must not be null.
					for (String key : keySet) {
						if(key != null) {
							localeMessage = getMessage(key);
							if(localeMessage != null && message.contains(localeMessage)) {
								return localeMessage;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Sets locale value with given locale value in configurations
	 * @param localeValue
	 */
	public void setLocaleValue(String localeValue) {
		this.localeValue = localeValue;
	}
}
