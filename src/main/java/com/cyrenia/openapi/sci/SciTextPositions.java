package com.cyrenia.openapi.sci;

/**
 * Represents the start and end positions of a text in the source code.
 * Generally, the text is represented by a sequence of characters (new line is 
 * represented by only one) and the text positions are counted starting from 0.
 **/

public interface SciTextPositions
   {
    /**
     * Obtains the start position of the defining text.
     * @return the start position of the defining text.
     **/

    public int getStartOffset();

    /**
     * Obtains the end position of the defining text.
     * @return the end position of the defining text.
     **/

    public int getEndOffset();
   }
