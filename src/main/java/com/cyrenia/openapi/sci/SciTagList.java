package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciTagEnumeration;

/** List with all the model tags.
 * This can be used to iterate over all tags or read the value from a tag.
 */
public interface SciTagList extends SciContainer {
    /** Iterates over all tags of a comment.
     * @return the enumeration for this tag container.
     */
    public SciTagEnumeration tags ();
    /** Iterates over all tags with the same name.
     * @return the enumeaarion for this tag container.
     */
    public SciTagEnumeration tags(String name);
    /** Locates a tag with the given name.
     * @param name name of the tag without '@' as first character
     * @return the tag or null if not found
     */
    public SciTag getTag (String name);

    /** Returns the value of a tag.
     * returns null if the tag doesn't exist.
     *
     * @param name the name of the tag.
     * @return the value of this tag, <code>null</code> if the tag does not exist.
     */
    public String getTagValue(String name);
    /** Sets the value of a given tag.
     *
     * @param name the name of the tag (not containing '@').
     * @param value the new value.
     */
    public void setTagValue(String name, String value);
    /** Check if a tag tag value can be set.
     * @param name the name of the tag (not containing '@').
     */
    public boolean canSetTagValue(String name);
    /** Gets the whole text as written in the comment.
     */
    public String getText();
   }
