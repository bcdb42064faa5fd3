package com.cyrenia.openapi.modelnavigator;

import java.util.Comparator;

/**
 * Sets sorting order for children in the navigator
 */
public interface NavigatorComparator extends Comparator {

    /**
     * Indicates whether the sorting order is applicable for the currently selected node.
     *
     * @param node Node to check.
     * @return <CODE>true</CODE> if this comparator must be applied to the children
     *  of the specified node. Otherwise, returns <CODE>false</CODE>.
     */
    boolean isApplicable(NavigatorTreeNode node);
}
