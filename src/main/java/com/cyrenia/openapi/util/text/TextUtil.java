package com.cyrenia.openapi.util.text;

import java.util.Properties;
import java.util.Stack;

/**
 * Utility class that replaces text in strings
 */
public class TextUtil {
  private static String mySpecDelimiter = "%%";
  /**
   * Replaces all substrings that are equal to specified pattern
   * by replaceWith
   * @throws IllegalArgumentException if pattern is null or empty
   */
  public static String replace(String source, String searchFor, String replaceWith) {
    if(searchFor == null || searchFor.length() == 0) {
      throw new IllegalArgumentException("Pattern to find is null");
    }
    int idx = 0;
    StringBuffer resultBuff = null;
    int foundIdx = -1;
    // After each match the search resumes past it, so matches never overlap: replacing "aa" in
    // "aaa" by "b" gives "ba".
    for(; (foundIdx = source.indexOf(searchFor, idx)) >= 0; idx = foundIdx + searchFor.length()) {
      if(resultBuff == null) {
        resultBuff = new StringBuffer();
      }
      resultBuff.append(source.substring(idx, foundIdx));
      resultBuff.append(replaceWith);
    }
    // idx moves only when something matched, so idx > 0 means resultBuff exists; with no match the
    // same source object is returned.
    if(idx > 0) {
      resultBuff.append(source.substring(idx));
      return resultBuff.toString();
    }
    return source;
  }

  /**
   * Replaces all specified macroses by another string.
   * Specified macro must be enclosed in %%. Ex. if macroName is TEST then %%TEST%% is replaced by macroValue
   * @param source String to find and replace macroses
   * @param macroName Name of the search macro
   * @param macroValue Value to replace specified macro
   */
  public static String replaceMacro(String source, String macroName, String macroValue) {
    if(macroName == null || macroName.length() == 0) {
      throw new IllegalArgumentException("macroName is null");
    }
    // Example: macroName TEST becomes the pattern %%TEST%%.
    String realMacroName = new StringBuffer().append(mySpecDelimiter).append(macroName).append(mySpecDelimiter).toString();
    return replace(source, realMacroName, macroValue);
  }

  /**
   * Expands macro references in a string.
   * <p/>
   * A reference is a property name enclosed in %%, e.g. %%name%%. It is replaced by the value of
   * the property, and references inside that value are expanded in turn.
   * If the property is not defined, the reference is left untouched.
   * An unmatched trailing %% is kept as is.
   * <p/>
   * @param stringWithMacros String with macros to be expanded
   * @param macros properties holding the macro values
   * @return String with expanded macro. If macro cannot be found there won't be any substitution for this macro
   * @throws IllegalArgumentException If recursion is found
   */
  public static String expandString(String stringWithMacros, Properties macros) throws IllegalArgumentException {

    String result = "";

    // A fresh stack per top-level call, so a recursion error leaves no state behind for the next
    // call.
    result = expandString(stringWithMacros, macros, new Stack());

    return result;
  }

  private static String expandString(String stringWithMacros, Properties macros, Stack pendingMacros) throws IllegalArgumentException {
    String result = new String();
    String delimiter = "%%";
    int delimiterCount = 0;
    int from;
    int to;

    // Delimiters alternate: odd ones open a reference, even ones close it, and text between a
    // closing and the next opening is copied as is. The step of 2 is the delimiter length.
    // Example: "a%%x%%b" with x=1 gives "a1b".
    for (from = 0; (to = stringWithMacros.indexOf(delimiter, from)) >= 0; from = to+2) {
      delimiterCount++;
      if (delimiterCount % 2 == 0) {
        String macro = stringWithMacros.substring(from, to);

        // pendingMacros holds the names whose values are being expanded, so x="%%y%%" with
        // y="%%x%%" fails here.
        if (pendingMacros.search(macro) >= 0) // such string is already found
          throw new IllegalArgumentException("Recursion of definition of property '" +  macro + "' is found.");

        String macroValue = expandMacro(macro, macros, pendingMacros);

        if (macroValue != null)
          result += macroValue;
        else
          result += stringWithMacros.substring(from-2, to+2);
      }
      else
        result += stringWithMacros.substring(from, to);

    }//  for

    if (delimiterCount % 2 != 0) {
      // After an unmatched opening delimiter, from points past it; stepping back 2 keeps that %%
      // in the copied tail.
      from = from - 2;
    }

    result += stringWithMacros.substring(from);

    return result;
  }

  private static String expandMacro(String macro, Properties macros, Stack pendingMacros) throws IllegalArgumentException {
    String macroValue = macros.getProperty(macro);

    if (macroValue == null)
      return macroValue;

    // Pushed only while its own value is expanded, so the same macro may appear twice side by side
    // without counting as recursion.
    pendingMacros.push(macro);
    macroValue = expandString(macroValue, macros, pendingMacros);
    pendingMacros.pop();

    return macroValue;
  }

  /**
   * Cuts characters in the string from the beginning of text till character before
   * first separator symbol. if separator symbol is not found, returns text itself.
   * @param text  text to prepeare
   * @param separator separator symbol
   * @return corrected string
   */
  public static String getPrefix(String text, char separator) {
    // Example: "a.b.c" with '.' gives "a"; a separator at index 0 gives "".
    int index = text.indexOf(separator);
    if(index != -1) {
      return text.substring(0, index);
    } else {
      return text;
    }
  }
}
