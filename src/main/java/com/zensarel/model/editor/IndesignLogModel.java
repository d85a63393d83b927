/*
 * Collects error and warning entries, each one a Detail holding a message and a line number. The
 * add methods create their list on first use, so the getters return null until an entry is added
 * or a list is set.
 */
package com.zensarel.model.editor;

import java.util.ArrayList;
import java.util.List;

public class IndesignLogModel
{
	private List<Detail> errors;
	
	private List<Detail> warnings;
	
	public static final String ERROR = "Error:";
	public static final String WARNING = "Warning:";
	public static final String LINE_NUMBER = "Line:";

	public List<Detail> getErrors()
	{
		return errors;
	}

	public void setErrors(List<Detail> errors)
	{
		this.errors = errors;
	}

	public List<Detail> getWarnings()
	{
		return warnings;
	}

	public void setWarnings(List<Detail> warnings)
	{
		this.warnings = warnings;
	}
	
	public void addErrors(String error, String lineNumber) throws Exception {
		if(errors == null) {
			// A list passed to setErrors is appended to in place, so it must support add.
			errors = new ArrayList<>();
		}
		Detail detail = new Detail();
		detail.setLineNumber(lineNumber);
		detail.setMessage(error);
		
		// Entries keep the order of the calls, and duplicates are kept too.
		errors.add(detail);
	}
	
	public void addWarnings(String warning, String lineNumber) throws Exception {
		if(warnings == null) {
			warnings = new ArrayList<>();
		}
		Detail detail = new Detail();
		detail.setLineNumber(lineNumber);
		detail.setMessage(warning);
		
		warnings.add(detail);
	}	
}
