package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciThrowSpecifierEnumeration;

/** List containing all throw specifiers of a method declaration.
 */
public interface SciThrowList extends SciContainer{
    /** Enumeration of all throw specifiers in this list.
     * @return the enumeration of all throw specifiers. <code>hasMoreElements()</code>
     * returns true if the throw list is not empty.
     */
    public SciThrowSpecifierEnumeration throwSpecifiers ();
    /** Gets the content of this list, if only text is available (like in C++).
     * Exceptions can be missing in C++ too. In C# and Java the exceptions can be missing too,
     * but not the keyword.
     * @return the text of the list or <code>null</code> if the throw list contains references.
     */
    public String getText();
    /**
     * getText is null when the list holds references rather than plain text. Ask canSetText before
     * replacing the list text.
     */
    public void setText(String newText);
    public boolean canSetText(String newText);
}
