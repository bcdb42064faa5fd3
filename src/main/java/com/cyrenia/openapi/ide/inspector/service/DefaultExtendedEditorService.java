/*
 * Wraps an inner editor in a panel with an icon control, and activating that control opens an
 * outer editor on the same values. edit stores the values and the caller's completion callback,
 * then init builds the inner editor and the panel around it. Both editors report completion
 * through that single stored callback. finishEdit returns the inner editor's result unless the
 * outer editor has already replaced the values. Subclasses supply the inner editor, the outer
 * editor and the icon.
 */
package com.cyrenia.openapi.ide.inspector.service;

import com.cyrenia.openapi.ide.inspector.util.editors.SwingStringEditor;
import com.cyrenia.openapi.util.ui.SimpleExtendedControl;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JPanel;

public abstract class DefaultExtendedEditorService implements ExtendedEditorService {

  /**
   * The outer-editor flag is reset so each session starts from the inner editor's values. myPanel
   * is only rebuilt when the inner editor returns a component, so otherwise the earlier panel, or
   * null, is returned.
   */
  public Component edit(Object[] values, EditingFinishedCommand onEditingFinished) {
    myValues = values;
    myEditingFinisher = onEditingFinished;
    wasValueChangedByOuter = false;
    init();
    return myPanel;
  }

  public Component getUIComponent() {
    return myPanel;
  }

  public Object[] finishEdit(boolean submitChanges) {
    if (!wasValueChangedByOuter) {
    //value wasn't changed with a dialog, put result of inner editor into values
      myValues = myInnerEditor.finishEdit(submitChanges);
    }
    //otherwise the outer editor has already put its value into myValues
    return myValues;
  }

  /**
   * Inits the component
   */
  protected void init() {
    // The inner editor is fetched again on every init, so each session uses whatever instance the
    // subclass returns at that moment.
    myInnerEditor = getInnerEditor();
    ActionListener actionListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        doAction();
      }
    };

    // When the inner editor finishes by itself, its values are copied into myValues before the
    // caller's callback runs.
    final Component innerEditorComponent = myInnerEditor.edit(myValues,
                                                              new EditingFinishedCommand() {
        public void editingFinished(boolean submitted) {
          myValues = myInnerEditor.finishEdit(submitted);
          myEditingFinisher.editingFinished(submitted);        
        }
      }
    );  
      
    if (innerEditorComponent != null) {
      // Focus requests on the panel are forwarded to the inner editor's component.
      myPanel = new JPanel() {
        public void requestFocus() {
          innerEditorComponent.requestFocus();
        }};

      myPanel.setLayout(new BoxLayout(myPanel, BoxLayout.X_AXIS));

      // The listener handed to the control runs doAction, which opens the outer editor.
      myPanel.add(new SimpleExtendedControl(innerEditorComponent, actionListener, getIcon()));
    }

  }

  /**
   * Invokes the action of the ExtendedEditor component 'button': opens the outer editor
   */
  protected void doAction() {
    myOuterEditor = getOuterEditor();
    
    // Fire-on-focus-lost is switched off while the outer editor is open and switched back on in
    // its completion callback.
    if (myInnerEditor instanceof SwingStringEditor) {
      ((SwingStringEditor)myInnerEditor).setFireOnFocusLost(false);
    }

    // The outer editor works on the current myValues, and the component it returns is not used.
    myOuterEditor.edit(myValues, new EditingFinishedCommand() {
      public void editingFinished(boolean submitted) {
        if (myInnerEditor instanceof SwingStringEditor) {
          ((SwingStringEditor)myInnerEditor).setFireOnFocusLost(true);
        }

        myValues = myOuterEditor.finishEdit(submitted);
        // With this flag set, a later finishEdit returns these values instead of asking the inner
        // editor.
        wasValueChangedByOuter = true;
        myEditingFinisher.editingFinished(submitted);
      }
    });
  }

  public abstract EditorService getInnerEditor();
    
  public abstract EditorService getOuterEditor();

  public abstract Icon getIcon();

  private Object[] myValues    = null;
  private JPanel myPanel       = null;
  private EditingFinishedCommand myEditingFinisher = null;
  private boolean wasValueChangedByOuter = false;
  private EditorService myOuterEditor = null;
  private EditorService myInnerEditor = null;
  private Icon myIcon = null;
    
}
