/*
 * Lets an object expose an AWT Component for its user interface.
 */
package com.cyrenia.openapi.ide.util;

import java.awt.Component;

public interface UIComponentService {

    Component getUIComponent();

}
