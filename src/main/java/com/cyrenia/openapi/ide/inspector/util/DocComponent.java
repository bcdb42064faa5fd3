/*
 * Shows a model element's HTML documentation, built by DocUtil.getHTMLDocument, in a read-only
 * editor pane inside a titled scroll pane, and registers itself as the UIComponentService. update
 * rebuilds the HTML string and puts it into the pane on the event dispatch thread, falling back to
 * a red localized error message if that fails. Hovering over a link shows a hand cursor, and
 * activating a link opens its URL through the IDE manager.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeManager;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.ui.HTMLEditorKitHelperAccess;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The DocComponent shows HTML documentation of a model.
 *
 * @see com.cyrenia.openapi.ide.inspector.util.DocUtil
 *
 */
public class DocComponent extends IdeInspectorComponent implements UIComponentService {

    /**
     * The name of HTML documentation category on inspector tree.
     */
    public final static String NAME = "HTMLdoc";

    private RwiElement myRwiElement;
    private String myHTMLString;
    private JScrollPane myScrollPane;
    /**
     * Package-private, so other code in this package can reach the pane directly.
     */
    JEditorPane myEditorPane;
    /**
     * Foreground captured at construction so update can restore it after an error has turned the
     * text red.
     */
    private Color myDefaultForeground;
    /**
     * Looked up once, when the class is initialized.
     */
    private static final String HTML_ERROR_MESSAGE = IdeResourceManagerAccess.getTextManager().getMessage("[editor_messages/html_error_message]");

    /**
     * Static and shared by all instances; the first constructor call loads it and later calls
     * reuse it.
     */
    static Class uiComponentServiceClass;

    /**
     * Constructs the DocComponent using passed model and default NAME of this component.
     * @param element model of docstring component.
     */
    public DocComponent(RwiElement element) {
        myRwiElement = element;
        myEditorPane = new JEditorPane();
        myEditorPane.setEditable(false);
        myDefaultForeground = myEditorPane.getForeground();
        myEditorPane.setEditorKit(HTMLEditorKitHelperAccess.getHelper().getEditorKit());
        myEditorPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                // Any event other than ENTERED, including EXITED and ACTIVATED, sets the default
                // cursor, so after a click the cursor is back to default.
                if (e.getEventType().equals(HyperlinkEvent.EventType.ENTERED)) {
                    myEditorPane.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                }
                else {
                    myEditorPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
                    URL url = e.getURL();
                        IdeManager ideManager = IdeAccess.getIdeManager();
                        // The click is ignored when there is no IDE manager or the event carries
                        // no URL.
                        if (ideManager != null && url != null) {
                            ideManager.openURL(url.toExternalForm());

                    }
                }
            }
        });

        // Focus requests on the scroll pane are forwarded to the editor pane.
        myScrollPane = new JScrollPane(myEditorPane) {
            public void requestFocus() {
                myEditorPane.requestFocus();
            }
        };
        // An etched border inside an empty margin of 1 top, 10 left, 8 bottom and 9 right, then
        // given a localized title.
        Border outsideBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 10, 8, 9),
                                                                  BorderFactory.createEtchedBorder());
        myScrollPane.setViewportBorder(BorderFactory.createTitledBorder(outsideBorder, IdeResourceManagerAccess.getTextManager().getMessage("[inspector/hTMLDocumentationPreview]")));

        // Registers this component as its own UIComponentService implementation.
        setService(uiComponentServiceClass == null ?
            uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService") :
            uiComponentServiceClass, this);
        setName(NAME);
    }

    /** {@inheritDoc} */
    public void update() {

      // The HTML is built on the calling thread; only the Swing update is deferred. The runnable
      // reads the field when it runs, so a queued run shows the most recent string.
      myHTMLString = DocUtil.getHTMLDocument(myRwiElement);
      Runnable setTextCommant = new Runnable() {
            public void run() {
           try {
               // Reset first so text shown after an earlier error appears in the normal color
               // again.
               myEditorPane.setForeground(myDefaultForeground);
               myEditorPane.setText(myHTMLString);
               // The document opens at its top.
               myEditorPane.setCaretPosition(0);
           } catch (Exception e) {
               // Any exception from setting the text or the caret switches the pane to the red
               // error message.
               myEditorPane.setForeground(Color.red);
               myEditorPane.setText(HTML_ERROR_MESSAGE);
           }
           }
        };

      // Off the event dispatch thread the update is queued; on it, the pane is updated before
      // update returns.
      if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(setTextCommant);
        } else {
            setTextCommant.run();
        }
    }

    /**
     * Returns component to render value.
     * @return component to render value.
     */
    public Component getUIComponent() {
        return myScrollPane;
    }

    /**
     * The checked ClassNotFoundException becomes a NoClassDefFoundError, so callers need no
     * checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
