package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.elements.Reference;

import javax.swing.tree.TreeNode;

/**
 * Provides information about node in navigator component.
 * <br>
 * This interface extends <CODE>TreeNode</CODE> interface and it does
 * nothing new compared to <CODE>TreeNode</CODE> besides <code>getReference()</code> method.
 * <br>
 * It is added to distinguish processing services on these nodes and nodes of different tree.
 * <br>
 * All nodes of navigator tree returned by ModelNavigator service must implement
 * this interface.
 */
public interface NavigatorTreeNode extends TreeNode {

    /**
     * Returns corresponding model <CODE>Reference</CODE> object.
     *
     * @return A <CODE>Reference</CODE> object.
     */
    Reference getReference();
}
