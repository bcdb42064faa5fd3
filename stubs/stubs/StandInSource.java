/*
 * Stand-in of the IDE host, not the IDE itself: its model of source code, held in memory. The
 * IDE parses files into this model; the stand-in builds it from its factories and builders.
 */
package stubs;

import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciCodeBlock;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciExpression;
import com.cyrenia.openapi.sci.SciExpressionList;
import com.cyrenia.openapi.sci.SciFactory;
import com.cyrenia.openapi.sci.SciGenericFactory;
import com.cyrenia.openapi.sci.SciGenericFactoryException;
import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciInheritance;
import com.cyrenia.openapi.sci.SciInheritanceList;
import com.cyrenia.openapi.sci.SciMember;
import com.cyrenia.openapi.sci.SciModel;
import com.cyrenia.openapi.sci.SciOperation;
import com.cyrenia.openapi.sci.SciPackage;
import com.cyrenia.openapi.sci.SciParameter;
import com.cyrenia.openapi.sci.SciParameterList;
import com.cyrenia.openapi.sci.SciProperty;
import com.cyrenia.openapi.sci.SciReference;
import com.cyrenia.openapi.sci.SciStatement;
import com.cyrenia.openapi.sci.SciTag;
import com.cyrenia.openapi.sci.SciTagList;
import com.cyrenia.openapi.sci.SciType;
import com.cyrenia.openapi.sci.enum_.SciAttributeEnumeration;
import com.cyrenia.openapi.sci.enum_.SciInheritanceEnumeration;
import com.cyrenia.openapi.sci.enum_.SciMemberEnumeration;
import com.cyrenia.openapi.sci.enum_.SciObjectEnumeration;
import com.cyrenia.openapi.sci.enum_.SciOperationEnumeration;
import com.cyrenia.openapi.sci.enum_.SciParameterEnumeration;
import com.cyrenia.openapi.sci.enum_.SciTagEnumeration;
import com.cyrenia.openapi.sci.pattern.SciDefaultPattern;
import com.cyrenia.openapi.sci.pattern.SciPattern;
import com.cyrenia.openapi.sci.pattern.SciPatternManager;
import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Builds the stand-in's source model; the host hands the model in. */
public final class StandInSource {
  static final SciModel MODEL = StandIn.of(SciModel.class, new Model());
  static final SciPatternManager PATTERNS = StandIn.of(SciPatternManager.class, new Patterns());

  private StandInSource() {
  }

  public static SciPackage newPackage(String name, String language) {
    Src pkg = new Src(SciPackage.class, language, null);
    pkg.myName = name;
    return (SciPackage) pkg.mySelf;
  }

  /** A class of the package; an interface has property 8. */
  public static SciClass newClass(SciPackage pkg, String name, boolean isInterface) {
    Src cls = new Src(SciClass.class, pkg.getLanguage(), src(pkg));
    cls.myName = name;
    cls.myProperties.put(8, isInterface);
    src(pkg).myChildren.add(cls);
    return (SciClass) cls.mySelf;
  }

  /** An attribute of the class, of the given type text. */
  public static SciAttribute newAttribute(SciClass cls, String name, String type) {
    SciAttribute attr = (SciAttribute) new Src(SciAttribute.class, cls.getLanguage(), null).mySelf;
    attr.setName(name);
    attr.getType().setText(type);
    return (SciAttribute) cls.paste(attr, null, false);
  }

  /** An operation of the class: its return type text, then a parameter's type and name in turn. */
  public static SciOperation newOperation(SciClass cls, String name, String returnType,
      String... parameterTypesAndNames) {
    SciOperation op = (SciOperation) new Src(SciOperation.class, cls.getLanguage(), null).mySelf;
    op.setName(name);
    op.getReturnType().setText(returnType);
    for (int i = 0; i < parameterTypesAndNames.length; i += 2) {
      SciParameter param = (SciParameter) new Src(SciParameter.class, cls.getLanguage(), null).mySelf;
      param.getType().setText(parameterTypesAndNames[i]);
      param.setName(parameterTypesAndNames[i + 1]);
      op.getParameterList().paste(param, null, false);
    }
    return (SciOperation) cls.paste(op, null, false);
  }

  /** An expression of the given kind (a Sci...Expression interface), with its parent. */
  public static <T extends SciExpression> T newExpression(Class<T> kind, String text,
      SciExpression parent) {
    Src e = new Src(kind, "java", parent == null ? null : src(parent));
    e.myText = text;
    if (parent != null) {
      src(parent).myChildren.add(e);
    }
    return kind.cast(e.mySelf);
  }

  public static <T extends SciStatement> T newStatement(Class<T> kind, String text) {
    Src s = new Src(kind, "java", null);
    s.myText = text;
    return kind.cast(s.mySelf);
  }

  static Src src(Object proxy) {
    return (Src) StandIn.targetOf(proxy);
  }

  /**
   * One object of the source model, of any kind: its kind is the Sci... interface its proxy has.
   * What a kind does not use stays empty.
   */
  static class Src {
    final Class<?> myKind;
    final String myLanguage;
    final Object mySelf;
    Src myOwner;
    String myName;
    String myText = "";
    String myValue;
    Object myReferenced;
    boolean myDeleted;
    final Map<Integer, Boolean> myProperties = new HashMap<>();
    final List<Src> myChildren = new ArrayList<>();
    Src myType;
    Src myReturnType;
    Src myParameters;
    Src myBody;
    Src myInitialValue;
    Src myTags;
    Src myExtends;
    Src myImplements;
    Src myInitializer;

    Src(Class<?> kind, String language, Src owner) {
      myKind = kind;
      myLanguage = language;
      myOwner = owner;
      mySelf = StandIn.of(kind, this);
    }

    private boolean is(Class<?> kind) {
      return kind.isAssignableFrom(myKind);
    }

    private Src part(Src part, Class<?> kind) {
      return part != null ? part : new Src(kind, myLanguage, this);
    }

    /** A deep copy, owned by nobody until pasted. */
    Src copy() {
      Src c = new Src(myKind, myLanguage, null);
      c.myName = myName;
      c.myText = myText;
      c.myValue = myValue;
      c.myReferenced = myReferenced;
      c.myProperties.putAll(myProperties);
      for (Src child : myChildren) {
        Src childCopy = child.copy();
        childCopy.myOwner = c;
        c.myChildren.add(childCopy);
      }
      c.myType = copyPart(myType, c);
      c.myReturnType = copyPart(myReturnType, c);
      c.myParameters = copyPart(myParameters, c);
      c.myBody = copyPart(myBody, c);
      c.myInitialValue = copyPart(myInitialValue, c);
      c.myTags = copyPart(myTags, c);
      return c;
    }

    private static Src copyPart(Src part, Src owner) {
      if (part == null) {
        return null;
      }
      Src c = part.copy();
      c.myOwner = owner;
      return c;
    }

    private List<Object> selves(Class<?> kind) {
      List<Object> result = new ArrayList<>();
      for (Src child : myChildren) {
        if (child.is(kind) && !child.myDeleted) {
          result.add(child.mySelf);
        }
      }
      return result;
    }

    // elements

    public String getLanguage() {
      return myLanguage;
    }

    /** A constructor (property 9) is named after the class that holds it. */
    public String getName() {
      return hasProperty(SciProperty.CONSTRUCTOR) && myOwner != null && myOwner.is(SciClass.class) ? myOwner.myName : myName;
    }

    public void setName(String name) {
      myName = name;
    }

    public boolean canSetName(String name) {
      return true;
    }

    /** The owner's qualified name and this name, joined with '.' (Java) or "::" (C++). */
    public String getQualifiedName() {
      String separator = "cpp".equals(myLanguage) ? "::" : ".";
      if (myOwner == null || myOwner.getQualifiedName() == null || myOwner.is(SciParameterList.class)) {
        return myName;
      }
      return myOwner.getQualifiedName() + separator + getName();
    }

    public String getUniqueName() {
      return is(SciMember.class) ? getQualifiedName() + "#" + getSignature() : getQualifiedName();
    }

    public boolean hasProperty(int property) {
      return Boolean.TRUE.equals(myProperties.get(property));
    }

    public void setProperty(int property, boolean value) {
      myProperties.put(property, value);
    }

    public boolean canSetProperty(int property, boolean value) {
      return true;
    }

    public boolean isDeleted() {
      return myDeleted;
    }

    public void delete() {
      myDeleted = true;
    }

    public Object getTagList() {
      return (myTags = part(myTags, SciTagList.class)).mySelf;
    }

    /** Calls the visitor's method for this kind: visitClass for a SciClass, and so on. */
    private Object visit(Object visitor) throws Throwable {
      Method method = visitor.getClass().getMethod("visit" + myKind.getSimpleName().substring(3), myKind);
      method.setAccessible(true);
      try {
        return method.invoke(visitor, mySelf);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }

    public Object accept(com.cyrenia.openapi.sci.visitor.SciElementVisitor visitor) throws Throwable {
      return visit(visitor);
    }

    public Object accept(com.cyrenia.openapi.sci.visitor.SciExpressionVisitor visitor) throws Throwable {
      return visit(visitor);
    }

    public Object accept(com.cyrenia.openapi.sci.visitor.SciStatementVisitor visitor) throws Throwable {
      return visit(visitor);
    }

    // classes and packages

    public Object getContainingPackage() {
      return myOwner != null && myOwner.is(SciPackage.class) ? myOwner.mySelf : null;
    }

    /** The class of a member, or the class a class is nested in. */
    public Object getContainingClass() {
      return myOwner != null && myOwner.is(SciClass.class) ? myOwner.mySelf : null;
    }

    public Object members() {
      return StandInModels.enumeration(SciMemberEnumeration.class, selves(SciMember.class));
    }

    public Object attributes() {
      return StandInModels.enumeration(SciAttributeEnumeration.class, selves(SciAttribute.class));
    }

    public Object operations() {
      return StandInModels.enumeration(SciOperationEnumeration.class, selves(SciOperation.class));
    }

    public Object objects() {
      return StandInModels.enumeration(SciObjectEnumeration.class, selves(Object.class));
    }

    public Object getExtendsList() {
      return (myExtends = part(myExtends, SciInheritanceList.class)).mySelf;
    }

    /** Interfaces extend; only a class has an implements list. */
    public Object getImplementsList() {
      if (hasProperty(SciProperty.INTERFACE)) {
        return null;
      }
      return (myImplements = part(myImplements, SciInheritanceList.class)).mySelf;
    }

    /**
     * Pastes a copy of the object into this container: before or after the sibling, or at the
     * end without one; the copy is answered.
     */
    public Object paste(Object object, Object sibling, boolean before) {
      Src pasted = src(object).copy();
      pasted.myOwner = this;
      int index = sibling == null ? myChildren.size() : myChildren.indexOf(src(sibling)) + (before ? 0 : 1);
      myChildren.add(index, pasted);
      return pasted.mySelf;
    }

    public boolean canPaste(Object object, Object sibling, boolean before) {
      return object != null && !myDeleted;
    }

    // members

    /** The name, with the parameter types of an operation: "setName(String)". */
    public String getSignature() {
      if (!is(SciOperation.class)) {
        return myName;
      }
      String name = getName();
      StringBuilder signature = new StringBuilder(name == null ? "" : name).append('(');
      if (myParameters != null) {
        for (Src p : myParameters.myChildren) {
          if (signature.charAt(signature.length() - 1) != '(') {
            signature.append(',');
          }
          signature.append(p.myType == null ? "" : p.myType.myText);
        }
      }
      return signature.append(')').toString();
    }

    public Object getType() {
      return (myType = part(myType, SciType.class)).mySelf;
    }

    public void setType(SciType type) {
      myType = src(type).copy();
      myType.myOwner = this;
    }

    public Object getInitialValue() {
      return myInitialValue == null ? null : myInitialValue.mySelf;
    }

    public void setInitialValue(SciExpression expression) {
      myInitialValue = src(expression);
    }

    public Object getReturnType() {
      return (myReturnType = part(myReturnType, SciType.class)).mySelf;
    }

    public void setReturnType(SciType type) {
      myReturnType = src(type).copy();
      myReturnType.myOwner = this;
    }

    public Object getParameterList() {
      return (myParameters = part(myParameters, SciParameterList.class)).mySelf;
    }

    public Object getBody() {
      return (myBody = part(myBody, SciCodeBlock.class)).mySelf;
    }

    public void setBody(SciCodeBlock body) {
      myBody = src(body);
      myBody.myOwner = this;
    }

    /** A parameter's owner is the operation that holds its parameter list. */
    public Object getOwner() {
      Src owner = myOwner != null && myOwner.is(SciParameterList.class) ? myOwner.myOwner : myOwner;
      return owner == null ? null : owner.mySelf;
    }

    public Object parameters() {
      return StandInModels.enumeration(SciParameterEnumeration.class, selves(SciParameter.class));
    }

    // types, references, inheritances

    public String getText() {
      return myText;
    }

    public void setText(String text) {
      myText = text;
    }

    public String getCanonicalText() {
      return myText;
    }

    public Object getReferencedElement() {
      return myReferenced;
    }

    /** Refers to the element; a type takes its qualified name as its text. */
    public void setReferencedElement(SciElement element) {
      myReferenced = element;
      if (element != null) {
        myText = element.getQualifiedName();
      }
    }

    public boolean canSetReferencedElement(SciElement element) {
      return element != null;
    }

    public String getReferenceText() {
      return myText;
    }

    public Object inheritances() {
      return StandInModels.enumeration(SciInheritanceEnumeration.class, selves(SciInheritance.class));
    }

    /** The class whose extends or implements list holds this inheritance. */
    public Object getInheritor() {
      return myOwner == null ? null : myOwner.myOwner.mySelf;
    }

    public boolean isImplementation() {
      return myOwner != null && myOwner == myOwner.myOwner.myImplements;
    }

    // tags

    public String getValue() {
      return myValue;
    }

    public void setValue(String value) {
      myValue = value;
    }

    public Object getValueAsReference() {
      return (myType = part(myType, SciReference.class)).mySelf;
    }

    public Object tags() {
      return StandInModels.enumeration(SciTagEnumeration.class, selves(SciTag.class));
    }

    public Object getTag(String name) {
      for (Src tag : myChildren) {
        if (tag.myName.equals(name)) {
          return tag.mySelf;
        }
      }
      return null;
    }

    public String getTagValue(String name) {
      Object tag = getTag(name);
      return tag == null ? null : src(tag).myValue;
    }

    public void setTagValue(String name, String value) {
      Object tag = getTag(name);
      if (tag == null) {
        Src created = new Src(SciTag.class, myLanguage, this);
        created.myName = name;
        myChildren.add(created);
        tag = created.mySelf;
      }
      src(tag).myValue = value;
    }

    // expressions

    public Object getParent() {
      return myOwner != null && myOwner.is(SciExpression.class) ? myOwner.mySelf : null;
    }

    /** The called function: the first operand of a call. */
    public Object getFunction() {
      return myChildren.isEmpty() ? null : myChildren.get(0).mySelf;
    }

    /** The replacement takes this expression's place in its owner. */
    public Object replace(Object replacement) {
      Src r = src(replacement);
      r.myOwner = myOwner;
      if (myOwner != null && myOwner.myInitializer == this) {
        myOwner.myInitializer = r;
      }
      return replacement;
    }

    public String toString() {
      return myKind.getSimpleName() + " " + (myName != null ? myName : myText);
    }
  }

  /** Creates the model's objects, each of its language. */
  static class Factory {
    private final String myLanguage;

    Factory(String language) {
      myLanguage = language;
    }

    public Object newClass() {
      return new Src(SciClass.class, myLanguage, null).mySelf;
    }

    public Object newAttribute() {
      return new Src(SciAttribute.class, myLanguage, null).mySelf;
    }

    public Object newOperation() {
      return new Src(SciOperation.class, myLanguage, null).mySelf;
    }

    public Object newParameter() {
      return new Src(SciParameter.class, myLanguage, null).mySelf;
    }

    public Object newInheritance() {
      return new Src(SciInheritance.class, myLanguage, null).mySelf;
    }

    public Object newTag() {
      return new Src(SciTag.class, myLanguage, null).mySelf;
    }
  }

  /**
   * Makes model objects from source text. Text whose brackets do not pair up does not parse:
   * SciGenericFactoryException.
   */
  static class GenericFactory {
    private final String myLanguage;

    GenericFactory(String language) {
      myLanguage = language;
    }

    private Src parsed(Class<?> kind, String text) throws SciGenericFactoryException {
      int depth = 0;
      int offset = 0;
      for (; offset < text.length() && depth >= 0; offset++) {
        char c = text.charAt(offset);
        depth += c == '(' || c == '{' ? 1 : c == ')' || c == '}' ? -1 : 0;
      }
      if (depth != 0) {
        throw new SciGenericFactoryException(text, offset, "unbalanced brackets");
      }
      Src s = new Src(kind, myLanguage, null);
      s.myText = text;
      return s;
    }

    public Object newCodeBlock(String text) throws SciGenericFactoryException {
      return parsed(SciCodeBlock.class, text).mySelf;
    }

    public Object newExpression(String text) throws SciGenericFactoryException {
      return parsed(SciExpression.class, text).mySelf;
    }

    /** An operation from its declaration: the name is the word before the first '('. */
    public Object newMember(String text, SciClass context) throws SciGenericFactoryException {
      Src op = parsed(SciOperation.class, text);
      String head = text.substring(0, text.indexOf('(')).trim();
      op.myName = head.substring(head.lastIndexOf(' ') + 1);
      return op.mySelf;
    }
  }

  /**
   * The patterns: the default member patterns (SciDefaultPattern's names) create an attribute,
   * an operation, a constructor or a destructor; the member pattern "Stub Implementation" gives
   * an operation a body that returns its type's default.
   */
  static class Patterns {
    private static final Set<String> MEMBER_PATTERNS = new HashSet<>(List.of(SciDefaultPattern.ATTRIBUTE,
        SciDefaultPattern.OPERATION, SciDefaultPattern.CONSTRUCTOR, SciDefaultPattern.DESTRUCTOR,
        "Stub Implementation"));

    private SciPattern pattern(String language, String name) {
      PropertyMap properties = new DefaultPropertyMap();
      properties.addProperty("language", language);
      properties.addProperty("name", name);
      return StandIn.of(SciPattern.class, new Object() {
        public PropertyMap getProperties() {
          return properties;
        }
      });
    }

    private static String nameOf(SciPattern pattern) {
      return (String) pattern.getProperties().getPropertyValue("name");
    }

    public SciPattern findPattern(String language, String category, String name) {
      return "member".equals(category) && MEMBER_PATTERNS.contains(name) ? pattern(language, name) : null;
    }

    /** The class's language and the name of a default pattern (SciDefaultPattern). */
    public SciPattern getDefaultMemberPattern(SciClass sciClass, String defaultName) {
      return findPattern(sciClass.getLanguage(), "member", defaultName);
    }

    public SciMember createMemberByPattern(SciPattern pattern, SciClass container) {
      String name = nameOf(pattern);
      if (SciDefaultPattern.ATTRIBUTE.equals(name)) {
        return newAttribute(container, "attribute", "int");
      }
      SciOperation op = newOperation(container, SciDefaultPattern.OPERATION.equals(name) ? "operation"
          : container.getName(), SciDefaultPattern.OPERATION.equals(name) ? "void" : "");
      op.setProperty(SciProperty.CONSTRUCTOR, SciDefaultPattern.CONSTRUCTOR.equals(name));
      op.setProperty(SciProperty.DESTRUCTOR, SciDefaultPattern.DESTRUCTOR.equals(name));
      return op;
    }

    public SciMember applyPatternToMember(SciPattern pattern, SciMember target) {
      if ("Stub Implementation".equals(nameOf(pattern)) && target instanceof SciOperation) {
        SciOperation op = (SciOperation) target;
        String type = op.getReturnType().getText();
        String body = "void".equals(type) || type.isEmpty() ? ""
            : "return " + (List.of("int", "long", "short", "byte", "double", "float").contains(type) ? "0"
            : "boolean".equals(type) ? "false" : "null") + ";\n";
        src(op).myBody = null;
        ((Src) StandIn.targetOf(op.getBody())).myText = body;
      }
      return target;
    }
  }

  /** The model: a factory and a generic factory a language, the patterns, the helpers. */
  static class Model {
    public SciFactory getFactory(String language) {
      return StandIn.of(SciFactory.class, new Factory(language));
    }

    public SciGenericFactory getGenericFactory(String language) {
      return StandIn.of(SciGenericFactory.class, new GenericFactory(language));
    }

    public SciPatternManager getPatternManager() {
      return PATTERNS;
    }

    /** C# answers a constructor's initializer expression, C++ its initializer list. */
    public Object getLanguageHelper(String language) {
      Object helper = new Object() {
        public Object getConstructorInitializer(SciOperation constructor) {
          Src op = src(constructor);
          return (op.myInitializer = op.part(op.myInitializer, SciExpression.class)).mySelf;
        }

        public Object getConstructorInitializerList(SciOperation constructor) {
          Src op = src(constructor);
          return (op.myInitializer = op.part(op.myInitializer, SciExpressionList.class)).mySelf;
        }
      };
      return "csharp".equals(language)
          ? StandIn.of(com.cyrenia.openapi.sci.SciCSharpHelper.class, helper)
          : StandIn.of(com.cyrenia.openapi.sci.SciCppHelper.class, helper);
    }
  }
}
