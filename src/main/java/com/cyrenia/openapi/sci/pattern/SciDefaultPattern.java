package com.cyrenia.openapi.sci.pattern;

/**
 * This interface defines standard pattern names. Each defined pattern
 * name is placed in the variable of type <code>String</code>.
 * @see SciPatternManager
 */
public interface SciDefaultPattern {
    /**
     * Each constant's string value is the pattern name itself.
     */
    final static String CLASS = "Class";
    final static String INTERFACE = "Interface";
    final static String ATTRIBUTE = "Attribute";
    final static String OPERATION = "Operation";
    final static String CONSTRUCTOR = "Constructor";
    final static String DESTRUCTOR = "Destructor";
}
