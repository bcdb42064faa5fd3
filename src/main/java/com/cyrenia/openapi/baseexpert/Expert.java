package com.cyrenia.openapi.baseexpert;

/**
 * Represents one expert configuration. Contains model ({@link ExpertModel}) and its view ({@link ExpertUI}).
 * Also this object can control page switching using {@link ExpertController}
 **/
public interface Expert {

    /**
     * Page switching for this expert is decided by this controller.
     */
    public ExpertController getController();

    public ExpertUI getUI();

    public ExpertModel getModel();
}
