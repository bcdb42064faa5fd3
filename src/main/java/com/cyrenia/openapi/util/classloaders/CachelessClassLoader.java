package com.cyrenia.openapi.util.classloaders;

/**
 * Class loading with disabled reference caching.
 */
public interface CachelessClassLoader
{
	/**
	 * Find class by the given fully qualified name without class reference caching. It may be
	 * retrieved from JAR or ZIP archive, if configured.
	 * All different references to the same class are loaded using the same class instance.
	 * @param cls fully qualified name of the loaded class
	 * @return loaded class
	 */
	Class forName(String cls);

	/**
	 * Find class from the given compiled java class file location without class reference caching.
	 * It may be retrieved from JAR or ZIP archive, if configured.
	 * All different references to the same class are loaded using the same class instance.
	 * @param file java class file location of the loaded class <b>WARNING:</b> The class in this file 
	 * must have been compiled with right-at-the-beginning (in other words: JavaSoft default) package name
	 * of the compiled file. Classes compiled with explicitly stated package name (by package statement or
	 * by -d option) have different package names against to the class file location.  
	 * @return loaded class
	 */
	Class forFile(String file);
}
