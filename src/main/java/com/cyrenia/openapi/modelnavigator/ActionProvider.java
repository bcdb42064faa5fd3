package com.cyrenia.openapi.modelnavigator;

import javax.swing.JMenuItem;

/**
 * Provides menu items and default action
 * for navigator class.
 * Items and default action provided by this provider
 * will be merged with navigator's items and default action.
 */
public interface ActionProvider {

    /**
     * Adds menu items to the menu of navigator.
     * @param nodes Selected nodes.
     * @return Array of menu items which must be added to the menu.
     */
    JMenuItem[] getMenuItems(NavigatorTreeNode[] nodes);

    /**
     * Defines default action for navigator.
     * It replaces navigator's standard default action.
     * Must be overridded if the method 'getMenuItems' gives any menu items for this navigator.
     * @param selection Selected nodes.
     */
    void defaultActionPerformed(NavigatorTreeNode[] selection);
}
