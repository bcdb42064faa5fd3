/*
 * Steps through components in the order they were added: a Vector holds them and currentIndex
 * marks the current one, so next and previous are its neighbours. The first added component
 * becomes current, and setExpertComponent accepts only listed components, keeping currentIndex and
 * the inherited current component in step.
 */
package com.cyrenia.openapi.expert.model;

import com.cyrenia.openapi.expert.ExpertAction;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.util.enum_.CompositeEnumeration;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Model describes expert model which has shown all
 * corresponding components i.e. sequentially.
 * <p/>
 * The Page following is defined by an order in according expert
 * components was added in model.
 *
 * @see com.cyrenia.openapi.expert.ExpertModel
 */
public class SequenceExpertModel extends AbstractExpertModel {
    private Vector components = new Vector();
    private int currentIndex = 0;

    
    public void addExpertComponent(ExpertComponent comp, Object constraints) {
        components.addElement(comp);
        if (getExpertComponent() == null) {
            setExpertComponent(comp);
        }
    }

    
    public ExpertComponent getNextExpertComponent() {
        // With three components and currentIndex 2, 2+1 >= 3 gives no next; index 0 likewise has
        // no previous.
        if (currentIndex + 1 >= components.size()) {
            return null;
        }
        return (ExpertComponent) components.elementAt(currentIndex + 1);
    }

    
    public ExpertComponent getPreviousExpertComponent() {
        if (currentIndex <= 0) {
            return null;
        }
        return (ExpertComponent) components.elementAt(currentIndex - 1);
    }

    
    public void setExpertComponent(ExpertComponent component) {
        // indexOf finds the first equal entry, so a component added twice maps to its first
        // position.
        int index = components.indexOf(component);
        if (index >= 0) {
            currentIndex = index;
            super.setExpertComponent(component);
        }
    }

    
    public int getSupportedExpertActionMask() {
        int mask = ExpertAction.PREVIOUS | ExpertAction.HELP | ExpertAction.CANCEL;
        mask |= ExpertAction.FINISH;
        mask |= ExpertAction.NEXT;
        return mask;
    }

    
    public Enumeration expertComponents() {
        return components.elements();
    }

    
    public Enumeration requiredPropertyNames() {
        // Joins every component's required names, not only the current one's, so FINISH stays off
        // until all pages are filled.
        Vector enums = new Vector();
        for (int i = 0; i < components.size(); i++) {
            enums.addElement(((ExpertComponent) components.elementAt(i)).requiredPropertyNames());
        }
        return new CompositeEnumeration(enums.elements());
    }

}
