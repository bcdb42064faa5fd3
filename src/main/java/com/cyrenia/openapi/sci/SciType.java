package com.cyrenia.openapi.sci;

/**
 * Represents a reference to a type including primitive types such as java int, float, short or
 * the void type.
 */
public interface SciType extends SciReference {
    /**
     * May differ from getReferenceText for the same type, as the setText note describes for C++.
     */
    public String getCanonicalText();
    /**
     * Changes the text of the type.
     * For example in C++ the two methods may return different text <code>Direct3DDevice2*</code>.
     * For example in C++ this is perhaps not possible to override the whole reference.
     */
    public void setText(String newText);
    public boolean canSetText(String newText);
}
