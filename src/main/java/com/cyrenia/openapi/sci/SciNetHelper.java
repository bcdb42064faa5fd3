package com.cyrenia.openapi.sci;

/** Contains methods to work with attribute sections.
 * <b>NOTE</b>: The <code>SciCodeBlock</code> at the moment stores also the doccomments!
 * In order to avoid this, the methods expect an owner at the moment, which can also be
 * a <code>SciCodeBlock</code>.
 */
public interface SciNetHelper extends SciLanguageHelper {
    /**
     * Gets the attribute section that belongs to a given owner (which should be either a member or the code block of a class).
     * @param owner the owner of the section
     * @param create if <code>true</code> then it is created if it does not exist (like the document comments)
     * @return the section (<code>null</code> if it does not exist) or if <code>create=true</code>, the newly created section.
     */
    public SciNetAttributeSection getAttributeSection(SciObject owner, boolean create);
    /**
     * Ask canAddAttributeSection with the same owner and create flag before calling this. As the
     * helper note says, the owner may also be a SciCodeBlock.
     */
    public SciNetAttributeSection addAttributeSection(SciObject owner, boolean create);

    /**
     * Checks that an attribute section can be added to the given parent.
     * @param owner the owner of the section
     * @param create if <code>true</code> then the attribute section will be added
     * @return true if the section can be added
     */
    public boolean canAddAttributeSection(SciObject owner, boolean create);
}
