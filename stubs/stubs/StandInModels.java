/*
 * Stand-in of the IDE host, not the IDE itself: its generic element models and its RWI model,
 * elements held in maps.
 */
package stubs;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Model;
import com.cyrenia.openapi.rwi.RwiDiagram;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiLink;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiModel;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.RwiPackage;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.RwiVisitor;
import com.cyrenia.openapi.rwi.extension.RwiExtensionManager;
import com.cyrenia.openapi.rwi.extension.RwiMemberProvider;
import com.cyrenia.openapi.rwi.extension.RwiPropertyProvider;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/** Builds the stand-in's model elements; the host hands the models in. */
public final class StandInModels {
  static final List<RwiPropertyProvider> PROPERTY_PROVIDERS = new Vector<>();
  static final List<RwiMemberProvider> MEMBER_PROVIDERS = new Vector<>();
  static final Map<String, RwiElement> ELEMENTS = new HashMap<>();
  static final RwiModel RWI_MODEL = StandIn.of(RwiModel.class, new RwiModelEntry());

  private StandInModels() {
  }

  /** A generic model, registered with ModelAccess; its elements are added with {@link #newElement}. */
  static Model newModel(String uniqueName) {
    return StandIn.of(Model.class, new ModelEntry(uniqueName));
  }

  /** A new element of a generic model, found again by its unique name. */
  public static Element newElement(Model model, String uniqueName) {
    ModelEntry entry = ModelEntry.ALL.get(model.getUniqueName());
    Element element = StandIn.of(Element.class, new ModelElement(entry.myName, uniqueName));
    entry.myElements.put(uniqueName, element);
    return element;
  }

  public static RwiPackage newPackage(String name) {
    return (RwiPackage) new RwiEntry(RwiPackage.class, name, null).mySelf;
  }

  public static RwiDiagram newDiagram(String name) {
    return (RwiDiagram) new RwiEntry(RwiDiagram.class, name, null).mySelf;
  }

  public static RwiNode newNode(String name) {
    return (RwiNode) new RwiEntry(RwiNode.class, name, null).mySelf;
  }

  /** A member of the node, listed by its members(). */
  public static RwiMember newMember(RwiNode owner, String name) {
    RwiEntry member = new RwiEntry(RwiMember.class, owner.getUniqueName() + "." + name, owner);
    ((RwiEntry) StandIn.targetOf(owner)).myMembers.add((RwiMember) member.mySelf);
    return (RwiMember) member.mySelf;
  }

  public static RwiLink newLink(RwiElement source, RwiElement destination) {
    RwiEntry link = new RwiEntry(RwiLink.class,
        source.getUniqueName() + "->" + destination.getUniqueName(), source);
    link.myDestination = destination;
    return (RwiLink) link.mySelf;
  }

  /** An element list as any of the IDE's typed enumerations. */
  static <T> T enumeration(Class<T> type, List<?> elements) {
    return StandIn.of(type, new ListEnumeration(elements));
  }

  static class ListEnumeration implements Enumeration {
    private final Iterator<?> myIterator;

    ListEnumeration(List<?> elements) {
      myIterator = new ArrayList<>(elements).iterator();
    }

    public boolean hasMoreElements() {
      return myIterator.hasNext();
    }

    public Object nextElement() {
      // Once the list is used up this stub answers null, unlike java.util.Enumeration, whose
      // nextElement throws NoSuchElementException when no elements remain.
      return myIterator.hasNext() ? myIterator.next() : null;
    }
  }

  /** A generic model: its elements by unique name. */
  static class ModelEntry {
    static final Map<String, ModelEntry> ALL = new HashMap<>();
    private final String myName;
    private final Map<String, Element> myElements = new HashMap<>();

    ModelEntry(String name) {
      myName = name;
      ALL.put(name, this);
    }

    public String getUniqueName() {
      return myName;
    }

    /** Takes the name as an element URL's file gives it: a leading '/', '/' and '\' escaped. */
    public Element findElement(String qualifiedName) {
      StringBuilder name = new StringBuilder();
      for (int i = qualifiedName.startsWith("/") ? 1 : 0; i < qualifiedName.length(); i++) {
        char c = qualifiedName.charAt(i);
        if (c == '\\' && i + 1 < qualifiedName.length()) {
          c = qualifiedName.charAt(++i);
        }
        name.append(c);
      }
      return myElements.get(name.toString());
    }
  }

  static class ModelElement {
    private final String myModel;
    private final String myName;

    ModelElement(String model, String name) {
      myModel = model;
      myName = name;
    }

    public String getUniqueName() {
      return myName;
    }

    public String getPropertyValue(String name) {
      return "$model".equals(name) ? myModel : null;
    }
  }

  /** The RWI model: its extension manager records the custom properties and members. */
  static class RwiModelEntry {
    private final RwiExtensionManager myExtensions = StandIn.of(RwiExtensionManager.class, new Object() {
      public void registerCustomProperty(RwiPropertyProvider provider) {
        PROPERTY_PROVIDERS.add(provider);
      }

      public void registerCustomMember(RwiMemberProvider provider) {
        MEMBER_PROVIDERS.add(provider);
      }
    });

    public RwiExtensionManager getExtensionManager() {
      return myExtensions;
    }

    public RwiElement findElement(String uniqueName) {
      return ELEMENTS.get(uniqueName);
    }
  }

  /**
   * An RWI element: "$..." properties in a map, several values a name, overridden by the
   * registered property providers that apply; the members of a node include the registered member
   * providers' members.
   */
  static class RwiEntry {
    private final Class<? extends RwiElement> myKind;
    private final String myName;
    private final Map<String, List<String>> myProperties = new LinkedHashMap<>();
    private final List<RwiMember> myMembers = new Vector<>();
    private final RwiElement myOwner;
    private static final Map<Class<?>, String> SHAPES = Map.of(RwiNode.class, "Class",
        RwiMember.class, "Attribute", RwiPackage.class, "Package", RwiDiagram.class, "Diagram",
        RwiLink.class, "Link");
    private RwiElement myDestination;
    private boolean myDeleted;
    final RwiElement mySelf;

    RwiEntry(Class<? extends RwiElement> kind, String name, RwiElement owner) {
      myKind = kind;
      myName = name;
      myOwner = owner;
      mySelf = StandIn.of(kind, this);
      int dot = name.lastIndexOf('.');
      setProperty(RwiProperty.NAME, name.substring(dot + 1));
      setProperty(RwiProperty.UNIQUE_NAME, name);
      setProperty(RwiProperty.FULL_NAME, name);
      setProperty(RwiProperty.SHAPE_TYPE, SHAPES.get(kind));
      ELEMENTS.put(name, mySelf);
    }

    private RwiPropertyProvider provider(String property) {
      for (RwiPropertyProvider p : PROPERTY_PROVIDERS) {
        if (p.getPropertyName().equals(property) && p.isApplicable(mySelf)) {
          return p;
        }
      }
      return null;
    }

    public String getUniqueName() {
      return myName;
    }

    public String getProperty(String property) {
      RwiPropertyProvider p = provider(property);
      if (p != null) {
        return p.getProperty(mySelf);
      }
      List<String> values = myProperties.get(property);
      return values == null ? null : values.get(0);
    }

    public boolean hasProperty(String property) {
      RwiPropertyProvider p = provider(property);
      return p != null ? p.hasProperty(mySelf) : myProperties.containsKey(property);
    }

    public void setProperty(String property, String value) {
      RwiPropertyProvider p = provider(property);
      if (p != null) {
        p.setProperty(mySelf, value);
      } else if (value == null) {
        myProperties.remove(property);
      } else {
        myProperties.put(property, new ArrayList<>(List.of(value)));
      }
    }

    public void setProperty(String property, boolean value) {
      RwiPropertyProvider p = provider(property);
      if (p != null) {
        p.setProperty(mySelf, value);
      } else {
        setProperty(property, value ? "" : null);
      }
    }

    public boolean isPropertyReadable(String property) {
      RwiPropertyProvider p = provider(property);
      return p == null || p.isPropertyReadable(mySelf);
    }

    public boolean isPropertyWritable(String property) {
      RwiPropertyProvider p = provider(property);
      return p == null || p.isPropertyWritable(mySelf);
    }

    public boolean canSetProperty(String property, String value) {
      RwiPropertyProvider p = provider(property);
      return p == null || p.canSetProperty(mySelf, value);
    }

    public boolean canSetProperty(String property, boolean value) {
      RwiPropertyProvider p = provider(property);
      return p == null || p.canSetProperty(mySelf, value);
    }

    /** Adds one more value to the property. */
    public RwiProperty addProperty(String name, String value) {
      RwiPropertyProvider p = provider(name);
      if (p != null) {
        return p.addProperty(mySelf, value);
      }
      List<String> values = myProperties.computeIfAbsent(name, n -> new ArrayList<>());
      values.add(value);
      return new Value(name, values, values.size() - 1);
    }

    public boolean canAddProperty(String name, String value) {
      RwiPropertyProvider p = provider(name);
      return p == null || p.canAddProperty(mySelf, value);
    }

    /** The values of the property, one RwiProperty each. */
    public Object properties(String name) {
      RwiPropertyProvider p = provider(name);
      if (p != null) {
        return p.properties(mySelf);
      }
      List<RwiProperty> result = new ArrayList<>();
      List<String> values = myProperties.getOrDefault(name, List.of());
      for (int i = 0; i < values.size(); i++) {
        result.add(new Value(name, values, i));
      }
      return enumeration(com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration.class, result);
    }

    public Object members() {
      List<RwiMember> all = new ArrayList<>(myMembers);
      for (RwiMemberProvider p : MEMBER_PROVIDERS) {
        for (Enumeration e = p.members((RwiNode) mySelf); e.hasMoreElements();) {
          all.add((RwiMember) e.nextElement());
        }
      }
      return enumeration(com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration.class, all);
    }

    public boolean isDeleted() {
      return myDeleted;
    }

    public boolean canDelete() {
      return !myDeleted;
    }

    /** The element leaves the model and its node's members. */
    public void delete() {
      myDeleted = true;
      ELEMENTS.remove(myName);
      if (myOwner != null && myKind == RwiMember.class) {
        ((RwiEntry) StandIn.targetOf(myOwner)).myMembers.remove(mySelf);
      }
    }

    /** Every value of every tag, one RwiProperty each; the built-in "$" properties are no tags. */
    public Object properties() {
      List<RwiProperty> result = new ArrayList<>();
      for (Map.Entry<String, List<String>> e : myProperties.entrySet()) {
        if (e.getKey().startsWith("$")) {
          continue;
        }
        for (int i = 0; i < e.getValue().size(); i++) {
          result.add(new Value(e.getKey(), e.getValue(), i));
        }
      }
      return enumeration(com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration.class, result);
    }

    public RwiNode getContainingNode() {
      return (RwiNode) myOwner;
    }

    public RwiElement getSource() {
      return myOwner;
    }

    public RwiElement getDestination() {
      return myDestination;
    }

    public Object accept(RwiVisitor visitor) {
      if (myKind == RwiNode.class) {
        return visitor.visitNode((RwiNode) mySelf);
      } else if (myKind == RwiMember.class) {
        return visitor.visitMember((RwiMember) mySelf);
      } else if (myKind == RwiPackage.class) {
        return visitor.visitPackage((RwiPackage) mySelf);
      } else if (myKind == RwiDiagram.class) {
        return visitor.visitDiagram((RwiDiagram) mySelf);
      }
      return visitor.visitLink((RwiLink) mySelf);
    }

    public String toString() {
      return myName;
    }
  }

  /** One value of a property of an RWI element. */
  static class Value implements RwiProperty {
    private final String myName;
    private final List<String> myValues;
    private final int myIndex;

    Value(String name, List<String> values, int index) {
      myName = name;
      myValues = values;
      myIndex = index;
    }

    public String getName() {
      return myName;
    }

    public String getValue() {
      return myIndex < myValues.size() ? myValues.get(myIndex) : null;
    }

    public void setValue(String value) {
      myValues.set(myIndex, value);
    }

    public boolean isWritable() {
      return true;
    }

    public boolean canSetValue(String value) {
      return true;
    }

    public RwiPropertyMap getSubproperties() {
      return null;
    }
  }
}
