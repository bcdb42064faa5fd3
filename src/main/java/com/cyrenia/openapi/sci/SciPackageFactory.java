package com.cyrenia.openapi.sci;

/** 
 * Factory creating packages. An empty package needs to be created and filled step by step.
 **/
public interface SciPackageFactory {
    /**
     * Create a new empty {@link SciPackage} object.
     * 
     * @return a new {@link SciPackage}.
     **/

    public SciPackage newPackage();
}
