/*
 * A plain text document that reports whether its whole content, with surrounding whitespace
 * trimmed, parses as a double; unparsable text gives false rather than an exception.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberDocument extends PlainDocument
{
    public boolean isValid()
    {
        boolean result = false;
        try
        {
            String curText = getText ( 0, getLength() );
            Double.parseDouble ( curText.trim() );

            result = true;
        }
        catch ( NumberFormatException nfe )
        {
        }
        catch ( BadLocationException ble )
        {
        }

        return result;
    }
}
