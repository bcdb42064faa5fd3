package com.cyrenia.openapi.util.text;

/**
 * Utility class. Simulates text position on document: line and column.
 */
public class TextPosition {
  /**
   * Unknown position.
   */
  public static final TextPosition UNKNOWN = new TextPosition(-1, -1);

  private int myLine;
  private int myColumn;

  /**
   * Constructor
   * @param line Text line
   * @param column Text column
   */
  public TextPosition(int line, int column) {
    myLine = line;
    myColumn = column;
  }

  /**
   * Returns line value
   * @return Text line
   */
  public int getLine() {
    return myLine;
  }

  /**
   * Returns column value
   * @return Text column
   */
  public int getColumn() {
    return myColumn;
  }

  /**
   * Equality check
   * @param other Object to check
   * @return true if corresponding text positions of both objects are equal
   */
  public boolean equals(Object other) {
    if (other instanceof TextPosition) {
      TextPosition otherPosition = (TextPosition)other;
      return
          otherPosition.getLine() == getLine() &&
          otherPosition.getColumn() == getColumn();
    }
    return false;
  }

  public int hashCode() {
    // Equal positions have equal sums, as equals requires; (1,2) and (2,1) share a hash but are
    // not equal.
    return myLine + myColumn;
  }
}
