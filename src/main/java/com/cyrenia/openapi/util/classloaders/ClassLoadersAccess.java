package com.cyrenia.openapi.util.classloaders;

/**
 * Static access to {@link CachelessClassLoader} object. 
 */
public class ClassLoadersAccess
{
	/**
	 * Get access to specific {@link CachelessClassLoader} object.
	 * @return the {@link CachelessClassLoader} object.
	 */
	public static CachelessClassLoader getCachelessClassLoader()
	{
		// Returns null until setCachelessClassLoader has stored a loader.
		return myCachelessClassloader;
	}

	/**
	 * Set class loaders specialized for class loading without class reference caching.
	 * <b>The implementation MUST guarantee, that the class loader supports all the features
	 * the {@link CachelessClassLoader} interface declares.</b>
	 * This operation is allowed to be called only once.
	 * @param cachelessClassloader the class loader capable of class reference caching inhibition.
	 * @throws RuntimeException for multiple loader setting operation.
	 */
	public static void setCachelessClassLoader(CachelessClassLoader cachelessClassloader)
	{
		// Only a non-null loader blocks later calls; after null has been set, another call is
		// still accepted.
		if (myCachelessClassloader != null) {
			throw new RuntimeException();
		}
		myCachelessClassloader = cachelessClassloader;
	}

	/* Storage attributes */

	/**
	 * Specialized "cacheless" class loader object.
	 */
	private static CachelessClassLoader myCachelessClassloader = null;
}
