package com.cyrenia.openapi.expert;

import java.awt.Component;
import java.util.Enumeration;

/**
 * An expert combines a user interface with the ExpertModel.
 * <p/>
 * This is also the main actor for the expert user: it provides all main interfaces required
 * to build, interact and control the expert.
 *
 * @see ExpertModel
 * <p/>
 **/
public interface Expert {

    
    /**
     * Display name of the expert; setName replaces it.
     */
    public String getName();

    
    public void setName(String newName);

    /**
     * Component that renders the whole expert, not one of its expert components.
     */
    public Component getUIComponent();


    /**
     * The ExpertModel is a model of the client interface which an all ExpertComponent
     * objects are defined on.
     *
     * @return an ExpertModel
     */
    public ExpertModel getExpertModel();

    /**
     * Adds an ExpertAction to the expert.
     *
     * @param expertAction
     */
    public void addExpertAction(ExpertAction expertAction);

    /**
     * Removes an expert action from an expert.
     *
     * @param expertAction
     */
    public void removeExpertAction(ExpertAction expertAction);

    /**
     * Gets enumeration of the expert actions matching the mask.
     *
     * @param expertActionMask
     */
    public Enumeration expertActions(int expertActionMask);
}
