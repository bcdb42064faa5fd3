package com.cyrenia.openapi.rwi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.IdeElement;
import com.cyrenia.openapi.ide.IdeElementDefault;
import com.cyrenia.openapi.ide.util.RwiElementService;
import com.cyrenia.openapi.ide.util.RwiReferenceService;
import com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;
import com.cyrenia.openapi.rwi.extension.BooleanPropertyAdapter;
import com.cyrenia.openapi.rwi.extension.RwiMemberProviderAdapter;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;
import com.cyrenia.openapi.rwi.extension.RwiPropertyEnumerationAdapter;
import com.cyrenia.openapi.rwi.extension.RwiPropertyProviderAdapter;
import com.cyrenia.openapi.util.RwiElementsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandIn;
import stubs.StandInHost;
import stubs.StandInModels;

public class RwiTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /** An IDE context of the elements, each handed out as an RwiElementService. */
  static IdeContext contextOf(RwiElement... elements) {
    // Each lambda captures its own local e, so every IdeElement hands out the element at its own
    // position; StandIn.of builds the context from the anonymous object's getElements.
    IdeElement[] ide = new IdeElement[elements.length];
    for (int i = 0; i < elements.length; i++) {
      RwiElement e = elements[i];
      ide[i] = new IdeElementDefault((RwiElementService) () -> e);
    }
    return StandIn.of(IdeContext.class, new Object() {
      public IdeElement[] getElements() {
        return ide;
      }
    });
  }

  @Test
  public void customPropertyIsReadAndSetThroughItsProvider() {
    Map<RwiPropertyMap, String> stereotypes = new HashMap<>();
    // Applies only to elements whose $name starts with Custom and keeps their values in the
    // stereotypes map. canSetProperty accepts null but rejects the empty string.
    RwiModelAccess.getModel().getExtensionManager().registerCustomProperty(new RwiPropertyProviderAdapter() {
      public String getPropertyName() {
        return "$stereotype";
      }
      public boolean isApplicable(RwiPropertyMap element) {
        return element.getProperty("$name").startsWith("Custom");
      }
      public String getProperty(RwiPropertyMap element) {
        return stereotypes.get(element);
      }
      public void setProperty(RwiPropertyMap element, String value) {
        stereotypes.put(element, value);
      }
      public boolean isPropertyWritable(RwiPropertyMap element) {
        return true;
      }
      public boolean canSetProperty(RwiPropertyMap element, String value) {
        return value == null || !value.isEmpty();
      }
    });
    // $persistent exists on Custom nodes only while their $stereotype equals entity.
    RwiModelAccess.getModel().getExtensionManager().registerCustomProperty(new BooleanPropertyAdapter("$persistent") {
      public boolean isApplicable(RwiPropertyMap element) {
        return element.getProperty("$name").startsWith("Custom");
      }
      public boolean hasProperty(RwiPropertyMap element) {
        return "entity".equals(element.getProperty("$stereotype"));
      }
    });
    RwiNode node = StandInModels.newNode("CustomNode");
    RwiNode other = StandInModels.newNode("OtherNode");
    // Until a value is set, the node reports no $stereotype. Setting entity goes through the
    // provider and makes $persistent appear: it reads as an empty string and is not writable.
    assertFalse(node.hasProperty("$stereotype"));
    assertTrue(node.canSetProperty("$stereotype", "entity"));
    assertFalse(node.canSetProperty("$stereotype", ""));
    node.setProperty("$stereotype", "entity");
    assertEquals("entity", node.getProperty("$stereotype"));
    assertTrue(node.hasProperty("$persistent"));
    assertEquals("", node.getProperty("$persistent"));
    assertFalse(node.isPropertyWritable("$persistent"));
    // The RwiProperty returned by properties writes through the provider. After it is set to
    // control, the stereotype is no longer entity, so $persistent disappears. addProperty on the
    // custom property returns null.
    RwiProperty property = (RwiProperty) node.properties("$stereotype").nextElement();
    assertEquals("$stereotype", property.getName());
    property.setValue("control");
    assertEquals("control", node.getProperty("$stereotype"));
    assertFalse(node.hasProperty("$persistent"));
    assertNull(node.addProperty("$stereotype", "again"));

    // OtherNode fails the Custom name check, so its value is stored without the provider, and the
    // map never gains it as a key.
    other.setProperty("$stereotype", "plain");
    assertEquals("plain", other.getProperty("$stereotype"));
    assertFalse(stereotypes.containsKey(other));
  }

  @Test
  public void multiValuedPropertyIsListedAsProperties() {
    Vector<Object> values = new Vector<>(List.of("a", 2));
    // Wraps raw values as read-only properties named $tag. The non-string 2 reads as the text 2,
    // and setValue leaves the value a unchanged.
    RwiPropertyEnumeration e = new RwiPropertyEnumerationAdapter("$tag", values.elements());
    RwiProperty first = e.nextRwiProperty();
    assertEquals("$tag", first.getName());
    assertEquals("a", first.getValue());
    assertEquals("2", ((RwiProperty) e.nextElement()).getValue());
    assertFalse(e.hasMoreElements());
    first.setValue("changed");
    assertEquals("a", first.getValue());
    assertFalse(first.isWritable());
    // A plain RwiPropertyAdapter refuses any new value and has no subproperties.
    RwiPropertyAdapter adapter = new RwiPropertyAdapter("$x", "v");
    assertFalse(adapter.canSetValue("w"));
    assertNull(adapter.getSubproperties());
  }

  @Test
  public void customMembersJoinTheNodesMembers() {
    RwiNode node = StandInModels.newNode("Owner");
    RwiMember own = StandInModels.newMember(node, "field");
    RwiMember extra = StandInModels.newMember(StandInModels.newNode("Elsewhere"), "derived");
    // Adds the member derived, owned by another node, only to the node Owner. members() lists the
    // node's own field first and the provider's member after it.
    RwiModelAccess.getModel().getExtensionManager().registerCustomMember(new RwiMemberProviderAdapter() {
      public RwiMemberEnumeration members(RwiNode owner) {
        return owner == node ? StandIn.of(RwiMemberEnumeration.class, new Vector<>(List.of(extra)).elements())
            : RwiMemberProviderAdapter.EMPTY_RWI_MEMBER_ENUMERATION;
      }
    });
    List<RwiMember> members = new ArrayList<>();
    for (RwiMemberEnumeration e = node.members(); e.hasMoreElements();) {
      members.add(e.nextRwiMember());
    }
    assertEquals(List.of(own, extra), members);
    assertSame(node, own.getContainingNode());
    // An adapter with no overrides finds no member, refuses pasting and lists no members.
    RwiMemberProviderAdapter none = new RwiMemberProviderAdapter() { };
    assertNull(none.findMember("x"));
    assertFalse(none.canPaste(own, node, null, false));
    assertFalse(none.members(node).hasMoreElements());
  }

  @Test
  public void visitorWalksContainersUpToTheElement() {
    List<String> seen = new ArrayList<>();
    // visitContainer records container and then defers to the adapter's default, which by the
    // expected sequence reaches visitElement. Node, package and diagram therefore log container
    // and then their name, while the member and the link go straight to visitElement. The link's
    // name is Visited->Visited, and accept returns whatever visitElement returned.
    RwiVisitorAdapter visitor = new RwiVisitorAdapter() {
      public Object visitContainer(RwiContainer container) {
        seen.add("container");
        return super.visitContainer(container);
      }
      public Object visitElement(RwiElement element) {
        seen.add(element.getProperty("$name"));
        return element;
      }
    };
    RwiNode node = StandInModels.newNode("Visited");
    assertSame(node, node.accept(visitor));
    StandInModels.newPackage("pkg").accept(visitor);
    StandInModels.newDiagram("diagram").accept(visitor);
    StandInModels.newMember(node, "m").accept(visitor);
    StandInModels.newLink(node, node).accept(visitor);
    assertEquals(List.of("container", "Visited", "container", "pkg", "container", "diagram", "m",
        "Visited->Visited"), seen);
  }

  @Test
  public void selectionBecomesRwiElementsAndReferences() {
    RwiNode a = StandInModels.newNode("A");
    RwiNode b = StandInModels.newNode("B");
    a.setProperty("$abstract", true);
    b.setProperty("$abstract", true);
    a.setProperty("$stereotype2", "x");
    IdeContext both = contextOf(a, b);
    // Elements come back in the context's order; a null context gives an empty array.
    assertArrayEquals(new RwiElement[] {a, b}, RwiElementsUtil.getRwiElements(both));
    assertEquals(0, RwiElementsUtil.getRwiElements(null).length);
    // checkProperty is true only when every element in the context holds the value. $stereotype2
    // is set on A alone, so it fails for A and B but passes for A by itself, and an empty context
    // fails.
    assertTrue(RwiElementsUtil.checkProperty(both, "$abstract", true));
    assertFalse(RwiElementsUtil.checkProperty(both, "$stereotype2", "x"));
    assertTrue(RwiElementsUtil.checkProperty(contextOf(a), "$stereotype2", "x"));
    assertFalse(RwiElementsUtil.checkProperty(contextOf(), "$abstract", true));
    // A null entry in the array does not make the result false, but a null array does.
    assertTrue(RwiElementsUtil.isPropertyWritable(new RwiElement[] {a, null}, "$name"));
    assertFalse(RwiElementsUtil.isPropertyWritable(null, "$name"));

    // A context of element services yields no references; one backed by a reference service yields
    // that reference.
    assertEquals(0, RwiElementsUtil.getRwiReferences(both).length);
    RwiReference reference = StandIn.of(RwiReference.class, new Object());
    IdeContext refs = StandIn.of(IdeContext.class, new Object() {
      public IdeElement[] getElements() {
        return new IdeElement[] {new IdeElementDefault((RwiReferenceService) () -> reference)};
      }
    });
    assertArrayEquals(new RwiReference[] {reference}, RwiElementsUtil.getRwiReferences(refs));
  }
}
