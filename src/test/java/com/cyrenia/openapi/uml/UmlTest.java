/*
 * Checks three parts of the UML API: UMLVisitor's default visit methods, which pass an element up
 * a chain of more general visits to visitElement; UmlModelAccess, which takes its model once and
 * refuses a second while letting the enumeration utility be replaced; and UMLReferenceUtil, which
 * hands back the implementation installed. Host and ReferenceHost call the setters through
 * inheritance, and fake supplies proxy instances of the interfaces.
 */
package com.cyrenia.openapi.uml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cyrenia.openapi.uml.enum_.UMLActorEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLAttributeEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLClassEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLInterfaceEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLOperationEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLReferenceEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStateEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLUseCaseEnumeration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UmlTest {
  /** Test fakes of the IDE's UML interfaces: a proxy that answers nothing. */
  private static <T> T fake(Class<T> type) {
    // Every proxy method returns null except toString, which returns the interface's simple name
    // so visitElement can record which element arrived; a method with a primitive return type
    // would throw NullPointerException on that null.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        (proxy, method, args) -> method.getName().equals("toString") ? type.getSimpleName() : null));
  }

  @Test
  public void everyVisitWalksUpItsChainToVisitElement() {
    List<String> seen = new ArrayList<>();
    // Each override records its level and calls super to continue; visitElement records the
    // element and ends the chain. Class goes through classifier, node, element; state through
    // node, element; collaboration diagram through package, node, element; transition through
    // link, element.
    UMLVisitor visitor = new UMLVisitor() {
      public void visitClassifier(UMLClassifier c) { seen.add("classifier"); super.visitClassifier(c); }
      public void visitNode(UMLNode n) { seen.add("node"); super.visitNode(n); }
      public void visitPackage(UMLPackage p) { seen.add("package"); super.visitPackage(p); }
      public void visitLink(UMLLink l) { seen.add("link"); super.visitLink(l); }
      public void visitElement(UMLElement e) { seen.add("element:" + e); }
    };
    visitor.visitClass(fake(UMLClass.class));
    visitor.visitState(fake(UMLState.class));
    visitor.visitCollaborationDiagram(fake(UMLCollaborationDiagram.class));
    visitor.visitTransition(fake(UMLTransition.class));
    assertEquals(List.of("classifier", "node", "element:UMLClass",
        "node", "element:UMLState",
        "package", "node", "element:UMLCollaborationDiagram",
        "link", "element:UMLTransition"), seen);
  }

  private static class Host extends UmlModelAccess {
    static void install(UMLModel model, UMLEnumerationUtility utility) {
      setModel(model);
      setEnumerationUtility(utility);
    }
  }

  @Test
  public void modelIsSetOnceAndMapsObjectsToElements() {
    UMLElement element = fake(UMLElement.class);
    // UMLModel is given as a lambda that maps the string rwi to element and anything else to null.
    UMLModel model = object -> "rwi".equals(object) ? element : null;
    UMLEnumerationUtility first = fake(UMLEnumerationUtility.class);
    UMLEnumerationUtility second = fake(UMLEnumerationUtility.class);
    Host.install(model, first);
    assertSame(model, UmlModelAccess.getModel());
    assertSame(element, UmlModelAccess.getUMLElement("rwi"));
    assertEquals(null, UmlModelAccess.getUMLElement("other"));
    // install calls setModel before setEnumerationUtility, so the rejected second model also stops
    // second from being set here, and the first model stays.
    try {
      Host.install(fake(UMLModel.class), second);
      fail("a second model was accepted");
    } catch (RuntimeException expected) {
    }
    assertSame(model, UmlModelAccess.getModel());
    // Unlike the model, the enumeration utility can be set again after the first install.
    Host.setEnumerationUtility(second);
    assertSame(second, UmlModelAccess.getEnumerationUtility());
  }

  /**
   * Abstract and never instantiated; it exists only to call setImplementation from a subclass.
   */
  private abstract static class ReferenceHost extends UMLReferenceUtil {
    static void install(UMLReferenceUtilIface impl) {
      setImplementation(impl);
    }
  }

  @Test
  public void referenceUtilHandsOutTheInstalledImplementation() {
    // Every method returns null, since the test only checks that the same instance comes back.
    UMLReferenceUtilIface impl = new UMLReferenceUtilIface() {
      public UMLClassEnumeration classes(UMLReferenceEnumeration refs) { return null; }
      public UMLStateEnumeration states(UMLReferenceEnumeration refs) { return null; }
      public UMLActorEnumeration actors(UMLReferenceEnumeration refs) { return null; }
      public UMLUseCaseEnumeration useCases(UMLReferenceEnumeration refs) { return null; }
      public UMLInterfaceEnumeration interfaces(UMLReferenceEnumeration refs) { return null; }
      public UMLAttributeEnumeration attributes(UMLReferenceEnumeration refs) { return null; }
      public UMLOperationEnumeration operations(UMLReferenceEnumeration refs) { return null; }
    };
    ReferenceHost.install(impl);
    assertSame(impl, UMLReferenceUtil.getImplementation());
  }
}
