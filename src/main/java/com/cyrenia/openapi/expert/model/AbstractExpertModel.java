/*
 * Implements the shared part of an expert model: the current component, listener notification and
 * the enabled-action mask, while subclasses supply the component list and next/previous
 * navigation. The constructor registers two internal listeners, so each current-component change
 * and each property change recomputes getEnabledExpertActionMask and stores it through
 * setEnabledExpertActionMask. That setter fires an action-state event only when the mask really
 * changes. One ExpertModelEvent is created lazily and reused for every notification, since its
 * source is always this model.
 */
package com.cyrenia.openapi.expert.model;

import com.cyrenia.openapi.expert.ExpertAction;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.expert.ExpertModel;
import com.cyrenia.openapi.expert.event.ExpertModelAdapter;
import com.cyrenia.openapi.expert.event.ExpertModelEvent;
import com.cyrenia.openapi.expert.event.ExpertModelListener;
import com.cyrenia.openapi.util.enum_.EmptyEnumeration;
import com.cyrenia.openapi.util.properties.DictionaryProperties;
import com.cyrenia.openapi.util.properties.IProperties;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.event.EventListenerList;

/**
 * An abstract implementation of the ExpertModel interface.
 * <p/>
 * This class synchronize changes in expert actions and notifies listeners
 * about it.
 *
 * @see ExpertModel
 */
public abstract class AbstractExpertModel implements ExpertModel {

    private IProperties properties;
    /**
     * Changed only by setSupportedExpertActionMask; subclasses may override the getter and ignore
     * this field.
     */
    private int supportedExpertActions = 0;
    /**
     * Last stored enabled mask, starting at 0, kept only to detect changes;
     * getEnabledExpertActionMask recomputes instead of reading it.
     */
    private int enabledExpertActions = 0;

    private ExpertComponent currentExpertComponent;
    private ExpertModelEvent event;
    private EventListenerList listeners = new EventListenerList();

    /**
     * Create an AbstractExpertModel with null IProperties.
     */
    protected AbstractExpertModel() {
        this(null);
    }

    /**
     * Creates an AbstractExpertModel with a specified IProperties.
     */
    protected AbstractExpertModel(IProperties properties) {
        this.properties = properties;
        // listen to self
        addExpertModelListener(new ExpertModelAdapter() {
            public void expertComponentChanged(ExpertModelEvent e) {
                setEnabledExpertActionMask(getEnabledExpertActionMask());
            }
        });
        // When no properties were passed, getProperties creates a DictionaryProperties here, so
        // this listener always has a target.
        getProperties().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                setEnabledExpertActionMask(getEnabledExpertActionMask());
            }
        });
    }

    
    public void addExpertComponent(ExpertComponent c) {
        addExpertComponent(c, null);
    }

    
    public ExpertComponent getExpertComponent() {
        return currentExpertComponent;
    }

    
    public void setExpertComponent(ExpertComponent me) {
        // A null component is ignored, leaving the current component unchanged and firing no
        // event.
        if (me == null) {
            return;
        }
        currentExpertComponent = me;
        fireExpertComponentChangeEvent();
    }

    public Enumeration requiredPropertyNames() {
        return EmptyEnumeration.getInstance();
    }

    
    public void addExpertModelListener(ExpertModelListener listener) {
        listeners.add(ExpertModelListener.class, listener);
    }

    
    public void removeExpertModelListener(ExpertModelListener l) {
        listeners.remove(ExpertModelListener.class, l);
    }

    
    public int getSupportedExpertActionMask() {
        return supportedExpertActions;
    }

    
    public int getEnabledExpertActionMask() {
        // CANCEL and HELP are always enabled. Example: at the first of three sequence components,
        // with the current component's required names set but a later one's not, the mask is
        // 0x02|0x04|0x08 = 0x0E, with no PREVIOUS and no OK, APPLY or FINISH.
        int mask = ExpertAction.CANCEL | ExpertAction.HELP;

        if (getNextExpertComponent() != null && getExpertComponent() != null
                && isPropertiesFilled(getExpertComponent().requiredPropertyNames())) {
            mask |= ExpertAction.NEXT;
        }
        if (getPreviousExpertComponent() != null) {
            mask |= ExpertAction.PREVIOUS;
        }
        // With the base requiredPropertyNames, which is empty, this test always passes, so OK,
        // APPLY and FINISH stay enabled unless a subclass overrides it.
        if (isPropertiesFilled(requiredPropertyNames())) {
            mask |= ExpertAction.OK;
            mask |= ExpertAction.APPLY;
            mask |= ExpertAction.FINISH;
        }
        return mask;
    }

    
    public IProperties getProperties() {
        if (properties == null) {
            properties = new DictionaryProperties();
        }
        return properties;
    }

    /**
     * Call expertComponentChanged() for all listeners registered with this
     * model.
     */
    protected void fireExpertComponentChangeEvent() {
        if (event == null) {
            event = new ExpertModelEvent(this);
        }
        // The list holds class/listener pairs; walking from the end in steps of two notifies the
        // newest listener first, so the constructor's self-listener runs last.
        Object[] l = listeners.getListenerList();
        for (int i = l.length - 2; i >= 0; i -= 2) {
            if (l[i] == ExpertModelListener.class) {
                ((ExpertModelListener) l[i + 1]).expertComponentChanged(event);
            }
        }
    }

    /**
     * Call expertActionStateChanged() for all listeners registered with this
     * model.
     */
    protected void fireExpertActionStateChangeEvent() {
        if (event == null) {
            event = new ExpertModelEvent(this);
        }
        Object[] l = listeners.getListenerList();
        for (int i = l.length - 2; i >= 0; i -= 2) {
            if (l[i] == ExpertModelListener.class) {
                ((ExpertModelListener) l[i + 1]).expertActionStateChanged(event);
            }
        }
    }

    /**
     * Fires an event if the enabled actions mask has changed
     */
    protected void setEnabledExpertActionMask(int newActionMask) {
        // Equal masks are dropped, so recomputing after every property change fires nothing unless
        // some action actually flips.
        if (newActionMask != enabledExpertActions) {
            enabledExpertActions = newActionMask;
            fireExpertActionStateChangeEvent();
        }
    }

    /**
     * Sets the supported actions.
     *
     * @param supportedExpertActionMask
     */
    protected void setSupportedExpertActionMask(int supportedExpertActionMask) {
        this.supportedExpertActions = supportedExpertActionMask;
    }

    /**
     * Check all required properties are filled
     */
    protected boolean isPropertiesFilled(Enumeration names) {
        // The enumeration is consumed while checking, so each call needs a fresh one; an empty
        // enumeration counts as filled.
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            // A property is filled only when getProperty with a null default returns non-null.
            if (getProperties().getProperty(name, null) == null) {
                return false;
            }
        }
        return true;
    }
}
