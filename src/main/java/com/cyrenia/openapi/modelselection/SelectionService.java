package com.cyrenia.openapi.modelselection;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.enum_.ElementEnumeration;
import com.cyrenia.openapi.model.enum_.ReferenceEnumeration;

/**
 * Selection of model elements for one view type, obtained from
 * SelectionServiceAccess.getSelectionService. Elements go in as Element or ElementEnumeration, but
 * the selection reads back as references through references() or getCollection(). isSelectionEmpty
 * is also true when references to selected elements are missing, so it can report empty while
 * elements were added. A listener stays registered until removeSelectionListener is called with
 * it.
 */
public interface SelectionService {

    /**
     * Retrieves references for all selected model elements.
     *
     * @return ReferenceEnumeration notifier.
     */
    ReferenceEnumeration references();

    /**
     * Resolves current selection of model elements.
     *
     * @return The collection of references for all selected elements.
     */
    ReferenceCollection getCollection();

    /**
     * Drops previously selected model elements.
     */
    void clearSelection();

    /**
     * Adds model elements to selection.
     * May be used to change default selection for forms (panels, associate browsers).
     *
     * @param elems Elements to select.
     */
    void addSelectionElements(ElementEnumeration elems);

    /**
     * Selects model element.
     * May be used to change default selection for forms (panels, associate browsers).
     *
     * @param element Model element to select.
     */
    void addSelectionElement(Element element);

    /**
     * Removes model elements from selection.
     *
     * @param elements Model elements to remove form selection.
     */
    void removeSelectionElements(ElementEnumeration elements);

    /**
     * Removes model element from selection.
     *
     * @param element Model element to remove.
     */
    void removeSelectionElement(Element element);

    /**
     * Indicates whether a model element is selected or not.
     *
     * @param element Element to test.
     * @return Whether the specified element is selected or not.
     */
    boolean isSelectedElement(Element element);

    /**
     * Check if no model elements are selected or references to model elements
     * are missing in the current selection.
     *
     * @return Whether current selection is empty or not.
     */
    boolean isSelectionEmpty();

    /**
     * Add listener for current selection changes.
     *
     * @param listener Selection listener.
     */
    void addSelectionListener(SelectionListener listener);

    /**
     * Remove listener from current selection changes.
     *
     * @param listener Selection listener.
     */
    void removeSelectionListener(SelectionListener listener);
}
