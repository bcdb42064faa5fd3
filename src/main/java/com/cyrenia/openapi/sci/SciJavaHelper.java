/*
 * Language helper adding Java queries over the model: the initializer blocks and anonymous classes
 * of a class, reading and setting a file's package statement, substatement tests and a class's
 * compiled name.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciClassEnumeration;
import com.cyrenia.openapi.sci.enum_.SciInitializerEnumeration;

public interface SciJavaHelper extends SciLanguageHelper
{	
	SciInitializerEnumeration initializers(SciClass aClass);	
	SciClass getAnonymousClass(SciNewExpression aNewExpression);
    SciClassEnumeration anonymousClasses(SciClass aClass);

    void setJavaPackageStatement(SciFile aFile, String aFileContent, String aPackageName);
	String getJavaPackageStatement(SciFile aFile);
	boolean isSubstatement(SciStatement aStatement);

    String getCompiledName(SciClass aClass);
}
