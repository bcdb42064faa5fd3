/*
 * Converts between KeyStroke objects and text such as "CTRL+A" by reflecting over the public
 * static int fields of java.awt.event.KeyEvent, whose Class is loaded on first use and cached in
 * keyEventClass. Parsing maps tokens named after "_MASK" fields to modifier bits and tokens named
 * after "VK_" fields to a key code, with a number as fallback; formatting walks the same fields in
 * reverse. The static helpers use the instance returned by getInstance.
 */
package com.cyrenia.openapi.util.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.KeyStroke;

public class KeyStrokeFormat extends Format {

    /**
     * Returns null when Format.parseObject(String) throws, which happens when parsing leaves the
     * position index at 0, for example when no key code is found.
     */
    public static KeyStroke fromString(String s) {
        try {
            return (KeyStroke)getInstance().parseObject(s);

        } catch (ParseException err) {
            return null;
        }
    }

    /**
     * Goes through Format.format(Object), so a null or non-KeyStroke argument ends in
     * IllegalArgumentException.
     */
    public static String toString(KeyStroke stroke) {
        return getInstance().format(stroke);
    }


    public KeyStrokeFormat() { }

    /**
     * Reads tokens split at '+' or '-', starting at the status index or at 0 when status is null;
     * each token is upper-cased and trimmed. Masks are ORed together, and a later key token
     * replaces an earlier one. The index is advanced only when a key code was found; otherwise
     * null is returned and status is left unchanged.
     */
    public Object parseObject(String source, ParsePosition status) {
        int pos = 0;
        if (status != null)
            pos = status.getIndex();

        int keyCode = -1;
        int modifiers = 0;
        int nextPos;
        for (; pos < source.length(); pos = nextPos + 1) {
            nextPos = findFirst("+-", source, pos);
            String noTrimToken = source.substring(pos, nextPos).toUpperCase();
            String token = noTrimToken.trim();
            try {
                // first, try to look up from KeyEvent.MODIFIER_MASK
                int mask = (keyEventClass != null?keyEventClass:(keyEventClass = loadClass("java.awt.event.KeyEvent"))).
                                                            getField(token+MODIFIER_SUFFIX).getInt(null);
                modifiers |= mask;
            } catch (Exception err1) {
                try {
                    // then, try to look up from KeyEvent.VK_
                    keyCode = (keyEventClass != null?keyEventClass:(keyEventClass = loadClass("java.awt.event.KeyEvent"))).
                                                            getField(CODE_PREFIX+token).getInt(null);
                } catch (Exception err2) {
                    // lastly, try to look up from string
                    int base = 10;
                    int prefixLen = 0;
                    String strNumber = token;
                    // A "0X" prefix switches to base 16, so "0x41" yields key code 65; otherwise
                    // "13" is read in base 10 as 13.
                    if (token.startsWith("0X")) {
                        base = 16;
                        prefixLen = "0X".length();
                        strNumber = strNumber.substring(prefixLen);
                    }
                    int numberLength = strNumber.length();
                    int lastIndex = strNumber.length();
                    // Cuts strNumber at its first non-digit, so "12ABC" keeps "12" with lastIndex
                    // 2 while numberLength stays 5.
                    for (int i = 0; i < strNumber.length(); i++) {
                        if (Character.digit(strNumber.charAt(i), base) < 0) {
                            lastIndex = i;
                            strNumber = strNumber.substring(0,lastIndex);
                            break;
                        }
                    }

                    // A token with no leading digit ends parsing; a key code found earlier is
                    // still returned.
                    if (strNumber.length() == 0) break;
                    try {
                        keyCode = Integer.parseInt(strNumber, base);
                    } catch (NumberFormatException err3) {
                        break;
                    }

                    // the number ends before the token does: stop right after the number
                    if (lastIndex < numberLength) {
                        // offset skips the blanks removed by trim plus the prefix, so the index
                        // stops right after the last digit: " 12abc" at pos 0 gives offset 1 and
                        // pos 3.
                        int offset = noTrimToken.indexOf(token) + prefixLen;
                        pos = pos + offset + lastIndex;
                        break;
                    }
                }
            }
        }

        if (keyCode >= 0) {
            if (status != null) 
                status.setIndex(pos);
            return KeyStroke.getKeyStroke(keyCode, modifiers);

        }
        
        return null;
    }

    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        if (!(obj instanceof KeyStroke)) {
            throw new IllegalArgumentException("Cannot format given Object as a KeyStroke");
        }
        return format((KeyStroke)obj, toAppendTo, pos);
    }

    /**
     * Writes each "_MASK" field whose bits overlap the stroke's modifiers and the first "VK_"
     * field equal to the key code, joined with '+', in the order getFields returns them. A key
     * code with no matching name is written as a number, and modifier bits still set at the end
     * raise IllegalArgumentException.
     */
    public StringBuffer format(KeyStroke stroke, StringBuffer toAppendTo, FieldPosition pos) {
        int modifiers = stroke.getModifiers();
        int code = stroke.getKeyCode();

        java.lang.reflect.Field[] fields = null;
        try {
            fields = (keyEventClass != null?keyEventClass:(keyEventClass = loadClass("java.awt.event.KeyEvent"))).
                                getFields();
        } catch (IllegalArgumentException err) { /* will not occur */ }
        if (fields == null) return toAppendTo;

        boolean needPlus = false;
        for (int i = 0; i < fields.length; i++) {
            try {
                int fieldModifiers = fields[i].getModifiers();
                if (!Modifier.isPublic(fieldModifiers) ||
                    !Modifier.isStatic(fieldModifiers) ||
                    !fields[i].getType().equals(int.class)) {
                    // skip not public static int fields
                    continue;
                }
                String name = fields[i].getName();
                int value = fields[i].getInt(null);

                if (name.endsWith(MODIFIER_SUFFIX) && ((modifiers & value) != 0)) {
                    // Clearing the matched bits means a later mask whose bits are already all
                    // cleared is not written again.
                    modifiers &= ~value;
                    if (needPlus) toAppendTo.append("+");
                    toAppendTo.append(name.substring(0,name.length()-MODIFIER_SUFFIX.length()));
                    needPlus = true;
                }
                if (value >= 0 && name.startsWith(CODE_PREFIX) && value == code) {
                    // Setting code to -1 stops later VK_ fields with the same value from matching
                    // and skips the numeric fallback.
                    code = -1;
                    if (needPlus) toAppendTo.append("+");
                    toAppendTo.append(name.substring(CODE_PREFIX.length()));
                    needPlus = true;
                }
            }catch(Exception accessError) { /* skip it */ }
        }
        if (code > 0) {
            if (needPlus) toAppendTo.append("+");
            toAppendTo.append(code);
        }
        if (modifiers != 0)
            throw new IllegalArgumentException("KeyStroke contains unknown modifiers: "+modifiers);
        
        return toAppendTo;
    }

    public static KeyStrokeFormat getInstance() {
        return myInstance;
    }

    private static KeyStrokeFormat myInstance = new KeyStrokeFormat();
    private static final String MODIFIER_SUFFIX = "_MASK";
    private static final String CODE_PREFIX = "VK_";


    /**
     * Returns the smallest positive index at or after startIndex of any character in chars, or
     * where.length() when there is none; parseObject uses it as the end of a token.
     */
    private static int findFirst(String chars, String where, int startIndex) {
        int result = where.length();
        for (int i = 0; i < chars.length(); i++) {
            int pos = where.indexOf(chars.charAt(i), startIndex);
            if (pos > 0) result = Math.min(result, pos);
        }

        return result;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class keyEventClass;
}
