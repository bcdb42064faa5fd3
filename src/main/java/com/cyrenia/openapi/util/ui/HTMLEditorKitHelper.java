package com.cyrenia.openapi.util.ui;

import javax.swing.text.html.HTMLEditorKit;

/**
 * Implementations supply the HTMLEditorKit that HTMLEditorKitHelperAccess hands out.
 */
public interface HTMLEditorKitHelper
{
    /**
     * Get editor kit to use with styled documents.
     * @return editor kit
     */
    public HTMLEditorKit getEditorKit();
}
