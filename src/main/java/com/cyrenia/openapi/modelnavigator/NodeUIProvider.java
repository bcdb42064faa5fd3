/*
 * Base class whose every getter returns null for any reference; a subclass overrides only what it
 * customizes, such as icon, text color, font, display name or tooltip.
 */
package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.elements.Reference;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * Provides data members to customize a Navigator
 */
public class NodeUIProvider {

    public Icon getIcon(Reference ref) {
        return null;
    }

    public Color getTextColor(Reference ref) {
        return null;
    }

    public Font getTextFont(Reference ref) {
        return null;
    }

    public String getDisplayName(Reference ref) {
        return null;
    }

    public String getToolTipText(Reference ref) {
        return null;
    }
}
