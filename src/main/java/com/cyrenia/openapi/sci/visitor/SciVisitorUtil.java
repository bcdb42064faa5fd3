package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciExpression;
import com.cyrenia.openapi.sci.SciReference;
import com.cyrenia.openapi.sci.SciStatement;
import com.cyrenia.openapi.sci.enum_.SciElementEnumeration;
import com.cyrenia.openapi.sci.enum_.SciExpressionEnumeration;
import com.cyrenia.openapi.sci.enum_.SciReferenceEnumeration;
import com.cyrenia.openapi.sci.enum_.SciStatementEnumeration;

/**
 * Utility class for using visitors on elements, statements, or expressions.
 */
public class SciVisitorUtil {

  /**
   * Standard method to use a visitor on all elements in an enumeration.
   * @param enumeration the enumeration of elements
   * @param visitor the visitor to use
   */
  public static void acceptToAll(SciElementEnumeration enumeration, SciElementVisitor visitor) {
    // The loop drains the enumeration, leaving it exhausted. An empty enumeration visits nothing.
    // Return values are discarded, so a visitor returning STOP does not end this loop.
    while (enumeration.hasMoreElements()) {
       SciElement element = enumeration.nextSciElement();
       element.accept(visitor);
    }
  }
  /**
   * Standard method to use a visitor on all references in an enumeration.
   * @param enumeration the enumeration of references
   * @param visitor the visitor to use
   */
  public static void acceptToAll(SciReferenceEnumeration enumeration, SciReferenceVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciReference element = enumeration.nextSciReference();
       // The visitor is called directly, without an accept on the reference, so every reference
       // reaches visitReference.
       visitor.visitReference(element);
    }
  }

  /**
   * Standard method to use a visitor on all statements in an enumeration.
   * @param enumeration the enumeration of statements
   * @param visitor the visitor to use
   */
  public static void acceptToAll(SciStatementEnumeration enumeration, SciStatementVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciStatement statement = enumeration.nextSciStatement();
       statement.accept(visitor);
    }
  }

  /**
   * Standard method to use a visitor on all expressions in an enumeration.
   * @param enumeration the enumeration of expressions
   * @param visitor the visitor to use
   */
  public static void acceptToAll(SciExpressionEnumeration enumeration, SciExpressionVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciExpression expression = enumeration.nextSciExpression();
       expression.accept(visitor);
    }
  }

  /**
   * This method is the same as acceptToAll for SciElement except that the
   * visiting of the enumeration elements stops as soon as the visitor returns STOP.
   * @param enumeration the enumeration of elements
   * @param visitor the visitor to use
   * @return STOP if the visiting was stopped, null otherwise
   */
  public static Object acceptUntilStop(SciElementEnumeration enumeration, SciElementVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciElement element = enumeration.nextSciElement();
       // The comparison is by identity, so only the shared STOP object ends the loop. Null and any
       // other result continue. On STOP, the elements not yet read stay in the enumeration.
       if (element.accept(visitor) == STOP) return STOP;
    }
    // Null is returned both for an empty enumeration and for a complete pass.
    return null;
  }

  /**
   * This method is the same as acceptToAll for SciReference except that the
   * visiting of the enumeration elements stops as soon as the visitor returns STOP.
   * @param enumeration the enumeration of references
   * @param visitor the visitor to use
   * @return STOP if the visiting was stopped, null otherwise
   */
  public static Object acceptUntilStop(SciReferenceEnumeration enumeration, SciReferenceVisitor visitor) {
    while (enumeration.hasMoreElements()) {
      SciReference element = enumeration.nextSciReference();
       // As with elements, only the identical STOP object ends the loop. Unread references remain
       // in the enumeration.
       if (visitor.visitReference(element) == STOP) return STOP;
    }
    return null;
  }
  /**
   * This method is the same as acceptToAll for SciStatement except that the
   * visiting of the enumeration elements stops as soon as the visitor returns STOP.
   * @param enumeration the enumeration of statements
   * @param visitor the visitor to use
   * @return STOP if the visiting was stopped, null otherwise
   */
  public static Object acceptUntilStop(SciStatementEnumeration enumeration, SciStatementVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciStatement statement = enumeration.nextSciStatement();
       // A STOP from one statement ends the walk here. Statements after it in the enumeration are
       // not visited.
       if (statement.accept(visitor) == STOP) return STOP;
    }
    return null;
  }

  /**
   * This method is the same as acceptToAll for SciExpression except that the
   * visiting of the enumeration elements stops as soon as the visitor returns STOP.
   * @param enumeration the enumeration of expressions
   * @param visitor the visitor to use
   * @return STOP if the visiting was stopped, null otherwise
   */
  public static Object acceptUntilStop(SciExpressionEnumeration enumeration, SciExpressionVisitor visitor) {
    while (enumeration.hasMoreElements()) {
       SciExpression expression = enumeration.nextSciExpression();
       // Only an identical STOP stops the loop. Null or other results move on to the next
       // expression.
       if (expression.accept(visitor) == STOP) return STOP;
    }
    return null;
  }
  /**
   * Marker object a visitor returns to stop the acceptUntilStop methods; they
   * return it in that case.
   */
  public static final Object STOP = new Stop() ;

  /**
   * This private class lets only this class create a Stop, so STOP's identity cannot be matched by
   * any other object a visitor returns.
   */
  private static class Stop {
  }}
