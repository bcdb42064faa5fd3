package com.cyrenia.openapi.expert;

import com.cyrenia.openapi.expert.event.ExpertModelListener;
import com.cyrenia.openapi.util.properties.IProperties;

import java.util.Enumeration;

/**
 * The goal of the ExpertModel is to capture only the semantic information(the context)
 * dealt by an expert. The context defines the behaviour of the page control
 * logic. The context can be a collection of named properties  that the expert stores
 * during execution.
 * <p/>
 * It captures the domain semantic that the expert has handled. Because of this
 * the expert model doesn't use any direct graphical control to the expert pages.
 **/
public interface ExpertModel {

    /**
     * Appends the specified expert component to the end of this model.
     *
     * @param c          the component to be added.
     * @param properties the specified properties
     * @see ExpertComponent
     */
    public void addExpertComponent(ExpertComponent c, Object properties);

    /**
     * Appends the specified expert component to the end of this model.
     *
     * @param c the component to be added.
     * @see ExpertComponent
     */
    public void addExpertComponent(ExpertComponent c);

    /**
     * Gets the expert component following this model's current expert component.
     */
    public ExpertComponent getNextExpertComponent();

    /**
     * Gets the expert component previous to this model's current expert component.
     */
    public ExpertComponent getPreviousExpertComponent();

    /**
     * Gets the current expert component.
     *
     * @return current expert component
     */
    public ExpertComponent getExpertComponent();

    /**
     * Sets the current expert component.
     */
    public void setExpertComponent(ExpertComponent expertComponent);

    /**
     * Adds the specified expert model listener.
     */
    public void addExpertModelListener(ExpertModelListener listener);

    /**
     * Removes the ExpertModelListener from listener list.
     *
     * @param l listener that must be removed.
     */
    public void removeExpertModelListener(ExpertModelListener l);

    /**
     * A supported expert actions mask.<br>
     * The expert model must contain only those components which corresponds to mask.<br>
     * For example: a <code>ExpertModel</code> supports a next expert action's<br>
     * for sequential model all expert components must have a support for back button<br>
     * for multiselector model the next button must not be present
     * etc.
     *
     * @return a mask.
     */
    public int getSupportedExpertActionMask();

    /**
     * A current expert action's mask.<br>
     * It is dependent on type of expert component, on it's position<br>
     * in case of multiselector model it is also dependent of current squence<br>
     * in case of sequential model there can be also be a dependence on current state
     * etc.<br>
     *
     * @return a mask.
     */
    public int getEnabledExpertActionMask();

    /**
     * Gets an enumeration of all the components in this model.
     */
    public Enumeration expertComponents();

    /**
     * Gets an enumeration of the property names which are required by this
     * expert.
     */
    public Enumeration requiredPropertyNames();

    /**
     * Shared named-property store of the expert. A required name whose value here is null counts
     * as missing, and in AbstractExpertModel that keeps NEXT, OK, APPLY and FINISH disabled.
     * AbstractExpertModel creates an empty DictionaryProperties on the first call when none was
     * given, so the result there is never null. It also listens to this store and recomputes the
     * enabled action mask on every property change.
     */
    public IProperties getProperties();

}
