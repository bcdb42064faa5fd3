/*
 * Declares one callback per expression kind, plus visitExpression as a general entry point for any
 * SciExpression. Each returns an Object: SciVisitorUtil.acceptUntilStop compares an expression's
 * accept result with SciVisitorUtil.STOP to end iteration early, while acceptToAll ignores
 * results.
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
 * Visitor on <em>SciExpression</em> classes. This interface is called when
 * the method <CODE>accept(SciExpressionVisitor)</CODE> is
 * called on any object that implements <CODE>SciExpression</CODE>.
 *
 */
public interface SciExpressionVisitor {
  /**
   * SciExpressionVisitorAdapter routes every specific callback here when that callback is not
   * overridden.
   */
  public Object visitExpression(SciExpression sciExpression);
  public Object visitAssignmentExpression(SciAssignmentExpression sciAssignmentExpression);
  public Object visitTypeCastExpression(SciTypeCastExpression sciTypeCastExpression);
  public Object visitMemberAccessExpression(SciMemberAccessExpression sciMemberAccessExpression);
  public Object visitFunctionCallExpression(SciFunctionCallExpression sciFunctionCallExpression);
  public Object visitConstantExpression(SciConstantExpression sciConstantExpression);
  public Object visitNewExpression(SciNewExpression sciNewExpression);
  public Object visitReferenceExpression(SciReferenceExpression sciReferenceExpression);
  /**
   * The adapter treats a SciTypeExpression as a reference expression, sending it through
   * visitReferenceExpression before visitExpression.
   */
  public Object visitTypeExpression(SciTypeExpression sciTypeExpression);
  public Object visitDirectInitExpression(SciDirectInitExpression sciDirectInitExpression);
}
