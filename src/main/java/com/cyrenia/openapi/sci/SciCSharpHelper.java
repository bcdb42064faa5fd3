package com.cyrenia.openapi.sci;

import java.util.Enumeration;

/**
 * Helper interface for Microsoft .NET class model
 */
public interface SciCSharpHelper extends SciNetHelper
{
	/**
	 * Returns the initializer expression of the given constructor
	 */
	public SciExpression getConstructorInitializer(SciOperation aConstructor);

	/**
	 * Tag attributes are read and written by name; tagAttributeNames enumerates the names for a
	 * tag.
	 */
	public Enumeration tagAttributeNames(SciTag aTag);
	public String getTagAttributeValue(SciTag aTag, String anAttrName);
	public void setTagAttributeValue(SciTag aTag, String anAttrName, String anValue);
}
