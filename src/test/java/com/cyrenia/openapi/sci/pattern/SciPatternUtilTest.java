/*
 * Drives SciPatternUtil's code-generation helpers over classes made with StandInSource and checks
 * the names, types, tags, bodies and inheritance links they produce. The tests cover text macros
 * and language keywords, attributes with their accessors and constructors, interface, stub and
 * delegating implementations, pattern links between classes, the report printed when generated
 * code fails to parse, and the paging objects that set a wizard's Next button. Each test that
 * builds a model uses its own package name, and all of them rely on StandInHost.install() having
 * run once before the first test.
 */
package com.cyrenia.openapi.sci.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.IdeTest;
import com.cyrenia.openapi.ide.inspector.IdeInspector;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciOperation;
import com.cyrenia.openapi.sci.SciPackage;
import com.cyrenia.openapi.sci.SciProperty;
import com.cyrenia.openapi.sci.SciUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandIn;
import stubs.StandInHost;
import stubs.StandInSource;

public class SciPatternUtilTest {
  /**
   * Runs once before any test in the class, so every test below works with the host
   * StandInHost.install() sets up.
   */
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /**
   * Lists the signature of every member cls.members() yields, in enumeration order, so a test can
   * assert a class's exact member set; an element that is not a SciMember would fail the cast.
   */
  static List<String> signatures(SciClass cls) {
    List<String> result = new ArrayList<>();
    for (java.util.Enumeration e = cls.members(); e.hasMoreElements();) {
      result.add(((com.cyrenia.openapi.sci.SciMember) e.nextElement()).getSignature());
    }
    return result;
  }

  @Test
  public void textHelpersExpandMacrosAndNames() {
    // With the value fooBar, the five spellings of the macro expand to the lowercased foobar, the
    // uppercased FOOBAR, the value as given, the capitalized FooBar, and fooBar again.
    assertEquals("foobar FOOBAR fooBar FooBar fooBar",
        SciPatternUtil.replaceMacro("%name% %NAME% %Name% %^Name% %~Name%", "%Name%", "fooBar"));
    // A null value makes the whole result null, even when the template has text around the macro,
    // as on the next line.
    assertNull(SciPatternUtil.replaceMacro("%Name%", "%Name%", null));
    assertNull(SciPatternUtil.replaceMacro("get%^Name%()", "%Name%", null));
    // The flag decides case: false lets x match both capital X's, giving ayby, while true leaves
    // the input untouched.
    assertEquals("ayby", SciPatternUtil.replace("aXbX", "x", "y", false));
    assertEquals("aXbX", SciPatternUtil.replace("aXbX", "x", "y", true));
    assertEquals("Foo", SciPatternUtil.capitalize("foo"));
    // A leading run of capitals is lowered as a whole, URLName to urlName, while a name that
    // already starts lowercase gets an underscore prefix instead, foo to _foo.
    assertEquals("urlName", SciPatternUtil.decapitalize("URLName"));
    assertEquals("_foo", SciPatternUtil.decapitalize("foo"));
    // Keyword lookups keyed by language id: the null literal for vbnet, member access for cpp,
    // this for vbnet and super for csharp.
    assertEquals("Nothing", SciPatternUtil.getLanguageSpecificNullStatement("vbnet"));
    assertEquals("->", SciPatternUtil.getLanguageSpecificAccessorStatement("cpp"));
    assertEquals("Me", SciPatternUtil.getLanguageSpecificThis("vbnet"));
    assertEquals("base", SciPatternUtil.getLanguageSpecificSuper("csharp"));
  }

  @Test
  public void generatesAttributesAccessorsAndConstructors() {
    SciPackage p = StandInSource.newPackage("gen", "java");
    SciClass order = StandInSource.newClass(p, "Order", false);
    SciClass item = StandInSource.newClass(p, "Item", false);

    // With the last flag true, the new attribute's type refers to item and it carries the tag
    // link=aggregation.
    SciAttribute main = SciPatternUtil.createAttribute(order, item, "myMainItem", true);
    assertSame(item, main.getType().getReferencedElement());
    assertEquals("aggregation", main.getTagList().getTagValue("link"));
    // Asking again for the same name and supplier returns the existing attribute instead of adding
    // another, while the same name with a different supplier, here the class itself, yields null.
    assertSame(main, SciPatternUtil.createAttribute(order, item, "myMainItem", false));
    assertNull(SciPatternUtil.createAttribute(order, order, "myMainItem", false));
    assertSame(main, SciPatternUtil.findAttribute(order, item));

    // A vector attribute is typed java.util.Vector, starts as a new instance, and records its
    // element class in the associates tag; findVectorAttribute then finds it by that element
    // class.
    SciAttribute items = SciPatternUtil.createVectorAttribute(order, item, "items", false);
    assertEquals("java.util.Vector", items.getType().getText());
    assertEquals("new java.util.Vector()", items.getInitialValue().getText());
    assertSame(item, items.getTagList().getTag("associates").getValueAsReference().getReferencedElement());
    assertSame(items, SciPatternUtil.findVectorAttribute(order, item));
    // An int attribute already named myCount makes createVectorAttribute return null, and the
    // count below shows no second myCount was added.
    StandInSource.newAttribute(order, "myCount", "int");
    assertNull(SciPatternUtil.createVectorAttribute(order, item, "myCount", false));
    assertEquals(1, Collections.list(order.attributes()).stream()
        .filter(a -> "myCount".equals(((SciAttribute) a).getName())).count());

    // The getter name drops the my prefix and capitalises the rest, myMainItem to getMainItem();
    // the return type is written fully qualified as gen.Item.
    SciOperation getter = SciPatternUtil.createGetMethod(main);
    assertEquals("getMainItem()", getter.getSignature());
    assertEquals("return myMainItem;\n", getter.getBody().getText());
    assertEquals("gen.Item", getter.getReturnType().getText());
    // The setter's parameter is the field name without my, mainItem, and its body assigns it to
    // the field; a second call gives an operation with the same signature.
    SciOperation setter = SciPatternUtil.createSetMethod(main);
    assertEquals("setMainItem(gen.Item)", setter.getSignature());
    assertEquals("\nthis.myMainItem = mainItem;\n", setter.getBody().getText());
    assertEquals(setter.getSignature(), SciPatternUtil.createSetMethod(main).getSignature());

    // Leaves order with a constructor taking the attribute's type, marked CONSTRUCTOR, whose body
    // is the setter's assignment without the trailing newline.
    SciPatternUtil.addAttributeToConstructors(main);
    SciOperation constructor = (SciOperation) SciUtil.findMemberBySignature(order, "Order(gen.Item)");
    assertTrue(constructor.hasProperty(SciProperty.CONSTRUCTOR));
    assertEquals("\nthis.myMainItem = mainItem;", constructor.getBody().getText());

    // Once special extends order, createStubConstructors mirrors Order(gen.Item) as
    // SpecialOrder(gen.Item), which forwards its parameter to super.
    SciClass special = StandInSource.newClass(p, "SpecialOrder", false);
    SciPatternUtil.createInheritance(special, order);
    SciPatternUtil.createStubConstructors(special, order);
    SciOperation inherited = (SciOperation) SciUtil.findMemberBySignature(special, "SpecialOrder(gen.Item)");
    assertEquals("super(mainItem);", inherited.getBody().getText());

    // item has no constructors, so empty gets only the no-argument Empty(), and that is its only
    // member.
    SciClass empty = StandInSource.newClass(p, "Empty", false);
    SciPatternUtil.createStubConstructors(empty, item);
    assertEquals(List.of("Empty()"), signatures(empty));
  }

  @Test
  public void generatesInterfacesImplementationsAndDelegation() {
    SciPackage p = StandInSource.newPackage("stubs", "java");
    SciClass service = StandInSource.newClass(p, "Service", false);
    // run takes one int named times and returns int; the name reappears in the delegating body and
    // the int type in the return 0 default.
    SciOperation run = StandInSource.newOperation(service, "run", "int", "int", "times");
    run.setProperty(SciProperty.PUBLIC, true);
    SciClass api = StandInSource.newClass(p, "Api", true);
    assertTrue(SciPatternUtil.canCreateInheritance(service, api));
    assertTrue(SciPatternUtil.canPhysicallyCreateInheritance(service, api));
    // Copies service's operation into api as the abstract run(int) and makes service implement api
    // through an implements entry.
    SciPatternUtil.makeStubInterface(api, service, false);
    assertTrue(SciUtil.isInheritor(service, api, false));
    SciOperation abstractRun = (SciOperation) SciUtil.findMemberBySignature(api, "run(int)");
    assertTrue(abstractRun.hasProperty(SciProperty.ABSTRACT));
    assertTrue(service.getImplementsList().inheritances().nextSciInheritance().isImplementation());
    // With the last argument true, a second pass updates the existing abstract run in place: the
    // object found earlier now carries the since tag set on service's run.
    run.getTagList().setTagValue("since", "2");
    SciPatternUtil.makeStubInterface(api, service, true);
    assertEquals("2", abstractRun.getTagList().getTagValue("since"));

    SciClass impl = StandInSource.newClass(p, "ApiImpl", false);
    SciPatternUtil.makeStubImplementation(impl, api, false, false);
    SciOperation stub = (SciOperation) SciUtil.findMemberBySignature(impl, "run(int)");
    assertEquals("return 0;\n", stub.getBody().getText());

    // Delegation clears ABSTRACT and wraps a forwarding call in a null check on the named field,
    // passing the parameter names through and falling back to the default return.
    SciPatternUtil.makeDelegatedImplementation(stub, "myService", true);
    assertFalse(stub.hasProperty(SciProperty.ABSTRACT));
    assertEquals("if (myService != null) {\nreturn myService.run(times);\n}\nreturn 0;\n",
        stub.getBody().getText());

    SciClass base = StandInSource.newClass(p, "Base", false);
    SciClass other = StandInSource.newClass(p, "Other", false);
    // Once impl extends base it cannot also extend other, and the interface api cannot extend the
    // class base.
    SciPatternUtil.createInheritance(impl, base);
    assertFalse(SciPatternUtil.canCreateInheritance(impl, other));
    assertFalse(SciPatternUtil.canCreateInheritance(api, base));
    // writer's extends entry still blocks a second superclass after its referenced element is set
    // to null.
    SciClass writer = StandInSource.newClass(p, "LogWriter", false);
    SciPatternUtil.createInheritance(writer, other);
    writer.getExtendsList().inheritances().nextSciInheritance().setReferencedElement(null);
    assertFalse(SciPatternUtil.canCreateInheritance(writer, base));

    // With a null third argument, restoreTags copies the author tag from api onto impl.
    api.getTagList().setTagValue("author", "Ada");
    SciPatternUtil.restoreTags(impl, api, null);
    assertEquals("Ada", impl.getTagList().getTagValue("author"));
  }

  @Test
  public void linksClassesByPatternLinks() {
    SciPackage p = StandInSource.newPackage("links", "java");
    SciClass subject = StandInSource.newClass(p, "Subject", false);
    SciClass observer = StandInSource.newClass(p, "Observer", false);
    // The link is added twice; the attributes afterwards hold one entry, _observer, the role name
    // under the same underscore rule decapitalize applies to foo.
    SciPatternUtil.addPatternLink(subject, observer, "Observer", "subject", "observer", true);
    SciPatternUtil.addPatternLink(subject, observer, "Observer", "subject", "observer", true);
    assertEquals(List.of("_observer"), Collections.list(subject.attributes()).stream()
        .map(a -> ((SciAttribute) a).getName()).collect(java.util.stream.Collectors.toList()));
    assertTrue(SciPatternUtil.patternLinkExists(subject, observer, "Observer", "observer"));
    assertFalse(SciPatternUtil.patternLinkExists(subject, observer, "Other", null));
    // In these lookups a null pattern or role does not narrow the search, so observer is found by
    // pattern alone and by role alone.
    assertSame(observer, SciPatternUtil.findPatternLinkSupplier(subject, "Observer", null));
    assertEquals(List.of(observer), Collections.list(SciPatternUtil.findPatternLinkSuppliers(subject, null, "observer")));
    // findAttribute does not return the attribute a pattern link created.
    assertNull(SciPatternUtil.findAttribute(subject, observer));
    SciClass concrete = StandInSource.newClass(p, "ConcreteObserver", false);
    SciPatternUtil.createInheritance(concrete, observer);
    SciPatternUtil.addPatternLink(observer, concrete, "Observer", null, null, false);
    // Gives observer for concrete, which extends it, but null for observer itself, which extends
    // nothing even though subject links to it.
    assertSame(observer, SciPatternUtil.findExtendedPatternLinkClient(concrete, "Observer", null));
    assertNull(SciPatternUtil.findExtendedPatternLinkClient(observer, "Observer", null));
  }

  @Test
  public void codeThatDoesNotParseIsReported() {
    SciPackage p = StandInSource.newPackage("errors", "java");
    SciClass cls = StandInSource.newClass(p, "Broken", false);
    SciOperation op = StandInSource.newOperation(cls, "f", "void");
    // A field name of ( makes the generated delegation fail to parse; the captured output is only
    // the Code generation error. message.
    String out = IdeTest.printed(false, () -> SciPatternUtil.makeDelegatedImplementation(op, "(", false));
    assertEquals("Code generation error.", out.trim());
  }

  @Test
  public void patternPagesSetTheNextButton() {
    List<Boolean> next = new ArrayList<>();
    // Each state the pattern UI reports is appended to next, so the last element is the Next
    // button's current state.
    ButtonStatus status = next::add;
    JLabel page = new JLabel("single");
    SinglePagePatternUI single = new SinglePagePatternUI(page);
    // Setting the status reports false at once, since a single page has no next page, and the
    // failed advance below reports nothing more.
    single.setNextButtonStatus(status);
    assertSame(page, single.getCurrentPage());
    assertFalse(single.advancePage());
    assertEquals(List.of(false), next);

    IdeInspector inspector = new IdeInspector(null);
    // Two inspector components, each serving a JLabel named after it through UIComponentService,
    // become the pages in the order they were added.
    for (String name : new String[] {"one", "two"}) {
      IdeInspectorComponent c = new IdeInspectorComponent();
      c.setName(name);
      c.setService(UIComponentService.class, (UIComponentService) () -> new JLabel(name));
      inspector.addComponent(c, null);
    }
    InspectorPatternUI pages = new InspectorPatternUI(inspector);
    // On the first of two pages Next is enabled; advancing to the last page disables it, advancing
    // past it fails, and retreating re-enables it until the first page, where retreating fails
    // too.
    pages.setNextButtonStatus(status);
    assertEquals(Boolean.TRUE, next.get(next.size() - 1));
    assertEquals("one", ((JLabel) pages.getCurrentPage()).getText());
    assertTrue(pages.advancePage());
    assertEquals("two", ((JLabel) pages.getCurrentPage()).getText());
    assertEquals(Boolean.FALSE, next.get(next.size() - 1));
    assertFalse(pages.advancePage());
    assertTrue(pages.retreatPage());
    assertEquals(Boolean.TRUE, next.get(next.size() - 1));
    assertFalse(pages.retreatPage());
  }
}
