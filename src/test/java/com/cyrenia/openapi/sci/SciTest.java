package com.cyrenia.openapi.sci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.sci.enum_.SciElementEnumeration;
import com.cyrenia.openapi.sci.enum_.SciExpressionEnumeration;
import com.cyrenia.openapi.sci.enum_.SciStatementEnumeration;
import com.cyrenia.openapi.sci.pattern.SciPatternUtil;
import com.cyrenia.openapi.sci.policy.SciPasteOrderPolicy;
import com.cyrenia.openapi.sci.visitor.SciControlledReferenceVisitorAdapter;
import com.cyrenia.openapi.sci.visitor.SciElementVisitorAdapter;
import com.cyrenia.openapi.sci.visitor.SciExpressionVisitorAdapter;
import com.cyrenia.openapi.sci.visitor.SciStatementVisitorAdapter;
import com.cyrenia.openapi.sci.visitor.SciVisitorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandIn;
import stubs.StandInHost;
import stubs.StandInSource;

public class SciTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  static SciPackage pkg(String name) {
    // Every package uses the language java, which shows up in unique names such as
    // <oiref:java#Class#shop.Order:oiref>.
    return StandInSource.newPackage(name, "java");
  }

  static List<String> names(java.util.Enumeration members) {
    List<String> result = new ArrayList<>();
    while (members.hasMoreElements()) {
      // Casts each element to SciElement, keeping enumeration order.
      result.add(((SciElement) members.nextElement()).getName());
    }
    return result;
  }

  static <T> T enumerationOf(Class<T> type, Object... elements) {
    return StandIn.of(type, new Vector<>(List.of(elements)).elements());
  }

  @Test
  public void queriesTheSourceModel() {
    SciPackage p = pkg("shop");
    SciClass item = StandInSource.newClass(p, "Item", true);
    SciClass base = StandInSource.newClass(p, "Base", false);
    SciClass order = StandInSource.newClass(p, "Order", false);
    SciClass special = StandInSource.newClass(p, "Special", false);
    // Builds the chain Special to Order to Base to Item. With false only a direct parent counts,
    // so Special is not an inheritor of Base. With true the chain is followed up to Item, but
    // never downwards.
    SciPatternUtil.createInheritance(order, base);
    SciPatternUtil.createInheritance(base, item);
    SciPatternUtil.createInheritance(special, order);
    assertTrue(SciUtil.isInheritor(order, base, false));
    assertFalse(SciUtil.isInheritor(special, base, false));
    assertTrue(SciUtil.isInheritor(special, base, true));
    assertTrue(SciUtil.isInheritor(special, item, true));
    assertFalse(SciUtil.isInheritor(item, order, true));
    SciClass loopA = StandInSource.newClass(p, "LoopA", false);
    SciClass loopB = StandInSource.newClass(p, "LoopB", false);
    // LoopA and LoopB inherit from each other. The transitive search over this cycle still ends,
    // and it returns false for a class outside it.
    SciPatternUtil.createInheritance(loopA, loopB);
    SciPatternUtil.createInheritance(loopB, loopA);
    assertFalse(SciUtil.isInheritor(loopA, order, true));

    assertSame(order, SciUtil.findClassByName(p, "Order"));
    assertNull(SciUtil.findClassByName(p, "None"));
    // Base declares total and Order overrides it. Without the inherit flag Special finds no
    // total(); with true it reaches the one in Order.
    SciOperation total = StandInSource.newOperation(base, "total", "int");
    SciOperation overridden = StandInSource.newOperation(order, "total", "int");
    StandInSource.newOperation(order, "add", "void", "Item", "item");
    SciAttribute count = StandInSource.newAttribute(order, "count", "int");
    assertEquals("add(Item)", SciUtil.findMemberBySignature(order, "add(Item)").getSignature());
    assertNull(SciUtil.findMemberBySignature(special, "total()"));
    assertSame(overridden.getName(), SciUtil.findMemberBySignature(special, "total()", true).getName());
    assertSame(count, SciUtil.findAttributeByName(order, "count"));
    // With true, the Base total hidden by Order's override is left out, giving total, add, count.
    // With false the inherited total is appended after Order's own three members.
    assertEquals(List.of("total", "add", "count"), names(SciUtil.allMembers(order, true)));
    assertEquals(List.of("total", "add", "count", "total"), names(SciUtil.allMembers(order, false)));

    // Only the callee reference leads back to its call; the argument x, though a child of the same
    // call, gives null. Through a member access, g still reaches the call a.g().
    SciFunctionCallExpression call = StandInSource.newExpression(SciFunctionCallExpression.class, "f(x)", null);
    SciReferenceExpression callee = StandInSource.newExpression(SciReferenceExpression.class, "f", call);
    SciReferenceExpression argument = StandInSource.newExpression(SciReferenceExpression.class, "x", call);
    assertSame(call, SciUtil.getFunctionCallFromReference(callee));
    assertNull(SciUtil.getFunctionCallFromReference(argument));
    SciFunctionCallExpression memberCall = StandInSource.newExpression(SciFunctionCallExpression.class, "a.g()", null);
    SciMemberAccessExpression access = StandInSource.newExpression(SciMemberAccessExpression.class, "a.g", memberCall);
    SciReferenceExpression g = StandInSource.newExpression(SciReferenceExpression.class, "g", access);
    assertSame(memberCall, SciUtil.getFunctionCallFromReference(g));

    // A member's qualified name appends its signature to the class name with #. An inheritance
    // joins both class names, and its unique name contains #Extends#. A parameter's unique name
    // holds only its own name, item.
    assertEquals("<oiref:java#Class#shop.Order:oiref>", SciUtil.getElementUniqueName(order));
    assertEquals("shop.Order", SciUtil.getElementQualifiedName(order));
    assertEquals("shop.Order#add(Item)",
        SciUtil.getElementQualifiedName(SciUtil.findMemberBySignature(order, "add(Item)")));
    SciInheritance extendsBase = order.getExtendsList().inheritances().nextSciInheritance();
    assertEquals("shop.Order#shop.Base", SciUtil.getElementQualifiedName(extendsBase));
    assertTrue(SciUtil.getElementUniqueName(extendsBase).contains("#Extends#"));
    SciParameter added = ((SciOperation) SciUtil.findMemberBySignature(order, "add(Item)"))
        .getParameterList().parameters().nextSciParameter();
    assertEquals("<oiref:java#FunctionParam#item:oiref>", SciUtil.getElementUniqueName(added));
    // Each call returns the previous stamp plus one.
    long first = SciUtil.getNextTimeStamp();
    assertEquals(first + 1, SciUtil.getNextTimeStamp());
  }

  @Test
  public void visitorsWalkElementsStatementsAndExpressions() {
    SciPackage p = pkg("visit");
    SciClass cls = StandInSource.newClass(p, "Visited", false);
    SciAttribute attr = StandInSource.newAttribute(cls, "field", "int");
    SciOperation op = StandInSource.newOperation(cls, "run", "void", "int", "times");
    List<String> seen = new ArrayList<>();
    // A class goes straight to visitElement. An attribute first passes visitVariable and an
    // operation visitFunction, and each then reaches visitElement through the adapter's default.
    // Returning STOP for run lets acceptUntilStop end early.
    SciElementVisitorAdapter elements = new SciElementVisitorAdapter() {
      public Object visitVariable(SciVariable v) {
        seen.add("variable");
        return super.visitVariable(v);
      }
      public Object visitFunction(SciFunction f) {
        seen.add("function");
        return super.visitFunction(f);
      }
      public Object visitElement(SciElement e) {
        seen.add(e.getName());
        return "run".equals(e.getName()) ? SciVisitorUtil.STOP : null;
      }
    };
    // acceptToAll visits every element whatever they return. acceptUntilStop visits attr, then op,
    // whose STOP ends the walk before cls and is returned.
    SciVisitorUtil.acceptToAll(enumerationOf(SciElementEnumeration.class, cls, attr), elements);
    assertEquals(List.of("Visited", "variable", "field"), seen);
    seen.clear();
    Object stopped = SciVisitorUtil.acceptUntilStop(enumerationOf(SciElementEnumeration.class, attr, op, cls), elements);
    assertSame(SciVisitorUtil.STOP, stopped);
    assertEquals(List.of("variable", "field", "function", "run"), seen);
    seen.clear();
    SciParameter times = op.getParameterList().parameters().nextSciParameter();
    // A parameter is visited as a variable, so it logs variable before its name.
    times.accept(elements);
    assertEquals(List.of("variable", "times"), seen);

    List<String> statements = new ArrayList<>();
    // Every statement returns null, so acceptUntilStop visits both and itself returns null.
    SciStatementVisitorAdapter statementVisitor = new SciStatementVisitorAdapter() {
      public Object visitStatement(SciStatement s) {
        statements.add(s.getText());
        return null;
      }
    };
    assertNull(SciVisitorUtil.acceptUntilStop(enumerationOf(SciStatementEnumeration.class,
        StandInSource.newStatement(SciReturnStatement.class, "return;"),
        StandInSource.newStatement(SciIfStatement.class, "if (a) b();")), statementVisitor));
    assertEquals(List.of("return;", "if (a) b();"), statements);

    List<String> expressions = new ArrayList<>();
    // A type expression is dispatched to visitReferenceExpression, which adds reference String and
    // then, through the default, reaches visitExpression. A constant goes straight to
    // visitExpression.
    SciExpressionVisitorAdapter expressionVisitor = new SciExpressionVisitorAdapter() {
      public Object visitReferenceExpression(SciReferenceExpression e) {
        expressions.add("reference " + e.getText());
        return super.visitReferenceExpression(e);
      }
      public Object visitExpression(SciExpression e) {
        expressions.add(e.getText());
        return null;
      }
    };
    SciVisitorUtil.acceptToAll(enumerationOf(SciExpressionEnumeration.class,
        StandInSource.newExpression(SciTypeExpression.class, "String", null),
        StandInSource.newExpression(SciConstantExpression.class, "1", null)), expressionVisitor);
    assertEquals(List.of("reference String", "String", "1"), expressions);

    SciControlledReferenceVisitorAdapter references = new SciControlledReferenceVisitorAdapter() {
      public Object visitReference(SciReference r) {
        return null;
      }
    };
    SciMemberDefinition definition = StandIn.of(SciMemberDefinition.class, new Object());
    // shouldEnterMemberDefinition answers true only the first time for the same definition, so
    // each definition is entered once.
    assertTrue(references.shouldEnter(op));
    assertTrue(references.shouldEnterMemberDefinition(definition));
    assertFalse(references.shouldEnterMemberDefinition(definition));
  }

  @Test
  public void pastedMembersKeepTheOrderOfKinds() {
    SciPackage p = pkg("paste");
    SciClass cls = StandInSource.newClass(p, "Target", false);
    SciAttribute a = StandInSource.newAttribute(cls, "a", "int");
    SciFactory factory = SciModelAccess.getModel().getFactory("java");
    SciOperation op = factory.newOperation();
    op.setName("run");
    // With only attribute a in the class, the new operation run goes after a.
    SciPasteOrderPolicy.Anchor anchor = SciPasteOrderPolicy.getDefaultMemberPasteAnchor(cls, op);
    assertSame(a, anchor.anchorElement);
    assertFalse(anchor.before);

    // After run has been pasted, a constructor goes before run, while a new attribute still goes
    // after a. paste returns the pasted member, and that member is the anchor.
    SciOperation constructor = factory.newOperation();
    constructor.setProperty(SciProperty.CONSTRUCTOR, true);
    SciOperation run = (SciOperation) cls.paste(op, null, false);
    anchor = SciPasteOrderPolicy.getDefaultMemberPasteAnchor(cls, constructor);
    assertSame(run, anchor.anchorElement);
    assertTrue(anchor.before);
    SciAttribute b = factory.newAttribute();
    anchor = SciPasteOrderPolicy.getDefaultMemberPasteAnchor(cls, b);
    assertSame(a, anchor.anchorElement);
    assertFalse(anchor.before);

    // With a custom policy installed, the default lookup returns that policy's anchor, here one
    // placed before.
    SciPasteOrderPolicy.setInstance(new SciPasteOrderPolicy() {
      public Anchor getMemberPasteAnchor(SciClass targetClass, SciMember member) {
        return new Anchor(null, true);
      }
    });
    try {
      assertTrue(SciPasteOrderPolicy.getDefaultMemberPasteAnchor(cls, b).before);
    } finally {
      SciPasteOrderPolicy.setInstance(null);
    }
  }
}
