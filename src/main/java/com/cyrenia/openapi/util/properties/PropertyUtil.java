package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;

/**
 * Utility that makes operations on {@link IProperties} and its value easier.
 *
 */

public class PropertyUtil {

    /**
     * Qualified forward reference to the char constant at the end of the class; as a compile-time
     * constant its value is ready here, giving ".".
     */
    private static final String NAME_SEPARATOR = String.valueOf(PropertyUtil.NAME_SEPARATOR_CHAR);


    /**
     * Interprets string property value <code>value</code> as a boolean. Returns
     * <code>defaultValue</code> if the string does not match
     * one of the boolean pairs {&quot;TRUE&quot; | &quot;FALSE&quot;},
     * {&quot;YES&quot; | &quot;NO&quot;}, {&quot;ON&quot; | &quot;OFF&quot;},
     * where case of characters is ignored.
     * @param value String property value that has to be interpreted as a boolean.
     * @param defaultValue Default value that is returned if `value` is not a boolean value.
     * @see #getLangBoolean
     */
    public static boolean getBoolean(String value, boolean defaultValue) {
        // A null default lets an unrecognized string be told apart from a recognized one.
        Boolean obj = getLangBoolean(value, null);

        return obj == null ? defaultValue : obj.booleanValue();
    }



    /**
     * Interprets string property value <code>value</code> as a boolean. Returns
     * <code>defaultValue</code> if the string does not match
     * one of the boolean pairs {&quot;TRUE&quot; |&quot;FALSE&quot;},
     * {&quot;YES&quot; | &quot;NO&quot;}, {&quot;ON&quot; | &quot;OFF&quot;},
     * where case of characters is ignored.
     * @param value String property value that has to be interpreted as a boolean.
     * @param defaultValue Default value that is returned if <code>value</code> is not a boolean value.
     * @see #getBoolean
     */
    public static Boolean getLangBoolean(String value, Boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        // Surrounding blanks are ignored, so " Yes " reads as true; an empty string matches no
        // pair and yields the default.
        value = value.trim();

        for (int i = 0; i < BOOLEAN_PAIRS.length; i++) {
            if (value.equalsIgnoreCase(BOOLEAN_PAIRS[i][0])) {
                return Boolean.TRUE;
            } else if (value.equalsIgnoreCase(BOOLEAN_PAIRS[i][1])) {
                return Boolean.FALSE;
            }
        }

        return defaultValue;
    }


    /**
     * Converts value of a boolean property to a string representation.
     * Boolean words are taken from current property value
     * <code>currentValue</code> provided that it is some boolean value.
     * Otherwise, &quot;true&quot; or &quot;false&quot; is returned.<p>
     * If <code>value</code> is <code>null</code> then <code>defaultValue</code>
     * will be returned.<p>
     * @param value       Property value to be converted
     * @param currentValue Current property value to discover language boolean values
     * @param defaultValue The default value, returned if <code>value</code> is <code>null</code>.
     * @see #getLangBoolean
     */
    public static String fromLangBoolean(Boolean value, String currentValue, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        // Unlike getLangBoolean, currentValue is not trimmed, so " yes " matches nothing and the
        // "true"/"false" pair is used.
        if (currentValue != null) {
            for(int i=0; i<BOOLEAN_PAIRS.length; ++i) {
                if (currentValue.equalsIgnoreCase(BOOLEAN_PAIRS[i][0]) ||
                    currentValue.equalsIgnoreCase(BOOLEAN_PAIRS[i][1])) {
                    // Keeps the wording of the current value but not its case: FALSE with current
                    // "Yes" gives "no".
                    return value.booleanValue() ? BOOLEAN_PAIRS[i][0] : BOOLEAN_PAIRS[i][1];
                }
            }
        }

        return value.booleanValue() ? BOOLEAN_PAIRS[0][0] : BOOLEAN_PAIRS[0][1];
    }


    /**
     * Returns <code>int</code> value of string property <code>value</code>.<p>
     * @param defaultValue Default value. Returned if  <code>value</code> is missing or not a valid <code>int</code> number.
     */
    public static int getInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // No trimming: " 5", an empty string and values past the int range all throw and give
            // the default.
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
        }
        return defaultValue;
    }




    /**
     * Returns substring from <code>startToken</code>-th to <code>endToken</code>-th
     * dot (&quot;.&quot;). If <code>startToken</code> is out of range then
     * <code>null</code> is returned. Returns an empty string if <code>startToken</code>
     * is equal to or bigger than <code>endToken</code>.<br>
     * Examples:
     * <pre>
     * s = "ab.def.gh.i";
     *
     * dotSubstring(s, 0, 1) - returns "ab"
     * dotSubstring(s, 1, 2) - returns "def"
     * dotSubstring(s, 3, 3) - returns ""
     * dotSubstring(s, 0, 2) - returns "ab.def"
     * dotSubstring(s, 3, 1) - returns ""
     * </pre>
     *
     * @param s  Unexpanded string.
     * @param startToken First token (word) to be included in the result string <code>From=1</code> is the second token, separated with dot ("."), starting from the beginning of the string
     * @param endToken Position of the token after the last token (word) to be included in the result string.
     * @see #dotSubstring(String, int)
     */
    public static String dotSubstring(String s, int startToken, int endToken) {
        // Starting at -1 makes the first search begin at index 0; ind1 stays -1 when startToken is
        // 0 or less. For "ab.def.gh.i", startToken 4 finds no fourth dot and gives null.
        int ind1 = -1;

        for (int i = 0; i < startToken; i++) {
            ind1 = s.indexOf(NAME_SEPARATOR, ind1 + 1);

            if (ind1 < 0) {
                return null; // no sub string
            }
        }

        int ind2 = ind1;

        // For "ab.def.gh.i" with 1 and 2: ind1 = 2, ind2 = 6, result substring(3, 6) = "def".
        for (int i = startToken; i < endToken; i++) {
            ind2 = s.indexOf(NAME_SEPARATOR, ind2 + 1);

            if (ind2 < 0) {
                // Dots ran out before endToken: the rest from the start token is returned, which
                // is how dotSubstring(s, start) reaches the end.
                return s.substring(ind1 + 1);
            }
        }

        if (ind2 == ind1) {
            return "";
        }

        return s.substring(ind1 + 1, ind2);
    }



    /**
     * Returns substring from the <code>startToken</code>-th token
     * to the end of the string. If parameter
     * is greater then current number or tokens, then <code>null</code> is
     * returned. Method <code>dotSubstring(s, startToken, Integer.MAX_VALUE)</code>
     * is called.
     * @param s Unexpanded string.
     * @param startToken First token (word) to be included in the result string <code>From=1</code> is the second token, separated with dot ("."), starting from the beginning of the string
     */
    public static String dotSubstring(String s, int startToken) {
        return dotSubstring(s, startToken, Integer.MAX_VALUE);
    }




    /**
     * Returns the index of the beginning of the <code>n</code>-th
     * token (word) in string <code>s</code> that contains tokens separated
     * with a dot ("."). Returns 0 if <code>n</code> == 0 and
     * -1 if there is no <code>n</code>-th token.
     *
     * @param s  Unexpanded string.
     * @param n Number of the token, starting from the begginning, 0 is the first token.
     */
    public static int wordStartIndex(String s, int n) {
        int ind1 = -1;

        // n of 0 or less skips the loop and returns 0. For "ab.def", n = 1 gives 3 and n = 2 gives
        // -1.
        for (int i = 0; i < n; i++) {
            ind1 = s.indexOf(NAME_SEPARATOR, ind1 + 1);

            if (ind1 < 0) {
                return -1;
            }
        }

        return ind1 + 1;
    }




    /**
     * Returns number of tokens (words) in the string.
     * Words are separated with dot (".")
     *
     * @param str Unexpanded string.
     */
    public static int wordCount(String str) {
        int count = 0;

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == NAME_SEPARATOR_CHAR) {
                count++;
            }
        }

        // Dots plus one, counting empty tokens too: "" gives 1 and "a..b" gives 3.
        return count + 1;
    }


    /**
     * Transform escape string - i.e. string containing
     * quotation (\", \'), new line(\n), tabulator(\t) and so on to ascii string
     * (using \"\"" for quotation, etc.
     * @param val String with escape sequences
     * @return string with ascii character sequences
     */
    public static String esc2ascii(String val) {
        // check, if string contains some escape sequence
        boolean isEsc = false;
        // A null value gives length 0, finds no sequence and is returned as null.
        int len = val == null ? 0 : val.length();

        // The first pass only looks for a known sequence, so a string without one is returned as
        // is, uncopied.
        for (int i = 0; !isEsc && i < len; i++) {

            // A backslash in the last position has no following character and is copied literally.
            if (val.charAt(i) == '\\' && i + 1 < len) {
                char ch = val.charAt(i + 1);

                switch (ch) {
                case '\'':
                case '"':
                case '\\':
                case 't':
                case 'n':
                case 'r':
                    isEsc = true;
                }
            }
        }

        if (isEsc) {
            StringBuffer buf = new StringBuffer(len); // no more space needed, because number of characters cannot be increased

            for (int i = 0; i < len; i++) {

                // Pairs are read left to right, so two backslashes followed by n give a backslash
                // and n, not a newline.
                if (val.charAt(i) == '\\' && i + 1 < len) {
                    char ch = val.charAt(i + 1);

                    switch (ch) {
                    case '\'':
                        buf.append('\'');
                        i++;

                        break;

                    case '"':
                        buf.append('"');
                        i++;

                        break;

                    case '\\':
                        buf.append('\\');
                        i++;

                        break;

                    case 'n':
                        buf.append('\n');
                        i++;

                        break;

                    case 'r':
                        buf.append('\r');
                        i++;

                        break;

                    case 't':
                        buf.append('\t');
                        i += 1;

                        break;

                    // Only the backslash is written here; the character after it is copied on the
                    // next pass.
                    default:

                        // unknown escape sequence -- keep the backslash
                        buf.append('\\');
                    }
                } else {
                    buf.append(val.charAt(i));
                }
            }

            return buf.toString();
        } else {

            // it doesn't contain sequence
            return val;
        }
    }


    /**
     * Transform escape sequence to ASCII character sequence, i.e.
     * replace characters \t (tabulator), \r (carriage return) with escape sequence,
     * which contains these characters.
     * @param val string with ASCII characters
     * @return string with escape sequences
     */
    public static String ascii2esc(String val) {

        // check, if string contains some characters, which have to be replaced
        int numSpecASCII = 0;
        int len = val == null ? 0 : val.length();

        for (int i = 0; i < len; i++) {
            char ch = val.charAt(i);

            switch (ch) {
            case '\'':
            case '"':
            case '\\':
            case '\t':
            case '\n':
            case '\r':
                numSpecASCII++;
            }
        }

        if (numSpecASCII > 0) {
            StringBuffer buf = new StringBuffer(len + numSpecASCII); // space for each character + for backslashes

            // Every backslash is doubled and the other five characters get a backslash pair that
            // esc2ascii decodes, so esc2ascii(ascii2esc(s)) returns s.
            for (int i = 0; i < len; i++) {
                char ch = val.charAt(i);

                switch (ch) {
                case '\'':
                    buf.append('\\');
                    buf.append('\'');

                    break;

                case '"':
                    buf.append('\\');
                    buf.append('"');

                    break;

                case '\\':
                    buf.append('\\');
                    buf.append('\\');

                    break;

                case '\t':
                    buf.append('\\');
                    buf.append('t');

                    break;

                case '\n':
                    buf.append('\\');
                    buf.append('n');

                    break;

                case '\r':
                    buf.append('\\');
                    buf.append('r');

                    break;

                default:
                    buf.append(ch);
                }
            }

            return buf.toString();
        } else {

            // doesn't contain strings to transform
            return val;
        }
    }


    /**
     * Returns correct string property value with translated escapes.
     *@param value String property value. Parsed for escape sequences and if first and last characters are quotation marks, they are removed.
     */
    public static String getString(String value) {

        if (value != null) {
            String value1 = value.trim();

            // The length checks keep a lone quote, or a three-character bracket form, from being
            // cut into an invalid range.
            if (value1.length() >= 2 && value1.startsWith("\"") && value1.endsWith("\"")) {
                // Inside quotes only doubled backslashes are translated; other sequences such as
                // backslash-n stay as written.
                value = translateEscapes(value1.substring(1, value1.length() - 1));
            } else if (value1.length() >= 4 && value1.startsWith("[\"") && value1.endsWith("\"]")) {
                String value2 = value1.substring(2, value1.length() - 2);
                // The bracketed text is looked up as a message key: ["abc"] is looked up as
                // "[abc]", with no escapes translated.
                value = IdeResourceManagerAccess.getTextManager().getMessage("[" + value2 + "]");
            } else {
                value = translateEscapes(value1);
            }
        }

        return value;
    }


    /**
     * Collapses each pair of backslashes into one and changes nothing else: three in a row become
     * two. With no pair the argument itself is returned.
     */
    private static String translateEscapes(String original) {
        int prevPos = 0;
        int pos = original.indexOf("\\\\");
        StringBuffer resultBuffer = null;

        while (pos >= 0) {
            if (resultBuffer == null) {
                resultBuffer = new StringBuffer(original.length());
            }

            resultBuffer.append(original.substring(prevPos, pos + 1));
            prevPos = pos + 2;
            pos = original.indexOf("\\\\", prevPos);
        }

        if (resultBuffer != null) {
            resultBuffer.append(original.substring(prevPos));

            return resultBuffer.toString();
        } else {
            return original;
        }
    }


    private static final char NAME_SEPARATOR_CHAR = '.';

    /**
     * Column 0 is the true word, column 1 the false word; row 0 is the fallback of
     * fromLangBoolean. All are lower case.
     */
    private static final String[][] BOOLEAN_PAIRS =
        {{"true", "false"}, {"yes", "no"}, {"on", "off"}};

}
