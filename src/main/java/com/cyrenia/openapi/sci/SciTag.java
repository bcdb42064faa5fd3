package com.cyrenia.openapi.sci;

/**
 * The model representation of a javadoc tag.
 * A tag is made of a string name starting with @ and a variable length description
 * For example:
 * <br><code> @name name_of_method</code>
 * <ul>
 * <li><code> {&#064code boolean true}</code>
 * <li><code> &#064prerequired  index < MAX</code>
 */

public interface SciTag extends SciObject
   {
    /** 
     * Returns the name of this tag (the first space separated word
     * without "@"). The name of the tag may be even standalone.
     * @return the name of this tag.
     **/
    public String getName();
    /**
     * Pass the name without the leading "@", as getName returns it. Ask canSetName first.
     */
    public void setName(String name);
    /**
     * Tells is the tag can have the new name.
     * @param newName the new name
     * @return if the method is applicable
     */
    public boolean canSetName(String newName);

    /**
     * Gets the content following the first whitespace in the comment.
     * @return the value of this tag following its name.
     */
    public String getValue();
    /**
     * The value is the text after the first whitespace of the tag. Ask canSetValue with the same
     * text before setting.
     */
    public void setValue(String newValue);
    public boolean canSetValue(String newValue);
    /**
     * Returns the value as a reference in case it is a simple java reference (e.g. not {&#064link ...}.
     */
    public SciReference getValueAsReference();
   }
