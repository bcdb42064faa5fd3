/*
 * Import entry whose text can be read, checked and set.
 */
package com.cyrenia.openapi.sci;

public interface SciJavaImport extends SciObject{

	String getImportText();
	void setImportText(String myText);
	boolean canSetImportText(String myText);
}
