package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciAttributeEnumeration;
import com.cyrenia.openapi.sci.enum_.SciClassEnumeration;
import com.cyrenia.openapi.sci.enum_.SciInheritanceEnumeration;
import com.cyrenia.openapi.sci.enum_.SciMemberEnumeration;
import com.cyrenia.openapi.sci.enum_.SciOperationEnumeration;

/**
 * This interface represents <i>Class</i>, <i>Interface</i> and <i>Enum</i> in the source code model.
 */
public interface SciClass extends SciScope, SciElement{
	SciPackage getContainingPackage();
	SciClass getContainingClass();	

	SciMemberEnumeration members();
	SciAttributeEnumeration attributes();
	SciOperationEnumeration operations();
	SciClassEnumeration innerClasses();

	/**
	 * Each SciInheritance reports isImplementation(), which separates extends entries from
	 * implements entries.
	 */
	SciInheritanceEnumeration inheritances();

	/**
	 * This method returns classes that this class specializes.
	 */
	SciInheritanceList getExtendsList();

	/**
	 * This method returns interfaces that this class implements.
	 */
	SciInheritanceList getImplementsList();
	

	/**
	 * The namespace follows the get/set/can pattern; check canSetNamespace or canChangeNamespace
	 * before setNamespace.
	 */
	String getNamespace();
	void setNamespace(String aNamespace);
	boolean canSetNamespace(String aNamespace);
	boolean canChangeNamespace();

	/**
	 * Checks whether this class can be moved to the given package.
	 */
	boolean canMoveTo(SciPackage myPackage);
	
	/**
	 * Moves this class to the given package.
	 * @return the class at its new location
	 */
	SciClass moveTo(SciPackage myPackage);


}
