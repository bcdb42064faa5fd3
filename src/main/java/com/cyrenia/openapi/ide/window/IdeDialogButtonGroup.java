/*
 * A group of Swing buttons. IdeDialogButtonPanel walks elements() to add them, so the enumeration
 * order is the order in which the panel adds the buttons.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.util.enum_.AbstractButtonEnumeration;

import javax.swing.AbstractButton;

public interface IdeDialogButtonGroup {

    AbstractButtonEnumeration elements();
    void add(AbstractButton button);
    void remove(AbstractButton button);

}
