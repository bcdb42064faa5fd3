package com.cyrenia.openapi.util.enum_;

import com.cyrenia.openapi.util.function.UnaryOperation;

import java.util.Enumeration;

/**
 * Filter enumeration.
 * Elements for which the filter yields null are skipped.
 */
public class FilterEnumeration implements Enumeration 
{
	/* Meta data methods */

	/** Constructor. */
	public FilterEnumeration(Enumeration source, UnaryOperation filter) 
	{
		mySource = source;
		myFilter = filter;
		myCurrent = null;
	}
	
	/* Enumeration implementation */

	public boolean hasMoreElements() 
	{
		next();
		return (myCurrent != null);
	}

	public Object nextElement() 
	{
		next();
		Object result = myCurrent;
		// Clearing the buffer makes the next call pull a new element from the source.
		myCurrent = null;
		return result;
	}

	/* Auxiliary methods */
	
	/**
	 * Get the next element (note: the filtered value, not the source enumeration value).
	 */
	private void next()
	{
		// A looked-ahead value is kept until nextElement hands it out, so repeated hasMoreElements
		// calls consume nothing more.
		if (myCurrent != null) return;
		while (myCurrent == null && mySource.hasMoreElements()) 
		{
			// The filter result, not the source element, is stored, so a filter may also transform
			// values.
			myCurrent = myFilter.execute(mySource.nextElement());
		}
	}

	/* Storage */

	private Object myCurrent;
	private UnaryOperation myFilter;
	private Enumeration mySource;	
}
