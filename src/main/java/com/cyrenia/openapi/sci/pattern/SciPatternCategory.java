package com.cyrenia.openapi.sci.pattern;

/**
 * SciPatternCategory - Defines pattern categories. These values are used
 * by class, member and link pattern facades.  Patterns in the Source model 
 * are categorized as MEMBER, CLASS or LINK according to their
 * operational qualities. Pattern can be supplied with a category
 * during or after its creation in the <code>PropertyMap</code>.
 */
public interface SciPatternCategory {
    /**
     * Identifies MEMBER category.
     */
    public static final String  MEMBER     = "member";
    
    /** Identifies CLASS category.   */
    public static final String  CLASS      = "class";
    
    /** Identifies LINK category.    */
    public static final String  LINK       = "link";
}
