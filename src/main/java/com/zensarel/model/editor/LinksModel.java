/*
 * Mutable bean carrying a page item's link name, relative path, id and XML, along with the project
 * XML, an image's name and URL, and a list of font names with a font CSS URL. It only stores and
 * returns these values, and each one starts as null.
 */
package com.zensarel.model.editor;

import java.util.List;

public class LinksModel
{
	private String linkName;
	private String relativePath;
	private String pageItemId;
	private String pageItemXML;
	private String projectXml;
	private String imageName;
	private String imageUrl;
	/**
	 * The getter returns the same list object the setter received, so a change made through either
	 * reference shows in both.
	 */
	private List<String> fontNames;
	private String fontCssUrl;
	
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
	public String getProjectXml()
	{
		return projectXml;
	}
	public void setProjectXml(String projectXml)
	{
		this.projectXml = projectXml;
	}
	public String getImageName()
	{
		return imageName;
	}
	public void setImageName(String imageName)
	{
		this.imageName = imageName;
	}
	public String getImageUrl()
	{
		return imageUrl;
	}
	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}
	public List<String> getFontNames()
	{
		return fontNames;
	}
	/**
	 * The list is stored as given; a null argument makes getFontNames return null.
	 */
	public void setFontNames(List<String> fontNames)
	{
		this.fontNames = fontNames;
	}
	public String getFontCssUrl()
	{
		return fontCssUrl;
	}
	public void setFontCssUrl(String fontCssUrl)
	{
		this.fontCssUrl = fontCssUrl;
	}
	
}
