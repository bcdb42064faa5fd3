package com.cyrenia.openapi.ide.inspector.util.editors;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A <code>Document</code> for taking only integers from the keyboard. Usage is
 * simple. Create an instance of <code>IntegerDocument</code>, and replace the
 * default document that is supplied with a plain <code>TextField</code> with
 * this instance as follows:
 *
 * <PRE>
 * <CODE>TextField tf = new TextField();
 * tf.setDocument(new IntegerDocument());</CODE>
 * </PRE>
 *
 */


public class IntegerDocument extends PlainDocument {
  // Creation of an empty document. That is trivial, just leave things
  // alone.

  public IntegerDocument() {
    super();
  }

  /**
   * Inserts the string only if it starts with a digit, or with a sign that is
   * inserted at the beginning of a text that contains no sign yet.
   */
  public void insertString(
      int offset,
      String str,
      AttributeSet attr)
      throws BadLocationException
  {
    //prevent the case where the string that has been inserted is empty
    if (str.length() == 0) {
      return;
    }
    // retrieve substring that represents text already present in the document; a sign may only
    // be inserted at the beginning and only if the text doesn't contain a minus or a plus yet
    String currentText = super.getText(0, super.getLength());
    // Only the first inserted character may be a sign. Typing '-' at offset 0 of "42" gives "-42",
    // while a sign anywhere else, or a second sign, is dropped.
    char firstCharacter = str.charAt(0);
    if ((firstCharacter == '-' || firstCharacter == '+')
        && (offset != 0 || currentText.indexOf("-") != -1 || currentText.indexOf("+") != -1))
    {
      return;
    }
 // only accept negative and positive integers
    if (!Character.isDigit(firstCharacter) && firstCharacter != '-' && firstCharacter != '+') {
      return;
    }
    for (int i = 1; i < str.length(); i++) {
      if (!Character.isDigit(str.charAt(i))) {
        return;
      }
    }
    if (Character.isDigit(firstCharacter) && offset == 0
        && (currentText.startsWith("-") || currentText.startsWith("+"))) {
      return;
    }
    // Insertions starting with a digit are accepted at any offset after a sign, e.g. "7" typed
    // into "-4" at offset 1 gives "-74".
    super.insertString(offset, str, attr);
  }
}
