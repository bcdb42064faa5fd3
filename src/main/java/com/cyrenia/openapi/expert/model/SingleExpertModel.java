package com.cyrenia.openapi.expert.model;

import com.cyrenia.openapi.expert.ExpertAction;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.util.enum_.EmptyEnumeration;
import com.cyrenia.openapi.util.enum_.SingleEnumeration;

import java.util.Enumeration;

/**
 * This class describes simple expert model which has no
 * branches for expert pages and contains only one <code>ExpertComponent</code>.
 * Descendants can override the <code>getNextExpertComponent</code>
 * and <code>getPreviousExpertComponent</code> methods to
 * get the proper control behaviour for the whole expert.
 *
 * @see com.cyrenia.openapi.expert.ExpertModel
 * @see com.cyrenia.openapi.expert.ExpertComponent
 */
public class SingleExpertModel extends AbstractExpertModel {

    /**
     * Creates a model whose current expert component is <code>null</code>.
     *
     * @see #setExpertComponent
     */
    public SingleExpertModel() {
        this(null);
    }

    /**
     * Creates a model and sets the current underlying component with the
     * ok, cancel, help and apply actions supported.
     *
     * @param expertComponent current expert component
     */
    public SingleExpertModel(ExpertComponent expertComponent) {
        // Supported mask 0x01|0x02|0x04|0x40 = 0x47, with no NEXT, PREVIOUS or FINISH.
        this(
                ExpertAction.OK
                        | ExpertAction.CANCEL
                        | ExpertAction.HELP
                        | ExpertAction.APPLY,
                expertComponent
        );
    }

    /**
     * Creates a model and sets the current underlying component and the
     * supported actions.
     *
     * @param supportedActions   expert actions'mask
     * @param expertComponent current expert component
     */
    public SingleExpertModel(int supportedActions,
                             ExpertComponent expertComponent) {
        // Runs after the base constructor has registered its listeners, so a non-null component
        // fires a change and the enabled mask is computed. A null component fires nothing.
        setExpertComponent(expertComponent);
        setSupportedExpertActionMask(supportedActions);
    }


    public void addExpertComponent(ExpertComponent component, Object constraints) {
        // Only the first non-null component is kept. Later calls and constraints are ignored.
        if (getExpertComponent() == null) {
            setExpertComponent(component);
        }
    }

    /**
     * Returns next expert component. It describes very simple path and must return
     * <code>null</code> for all next cases.
     *
     * @return null
     */
    
    public ExpertComponent getNextExpertComponent() {
        // Always null, so NEXT is never enabled.
        return null;
    }

    /**
     * Returns previous expert component. It describes very simple path and must return
     * <code>null</code> for all previous cases.
     *
     * @return null
     */
    
    public ExpertComponent getPreviousExpertComponent() {
        // Always null, so PREVIOUS is never enabled.
        return null;
    }

    
    public Enumeration expertComponents() {
        return new SingleEnumeration(getExpertComponent());
    }

    public Enumeration requiredPropertyNames() {
        // With no current component set, there are no required property names.
        ExpertComponent component = getExpertComponent();
        if (component == null) {
            return EmptyEnumeration.getInstance();
        }
        return component.requiredPropertyNames();
    }
}
