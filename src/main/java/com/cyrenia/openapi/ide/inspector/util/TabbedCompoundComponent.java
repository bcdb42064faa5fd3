/*
 * Builds an inspector compound component whose UI service is a tab pane with tabs at the bottom,
 * showing the inherited myInternalInspector. The UIComponentService class is loaded by name on
 * first use and cached in a static field, and a missing class surfaces as NoClassDefFoundError.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.inspector.IdeInspectorCompoundComponent;

import javax.swing.SwingConstants;

public class TabbedCompoundComponent extends IdeInspectorCompoundComponent {

    public TabbedCompoundComponent(IdeContext context, String name) {
        super(context);
        setName(name);
        setService(
            uiComponentServiceClass == null?
            uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService"):
            uiComponentServiceClass,
            new TabbedPaneInspectorUI(myInternalInspector, SwingConstants.BOTTOM));
    }

    protected void markComponentsToUpdate() {
        //no updates
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class uiComponentServiceClass;
}
