/*
 * Forwards every statement callback unchanged to visitStatement, which returns null, so an
 * unmodified subclass yields null for any statement. There is only one level, because no specific
 * callback calls another: overriding visitCompoundStatement, for example, affects compound
 * statements alone. The class is abstract though nothing is left unimplemented.
 */
package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciAssertStatement;
import com.cyrenia.openapi.sci.SciCaseStatement;
import com.cyrenia.openapi.sci.SciCatchBlockStatement;
import com.cyrenia.openapi.sci.SciCompoundStatement;
import com.cyrenia.openapi.sci.SciDeclarationStatement;
import com.cyrenia.openapi.sci.SciEventHandlingStatement;
import com.cyrenia.openapi.sci.SciExpressionListStatement;
import com.cyrenia.openapi.sci.SciExpressionStatement;
import com.cyrenia.openapi.sci.SciIfStatement;
import com.cyrenia.openapi.sci.SciLoopStatement;
import com.cyrenia.openapi.sci.SciReturnStatement;
import com.cyrenia.openapi.sci.SciStatement;
import com.cyrenia.openapi.sci.SciSwitchStatement;
import com.cyrenia.openapi.sci.SciThrowStatement;
import com.cyrenia.openapi.sci.SciTryStatement;

/**
 * Simple implementation of {@link SciStatementVisitor}, that does nothing
 * for all visit methods. All implementing methods return <B>null</B>.
 */
public abstract class SciStatementVisitorAdapter implements SciStatementVisitor {
  /**
   * Shared fallback. Overriding it gives default handling to every kind whose own method is not
   * overridden; overridden kinds bypass it unless they call super.
   */
  public Object visitStatement(SciStatement sciStatement) {
    return null;
  }

  public Object visitDeclarationStatement(SciDeclarationStatement sciLocalVariableStatement) {
    return visitStatement(sciLocalVariableStatement);
  }

  /**
   * Only the block itself is forwarded; this method does not visit the statements inside it.
   */
  public Object visitCompoundStatement(SciCompoundStatement sciCompoundStatement) {
    return visitStatement(sciCompoundStatement);
  }

  /**
   * Try statements and catch blocks have separate callbacks here, and each defaults to
   * visitStatement on its own.
   */
  public Object visitTryStatement(SciTryStatement sciTryStatement) {
    return visitStatement(sciTryStatement);
  }

  public Object visitSwitchStatement(SciSwitchStatement sciSwitchStatement) {
    return visitStatement(sciSwitchStatement);
  }

  public Object visitCatchBlockStatement(SciCatchBlockStatement sciCatchBlockStatement) {
    return visitStatement(sciCatchBlockStatement);
  }

  public Object visitExpressionStatement(SciExpressionStatement sciExpressionStatement) {
    return visitStatement(sciExpressionStatement);
  }

  public Object visitReturnStatement(SciReturnStatement sciReturnStatement) {
    return visitStatement(sciReturnStatement);
  }

  public Object visitThrowStatement(SciThrowStatement sciThrowStatement) {
    return visitStatement(sciThrowStatement);
  }

  public Object visitCaseStatement(SciCaseStatement sciCaseStatement) {
    return visitStatement(sciCaseStatement);
  }

  public Object visitIfStatement(SciIfStatement sciIfStatement) {
    return visitStatement(sciIfStatement);
  }

  public Object visitLoopStatement(SciLoopStatement sciLoopStatement) {
    return visitStatement(sciLoopStatement);
  }

  public Object visitAssertStatement(SciAssertStatement sciAssertStatement) {
    return visitStatement(sciAssertStatement);
  }

  public Object visitExpressionListStatement(SciExpressionListStatement sciExpressionListStatement) {
    return visitStatement(sciExpressionListStatement);
  }

  /**
   * Like every method here, it returns whatever visitStatement returns. A subclass that overrides
   * visitStatement to return SciVisitorUtil.STOP therefore makes this kind end
   * SciVisitorUtil.acceptUntilStop as well.
   */
  public Object visitEventHandlingStatement(SciEventHandlingStatement sciLocalVariableStatement) {
    return visitStatement(sciLocalVariableStatement);
  }
}
