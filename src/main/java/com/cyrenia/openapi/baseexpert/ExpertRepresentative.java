package com.cyrenia.openapi.baseexpert;

import javax.swing.Icon;

/**
 * A ExpertRepresentative represents an expert.
 * <p/>
 * ExpertRepresentative can only live in one context but it is possible that the same expert
 * can be registered in multiple contexts.
 **/
public interface ExpertRepresentative {

    /**
     * Returns the expert object.
     *
     * @return expert
     */
    public Expert getExpert();

    /**
     * expert category
     *
     * @return category
     */
    public String getCategory();

    /**
     * Returns expert description
     *
     * @return string
     */
    public String getExpertDescription();

    /**
     * Returns the expert name
     *
     * @return string
     */
    public String getExpertName();

    /**
     * Returns the expert icon
     *
     * @return icon
     */
    public Icon getExpertIcon();

    /**
     * Returns the tooltip text displayed over the expert icon
     *
     * @return string
     */
    public String getExpertToolTipText();

    /**
     * Returns the enabled state of expert
     *
     * @return true if it is enabled else disabled
     */
    public boolean isEnabled();
}
