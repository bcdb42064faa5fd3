package com.cyrenia.openapi.expert;

/**
 * The ExpertPage is special ExpertComponent that can hold other ExpertComponent's
 * or subset of other ExpertPages that are shown together on one page.
 *
 * @see ExpertModel
 */
public interface ExpertPage extends ExpertComponent {

    /**
     * Adds the specified expert component at the
     * end of this container.
     *
     * @param comp the component to be added
     * @param uiProperty UI propereties for expert component
     */
    public void addExpertComponent(ExpertComponent comp, Object uiProperty);


    /**
     * Removes the specified expert component from the container.
     *
     * @param comp component to be removed.
     */

    public void removeExpertComponent(ExpertComponent comp);

    /**
     * Returns the number of components in the container.
     */
    public int getExpertComponentCount();

    /**
     * Returns the component at the
     * specified index.  Returns <code>null</code> if
     * the index is out of bounds.
     *
     * @param i the index of the component to get.
     */
    public ExpertComponent getExpertComponent(int i);

}
