package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Entity;
import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.util.function.UnaryCondition;

/**
 * Allows customize the presentation of model elements in a Model Navigator.
 * Contains convenience methods for model navigator tree.
 */
public interface NavigatorService {

    /**
     * Roots are Entity objects, while makeRoot and restoreRoot take tree nodes. makeRoot does
     * nothing for a node without the Entity interface.
     */
    void addRoot(Entity root);

    void removeRoot(Entity root);

    void clearRoots();

    Entity[] getRoots();

    /**
     * Checks whether the specified node can be made a local root of this navigator.
     *
     * @param node A navigator node.
     */
    boolean canMakeRoot(NavigatorTreeNode node);

    /**
     * Adds the selected node in a navigator to the top of the list of local roots for this Navigator.
     * This method will do nothing if the specified node has no the Entity interface.
     * It can be also used to fill the list of local roots of the <CODE>Model Navigator</CODE>
     * in order to customize its visible contents.
     *
     * @param node A navigator node.
     */
    void makeRoot(NavigatorTreeNode node);

    /**
     * Check with canRestoreRoot before restoreRoot, as with canMakeRoot before makeRoot.
     */
    boolean canRestoreRoot(NavigatorTreeNode node);

    void restoreRoot(NavigatorTreeNode node);

    /**
     * Filters, comparators, action providers and selection listeners can only be added. This
     * interface has no way to remove them.
     */
    void addFilter(UnaryCondition ucond);


    /**
     * This method can only be used in navigator context menu listeners.
     * Adds a dynamic navigator comparator and refreshes the navigator tree.
     * For instance, this method can be used to implement the Show (Symbol, etc.) Name functionality.
     *
     * @param comparator A navigator comparator.
     */
    void addComparator(NavigatorComparator comparator);

    /**
     * Sets a leaf resolver for this navigator.
     *
     * @param resolver A new leaf resolver.
     *                 To remove the leaf resolver associated with this navigator window,
     *                 pass the <CODE>null</CODE> value.
     */
    void setLeafResolver(LeafResolver resolver);

    /**
     * Returns the value of the leaf resolver associated with this navigator window.
     */
    LeafResolver getLeafResolver();

    void addActionProvider(ActionProvider provider);

    /**
     * Selected tree nodes; NavigatorSelectionListener reports the nodes added to and removed from
     * this selection.
     */
    NavigatorTreeNode[] getSelection();

    void addSelectionListener(NavigatorSelectionListener listener);

    void addSelectionCollection(ReferenceCollection collection);

    void enableSelectionListeners(boolean on);

    /**
     * Expands parent paths of the specified element and selects this element.
     * This method does nothing if there is no navigator window.
     *
     * @param elem The model element to be selected.
     */
    void expandPathToElement(Element elem);

    /**
     * Together with enableInplaceEditing and setInplaceEditingProperty, these switches set what
     * the user may do in the tree.
     */
    void enableDragAndDrop(boolean on);

    /**
     * Enables or disables inplace editing in the navigator.
     * @param on <CODE>true</CODE> if inplace editing must be enabled.
     */
    void enableInplaceEditing(boolean on);

    /**
     * Sets name of the property used by navigator for rename operation.
     * By default navigator uses Property.NAME but it can not be used if navigator displays another property.
     * @param propertyName Property name
     */
    void setInplaceEditingProperty(String propertyName);

    /**
     * Starts inplace editing for node.
     * If node is not selected - start inplace editing has no effect.
     * @param node NavigatorTreeNode node.
     */
    void startInplaceEditing(NavigatorTreeNode node);

    /**
     * Starts inplace editing for element.
     * If element is not selected - start inplace editing has no effect.
     * @param element Element element.
     */
    void startInplaceEditing(Element element);
}
