package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciReferenceEnumeration;

public interface SciCppHelper extends SciLanguageHelper
{

	/**
	 * This method returns all the classes
	 * that have been declared as being a 
	 * friend of argument class.
	 * @param aClass
	 * @return SciReferenceEnumeration with all the friend 
	 * declarations of <i>aClass</i>
	 */
	SciReferenceEnumeration friendClasses(SciClass aClass);

	/**
	 * Each entry may be a DIRECT_INIT_BASE_OR_MEMBER expression, the kind for base or member
	 * initializers.
	 */
	SciExpressionList getConstructorInitializerList(SciOperation aConstructor);


	String getTemplateParamText(SciClass aClass);

	/**
	 *
	 * @return true if object's declaration comes from a macro, false otherwise
	 */
	boolean isObjectFromMacro(SciObject object);

	boolean isInsideTypedef(SciClass aClass);
}
