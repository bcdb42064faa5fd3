/*
 * Forwards each specific callback to visitExpression, which returns null, so a subclass overrides
 * just the expression kinds it handles and inherits null for the rest. The class is abstract
 * although every method has a body, so it can be used only through a subclass.
 */
package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciAssignmentExpression;
import com.cyrenia.openapi.sci.SciConstantExpression;
import com.cyrenia.openapi.sci.SciDirectInitExpression;
import com.cyrenia.openapi.sci.SciExpression;
import com.cyrenia.openapi.sci.SciFunctionCallExpression;
import com.cyrenia.openapi.sci.SciMemberAccessExpression;
import com.cyrenia.openapi.sci.SciNewExpression;
import com.cyrenia.openapi.sci.SciReferenceExpression;
import com.cyrenia.openapi.sci.SciTypeCastExpression;
import com.cyrenia.openapi.sci.SciTypeExpression;

/**
 * Simple implementation of {@link SciExpressionVisitor}, that does nothing
 * for its visit methods. All implementing methods return <B>null</B>.
 *
 */
public abstract class SciExpressionVisitorAdapter implements SciExpressionVisitor {
  /**
   * Single fallback for all kinds; overriding it gives the same handling to every expression whose
   * specific callback is left alone.
   */
  public Object visitExpression(SciExpression sciExpression) {
    return null;
  }
  public Object visitAssignmentExpression(SciAssignmentExpression sciAssignmentExpression) {
    return visitExpression(sciAssignmentExpression);
  }
  public Object visitTypeCastExpression(SciTypeCastExpression sciTypeCastExpression) {
    return visitExpression(sciTypeCastExpression);
  }
  public Object visitMemberAccessExpression(SciMemberAccessExpression sciMemberAccessExpression) {
    return visitExpression(sciMemberAccessExpression);
  }
  public Object visitFunctionCallExpression(SciFunctionCallExpression sciFunctionCallExpression) {
    return visitExpression(sciFunctionCallExpression);
  }
  public Object visitConstantExpression(SciConstantExpression sciConstantExpression) {
    return visitExpression(sciConstantExpression);
  }
  public Object visitNewExpression(SciNewExpression sciNewExpression) {
    return visitExpression(sciNewExpression);
  }
  /**
   * Type expressions also reach this method through visitTypeExpression, so overriding it changes
   * how both kinds are handled.
   */
  public Object visitReferenceExpression(SciReferenceExpression sciReferenceExpression) {
    return visitExpression(sciReferenceExpression);
  }
  /**
   * Type expressions go through the reference level first; to treat them apart from plain
   * references, override this method too.
   */
  public Object visitTypeExpression(SciTypeExpression sciTypeExpression) {
    return visitReferenceExpression(sciTypeExpression);
  }
  public Object visitDirectInitExpression(SciDirectInitExpression sciDirectInitExpression) {
    return visitExpression(sciDirectInitExpression);
  }
}
