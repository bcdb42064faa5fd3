/*
 * Declares one callback per statement kind, from declarations and blocks to loops, asserts and
 * event handling, plus visitStatement as the general entry for any SciStatement. Each returns an
 * Object: SciVisitorUtil.acceptUntilStop stops stepping through a statement enumeration as soon as
 * a statement's accept result is SciVisitorUtil.STOP, while acceptToAll discards results.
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
 * Visitor on <em>SciStatement</em> classes. This interface is called when
 * the method <CODE>accept(SciStatementVisitor sciStatementVisitor)</CODE> is
 * called on any object that implements <CODE>SciStatement</CODE>.
 */
public interface SciStatementVisitor {
  /**
   * SciStatementVisitorAdapter sends every specific callback here by default, making it the one
   * place to handle all statements alike.
   */
  public Object visitStatement(SciStatement sciStatement);
  public Object visitDeclarationStatement(SciDeclarationStatement sciLocalVariableStatement);
  public Object visitCompoundStatement(SciCompoundStatement sciCompoundStatement);
  public Object visitTryStatement(SciTryStatement sciTryStatement);
  public Object visitSwitchStatement(SciSwitchStatement sciSwitchStatement);
  /**
   * Catch blocks have a callback of their own, separate from visitTryStatement; the adapter sends
   * both straight to visitStatement, so neither reaches the other.
   */
  public Object visitCatchBlockStatement(SciCatchBlockStatement sciCatchBlockStatement);
  public Object visitExpressionStatement(SciExpressionStatement sciExpressionStatement);
  public Object visitReturnStatement(SciReturnStatement sciReturnStatement);
  public Object visitThrowStatement(SciThrowStatement sciThrowStatement);
  public Object visitCaseStatement(SciCaseStatement sciCaseStatement);
  public Object visitIfStatement(SciIfStatement sciIfStatement);
  /**
   * Unlike the expression adapter's type-to-reference chain, the statement adapter gives no kind
   * an intermediate level, so each of these falls straight to visitStatement.
   */
  public Object visitLoopStatement(SciLoopStatement sciLoopStatement);
  public Object visitAssertStatement(SciAssertStatement sciAssertStatement);
  public Object visitExpressionListStatement(SciExpressionListStatement sciExpressionListStatement);
  public Object visitEventHandlingStatement(SciEventHandlingStatement sciLocalVariableStatement);
}
