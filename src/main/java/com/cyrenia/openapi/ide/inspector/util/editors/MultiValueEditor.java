/*
 * Edits a list of values held as a Vector, shown in the field as their string forms joined by ",
 * ". The list changes in one of two ways. Typed text is split on commas by editingStopped. The
 * button makes doAction adopt any typed text and open the MultiValueUI dialog, which reports back
 * through editingStopped or editingCanceled. Both ways drop empty entries with filterValues and
 * store the result with setValue. setValue also caches the field text, so unchanged text ends as a
 * cancel. Subclasses supply the UI and can change how single values convert to and from text.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.util.table.RenderingValueProvider;
import com.cyrenia.openapi.util.text.TextUtil;

import java.util.Vector;

import javax.swing.event.ChangeEvent;

public abstract class MultiValueEditor extends ExtendedEditor implements RenderingValueProvider {
  // -------------------------- INSTANCE VARIABLES --------------------------

  protected java.util.Vector myValuesVector;
  private MultiValueUI lnkMultipleRwiPropertyUI;
  private String myDialogTitle;
  /**
   * Cleared by setValue and set by editingStopped. While it is clear, getValue first commits the
   * field text.
   */
  private boolean myValueHasBeenCalculated;
  /**
   * Field text typed before the chooser opened, or null when the text matched the stored list. A
   * cancel from the chooser restores it.
   */
  private Object myValueBeforeChooserInvocation;

  // --------------------------- CONSTRUCTORS ---------------------------

  public MultiValueEditor() {
    this(null);
  }

  public MultiValueEditor(String dialogTitle) {
    this(dialogTitle, new SwingStringEditor());
  }

  public MultiValueEditor(String dialogTitle, SwingEditorSupport innerEditor) {
    super(innerEditor == null ? new SwingStringEditor() : innerEditor);
    myDialogTitle = dialogTitle;
  }

  // -------------------------- METHODS --------------------------

  protected abstract MultiValueUI getUI();

  public void doAction() {
    Object currentValue = getInnerEditor().getValue();
    // Text that differs from the stored list was typed. For "a, b,,c" the list becomes a, b and c
    // before the chooser sees it. Text equal to the stored list keeps that list.
    if (currentValue instanceof String && !convertValueToString(myValuesVector).equals(currentValue)) {
      myValueBeforeChooserInvocation = currentValue;
      java.util.Vector currentValues = new java.util.Vector();
      java.util.StringTokenizer t = new java.util.StringTokenizer((String) currentValue, ",");
      while (t.hasMoreTokens()) {
        currentValues.add(convertStringToAtomicValue(t.nextToken().trim()));
      }
      filterValues(currentValues);
      myValuesVector = currentValues;
    } else {
      myValueBeforeChooserInvocation = null;
    }
    // Turns off focus-loss firing, so the field losing focus to the dialog does not end editing
    // first.
    super.doAction();
    MultiValueUI ui = getUI();
    // The UI reports back through editingStopped and editingCanceled with itself as the event
    // source; a UI kept from an earlier use already has this listener, which is added only once.
    ui.removeCellEditorListener(this);
    ui.addCellEditorListener(this);
    ui.editValues(myDialogTitle);
  }

  public void setValue(Object value) {
    // The undefined marker becomes an empty list, shown as empty text.
    if (com.cyrenia.openapi.ide.inspector.IdeInspectorProperty.UNDEFINED_VALUE.equals(value)) {
      value = new Vector();
    }
    myValueHasBeenCalculated = false;
    // The value must be a Vector or null. A null list shows as empty text, and getValue then
    // returns null.
    String stringNewValue = convertValueToString(value);
    convertValue(stringNewValue);
    getInnerEditor().setValue(stringNewValue);
    // Cached so editingStopped can tell whether the field text changed since this call.
    myLastValueAsString = stringNewValue;
    myValuesVector = (Vector) value;
  }

  public Object getValue() {
    if (!myValueHasBeenCalculated) {
      // Commits the current field text before answering, which fires an editing-stopped or
      // editing-canceled event.
      editingStopped(new ChangeEvent(this));
    }
    return myValuesVector;
  }

  public String convertValueToString(Object value) {
    // For a, b and c this gives "a, b, c". Anything that is not a Vector gives "".
    if (value != null && value instanceof Vector) {
      StringBuffer buffer = new StringBuffer();
      Vector vector = (Vector) value;
      for (int i = 0; i < vector.size(); i++) {
        buffer.append(convertAtomicValueToString(vector.elementAt(i)));
        if (i < vector.size() - 1) {
          buffer.append(", ");
        }
      }
      return buffer.toString();
    } else {
      return "";
    }
  }

  public void editingCanceled(ChangeEvent e) {
    // A cancel from the chooser restores the text typed before it opened and keeps the cell
    // editing. Other cancels end editing. Either way focus-loss firing is on again.
    ((SwingStringEditor) getInnerEditor()).setFireOnFocusLost(true);
    if (e.getSource() instanceof MultiValueUI && myValueBeforeChooserInvocation != null) {
      getInnerEditor().setValue(myValueBeforeChooserInvocation);
      getInnerEditor().getCustomEditor().requestFocus();
    } else {
      fireEditingCanceled();
    }
  }

  public void editingStopped(ChangeEvent e) {
    java.util.Vector newValuesVector = new Vector();
    boolean needSetValue = true;
    // A dialog result replaces the list through mergeValues. Other sources parse the field text.
    if (e.getSource() instanceof com.cyrenia.openapi.ide.inspector.util.editors.MultiValueUI) {
      mergeValues(myValueBeforeChooserInvocation, ((com.cyrenia.openapi.ide.inspector.util.editors.MultiValueUI) e.
          getSource()).getValues(), newValuesVector);
    } else {
      String valueAsString = ((String) getInnerEditor().getValue()).trim();
      // Trimmed text equal to the cached text changes nothing, and the edit ends as a cancel. For
      // example, "a, b " after setValue gave "a, b".
      if (valueAsString != null && valueAsString.equals(myLastValueAsString)) {
        needSetValue = false;
      } else {
        addValuesFromString(valueAsString, newValuesVector);
      }
    }
    if (needSetValue) {
      filterValues(newValuesVector);
      setValue(newValuesVector);
    }
    // Set after setValue, which clears it, so the next getValue returns the list without parsing
    // again.
    myValueHasBeenCalculated = true;
    ((SwingStringEditor) getInnerEditor()).setFireOnFocusLost(true);
    if (needSetValue) {
      fireEditingStopped();
    } else {
      fireEditingCanceled();
    }
  }

  // ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface RenderingValueProvider ---------------------

  public Object getRenderingValue(Object value) {
    // The stored list reuses the string cached by setValue. Other values are converted afresh,
    // and the cache is kept for the stored list.
    Object cached = myLastConvertedValue;
    // Identity check: only the stored Vector itself uses the cache, and an equal copy is converted
    // again.
    Object result = (value == myValuesVector) ?
        cached : convertValue(value);
    myLastConvertedValue = cached;
    return result;
  }

  // -------------------------- OTHER METHODS --------------------------

  protected Object convertValue(Object value) {
    Object result = null;
    if (value instanceof String) {
      // Line separators become a backslash and n so the value fits on one line. The result is
      // cached for getRenderingValue.
      myLastConvertedValue = TextUtil.replace((String) value, System.getProperty("line.separator"), "\\n");
      result = myLastConvertedValue;
    } else {
      String strValue = convertValueToString(value);
      myLastConvertedValue = TextUtil.replace(strValue, System.getProperty("line.separator"), "\\n");
      result = myLastConvertedValue;
    }
    return result;
  }

  protected void filterValues(Vector valuesVector) {
    for (int i = 0; i < valuesVector.size(); i++) {
      String stringValue = convertAtomicValueToString(valuesVector.elementAt(i));
      // String.valueOf turns a null entry into "null", so null entries are removed too. Stepping i
      // back keeps the index on the element that moved into the gap, so a, "" and b becomes a and
      // b.
      if (null == stringValue || "".equals(stringValue) || "null".equals(stringValue)) {
        valuesVector.remove(valuesVector.elementAt(i));
        i--;
      }
    }
  }

  /**
   * @param valuesBeforeChooserInvokation value of the inner editor before the chooser was invoked
   * @param valuesSelectedInChooser
   * @param output                        result values
   */
  protected void mergeValues(Object valuesBeforeChooserInvokation, Vector valuesSelectedInChooser, Vector output) {
    // By default the dialog's values are taken alone and the text typed before it is ignored.
    // Subclasses can combine the two.
    output.addAll(valuesSelectedInChooser);
  }

  protected String convertAtomicValueToString(Object atomicValue) {
    return String.valueOf(atomicValue);
  }

  protected Object convertStringToAtomicValue(String stringValue) {
    return stringValue;
  }

  protected void addValuesFromString(String stringValues, java.util.Vector output) {
    // Tokens are trimmed and empty tokens skipped, so " x , y" gives x and y. A token of only
    // spaces becomes "" and is dropped later by filterValues.
    java.util.StringTokenizer t = new java.util.StringTokenizer(stringValues, ",");
    while (t.hasMoreTokens()) {
      output.add(convertStringToAtomicValue(t.nextToken().trim()));
    }
  }


  /**
   * Lets subclasses read the saved text, for example in mergeValues.
   */
  protected Object getValueBeforeChooserInvokation() {
    return myValueBeforeChooserInvocation;
  }

  /**
   * String form of the stored list as last produced by convertValue. getRenderingValue returns it
   * for that list.
   */
  private Object myLastConvertedValue = null;
  /**
   * Field text set by the last setValue, compared against trimmed field text in editingStopped.
   */
  private String myLastValueAsString = null;
}
