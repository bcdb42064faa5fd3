package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.config.IdeConfig;
import com.cyrenia.openapi.ide.config.IdeConfigManagerAccess;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.model.elements.ModelAccess;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.util.enum_.SingleEnumeration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The DescriptionComponent is IdeInspectorComponent that shows the documentation property of a model.
 *
 */
public class DescriptionComponent extends IdeInspectorComponent implements UIComponentService {

    /**
     * Last value written by storeValue or shown by update, with empty text held as null.
     */
    private String myOldValue = null;    
    private String myName;
    private String myPropertyName;
    private RwiPropertyMap myRwiPropertyMap;
    private JScrollPane myScrollPane;
    JTextArea myEditorPane;
    /**
     * True once a key is pressed after the last update; update resets it.
     */
    boolean isAnyKeyPressed = false;

    private ModelPropertyNamesServiceImpl myPropertyNameService = new ModelPropertyNamesServiceImpl();

    /**
     * Loaded on first construction and then shared by all instances.
     */
    static Class uiComponentServiceClass;
    static Class modelPropertyNamesServiceClass;

    /**
     * Constructs the DescriptionComponent using passed model and default name of this component.
     * @param element the model of description component.
     */
    public DescriptionComponent(RwiElement element) {
        // Uses the default name "Description" and the property "$doc".
        this(element, "Description", "$doc");
    }
    /**
     * Constructs the DescriptionComponent using passed model and name of this component.
     * @param propertyMap the property map of description component.
     * @param name the localized name of this component.
     */
    public DescriptionComponent(RwiPropertyMap propertyMap, String name, String propertyName) {
        myRwiPropertyMap = propertyMap;
        myName = name;
        myPropertyName = propertyName;

        myEditorPane = new JTextArea();

        myEditorPane.setFont(getFont());
        myEditorPane.setWrapStyleWord(true);
        myEditorPane.setLineWrap(true);

        myEditorPane.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                storeValue();
            }
        });
        myEditorPane.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Escape is consumed only after another key was pressed. An Escape pressed first
                // is not consumed and only sets the flag.
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE && isAnyKeyPressed) {
                    e.consume();
                }
                else {
                    isAnyKeyPressed = true;
                }
            }
        });

        myScrollPane = new JScrollPane(myEditorPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
            public void requestFocus() {
                myEditorPane.requestFocus();
            }
        };

        // The ternary stores the class in the static on first use. loadClass throws
        // NoClassDefFoundError if the class cannot be found.
        setService(uiComponentServiceClass == null ?
            uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService") :
            uiComponentServiceClass, this);

        setName(myName);
        setService(modelPropertyNamesServiceClass == null ?
            modelPropertyNamesServiceClass = loadClass("com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService") :
            modelPropertyNamesServiceClass, myPropertyNameService);

    }

    private Font getFont() {

        IdeConfig config = IdeConfigManagerAccess.getConfigManager().getConfig("$default");

        String fontName = config.getProperty("plaf.metal.font.name", "Arial");

        // Falls back to size 12 when the configured size is not an integer. The font name falls
        // back to Arial.
        int size = 12;
        String bodyFontSize = config.getProperty("plaf.metal.font.size",
                "12");
        try {
            size = Integer.parseInt(bodyFontSize);
        } catch (NumberFormatException e) {
            size = 12;
        }

        return new Font(fontName, Font.PLAIN, size);

    }

    /**
     * Constructs the DescriptionComponent using passed model and name of this component.
     * @param element the model of description component.
     * @param name the localized name of this component.
     */
    public DescriptionComponent(RwiElement element, String name, String propertyName) {
        // The element must also implement RwiPropertyMap, or the cast throws ClassCastException.
        this((RwiPropertyMap) element, name, propertyName);
    }

    /** {@inheritDoc} */
    public void update() {
        isAnyKeyPressed = false;

        // With no property map, the text is null and the pane stays editable.
        final String text = myRwiPropertyMap == null ? null : myRwiPropertyMap.getProperty(myPropertyName);
        final boolean isWritable = myRwiPropertyMap == null ? true : myRwiPropertyMap.isPropertyWritable(myPropertyName);

        try {
            // Values are read on the calling thread and applied later on the event thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Skipped while the user has focus, so text being typed is not replaced.
                    if (myEditorPane.isFocusOwner()) {
                        return;
                    }

                    myEditorPane.setText(text);
                    myOldValue = text == null || text.trim().length() == 0 ? null : text;
                    myEditorPane.setEditable(isWritable);
                    myEditorPane.setBackground(isWritable ? Color.white : UIManager.getColor ( "control" ));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns component to render value.
     * @return component to render value.
     */
    public Component getUIComponent() {
        return myScrollPane;
    }

    final void storeValue() {
        String text = myEditorPane.getText();
        String value = text;
        // Empty or whitespace-only text is stored as null; for example "  " becomes null.
        if("".equals(text) || text != null && text.trim().length() == 0) {
            value = null;
        }
        // The property is written only when the value differs from the last one written or shown.
        if (myOldValue == null ? value != null : !myOldValue.equals(value)) {
            setValue(value);
            myOldValue = value;
        }
    }

    private void setValue(final String propertyValue) {
        // The property change goes through ModelAccess.runCommand instead of being made directly.
        ModelAccess.runCommand(new Runnable() {
            public void run() {
            myRwiPropertyMap.setProperty(myPropertyName, propertyValue);
            }
        });
    }

    private class ModelPropertyNamesServiceImpl implements ModelPropertyNamesService {

        /**
         * Reports only the one property this component edits.
         */
        public Enumeration getModelPropertyNames() {
            return new SingleEnumeration(myPropertyName);
        }

    }

    /**
     * Turns the checked exception into an error so the call can sit inside the constructor's
     * expression.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
