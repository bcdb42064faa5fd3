package com.cyrenia.openapi.util.file;

import com.cyrenia.openapi.util.function.UnaryCondition;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Very simple file wildcard filter, which accepts all files with name, starting
 * with a prefix and ending with a suffix.<br>
 */
public class SimpleWildcardFilter implements FilenameFilter, UnaryCondition {

	/**
	 * Constructor

	 * @param mask pattern with optional wildcard '*'<br>
	 */
	public SimpleWildcardFilter(String mask) {
		// Only the first '*' splits the mask. Without a '*' the prefix is empty and the whole mask
		// becomes the suffix.
		int i = mask.indexOf('*');
		if (i > 0)
			myPrefix = mask.substring(0, i);
		else myPrefix = "";
		mySuffix = mask.substring(i + 1);
	}

	public boolean accept(File dir, String name) {
		// The length check keeps prefix and suffix from overlapping, so mask "ab*ba" rejects
		// "aba".
		return name.length() >= myPrefix.length() + mySuffix.length() &&
				name.startsWith(myPrefix) && name.endsWith(mySuffix);
	}

	public boolean execute(Object obj) {
		// Non-String input is rejected. The directory part is cut off before matching.
		if (!(obj instanceof String)) return false;
		
		String file = (String) obj;
		// start of the file name, just after the last separator
		int i = Math.max(file.lastIndexOf("/"), file.lastIndexOf("\\")) + 1;
		if (i < 0) i = 0;
		return accept(null, file.substring(i));
	}

	private String myPrefix;
	private String mySuffix;
}
