/*
 * Checked exception that carries a string code and a detail message, and logs the detail as an
 * error when built from a message.
 */
package com.zensarel.exceptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZensarelException extends Exception{
	
	private static final long serialVersionUID = 1L;
	private String code=null;
	private String detail=null;
	private Logger logger = LoggerFactory.getLogger(ZensarelException.class);
	
	public ZensarelException(){
		super();
	}
	/**
	 * The given logger must be non-null, since the detail is logged through it right away.
	 */
	public ZensarelException(Logger logger, String code,String detail){
		super(detail);
		this.setCode(code);
		this.setDetail(detail);
		this.setLogger(logger);
		logger.error(detail);
	}

	/**
	 * Uses the default code and the class's own logger, which the field initializer has set before
	 * this body runs.
	 */
	public ZensarelException(String detail){
		super(detail);
		this.setCode("error.in.processing"); // TODO move it to constants
		this.setDetail(detail);
		this.setLogger(logger);
		logger.error(detail);
	}
	
	/**
	 * Leaves code and detail null and logs nothing.
	 */
	public ZensarelException(Throwable throwable) {
		super(throwable);
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public void setDetail(String detail)
	{
		this.detail = detail;
	}
	
	public void setLogger(Logger logger)
	{
		this.logger = logger;
	}
	
	public String getCode()
	{
		return this.code;
	}
	
	public String getDetail()
	{
		return this.detail;
	}

}
