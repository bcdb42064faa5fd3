package com.cyrenia.openapi.sci.pattern;

import com.cyrenia.openapi.util.propertyMap.PropertyMap;

/**
 * This interface represents the abstract pattern. It can be applied 
 * to <code>SciClass</code> making a pattern class, to parts 
 * (a member or a link) of the pattern class making a pattern member 
 * and a pattern link. The differences between applying the pattern
 * in different cases are defined by the pattern information stored
 * in the property set of the pattern instance.
 * The additional information is stored in the pattern property
 * in order to identify the kind of pattern and the way to apply it 
 * to the model items. The main information is telling which facade 
 * (the <code>CLASS</code>, <code>MEMBER</code> or <code>LINK</code>) 
 * to choose to apply the pattern.
 * getProperties method returns the pattern properties represented 
 * in <code>PropertyMap</code>. The names of the properties are 
 * defined by the <code>SciPatternProperty</code> interface.
 * Apply method applies the pattern to the model item.
 * @see PropertyMap
 * @see SciPatternProperty
 * @see SciPatternCategory
 */
public interface SciPattern {
    /**
     * Returns the properties represented in <code>PropertyMap</code> 
     * that the pattern holds in its map.
     * @return Pattern properties <code>PropertyMap</code>.
     * @see PropertyMap
     * @see SciPatternProperty
     */
    public PropertyMap getProperties();
    
    /**
    * Prepares pattern to apply. It can perform some tasks, inquire 
    * information from the UI or inform the user in the case of a problem 
    * with applying the pattern. If preparations succeeded, this method 
    * returns <code>true</code>, otherwise, it returns <code>false</code>. 
    * @return <code>true</code> if preparations succeeded.
    */
    public boolean prepare();

    /**
     * Returns <code>true</code> if the pattern can be applied.
     * @return <code>true</code> can be applied.
     */
    public boolean canApply();
    /**
    * This method is intended to apply the selected pattern to 
    * <code>SciClass</code> with <code>SciContainer</code>, 
    * <code>SciMember</code> with <code>SciClass</code>, 
    * or two <code>SciElement</code>s depending on pattern properties.
    */
    public void apply();
    
}
