/*
 * Edits a reference to a single element: the editor's action opens the IDE's element selector
 * dialog and stores the chosen element's "$fullName" as a string. The constructors come in two
 * pairs, filter-based and selector-type-based, and each pair offers either a given inner editor or
 * an editable combo box. myUseFilter records which pair was used so that doAction calls the
 * matching dialog overload. Stop and cancel events from the inner editor are relayed as this
 * editor's own, and the dialog's outcome also ends editing.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.util.Vector;

import javax.swing.MutableComboBoxModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class SingleElementChooserEditor extends ExtendedEditor implements CellEditorListener {

  /**
   * Returns false for every object; in filter mode doAction passes it as the fifth dialog
   * argument.
   */
  public static final UnaryCondition FALSE_CONDITION = new UnaryCondition() {
    public boolean execute(Object obj) {
      return false;
    }
  };

  public SingleElementChooserEditor(
      RwiElement baseRwiElement,
      UnaryCondition displayFilter,
      UnaryCondition classFilter,
      boolean includeCurrentDiagram,
      UnaryOperation message
  ) {
    this(baseRwiElement, displayFilter, classFilter, includeCurrentDiagram, message, new SwingStringEditor());
  }

  public SingleElementChooserEditor(
                        RwiElement baseRwiElement,
                        UnaryCondition displayFilter,
                        UnaryCondition classFilter,
                        boolean includeCurrentDiagram,
                        UnaryOperation message,
                        SwingEditorSupport editor
  ) {
    super(editor);

    // ExtendedEditor already listens to the inner editor, so typing in it ends or cancels this
    // editor too.

    myBaseRwiElement = baseRwiElement;
    // The message operation is passed to the dialog as its last argument.
    myTitle = message;
    myDisplayFilter = displayFilter;
    myClassFilter = classFilter;
    myIncludeCurrentDiagram = includeCurrentDiagram;
    // Filter mode: mySelectorType keeps its default of 0 and is never read.
    myUseFilter = true;
  }

  public SingleElementChooserEditor(RwiElement baseRwiElement, int selectorType) {
    this(baseRwiElement, selectorType, new SwingStringEditor());
  }

  public SingleElementChooserEditor(RwiElement baseRwiElement, int selectorType, SwingEditorSupport editor) {
    super(editor);

    myBaseRwiElement = baseRwiElement;
    mySelectorType = selectorType;
    // Selector mode: the filter fields and the title stay null, and doAction does not read them.
    myUseFilter = false;
  }

  public SingleElementChooserEditor(RwiElement baseRwiElement,
                        UnaryCondition displayFilter,
                        UnaryCondition classFilter,
                        boolean includeCurrentDiagram,
                        UnaryOperation message,
                        MutableComboBoxModel model,
                        String[] visibleNames,
                        String[] iconNames
  ) {
    // Right after this, setValueEditable(true) is called on the inner combo box, which is the only
    // step beyond what the inner-editor constructor does apart from the editor type.
    super(new SwingComboBoxEditor(model, visibleNames, iconNames));

    ((SwingComboBoxEditor) getInnerEditor()).setValueEditable(true);

    myBaseRwiElement = baseRwiElement;
    myTitle = message;
    myDisplayFilter = displayFilter;
    myClassFilter = classFilter;
    myIncludeCurrentDiagram = includeCurrentDiagram;
    myUseFilter = true;
  }

  public SingleElementChooserEditor(RwiElement baseRwiElement,
                             int selectorType,
                             MutableComboBoxModel model,
                             String[] visibleNames,
                             String[] iconNames
  ) {
    super(new SwingComboBoxEditor(model, visibleNames, iconNames));

    ((SwingComboBoxEditor) getInnerEditor()).setValueEditable(true);

    myBaseRwiElement = baseRwiElement;
    mySelectorType = selectorType;
    myUseFilter = false;
  }

  /**
   * super.doAction runs first, and then the dialog result decides the outcome. A null result
   * cancels editing and leaves the value untouched. An empty Vector sets the value to "" and stops
   * editing. Otherwise only the first element is used and any others are ignored; for example, if
   * A and B are picked, A's $fullName is stored.
   */
  public void doAction() {
    super.doAction();

    Vector selectedRwiElements;
    if (myUseFilter) {
      selectedRwiElements = IdeWindowManagerAccess.getWindowManager().showElementsSelectorDialog(myBaseRwiElement, myDisplayFilter, myClassFilter, myIncludeCurrentDiagram, FALSE_CONDITION, myTitle);
    } else {
      selectedRwiElements = IdeWindowManagerAccess.getWindowManager().showElementsSelectorDialog(myBaseRwiElement, mySelectorType);
    }
    if (selectedRwiElements == null) {
      fireEditingCanceled();
      return;
    }

    RwiElement selected = null;
    if (!selectedRwiElements.isEmpty()) {
      selected = (RwiElement) selectedRwiElements.elementAt(0);
    }
    Object extractedValue = extractValueFromRwiElement(selected);
    setValue(extractedValue);
    fireEditingStopped();
  }

  /**
   * Relays a cancel from the inner editor as this editor's own cancel.
   */
  public void editingCanceled(ChangeEvent changeEvent) {
    fireEditingCanceled();
  }

  /**
   * Relays a stop from the inner editor as this editor's own stop.
   */
  public void editingStopped(ChangeEvent changeEvent) {
    fireEditingStopped();
  }

  /**
   * Subclasses can override this to store something other than the qualified name; a null element,
   * which doAction passes when the selection is empty, yields "" rather than null.
   */
  protected Object extractValueFromRwiElement(RwiElement rwiElement) {
    String qualifiedName;
    if (rwiElement != null) {
      qualifiedName = rwiElement.getProperty("$fullName");
    } else {
      qualifiedName = "";
    }
    return qualifiedName;
  }

  protected RwiElement myBaseRwiElement;
  protected UnaryCondition myDisplayFilter;
  protected UnaryCondition myClassFilter;
  protected UnaryOperation myTitle;

  /**
   * Read only when myUseFilter is false.
   */
  protected int mySelectorType;
  protected boolean myIncludeCurrentDiagram;
  /**
   * Each constructor sets it: true for the filter-based ones and false for the selector-type ones.
   */
  protected boolean myUseFilter;

}
