package com.cyrenia.openapi.modelnavigator;

import javax.swing.tree.TreeCellRenderer;

/***
 * Customizes of navigator node presentation
 */
public interface NodeUIService {

    /**
     * Adds a provider that customizes the presentation of navigator nodes.
     *
     * @param provider the node UI provider to add.
     */
    void addNodeUIProvider(NodeUIProvider provider);

    /**
     * Specifies a new <CODE>TreeCellRenderer</CODE> for this <CODE>ModelNavigator</CODE> instance.
     *
     * @param renderer a <CODE>TreeCellRenderer</CODE> object.
     */
    void setTreeCellRenderer(TreeCellRenderer renderer);
}
