package com.cyrenia.openapi.baseexpert;

import java.util.Enumeration;

/**
 * An ExpertRunner is a graphical user interface which helps the user to execute an expert.
 * This interface provides the basic capabilities of an expert runner, for example,
 * registration of experts.
 * <p/>
 * The implementator of this interface can choice what UI components (expert representatives)
 * will be used for visualization of created experts, for example:
 * <code>
 * <li> New Dialog </li>
 * <li> Main window </li>
 * <li> Context menu </li>
 * <li> Any of components could be the ExpertRunner...</li>
 * </code>
 *
 * @see ExpertRepresentative
 **/
public interface ExpertRunner {

    /**
     * Registers an expert representative in this expert runner.
     * <p/>
     * An expert handles an expert category which is intended as a grouping mechanism to better
     * select and give an overall semantic description of the resulting expert artifact.
     * <p/>
     * The ExpertRepresentative should be unregistered if a context loses an expert.
     *
     * @param rep The expert representative.
     * @see ExpertRepresentative
     */
    public void registerExpertRepresentative(ExpertRepresentative rep);


    /**
     * Unregister a connected expert representative
     *
     * @param rep An expert representative.
     * @see #registerExpertRepresentative
     */
    public void unregisterExpertRepresentative(ExpertRepresentative rep);

    /**
     * Returns an enumeration of expert representatives connected to expert runner.
     *
     * @return enumeration of connected expert representatives.
     */
    public Enumeration representatives();

    /**
     * builds expert runner
     */
    public void show();
}
