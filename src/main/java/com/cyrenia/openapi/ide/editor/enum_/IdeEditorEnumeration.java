/*
 * Enumeration of IDE editors that adds a typed accessor returning an IdeEditor instead of a plain
 * Object.
 */
package com.cyrenia.openapi.ide.editor.enum_;

import com.cyrenia.openapi.ide.editor.IdeEditor;

import java.util.Enumeration;

public interface IdeEditorEnumeration extends Enumeration {

  public abstract IdeEditor nextIdeEditor();

}
