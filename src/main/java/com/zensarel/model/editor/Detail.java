package com.zensarel.model.editor;

/**
 * Data holder for one logged error or warning; both fields are null until set.
 */
public class Detail
{
	private String lineNumber;
	private String message;
	
	public String getLineNumber()
	{
		return lineNumber;
	}
	public void setLineNumber(String lineNumber)
	{
		this.lineNumber = lineNumber;
	}
	public String getMessage()
	{
		return message;
	}
	public void setMessage(String message)
	{
		this.message = message;
	}
}
