/*
 * Mutable bean holding one image's link name, relative path, page item id and page item XML, an
 * overflow flag and a detail string. It only stores and returns these values: each String starts
 * as null and overflow starts as false until its setter is called.
 */
package com.zensarel.model.editor;

public class ImageModel
{
	private String linkName;
	private String relativePath;
	private String pageItemId;
	private String pageItemXML;
	private boolean overflow;
	private String detail;
	
	public String getLinkName()
	{
		return linkName;
	}
	public void setLinkName(String linkName)
	{
		this.linkName = linkName;
	}

	public String getRelativePath()
	{
		return relativePath;
	}
	public void setRelativePath(String relativePath)
	{
		this.relativePath = relativePath;
	}
	public String getPageItemId()
	{
		return pageItemId;
	}
	public void setPageItemId(String pageItemId)
	{
		this.pageItemId = pageItemId;
	}
	public String getPageItemXML()
	{
		return pageItemXML;
	}
	public void setPageItemXML(String pageItemXML)
	{
		this.pageItemXML = pageItemXML;
	}
	public boolean isOverflow()
	{
		return overflow;
	}
	public void setOverflow(boolean overflow)
	{
		this.overflow = overflow;
	}
	public String getDetail()
	{
		return detail;
	}
	public void setDetail(String detail)
	{
		this.detail = detail;
	}
	
	
}
