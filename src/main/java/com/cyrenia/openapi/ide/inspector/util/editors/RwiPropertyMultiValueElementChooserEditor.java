/*
 * Edits a multi-valued property by letting the user pick model elements, and stores each pick as
 * an RwiPropertyAdapter that pairs the property name with the element's "$fullName" property. Each
 * constructor builds one MultiValueElementChooserUI, either from a selector type or from display,
 * class and fulfilment filters, and getUI returns that same instance every time. The two convert
 * methods translate between the stored RwiProperty values and the strings the base editor works
 * with.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.util.Vector;

public class RwiPropertyMultiValueElementChooserEditor extends MultiValueEditor {
  /**
   * Selector-type variant that passes a null SwingEditorSupport on to the full constructor.
   */
  public RwiPropertyMultiValueElementChooserEditor(RwiElement baseRwiElement, String propertyName, int selectorType) {
    this(baseRwiElement, propertyName, selectorType, null);
  }

  public RwiPropertyMultiValueElementChooserEditor(RwiElement baseRwiElement, String propertyName, int selectorType, SwingEditorSupport editor) {
    super(propertyName, editor);
    // myPropertyName must be set before the UI is built, because getValues and
    // convertStringToAtomicValue read it; the anonymous class reads the outer field each time
    // getValues runs, not once at construction.
    myPropertyName = propertyName;
    myUI = new MultiValueElementChooserUI(baseRwiElement, selectorType) {

      // Builds a fresh Vector on each call, with one adapter per chosen element in chosen order;
      // an element chosen twice gives two adapters, and no choice gives an empty Vector. For
      // example, a chosen element whose $fullName is "Pkg::Cls" becomes an adapter under this
      // editor's property name with "Pkg::Cls" as its value.
      public Vector getValues() {
        Vector rwiPropertiesVector = new Vector();
        for (int i = 0; i < myChosenRwiElementsVector.size(); i++) {
          String uniqueName = ((RwiElement) myChosenRwiElementsVector.elementAt(i)).getProperty("$fullName");
          rwiPropertiesVector.add(new RwiPropertyAdapter(myPropertyName, uniqueName));
        }
        return rwiPropertiesVector;
      }

    };
    ((MultiValueElementChooserUI) myUI).setPropertyName(myPropertyName);
  }

  /**
   * Filter-based variant that passes a null SwingEditorSupport on to the full constructor.
   */
  public RwiPropertyMultiValueElementChooserEditor(RwiElement baseRwiElement, String propertyName, UnaryCondition displayFilter, UnaryCondition classFilter, boolean includeCurrentDiagram, UnaryCondition conditionToFulfill, UnaryOperation message) {
    this(baseRwiElement, propertyName, displayFilter, classFilter, includeCurrentDiagram, conditionToFulfill, message, null);
  }

  public RwiPropertyMultiValueElementChooserEditor(
                                                   RwiElement baseRwiElement,
                                                   String propertyName,
                                                   UnaryCondition displayFilter,
                                                   UnaryCondition classFilter,
                                                   boolean includeCurrentDiagram,
                                                   UnaryCondition conditionToFulfill,
                                                   UnaryOperation message,
                                                   SwingEditorSupport editor
  ) {
    super(propertyName, editor);
    myPropertyName = propertyName;
    // Maps values the same way as the selector-type constructor; only the arguments that control
    // which elements the chooser offers differ.
    myUI = new MultiValueElementChooserUI(
      baseRwiElement,
      displayFilter,
      classFilter,
      includeCurrentDiagram,
      conditionToFulfill,
      message
    ) {

      public Vector getValues() {
        Vector rwiPropertiesVector = new Vector();
        for (int i = 0; i < myChosenRwiElementsVector.size(); i++) {
          String uniqueName = ((RwiElement) myChosenRwiElementsVector.elementAt(i)).getProperty("$fullName");
          rwiPropertiesVector.add(new RwiPropertyAdapter(myPropertyName, uniqueName));
        }
        return rwiPropertiesVector;
      }

    };
    ((MultiValueElementChooserUI) myUI).setPropertyName(myPropertyName);
  }

  protected MultiValueUI getUI() {
    return myUI;
  }

  /**
   * Only RwiProperty values are accepted; anything else throws IllegalArgumentException, including
   * null, because instanceof is false for null.
   */
  protected String convertAtomicValueToString(Object atomicValue) {
    if (atomicValue instanceof RwiProperty) {
      return ((RwiProperty) atomicValue).getValue();
    }
    throw new IllegalArgumentException("atomic value should be RwiProperty");
  }

  /**
   * Wraps any string, an empty one included, under this editor's property name without checking
   * that it names an element.
   */
  protected Object convertStringToAtomicValue(String newValue) {
    return new RwiPropertyAdapter(myPropertyName, newValue);
  }

  private MultiValueUI myUI;
  String myPropertyName;

}
