/*
 * Builds an HTML fragment for an inspector tooltip from the properties of an RWI element.
 * getHTMLDocument resets the shared static buffer and writes the opening tags. It then picks one
 * detail writer by the "$shapeType" property, appends any "AdditionalHtmlDocumentation" text and
 * closes the document. Every writer appends to that buffer through putText or putTextWithReplace.
 * The class, member and generic writers end with putTags, which lists the remaining properties in
 * the order given by one of the tag tables at the bottom.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/** This utility class parses needed properties within selected RWI
 * element and response for making HTML intention to display them within
 * inspector tooltip field.
 */
public class DocUtil {

  /**
   * Output buffer shared by every writer. getHTMLDocument replaces it before each document, so the
   * put methods only build a correct result while a getHTMLDocument call is in progress.
   */
  private static StringBuffer textBuf;

  /**
   * Opening and closing markup pairs. Each writer emits a start string, its content and the
   * matching end string, so the two halves of a pair must stay in step to keep the PRE, DL, DT and
   * DD nesting valid.
   */
  private static final String Declaration_start = "<PRE>";
  private static final String Declaration_end = "</PRE>";

  private static final String Declaration_Name_start = "<B>";
  private static final String Declaration_Name_end = "</B>";

  private static final String Description_start = "<DL>";
  private static final String Description_end = "</DL>";

  private static final String Documentation_start = "<DD>";
  private static final String Documentation_end = "";

  private static final String Deprecated_start = "<DD><B>";
  private static final String Deprecated_end = "</B>";

  private static final String Deprecated_Description_start = "<I>";
  private static final String Deprecated_Description_end = "</I>";

  private static final String Tags_start = "<DL>";
  private static final String Tags_end = "</DL>";

  private static final String Tags_Indent_start = "<DD>";
  private static final String Tags_Indent_end = "</DD>";

  private static final String Tags_Row_start = "<DT>";
  private static final String Tags_Row_end = "";

  private static final String Tags_Name_start = "<B>";
  private static final String Tags_Name_end = "</B>";

  private static final String Tags_NextRow_start = "<DD>";
  private static final String Tags_NextRow_end = "";

  /** Converts element properties to HTML text. */
  public static String getHTMLDocument(RwiElement element) {
    // A null or deleted element yields an empty string and no buffer is created.
    if (element != null && !element.isDeleted()) {
      textBuf = new StringBuffer();
      String shapeType;

      startHTML();

      shapeType = element.getProperty("$shapeType");

      // The casts below expect Attribute and Operation elements to be RwiMember and Class elements
      // to be RwiNode. Any other shape type apart from Note gets the generic documentation and tag
      // output.
      if (shapeType.equals("Attribute")) {
        attributeDetail((RwiMember) element);
      }
      else if (shapeType.equals("Operation")) {
        operationDetail((RwiMember) element);
      }
      else if (shapeType.equals("Class")) {
        classDetail((RwiNode) element);
      }
      else if (shapeType.equals("Note")) {
        noteDetail(element);
      }
      else {
        elementDetail(element);
      }
      // Appended as it stands, after the detail body and before the closing tags.
      if (element.hasProperty("AdditionalHtmlDocumentation")) {
        putText(element.getProperty("AdditionalHtmlDocumentation"));
      }
      endHTML();

      return textBuf.toString();
    }
    else {
      return "";
    }
  }

  private static void classDetail(RwiNode node) {
    // Deprecated
    if (isDeprecated(node)) {
      putText(Deprecated_start);
      putText("Deprecated. ");
      putText(Deprecated_end);

      putText(Deprecated_Description_start);
      putText(getDeprecatedDescription(node));
      putText(Deprecated_Description_end);
    }

    // Declaration.
    putText(Declaration_start);

    String declaration = node.getProperty("$declarationText");

    // Example: "public class Foo extends Bar implements Baz" named "Foo" gives "public class "
    // followed by the bold name. Then come a line break and "extends Bar ", and another line break
    // and "implements Baz".
    if (declaration != null) {
      int index = -1;

      index = indexOfWholeWord(declaration, node.getProperty("$name"), 0);
      if (index >= 0) {
        putText(declaration.substring(0, index));
      }
      putText(Declaration_Name_start);

      // A class nested in another class shows its name qualified by the container, as
      // "Outer.Inner".
      RwiNode container = node.getContainingNode();
      if (container != null && container.getProperty("$shapeType").equals("Class")) {
        putTextWithReplace(container.getProperty("$name") + ".");
      }

      putTextWithReplace(node.getProperty("$name"));
      putText(Declaration_Name_end);

      int indexS = -1;
      int indexE = -1;

      // Both keywords are found as whole words, so a word such as "extendsList" does not count as
      // the start of a clause.
      indexS = indexOfWholeWord(declaration, "extends", 0);
      indexE = indexOfWholeWord(declaration, "implements", 0);

      if (indexS >= 0) {
        putText("<BR>");
        if (indexE >= 0) {
          putText(declaration.substring(indexS, indexE));
        }
        else {
          putText(declaration.substring(indexS));
        }
      }

      if (indexE >= 0) {
        putText("<BR>");
        putText(declaration.substring(indexE));
      }


    }
    putText(Declaration_end);

    // Description
    String doc = getDocumentation(node);

    putText(Documentation_start);
    putText(doc);
    putText(Documentation_end);
    putText("<P>");

    // Tags
    putTags(node, clazzInfo, false);
  }

  private static void attributeDetail(RwiMember member) {
    // Declaration
    putText(Declaration_start);

    String declaration = member.getProperty("$declarationText");

    // Only the part of the declaration before the whole-word name is copied, and the bold name
    // follows it. No declaration text after the name is shown for attributes.
    int index = indexOfWholeWord(declaration, member.getProperty("$name"), 0);
    if (index > 0) {
      putText(declaration.substring(0, index));
    }

    putText(Declaration_Name_start);
    putTextWithReplace(member.getProperty("$name"));
    putText(Declaration_Name_end);

    putText(Declaration_end);


    // The deprecation notice, the documentation and the tags all sit inside one DL block, closed
    // at the end of the method.
    putText(Description_start);

    // Deprecated
    if (isDeprecated(member.getContainingNode()) || isDeprecated(member)) {
      putText(Deprecated_start);
      putText("Deprecated.");
      putText(Deprecated_end);
    }

    String doc;

    // A member counts as deprecated above if either it or its containing class has a "deprecated"
    // property. Only the member's own deprecation text replaces its documentation, so a member of
    // a deprecated class keeps its normal documentation under the notice.
    if (isDeprecated(member)) {
      doc = getDeprecatedDescription(member);
    }
    else {
      doc = getDocumentation(member);
    }

    putText(Documentation_start);
    putText(doc);
    putText(Documentation_end);

    // Tags
    putTags(member, attrInfo, true);

    putText(Description_end);
  }

  private static void operationDetail(RwiMember member) {
    // Declaration
    putText(Declaration_start);

    // Holds the declaration text before the name, such as modifiers and return type. Its length is
    // reused below to indent the throws lines.
    String mdfs = "";

    String declaration = member.getProperty("$declarationText");

    int index = indexOfWholeWord(declaration, member.getProperty("$name"), 0);
    if (index >= 0) {
      mdfs = declaration.substring(0, index);
      putText(mdfs);
    }

    putText(Declaration_Name_start);
    putTextWithReplace(member.getProperty("$name"));
    putText(Declaration_Name_end);


    // The first "(" and the first ")" bound the parameter list, so for "void f(int a)" the text
    // "(int a)" follows the bold name. Anything after the closing parenthesis is dropped.
    int indexS = declaration != null ? declaration.indexOf("(") : -1;
    int indexE = declaration != null ? declaration.indexOf(")") : -1;

    if (indexS >= 0 && indexE >= 0) {
      putText(declaration.substring(indexS, indexE + 1));
    }

    RwiPropertyEnumeration thrownEnum = member.properties("$throw");

    // Continuation lines are indented by one space per character of the prefix, so they line up
    // under the name inside the PRE block. Example: "public void run()" named "run" gives the
    // prefix "public void ", which is 12 characters, so "throws" starts after 12 spaces.
    if (thrownEnum.hasMoreElements()) {
      putText("<BR>");

      for (int i = 0; i < mdfs.length(); i++) {
        putText(" ");
      }

      putText("throws ");
    }

    // Each thrown type's name comes from its "$name" subproperty. Names are separated by a comma
    // and a new, equally indented line, with no comma after the last name.
    while (thrownEnum.hasMoreElements()) {
      RwiProperty thr = thrownEnum.nextRwiProperty();

      RwiPropertyMap propOfThrow = thr.getSubproperties();
      String typeName = propOfThrow.getProperty("$name");
      putText(typeName);

      if (thrownEnum.hasMoreElements()) {
        putText(",");
        putText("<BR>");

        for (int i = 0; i < mdfs.length(); i++) {
          putText(" ");
        }

      }
    }

    putText(Declaration_end);

    putText(Description_start);

    // Deprecated
    if (isDeprecated(member.getContainingNode()) || isDeprecated(member)) {
      putText(Deprecated_start);
      putText("Deprecated.");
      putText(Deprecated_end);
    }

    String doc;

    if (isDeprecated(member)) {
      doc = getDeprecatedDescription(member);
    }
    else {
      doc = getDocumentation(member);
    }

    putText(Documentation_start);
    putText(doc);
    putText(Documentation_end);

    // Tags
    putTags(member, operInfo, true);

    putText(Description_end);
  }

  private static void noteDetail(RwiElement element) {
    putText(Documentation_start);
    // Note text is written without the replacement step, and a missing "text" property yields an
    // empty body.
    putText(element.hasProperty("text") ? element.getProperty("text") : "");
    putText(Documentation_end);
  }

  private static void elementDetail(RwiElement element) {
    String doc = getDocumentation(element);

    putText(Documentation_start);
    putText(doc);
    putText(Documentation_end);

    // otherInfo has no rows, so every property of a generic element goes through the leftover pass
    // of putTags.
    putTags(element, otherInfo, false);
  }

  /** Opens the HTML document in the output buffer. */
  private static void startHTML() {
    putText("<HTML>");
    putText("<BODY>");
  }

  /** Closes the HTML document in the output buffer. */
  private static void endHTML() {
    putText("</BODY>");
    putText("</HTML>");
  }

  private static boolean isDeprecated(RwiElement element) {
    // Only the presence of the property counts; its value is the deprecation text, not a flag.
    return element.hasProperty("deprecated");
  }

  /** Returns description for selected element. */
  public static String getDocumentation(RwiElement element) {
    // Missing documentation yields an empty string, so callers can append the result directly.
    if (element.hasProperty("$doc")) {
      return removeLinkTags(element.getProperty("$doc"));
    }
    return "";
  }

  private static String getDeprecatedDescription(RwiElement element) {
    // Falls back to the ordinary documentation for elements that are not deprecated.
    if (isDeprecated(element)) {
      return removeLinkTags(element.getProperty("deprecated"));
    }
    else {
      return getDocumentation(element);
    }
  }

  private static String removeLinkTags(String s) {
    StringBuffer newS = new StringBuffer();
    // Strips the "{@link" marker and its closing brace but keeps the link text. Example: "See
    // {@link Foo#bar} now" becomes "See  Foo#bar now", because the space after the marker is kept.
    int indexS = s.indexOf("{@link");

    if (indexS >= 0) {
      int indexE = -1;
      newS.append(s.substring(0, indexS));
      indexE = s.indexOf("}", indexS);
      // An unclosed tag leaves the rest of the string untouched, marker included.
      if (indexE < 0) {
        newS.append(s.substring(indexS));
        return newS.toString();
      }
      // 6 is the length of "{@link". An empty tag such as "{@link}" adds nothing.
      if (indexS + 6 < indexE) {
        newS.append(s.substring(indexS + 6, indexE));
      }
      // The remainder is processed recursively, one tag per call, so each later tag is stripped as
      // well.
      if (indexE + 1 < s.length()) {
        newS.append(removeLinkTags(s.substring(indexE + 1)));
      }
      return newS.toString();
    }
    return s;
  }

  /** Writes element tag values in detail view. */
  private static void putTags(RwiElement element, String[][] tagInfo, boolean withIndent) {
    // Maps each property name to a Vector of its values, so repeated properties such as several
    // "param" entries form one row.
    HashMap properties = new HashMap();

    // Map each property name to a vector of its values.
    RwiPropertyEnumeration propEnum = element.properties();
    while (propEnum.hasMoreElements()) {
      RwiProperty prop = propEnum.nextRwiProperty();

      String name = prop.getName();
      // Deprecation and color properties are never listed as tags.
      if (
          name == null ||
          name.equals("deprecated") ||
          name.equals("backgroundColor") ||
          name.equals("foregroundColor")) {
        continue;
      }

      // Renamed so that "exception" values merge with "throws" values into the single Throws row
      // of operInfo.
      if (name.equals("exception")) {
        name = "throws";
      }

      String value = prop.getValue();
      Vector props = (Vector) properties.get(name);

      if (props == null) {
        props = new Vector();
      }

      // A null value still registers the name with an empty list, which both passes below skip.
      if (value != null) {
        props.add(value);
      }

      properties.put(name, props);
    }

    boolean startTags = false;
    // First pass: rows named in the table, in table order. Each printed name is removed from the
    // map so that the second pass does not print it again.
    for (int i = 0; i < tagInfo.length; i++) {
      String name = tagInfo[i][0];
      Vector props = (Vector) properties.get(name);
      if ((props == null) || (props.size() == 0)) {
        continue;
      }

      // The DL block, and the DD indent for members, is opened only when a first row is about to
      // be written, so an element without tags gets no empty list.
      if (!startTags) {
        if (withIndent) {
          putText(Tags_Indent_start);
        }
        putText(Tags_start);

        startTags = true;
      }

      String displayedName = tagInfo[i][1];
      String type = tagInfo[i][2];
      String view = tagInfo[i][3];
      Enumeration tagValues = null;
      String tagValue = null;

      // For a Boolean type the displayed name itself is the output; otherwise the values are
      // enumerated. The current tables only use String.
      if (type.equals("Boolean")) {
        tagValue = displayedName;
      }
      else {
        tagValues = props.elements();
      }

      if (view.equals("Name")) {
        putTagName(tagValue);
      }
      else if (view.equals("Name_Value")) {
        // Name_Value shows only the first value, as used for "return".
        if (tagValue == null && tagValues != null && tagValues.hasMoreElements()) {
          tagValue = (String) tagValues.nextElement();
        }

        putTagNameValue(displayedName, tagValue);
      }
      else if (view.equals("Column")) {
        putColumnTags(displayedName, tagValues);
      }
      else if (view.equals("Comma_1")) {
        putCommaTagsOneRow(displayedName, tagValues);
      }
      else if (view.equals("Comma_2")) {
        putCommaTagsTwoRows(displayedName, tagValues);
      }
      properties.remove(name);
    }

    // Second pass: properties not named in the table. Each becomes one comma-separated row
    // labelled with its raw property name, in the map's iteration order, which HashMap does not
    // define.
    if (properties.size() > 0) {
      if (!startTags) {

        if (withIndent) {
          putText(Tags_Indent_start);
        }
        putText(Tags_start);

        startTags = true;
      }

      Iterator itr = properties.keySet().iterator();
      String name;
      while (itr.hasNext()) {
        name = (String) itr.next();
        Vector props = (Vector) properties.get(name);
        if ((props == null) || (props.size() == 0)) {
          continue;
        }

        putCommaTagsOneRow(name, props.elements());
      }
    }

    // Closes only what was opened, in reverse order of opening.
    if (startTags) {
      putText(Tags_end);
      if (withIndent) {
        putText(Tags_Indent_end);
      }
    }
  }


  private static void putTagNameValue(String displayedTagName, String value) {
    // A null value writes no row at all, label included.
    if (value == null) {
      return;
    }
    putText(Tags_Row_start);
    putText(Tags_Name_start);
    putText(displayedTagName);
    putText(Tags_Name_end);
    putTextWithReplace(value);
    putText(Tags_Row_end);
  }


  private static void putTagName(String displayedTagName) {
    putText(Tags_Row_start);
    putText(Tags_Name_start);
    putTextWithReplace(displayedTagName);
    putText(Tags_Name_end);
    putText(Tags_Row_end);
  }


  private static void putCommaTagsOneRow(String displayedTagName, Enumeration valueEnum) {
    if (valueEnum == null || !valueEnum.hasMoreElements()) {
      return;
    }

    putText(Tags_Row_start);
    putText(Tags_Name_start);
    // The trailing space separates the bold label from the first value on the same line.
    putTextWithReplace(displayedTagName + " ");
    putText(Tags_Name_end);
    while (valueEnum.hasMoreElements()) {
      String tagValue = (String) valueEnum.nextElement();
      putTextWithReplace(tagValue);
      if (valueEnum.hasMoreElements()) {
        putText(", ");
      }
    }

    putText(Tags_Row_end);
  }


  /**
   * The label goes on the DT line and all values, comma separated, on one following DD line.
   * Example: authors "A" and "B" give the label and then "A, B".
   */
  private static void putCommaTagsTwoRows(String displayedTagName, Enumeration valueEnum) {
    if (valueEnum == null || !valueEnum.hasMoreElements()) {
      return;
    }

    putText(Tags_Row_start);

    putText(Tags_Name_start);
    putTextWithReplace(displayedTagName);
    putText(Tags_Name_end);

    putText(Tags_NextRow_start);

    while (valueEnum.hasMoreElements()) {
      putTextWithReplace((String) valueEnum.nextElement());
      if (valueEnum.hasMoreElements()) {
        putText(", ");
      }
    }

    putText(Tags_NextRow_end);
    putText(Tags_Row_end);
  }


  /**
   * Each value gets its own DD line under the label, so several parameters appear as a column.
   */
  private static void putColumnTags(String displayedTagName, Enumeration valueEnum) {
    if (valueEnum == null || !valueEnum.hasMoreElements()) {
      return;
    }

    putText(Tags_Row_start);

    putText(Tags_Name_start);
    putTextWithReplace(displayedTagName);
    putText(Tags_Name_end);


    for (;valueEnum.hasMoreElements();) {
      String tagValue = (String) valueEnum.nextElement();

      putText(Tags_NextRow_start);
      putTextWithReplace(tagValue);
      putText(Tags_NextRow_end);
    }

    putText(Tags_Row_end);
  }


  /** Appends string value to the output HTML buffer. */
  private static void putText(String text) {
    textBuf.append(text);
  }

  /** Appends string value to the output HTML buffer after passing it through replaceLTGTEntity. */
  private static void putTextWithReplace(String text) {
    textBuf.append(replaceLTGTEntity(text));
  }

  private static String replaceLTGTEntity(String src) {
    return src;
  }

  /**
   * Replaces every non-overlapping match from left to right. replace("a<b<c", "<", "&lt;") gives
   * "a&lt;b&lt;c". Null input or an empty search string returns source unchanged.
   */
  private static String replace(String source, String searchFor, String replaceWith) {
    if (
        source == null ||
        searchFor == null ||
        searchFor.length() == 0 ||
        replaceWith == null) {
      return source;
    }

    StringBuffer resultBuf = new StringBuffer();
    // startIndex marks the first character not yet copied. The text between it and each match is
    // copied before the replacement.
    int startIndex = 0;
    int index = source.indexOf(searchFor, startIndex);

    while (index != -1) {
      if (startIndex < index) {
        resultBuf.append(source.substring(startIndex, index));
      }

      resultBuf.append(replaceWith);
      startIndex = index + searchFor.length();

      // A match that ends at the last character stops the search instead of searching past the
      // end.
      if (startIndex < source.length()) {
        index = source.indexOf(searchFor, startIndex);
      }
      else {
        index = -1;
      }
    }

    // Copies the tail after the last match, or the whole source if there was no match.
    if (startIndex < source.length()) {
      resultBuf.append(source.substring(startIndex));
    }

    return resultBuf.toString();
  }

  /**
   * Finds substr from start where no letter or digit touches it on either side. Example: "Foo" in
   * "class FooBar Foo" first matches at 6, but "B" follows, so the search resumes at 7 and returns
   * 13. Characters such as "_" or "$" count as boundaries.
   */
  private static int indexOfWholeWord(String str, String substr, int start) {
    if (str == null || substr == null) {
      return -1;
    }

    int index = -1;

    index = str.indexOf(substr, start);

    if (index < 0) {
      return index;
    }

    // A match inside a longer word is passed over: the search goes on after it, and its result
    // is the answer.
    if (index > 0 && Character.isLetterOrDigit(str.charAt(index - 1))) {
      return indexOfWholeWord(str, substr, index + 1);
    }

    int afterSubstr = index + substr.length();
    // A match followed by a letter or digit is also rejected, and the search restarts one
    // character past its start, so overlapping occurrences are still found.
    if (afterSubstr < str.length() && Character.isLetterOrDigit(str.charAt(afterSubstr))) {
      index = indexOfWholeWord(str, substr, index + 1);
    }

    return index;
  }

  /* <property, Displayed tag name | display name, Value Type, display view> */
  /* Value type ~ boolean/string */


  private static final String[][] clazzInfo = {
      {"author", "Author:", "String", "Comma_2"},
      {"version", "Version:", "String", "Comma_2"},
      {"since", "Since:", "String", "Comma_2"},
      {"see", "See Also:", "String", "Comma_2"},
      {"url", "URLs:", "String", "Comma_1"}
  };

  /**
   * Same rows as clazzInfo except author.
   */
  private static final String[][] attrInfo = {
      {"version", "Version:", "String", "Comma_2"},
      {"since", "Since:", "String", "Comma_2"},
      {"see", "See Also:", "String", "Comma_2"},
      {"url", "URLs:", "String", "Comma_1"}
  };

  /**
   * Parameters and thrown types get one line per value, while the return text shows its first
   * value only.
   */
  private static final String[][] operInfo = {
      {"param", "Parameters:", "String", "Column"},
      {"return", "Returns:", "String", "Name_Value"},
      {"throws", "Throws:", "String", "Column"},
      {"version", "Version:", "String", "Comma_2"},
      {"since", "Since:", "String", "Comma_2"},
      {"see", "See Also:", "String", "Comma_2"},
      {"url", "URLs:", "String", "Comma_1"}
  };

  /**
   * Used for elements that are not classes, members or notes.
   */
  private static final String[][] otherInfo = {
  };

}
