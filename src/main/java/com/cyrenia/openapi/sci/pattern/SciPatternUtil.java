package com.cyrenia.openapi.sci.pattern;

import com.cyrenia.openapi.ide.message.IdeMessageManagerAccess;
import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciCSharpHelper;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciCompoundMember;
import com.cyrenia.openapi.sci.SciCppHelper;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciExpression;
import com.cyrenia.openapi.sci.SciExpressionList;
import com.cyrenia.openapi.sci.SciFactory;
import com.cyrenia.openapi.sci.SciGenericFactory;
import com.cyrenia.openapi.sci.SciGenericFactoryException;
import com.cyrenia.openapi.sci.SciInheritance;
import com.cyrenia.openapi.sci.SciInheritanceList;
import com.cyrenia.openapi.sci.SciMember;
import com.cyrenia.openapi.sci.SciModel;
import com.cyrenia.openapi.sci.SciModelAccess;
import com.cyrenia.openapi.sci.SciOperation;
import com.cyrenia.openapi.sci.SciParameter;
import com.cyrenia.openapi.sci.SciProperty;
import com.cyrenia.openapi.sci.SciTag;
import com.cyrenia.openapi.sci.SciTagList;
import com.cyrenia.openapi.sci.SciUtil;
import com.cyrenia.openapi.sci.enum_.SciAttributeEnumeration;
import com.cyrenia.openapi.sci.enum_.SciInheritanceEnumeration;
import com.cyrenia.openapi.sci.enum_.SciOperationEnumeration;
import com.cyrenia.openapi.sci.enum_.SciParameterEnumeration;
import com.cyrenia.openapi.sci.enum_.SciTagEnumeration;

import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;

/**
 * This class provides SCI building functions, oriented more specific to
 * implementation of the pattern engine.
 */
public class SciPatternUtil
    {
    private static final String EMPTY_STRING = "";
    private static final String PREFIX_MY = "my";
    private static final String PREFIX_SET = "set";
    private static final String PREFIX_GET = "get";

    private static final String TAG_LINK = "link";
    private static final String TAG_ASSOCIATES = "associates";
    private static final String TAG_SHAPETYPE = "shapeType";  // should be set to "PatternLink"
    private static final String TAG_PATTERN = "pattern";  // the pattern that created this link
    private static final String TAG_CLIENTROLE = "clientRole";  // the role of the client in this relationship
    private static final String TAG_SUPPLIERROLE = "supplierRole"; // used for identifying a link's member
    private static final String TAG_HIDDEN = "hidden";  // for a PatternLink - hidden in the diagram
    private static final String TAG_CLIENTCARDINAL = "clientCardinality";
    private static final String TAG_SUPPLIERCARDINAL = "supplierCardinality";
    private static final String TAG_INTERFACE = "interface";  // used to mark class as interface
    private static final String JAVA_UTIL_VECTOR = "java.util.Vector";
    private static final String VECTOR = "Vector";
    private static final String OPERATOR = "operator";


    /**
     * Replaces a macro name in a string
     */
    public static String replaceMacro(String text, String macro, String value)
        {
        // replace the lower-case and upper-case forms of the macro first;
        // a null value makes the whole result null
        if (!macro.equals(macro.toLowerCase()))
            {
            // The exact lowercase and uppercase spellings are replaced first, each with the value
            // in the same case. Otherwise the case-insensitive pass below would give them the
            // value unchanged. Example: macro "%Name%" with value "fooBar" turns "%name%" into
            // "foobar" and "%NAME%" into "FOOBAR", and the default pass turns "%Name%" into
            // "fooBar".
            text = replace(text, macro.toLowerCase(),
                               value!=null?value.toLowerCase():null, true);
            if (text == null)
                return null;
            }
        if (!macro.equals(macro.toUpperCase()))
            {
            text = replace(text, macro.toUpperCase(),
                               value!=null?value.toUpperCase():null, true);
            if (text == null)
                return null;
            }

        // now perform default replacement of the macro
        text = replace(text, macro, value, false);
        if (text == null)
            return null;

        // if the macro starts with a "%" or "$", then check for uppercase and
        // lowercase directives (ex: "%^Name" or "$~Variable")
        if (macro.startsWith("%") || macro.startsWith("$"))
            {
            // The directive forms insert "^" or "~" after the leading sign, so "%Name%" becomes
            // "%^Name%" and "%~Name%". The plain pass above cannot match these, because the sign
            // is no longer directly followed by the name.
            String subMacro = macro.substring(0,1) + "^" + macro.substring(1);
            // Only the first character of the value changes. "fooBar" gives "FooBar" for the "^"
            // form and "fooBar" again for the "~" form.
            if (value!=null && value.length()>0)
                value = value.substring(0,1).toUpperCase() + value.substring(1);
            text = replace(text, subMacro, value, false);
            if (text == null)
                return null;

            subMacro = macro.substring(0,1) + "~" + macro.substring(1);
            if (value!=null && value.length()>0)
                value = value.substring(0,1).toLowerCase() + value.substring(1);
            text = replace(text, subMacro, value, false);
            }

        return text;
        }


    /**
     * Replaces all occurrences of oldS in buf with newS; returns null if
     * oldS occurs and newS is null.
     */
    public static String replace(String buf, String oldS, String newS, boolean caseSensitive)
        {
        // When caseSensitive is false, the search runs on lowercased copies. Text is still copied
        // from the unmodified buf, so the parts that don't match keep their case.
        String cmp = caseSensitive ? buf         : buf.toLowerCase();
        String old = caseSensitive ? oldS        : oldS.toLowerCase();
        StringBuffer newstr = null;
        int ofi, oti;
        // Each pass looks for the next match starting at oti and then resumes just past it. Text
        // between matches is copied unchanged. Example: replace("aXbX", "x", "y", false) gives
        // "ayby".
        for (oti=0; oti<buf.length(); oti=ofi+oldS.length())
            {
            ofi = cmp.indexOf(old, oti);
            if (ofi >= 0)
                {
                // A null newS only gives null when oldS is actually found. Text without a match is
                // returned as it is, even with a null newS.
                if (newS == null)
                    return null;
                if (newstr == null)
                    newstr = new StringBuffer();
                newstr.append(buf.substring(oti, ofi));
                newstr.append(newS);
                }
            else if (oti == 0)
                return buf;
            else
                {
                // Reached only after at least one match, so newstr is already set here. This
                // appends the tail after the last match.
                newstr.append(buf.substring(oti));
                break;
                }
            }
        // newstr stays null only when buf is empty, so an empty buf gives an empty string. A buf
        // with no match was already returned itself inside the loop.
        return newstr!=null ? newstr.toString() : EMPTY_STRING;
        }


    // returns name with the first character in uppercase
    public static String capitalize(String base)
        {
        if (base != null && base.length() != 0)
            {
            char c = base.charAt(0);
            return Character.toUpperCase(c) + base.substring(1);
            }
        return base;
        }


    // lowercases the leading run of uppercase characters (keeping the last one
    // if more follow); a name not starting with an uppercase character gets a
    // "_" prefix
    public static String decapitalize(String base)
        {
        if (base == null || base.length() == 0)
            return base;
        // A name that does not start with a capital gets a "_" prefix, so "foo" gives "_foo". The
        // accessor names built from an attribute "myfoo" then become "get_foo" and "set_foo".
        if (!Character.isUpperCase(base.charAt(0)))
            return "_" + base;
        // This counts the leading run of capitals. An all-uppercase name is fully lowercased
        // ("ABC" gives "abc"). Otherwise the last capital of a longer run stays as the start of
        // the next word: "URLName" gives "urlName" and "Foo" gives "foo".
        int i = 1;
        for (; i<base.length() && Character.isUpperCase(base.charAt(i)); i++)
            ;
        if (i == base.length())
            return base.toLowerCase();
        if (i > 1)
            i = i - 1;
        return base.substring(0, i).toLowerCase() + base.substring(i);
        }


    // applies the "Stub Implementation" member pattern to an operation or a
    // compound member
    public static void makeStubImplementation(SciMember member)
        {
        if (!(member instanceof SciOperation ||
              member instanceof SciCompoundMember))
            return;

        // If the language has no "Stub Implementation" member pattern, the member is left
        // unchanged.
        SciPatternManager pm = getPatternManager();
        SciPattern p = pm.findPattern(member.getLanguage(), "member",
                                                            "Stub Implementation");
        if (p != null)
            {
            pm.applyPatternToMember(p, member);
            }
        }


    // Sets the body of the operation to a call of the same operation on
    // volatileCall, passing on all parameters. If volatileIfThen is true, the
    // call is guarded by a null check and followed by the stub implementation.
    public static void makeDelegatedImplementation(SciOperation operation, 
                                                   String volatileCall, 
                                                   boolean volatileIfThen)
        {
        SciGenericFactory gFactory = getGenericFactory(operation.getLanguage());

        // The operation gets a body below, so property 7, which makeStubInterface sets to mark an
        // operation abstract, is cleared.
        operation.setProperty(SciProperty.ABSTRACT, false);

        String sc = ";";
        if ("vbnet".equals(operation.getLanguage()))
            {
            // Property 51 is cleared as well. makeStubImplementation(SciClass, ...) treats it like
            // property 7 when deciding which operations get a stub.
            operation.setProperty(SciProperty.MUSTOVERRIDE, false);
            sc = "";  // don't add a semicolon at the end
            }
        String volatileNull = getLanguageSpecificNullStatement(operation.getLanguage());
        String accessor = getLanguageSpecificAccessorStatement(operation.getLanguage());
        // A volatileCall that already ends in a scope or member operator is used as it is, so
        // "MyBase::" gives "MyBase::foo(a, b);". Otherwise the accessor is inserted, as in "super"
        // + "." + "foo(a, b);" for Java.
        if (volatileCall.endsWith("::") ||  volatileCall.endsWith(".") ||
            volatileCall.endsWith("->"))
            accessor = "";
        String callBuffer = EMPTY_STRING;
        if (volatileIfThen)
            {
            if ("vbnet".equals(operation.getLanguage()))
                callBuffer += "If Not IsNothing(" + volatileCall + ") Then\n";
            else
                callBuffer += "if (" + volatileCall + " != " + volatileNull + ") {\n";
            }

        // "return " is left out when property 40 is set or when the return type text is exactly
        // "void".
        if (!operation.hasProperty(SciProperty.PROCEDURE) &&
            !"void".equals(operation.getReturnType().getText()))
            callBuffer += "return ";

        String params = EMPTY_STRING;
        // Parameters are passed on by name in declared order, separated by ", ". An operation
        // without parameters gives "()".
        for (SciParameterEnumeration params_enum = operation.getParameterList().parameters();
                                     params_enum.hasMoreElements();)
            {
            params += params_enum.nextSciParameter().getName();
            if (params_enum.hasMoreElements())
                params += ", ";
            }
        
        callBuffer += volatileCall + accessor + operation.getName() + "(" +
                      params + ")" + sc + "\n";

        if (volatileIfThen)
            {
            if ("vbnet".equals(operation.getLanguage()))
                callBuffer += "End If\n";
            else
                callBuffer += "}\n";

            // The stub pattern rewrites the operation's body, so its text is read only afterwards
            // and appended after the guarded call. The result then replaces the whole body. Java
            // example: "if (x != null) {\nreturn x.foo(a);\n}\n" followed by the stub body.
            makeStubImplementation(operation);
            callBuffer += operation.getBody().getText();
            }

        try
            {
            operation.setBody(gFactory.newCodeBlock(callBuffer));
            }
        catch (SciGenericFactoryException e)
            {
            // On failure only a message is printed. The property changes stay, and with
            // volatileIfThen so does the body the stub pattern set.
            IdeMessageManagerAccess.printMessage(3, "Code generation error.");
            }
        }


    // returns an existing attribute with the same name, but only if it has the
    // same type (otherwise null). If there is none, creates an attribute of
    // the specified type.
    public static SciAttribute createAttribute(SciClass cls,
                                               SciClass type,
                                               String attrName,
                                               boolean isAggregation)
        {
        // An existing attribute is returned as found, without adding the aggregation tag. A name
        // clash with an attribute of another type gives null.
        SciAttribute attr = SciUtil.findAttributeByName(cls, attrName);
        if (attr == null)
            {
            attr = getFactory(cls.getLanguage()).newAttribute();
            attr.getType().setReferencedElement(type);
            attr.setName(attrName);
            if (isAggregation)
                attr.getTagList().setTagValue(TAG_LINK, "aggregation");
            // What paste returns is used from here on, not the instance built above.
            attr = (SciAttribute)cls.paste(attr, null, false);
            }
        else if (!type.equals(attr.getType().getReferencedElement())) {
            return null;
            }
        return attr;
        }


    /**
     * Creates an attribute to hold a vector. If an attribute with that name
     * already holds a vector, then just return the existing one.
     */
    public static SciAttribute createVectorAttribute(SciClass cls, SciClass type, String attrName,
                                           boolean isAggregation) {

                                           String lang = cls.getLanguage();
                                           SciAttribute attr = SciUtil.findAttributeByName(cls, attrName);
                                           if (attr != null) {
        // An existing attribute counts as a vector only by its type text: "Vector" or
        // "java.util.Vector" in Java, and any text starting with "vector" or "std::vector" in C++.
        // Any other existing attribute of that name gives null.
        String attrType = attr.getType().getText();

        if (attrType == null || attrType.length() == 0) {
            return null;
        }

        if ("java".equals(lang)) {
            if (VECTOR.equals(attrType) || JAVA_UTIL_VECTOR.equals(attrType)) {
                return attr;
            }
        }
        else if ("cpp".equals(lang)) {
            if (attrType.startsWith("vector") || attrType.startsWith("std::vector")) {
                return attr;
            }
        }
        else {
            return null;
        }
        return null;
    }

    // at this point there was no existing vector attribute
    attr = getFactory(lang).newAttribute();
    attr.setName(attrName);

    if ("java".equals(lang)) {
        attr.getType().setText(JAVA_UTIL_VECTOR);
    }
    else if ("cpp".equals(lang)) {
        // The element type is a pointer to the given class, as in "vector <Item*>" for a class
        // qualified as "Item". Languages other than Java and C++ get no type text.
        attr.getType().setText("vector <" + type.getQualifiedName() + "*>");
    }

    if ("java".equals(lang)) {
        try {
            // Only Java gets an initializer. If it cannot be built, null is returned before
            // anything is pasted.
            String initialCodeBlock = "new java.util.Vector()";
            attr.setInitialValue(getGenericFactory(lang).newExpression(initialCodeBlock));
        }
        catch ( SciGenericFactoryException exc ) {
            return null;
        }
    }

    // The tag is created with an empty value first, so that getTag finds it and its value can then
    // refer to the element type.
    attr.getTagList().setTagValue(TAG_ASSOCIATES, EMPTY_STRING);
    attr.getTagList().getTag(TAG_ASSOCIATES).getValueAsReference().setReferencedElement(type);
    if (isAggregation) {
        attr.getTagList().setTagValue(TAG_LINK, "aggregation");
    }
    attr = (SciAttribute) cls.paste(attr, null, false);
    return attr;
}


    // returns the first attribute of the class whose type refers to attrType,
    // skipping attributes with property 13 (such as pattern links)
    public static SciAttribute findAttribute(SciClass cls, SciClass attrType)
        {
        if (cls==null || attrType==null)
            return null;
        for (SciAttributeEnumeration ae = cls.attributes();
                                     ae.hasMoreElements();)
            {
            SciAttribute attr = ae.nextSciAttribute();
            // Skips the link attributes that addPatternLink marks with property 13.
            if (attr.hasProperty(13))
                continue;
            if (attrType.equals(attr.getType().getReferencedElement()))
                return attr;
            }
        return null;
        }


    public static SciAttribute findVectorAttribute(SciClass cls, SciClass attrType) {
    if (cls == null || attrType == null) {
        return null;
    }

    SciAttribute attr = null;
    for (SciAttributeEnumeration attrs_enum = cls.attributes(); attrs_enum.hasMoreElements();) {

        attr = attrs_enum.nextSciAttribute();

        if (attr.hasProperty(13)) {
            continue;
        }

        // Matches on the Java type text only, so the first such attribute is returned whatever its
        // element type.
        if (VECTOR.equals(attr.getType().getText()) || JAVA_UTIL_VECTOR.equals(attr.getType().getText())) {
            return attr;
        }
    }
    return null;
}


    // checks whether derivedClass already inherits from baseClass or an
    // inheritance from baseClass can be added to it
    public static boolean canCreateInheritance(SciClass derivedClass, SciClass baseClass)
        {
       // Both property 8 and the "interface" tag mark a class as an interface.
       if (baseClass == null || derivedClass == null)
           return false;

       if (SciUtil.isInheritor(derivedClass, baseClass, true))
           return true;  // the inheritance already exists

       // if baseClass is an interface, then it doesn't matter if derivedClass
       // inherits from another class (or another interface)
       if (baseClass.hasProperty(SciProperty.INTERFACE) ||
           hasInterfaceTag(baseClass))
           return true;

       // if the baseClass is not an interface, then we cannot generate the
       // inheritance if either the derivedClass is an interface, or if the
       // derivedClass already inherits from some other class
       if (derivedClass.hasProperty(SciProperty.INTERFACE) ||
           hasInterfaceTag(derivedClass))
           return false;

       // At most one extended class is allowed here. The check passes when the extends list is
       // empty or when its first entry already refers to baseClass.
       SciInheritanceEnumeration ie = derivedClass.getExtendsList().inheritances();
       if (!ie.hasMoreElements() ||
           baseClass.equals(ie.nextSciInheritance().getReferencedElement()))
           return true;

       return false;
       }


    // adds baseClass to the extends or implements list of derivedClass
    public static void createInheritance(SciClass derivedClass, 
                                         SciClass baseClass)
        {
        // This does not check whether the inheritance is allowed; canCreateInheritance and
        // canPhysicallyCreateInheritance answer that.
        if (SciUtil.isInheritor(derivedClass, baseClass, true))
            return;  // the inheritance already exists

        // creates a new inheritance
        boolean baseIsInterface   = baseClass.hasProperty(SciProperty.INTERFACE);
        boolean derivedIsInterface = derivedClass.hasProperty(SciProperty.INTERFACE);

        if (hasInterfaceTag(baseClass))
            {
            baseIsInterface = true;
            }
        if (hasInterfaceTag(derivedClass))
            {
            derivedIsInterface = true;
            }

        SciInheritanceList list;
        // An interface base goes into a class's implements list. Interface to interface and class
        // to class go into the extends list.
        if (baseIsInterface && !derivedIsInterface)
            list = derivedClass.getImplementsList();
        else
            list = derivedClass.getExtendsList();

        // if there is no implements list, then use the extend list
        if (list == null)
            list = derivedClass.getExtendsList();

        SciInheritance inh = getFactory(baseClass.getLanguage()).newInheritance();
        inh.setReferencedElement(baseClass);
        list.paste(inh, null, false);
        }


    // determines if an inheritance from fromClass can be pasted into toClass
    public static boolean canPhysicallyCreateInheritance(SciClass toClass,
                                                         SciClass fromClass)
        {
        SciFactory f = getFactory(fromClass.getLanguage());
        SciInheritanceList list;
        // Only property 8 decides the list here; the "interface" tag is not consulted. The new
        // inheritance is only a probe and is never pasted.
        if (fromClass.hasProperty(SciProperty.INTERFACE) &&
            !toClass.hasProperty(SciProperty.INTERFACE))
            list = toClass.getImplementsList();
        else
            list = toClass.getExtendsList();

        SciInheritance inh = f.newInheritance();
        if (!inh.canSetReferencedElement(fromClass))
            return false;

        if (!list.canPaste(inh, null, false))
            return false;

        return true;
        }


    /**
     * Makes the concrete class inherit from the stub interface and copies
     * the operations of the concrete class (with property 1 set and
     * properties 9 and 10 not set) that the stub interface doesn't have yet
     * into the stub interface as abstract operations.
     */
    public static void makeStubInterface(SciClass stubInterface,
                                         SciClass concreteClass,
                                         boolean exportDocumentation)
        {
        createInheritance(concreteClass, stubInterface);

        SciOperation concreteOperation = null;
        SciOperation stubIntOperation  = null;

        // Check for methods in the concrete class that are not present in the
        // stub interface
        for (Enumeration methods = SciUtil.allMembers(concreteClass, true);
                                        methods.hasMoreElements();)
            {
            Object method = methods.nextElement();
            if (!(method instanceof SciOperation))
                continue;
            concreteOperation = (SciOperation)method;
            // Skips constructors (property 9), operations with property 10, and operations without
            // property 1.
            if (concreteOperation.hasProperty(SciProperty.CONSTRUCTOR) ||
                concreteOperation.hasProperty(SciProperty.DESTRUCTOR) ||
                !concreteOperation.hasProperty(SciProperty.PUBLIC))
                continue;

            // if the interface already has the method, then skip this method
            stubIntOperation = (SciOperation) 
                SciUtil.findMemberBySignature(stubInterface, concreteOperation);
            if (stubIntOperation != null)
                {
                if (exportDocumentation)
                    restoreTags(stubIntOperation, concreteOperation, null);
                continue;
                }
            stubIntOperation = (SciOperation)
                stubInterface.paste(concreteOperation, null, false);
            // If the paste is refused, the operation is left out.
            if (stubIntOperation == null)
                continue;
            // Without exportDocumentation, every tag value of the copy is set to null.
            if (!exportDocumentation)
                for (SciTagEnumeration tenum = stubIntOperation.getTagList().tags();
                                       tenum.hasMoreElements();)
                    tenum.nextSciTag().setValue(null);

            // mark the interface operation as abstract
            stubIntOperation.setProperty(SciProperty.ABSTRACT, true);
            }
        }


    /**
     * Returns true or false depending on whether or not the given class has
     * the special tag called "interface" set.
     */
    public static boolean hasInterfaceTag(SciClass sciClass)
        {
        SciTagList tagList = sciClass.getTagList();
        if (tagList == null)
            return false;
        // Only the tag's presence counts; its value is ignored.
        return tagList.getTag(TAG_INTERFACE) != null;
        }


    /**
     * Returns true if the operation is a C++ operator.
     */
    public static boolean isOperator(SciOperation aMethod)
        {
        // Any C++ operation whose name starts with "operator" counts.
        if ("cpp".equals(aMethod.getLanguage()))
            if (aMethod.getName().startsWith(OPERATOR))
                {
                return true;
                }
        return false;
        }


    /**
     * Returns true if the "template" property of the pattern is Boolean.TRUE.
     */
    public static boolean isTemplatePattern(SciPattern pattern)
        {
        // Compared by identity, so only the shared Boolean.TRUE instance counts. A missing value
        // gives false, and a value of another type makes the cast throw.
        return ((Boolean)pattern.getProperties().getPropertyValue("template")) == Boolean.TRUE;
        }


    // the null literal differs between languages
    public static String getLanguageSpecificNullStatement(String language)
        {
        if ("cpp".equals(language))
            return "0";
        if ("vbnet".equals(language))
            return "Nothing";
        // java and csharp
        return "null";
        }
    

    // the accessor can be different in Java and C++!
    public static String getLanguageSpecificAccessorStatement(String language)
        {
        if ("cpp".equals(language))
            return "->";
        // java, csharp, vbnet
        return ".";
        }


    public static String getLanguageSpecificThis(String language)
        {
        if ("vbnet".equals(language))
            return "Me";
        // java, cpp, csharp
        return "this";
        }


    public static String getLanguageSpecificSuper(String language)
        {
        if ("vbnet".equals(language))
            return "MyBase";
        if ("csharp".equals(language))
            return "base";
        // java, cpp
        return "super";
        }


    /**
     * Makes the concrete class inherit from the stub interface and adds the
     * operations of the stub interface that the concrete class doesn't have
     * yet. Abstract operations get a stub implementation; other operations
     * (only if abstractNonAbstract is set) delegate to the base version,
     * in C++ through the scope operator (ex: MyABC::myMethod();).
     */
    public static void makeStubImplementation(SciClass concreteClass,
                                              SciClass stubInterface,
                                              boolean    abstractNonAbstract,
                                              boolean    exportDocumentation)
        {
        createInheritance(concreteClass, stubInterface);
        
        // nothing to implement if the concrete class is an interface
        if (!concreteClass.hasProperty(SciProperty.INTERFACE))
            {
            SciOperation interOperation, concreteOperation;
            for (Enumeration methods = SciUtil.allMembers(stubInterface, true); methods.hasMoreElements();)
                {
                // for each method in the interface that is not present in the
                // concreteClass, make an implementation in the concreteClass
                Object method = methods.nextElement();
                if (!(method instanceof SciOperation))
                    continue;

                interOperation = (SciOperation)method;
                // Constructors (property 9) and operations with property 10 are never copied.
                // Other operations are copied only if they have property 7 or 51, or if
                // abstractNonAbstract is set.
                if (interOperation.hasProperty(SciProperty.CONSTRUCTOR) ||
                    interOperation.hasProperty(SciProperty.DESTRUCTOR) ||
                    (!interOperation.hasProperty(SciProperty.ABSTRACT) && 
                     !interOperation.hasProperty(SciProperty.MUSTOVERRIDE) &&
                     !abstractNonAbstract))
                    continue;

                // skip if an operation with the same signature already exists
                concreteOperation = (SciOperation)SciUtil.findMemberBySignature(concreteClass, interOperation);
                if (concreteOperation != null)
                    {
                    if (exportDocumentation)
                        restoreTags(concreteOperation, interOperation, null);
                    continue;
                    }

                // paste the operation into the class
                concreteOperation = (SciOperation)concreteClass.paste(interOperation, 
                                                                      null, 
                                                                      false);
                // If the paste is refused, the operation is left out.
                if (concreteOperation == null)
                    continue;

                if (!exportDocumentation)
                    for (SciTagEnumeration tenum =
                                           concreteOperation.getTagList().tags();
                         tenum.hasMoreElements();)
                        tenum.nextSciTag().setValue(null);

                // In C++ the qualified name plus "::" makes the call skip the accessor, as in
                // "A::foo(x);". Other languages get "super.foo(x);", "base.foo(x);" or
                // "MyBase.foo(x)".
                if (interOperation.hasProperty(SciProperty.ABSTRACT) ||
                    interOperation.hasProperty(SciProperty.MUSTOVERRIDE))
                    {
                    // implement the method as an empty method
                    makeStubImplementation(concreteOperation);
                    }
                else
                    {
                    // for C++, call the super method by use of the name of the super class
                    // followed by the scope operator followed by the name (ex: MyBaseClass::MyName(paramlist);)
                    if ("cpp".equals(concreteOperation.getLanguage()))
                        makeDelegatedImplementation(concreteOperation, stubInterface.getQualifiedName() + "::", false);
                    else
                        // for other languages use the language-specific statement
                        makeDelegatedImplementation(concreteOperation,
                            getLanguageSpecificSuper(concreteOperation.getLanguage()), false);
                    }
                }
            }
        }


    /**
     * Copies to newElement each tag of oldElement whose name is not in ignoreTags (null ignores
     * none) and for which newElement has no value. Existing values are never overwritten.
     */
    public static void restoreTags(SciElement newElement,
                                   SciElement oldElement,
                                   Set ignoreTags)
        {
        SciTagList oldTagList = oldElement.getTagList();
        SciTagList newTagList = newElement.getTagList();
        Vector vec = new Vector();

        // populate a vector with tags from the old element to restore to the new one
        for (SciTagEnumeration tags = oldTagList.tags();
             tags.hasMoreElements();)
            {
            SciTag tag = tags.nextSciTag();
            if ((ignoreTags == null || 
                 !ignoreTags.contains(tag.getName())) &&
                newTagList.getTagValue(tag.getName()) == null)
                vec.add(tag);
            }

        // Pasting starts only after the old tag list has been fully enumerated.
        for (Enumeration tags = vec.elements(); tags.hasMoreElements();)
            newTagList.paste(
                (SciTag)tags.nextElement(), null, false);
        }


    /**
     * Adds a parameter for the attribute to every constructor of the
     * attribute's class, together with an assignment of that parameter to
     * the attribute. If the class has no constructor, one is created first.
     */
    public static void addAttributeToConstructors(SciAttribute attribute)
        {
        SciFactory sciFactory = getFactory(attribute.getLanguage());
        SciGenericFactory gFactory = getGenericFactory(attribute.getLanguage());
        SciClass childClass = attribute.getContainingClass();
        boolean foundConstructor = false;

        // check if there is a constructor in the "child" class
        for (SciOperationEnumeration opEnum = childClass.operations();
             opEnum.hasMoreElements();)
            if (opEnum.nextSciOperation().hasProperty(SciProperty.CONSTRUCTOR))
                {
                foundConstructor = true;
                break;
                }

        // generate a default constructor because one was not found
        if (!foundConstructor)
            {
            if ("vbnet".equals(childClass.getLanguage()) ||
                "csharp".equals(childClass.getLanguage()))
                {
                SciPatternManager pm = getPatternManager();
                // For VB.NET and C#, the missing constructor comes from the default "Constructor"
                // member pattern.
                SciPattern p = pm.getDefaultMemberPattern(childClass, "Constructor");
                SciOperation consOp = (SciOperation) pm.createMemberByPattern(p, childClass);
                }
            else
                {
                SciOperation consOp = sciFactory.newOperation();
                // Property 9 makes this empty operation a constructor, so the loop below extends
                // it too.
                consOp.setProperty(SciProperty.CONSTRUCTOR, true);
                childClass.paste(consOp, null, false);
                }
            }

        // for each of the constructors present in the "child" class
        for (SciOperationEnumeration opEnum = childClass.operations(); opEnum.hasMoreElements();)
            {
            SciOperation currentConstructor = opEnum.nextSciOperation();
            // skip anything that is not a constructor
            if (!currentConstructor.hasProperty(SciProperty.CONSTRUCTOR))
                continue;

            // Example: attribute "myCount" gives parameter "count" and appends "this.myCount =
            // count;", with "this->" in C++ and "Me.myCount = count" in VB.NET. A name without the
            // prefix, such as "count", gives "this.count = count", where the qualification
            // separates the field from the parameter.
            String attrName  = attribute.getName();
            String paramName = attrName;

            // strip the "my" prefix from the attribute name
            if (paramName.startsWith(PREFIX_MY) &&
                paramName.length() > PREFIX_MY.length())
                paramName = decapitalize(
                    paramName.substring(PREFIX_MY.length()));

            // append "this.attr = param" to the constructor's body
            String codeStr = currentConstructor.getBody().getText();

            String accessor = getLanguageSpecificAccessorStatement(attribute.getLanguage());

            codeStr += "\n" + getLanguageSpecificThis(attribute.getLanguage()) + accessor +
                    attrName + " = " + paramName;
            if (!"vbnet".equals(attribute.getLanguage()))
                codeStr += ";";
            // add code to the operation's body
            try
                {
                currentConstructor.setBody(gFactory.newCodeBlock(codeStr));
                }
            catch (SciGenericFactoryException e)
                {
                // A failed body leaves the old body in place, but the parameter is still added
                // below.
                IdeMessageManagerAccess.printMessage(3, "Code generation error.");
                }

            // create a parameter
            SciParameter param = sciFactory.newParameter();
            // add the parameter to the constructor
            param.setName(paramName);
            // The parameter takes the attribute's type text as it is.
            param.getType().setText(attribute.getType().getText());
            currentConstructor.getParameterList().paste(param, null, false);
            }
        return;
        }


    /**
     * Copies the constructors of the base class into the derived class; each
     * copy passes its parameters on to the base class constructor. If the base
     * class has no constructor, a constructor is created in the derived class
     * from the default "Constructor" pattern.
     */
    public static void createStubConstructors(SciClass derivedClass, SciClass baseClass)
        {
        getFactory(derivedClass.getLanguage());
        boolean defaultConstructors = false;

        for (SciOperationEnumeration opEnum = baseClass.operations();
                                     opEnum.hasMoreElements();)
            {
            SciOperation currentConstructor = opEnum.nextSciOperation();

            if (!currentConstructor.hasProperty(SciProperty.CONSTRUCTOR))
                continue;
            // Each base constructor is pasted into derivedClass, and property 9 is set again on
            // what paste returns.
            currentConstructor = (SciOperation) derivedClass.paste(
                currentConstructor, null, false);
            currentConstructor.setProperty(SciProperty.CONSTRUCTOR, true);
            // This is set for any copied constructor, even one without parameters. The default
            // constructor below is therefore made only when the base class has no constructor at
            // all.
            defaultConstructors = true;

            // build the list of parameter names to pass on
            String listStr = EMPTY_STRING;
            for (SciParameterEnumeration paramList = currentConstructor.getParameterList().parameters();
                                         paramList.hasMoreElements();)
                {
                listStr += paramList.nextSciParameter().getName();
                if (paramList.hasMoreElements())
                    listStr += ", ";
                }
            // A constructor without parameters keeps its pasted body unchanged.
            if (EMPTY_STRING.equals(listStr))
                continue;

            String codeStr = null;
            try
                {
                SciGenericFactory gFactory  = 
                    getGenericFactory(derivedClass.getLanguage());
                if ("java".equals(derivedClass.getLanguage()))
                    {
                    // Java gets "super(a, b);" as the whole body. VB.NET gets "MyBase.New(a, b)"
                    // without a semicolon.
                    codeStr = getLanguageSpecificSuper(derivedClass.getLanguage())
                               + "(" + listStr + ");";  // ends with a semicolon (";")
                    currentConstructor.setBody(gFactory.newCodeBlock(codeStr));
                    }
                else if ("vbnet".equals(derivedClass.getLanguage()))
                    {
                    codeStr = getLanguageSpecificSuper(derivedClass.getLanguage())
                               + ".New(" + listStr + ")";          // does NOT end with a semicolon
                    currentConstructor.setBody(gFactory.newCodeBlock(codeStr));
                    }
                else if ("csharp".equals(derivedClass.getLanguage()))
                    {
                    SciCSharpHelper helper = (SciCSharpHelper)SciModelAccess.getModel().
                                            getLanguageHelper(derivedClass.getLanguage());
                    SciExpression expr = gFactory.newExpression(getLanguageSpecificSuper(derivedClass.getLanguage())+"("+listStr+")");
                    // C# passes the arguments through the constructor initializer "base(a, b)"
                    // instead of through the body.
                    SciExpression old = helper.getConstructorInitializer(currentConstructor);
                    if (old != null)
                        old.replace(expr);
                    else
                        {
                        (new Exception("SciCSharpHelper.getConstructorInitializer() return null!")).
                            printStackTrace();
                        // Without an initializer, the constructor is rebuilt from its text up to
                        // the first "{" plus " : base(a, b) {}", so the pasted body is dropped.
                        // Properties 9 and 1 are set again on the replacement.
                        String method = currentConstructor.getText();
                        if (method.indexOf("{") > 0)
                            method = method.substring(0, method.indexOf("{"));
                        method += " : " + getLanguageSpecificSuper(derivedClass.getLanguage()) +
                             "(" + listStr + ") {}";
                        SciOperation oper = (SciOperation)gFactory.newMember(method, derivedClass);
                        oper.setProperty(SciProperty.CONSTRUCTOR, true);
                        currentConstructor = (SciOperation)currentConstructor.replace(oper);
                        currentConstructor.setProperty(SciProperty.CONSTRUCTOR, true);
                        currentConstructor.setProperty(SciProperty.PUBLIC, true);
                        }
                    }
                else if ("cpp".equals(derivedClass.getLanguage()))
                    {
                    SciCppHelper helper = (SciCppHelper)SciModelAccess.getModel().
                                          getLanguageHelper(derivedClass.getLanguage());
                    SciExpressionList list = helper.getConstructorInitializerList(currentConstructor);
                    listStr = "(" + listStr;
                    listStr += ")";
                    // The C++ initializer list uses the base class's simple name, not its
                    // qualified name, as in "Base(a, b)".
                    list.setText(baseClass.getName() + listStr);
                    }
                }
            catch (SciGenericFactoryException e)
                {
                e.printStackTrace();
                IdeMessageManagerAccess.printMessage(3, "Code generation error.");
                }
            }

        if (!defaultConstructors)
            {
            SciPatternManager pm = getPatternManager();
            SciPattern p = pm.getDefaultMemberPattern(derivedClass, "Constructor");
            SciOperation consOp = (SciOperation) pm.createMemberByPattern(p, derivedClass);
            }
        return;
        }


    public static SciOperation createGetMethod(SciAttribute attribute)
        {
        SciClass objectClass = attribute.getContainingClass();
        SciOperation getOperation = null;
        String sc = ";";  // use a semicolon at the end of each method call?

        String attrName  = attribute.getName();
        String paramName = attrName;
        // strip the "my" prefix from the attribute name
        if (paramName.startsWith(PREFIX_MY) && paramName.length() > PREFIX_MY.length())
            paramName = decapitalize(paramName.substring(PREFIX_MY.length()));
        // Example: "myValue" gives "getValue", while "my" alone keeps its prefix and gives
        // "getMy". An empty attribute name makes charAt throw.
        paramName = PREFIX_GET + Character.toUpperCase(paramName.charAt(0)) +
                                 paramName.substring(1);

        // for vb.net use patterns to generate the get operation
        if ("vbnet".equals(attribute.getLanguage()))
            {
            // The VB.NET getter is created by the pattern without checking for an existing one.
            SciPatternManager pm = getPatternManager();
            SciPattern p = pm.getDefaultMemberPattern(objectClass, "Operation");
            getOperation = (SciOperation) pm.createMemberByPattern(p, objectClass);
            getOperation.setName(paramName);
            sc = "";  // don't use a semicolon at the end of a method call
            }
        // for all other languages create the get operation directly
        else {
            SciFactory sciFactory = getFactory(attribute.getLanguage());
            getOperation = sciFactory.newOperation();
            getOperation.setName(paramName);
            // The lookup is by signature with no parameters, so an existing getter of that name is
            // returned unchanged, whatever its body.
            SciOperation tmpOp = (SciOperation)SciUtil.findMemberBySignature(objectClass, getOperation);
            if (tmpOp != null)
                return tmpOp;  // if this class already has a "getXXX" then return it
            // paste the operation into the class
            getOperation = (SciOperation) objectClass.paste(getOperation, null, false);
        }

        if (getOperation == null) {
            return null;
        }

        // assign return type as sciAttribute's type
        getOperation.setReturnType(attribute.getType());

        // add code to the operation's body
        try
            {
            String codeStr = "return " + attrName + sc+"\n";
            getOperation.setBody(getGenericFactory(attribute.getLanguage()).
                                 newCodeBlock(codeStr));
            return getOperation;
            }
        catch (SciGenericFactoryException e)
            {
            // The operation is already in the class at this point and stays there with its body
            // unchanged.
            return null;
            }
        }


    public static SciOperation createSetMethod(SciAttribute attribute) {

        SciFactory sciFactory = getFactory(attribute.getLanguage());
        SciOperation setOperation = sciFactory.newOperation();
        SciParameter param = sciFactory.newParameter();

        String attrName  = attribute.getName();
        String paramName = attrName;
        // strip the "my" prefix from the attribute name
        if (paramName.startsWith(PREFIX_MY) && paramName.length() > PREFIX_MY.length())
            paramName = decapitalize(paramName.substring(PREFIX_MY.length()));

        // the name of the operation is "set" + attribute name
        setOperation.setName(PREFIX_SET + Character.toUpperCase(paramName.charAt(0)) +
                             paramName.substring(1));

        // create a parameter
        param.setName(paramName);
        // The parameter type is the attribute's canonical type text.
        param.getType().setText(attribute.getType().getCanonicalText());
        // add the param to the setOperation's list of parameters
        setOperation.getParameterList().paste(param, null, false);
        // check if this class already has a setXXX
        SciOperation tmpOp = (SciOperation) SciUtil.findMemberBySignature(attribute.getContainingClass(), setOperation);
        // An existing setter with the same name and parameter type is returned as it is, with no
        // body change.
        if (tmpOp != null)
            return tmpOp;

        // add code to the operation's body
        String codeStr = EMPTY_STRING;
        String accessor = getLanguageSpecificAccessorStatement(attribute.getLanguage());
        // Example: "myValue" of type int gives "setValue(int value)" with the body "this.myValue =
        // value;" in Java, or "Me.myValue = value" in VB.NET.
        codeStr = "\n" + getLanguageSpecificThis(attribute.getLanguage()) + accessor + attrName + " = " + paramName;  // no semicolon (";") here! 

        if (!"vbnet".equals(attribute.getLanguage()))  // for vb.net, don't use a semicolon
            codeStr += ";\n";
        else
            codeStr += "\n";
        // add code to the operation's body
        try
            {
            SciGenericFactory gFactory  = getGenericFactory(attribute.getLanguage());
            setOperation.setBody(gFactory.newCodeBlock(codeStr));
            }
        catch (SciGenericFactoryException e)
            {
            // The body is built before pasting, so on failure nothing is added to the class.
            return null;
            }
        // paste the operation into the class
        return (SciOperation)attribute.getContainingClass().paste(setOperation, null, false);
        }


    /**
     * Nothing is added if "from" already holds a link to "to" with the same pattern and supplier
     * role. A null patternName or toRole matches any existing link in that check.
     */
    public static void addPatternLink(SciClass from,
                                      SciClass to,
                                      String patternName,
                                      String fromRole,
                                      String toRole,
                                      boolean hidden)
        {
        // check if this pattern link already exists
        if (patternLinkExists(from, to, patternName, toRole))
            return;  // already exists

        SciAttribute attr = getFactory(from.getLanguage()).newAttribute();
        // The link is named after the target: "Order" gives "_order", "XMLParser" gives
        // "_xmlParser" and "order" gives "__order".
        attr.setName("_" + decapitalize(to.getName()));
        // Property 13 is how isPatternLinkWithLabel and findAttribute recognize link attributes.
        attr.setProperty(13, true);
        attr.getType().setReferencedElement(to);

        // "link" and "shapeType" define the shape
        attr.getTagList().setTagValue(TAG_LINK, EMPTY_STRING);
        attr.getTagList().setTagValue(TAG_SHAPETYPE, "PatternLink");

        // "pattern" indicates which pattern generated this link
        attr.getTagList().setTagValue(TAG_PATTERN, patternName);
        if (fromRole!=null)
            attr.getTagList().setTagValue(TAG_CLIENTROLE, fromRole);
        if (toRole!=null)
            attr.getTagList().setTagValue(TAG_SUPPLIERROLE, toRole);

        // mark the pattern link as hidden
        if (hidden)
            attr.getTagList().setTagValue(TAG_HIDDEN, EMPTY_STRING);
        from.paste(attr, null, false);
        }


    /**
     * A null patternName or toRole matches any value, including a missing tag.
     */
    private static boolean isPatternLinkWithLabel(SciAttribute attr,
                                                  String patternName,
                                                  String toRole)
        {
        return (attr.hasProperty(13) &&
                (patternName == null ||
                 patternName.equals(attr.getTagList().getTagValue(TAG_PATTERN))) &&
                (toRole == null ||
                 toRole.equals(attr.getTagList().getTagValue(TAG_SUPPLIERROLE))));
        }


    /**
     * True when pasteInto holds a link attribute whose type refers to pasteFrom. A null class on
     * either side gives false.
     */
    public static boolean patternLinkExists(SciClass pasteInto,
                                            SciClass pasteFrom,
                                            String   patternName,
                                            String   toRole)
        {
        if (pasteInto == null || pasteFrom == null)
            return false;

        // see if a pattern link to pasteFrom already exists in the pasteInto class
        for (SciAttributeEnumeration attrs_enum = pasteInto.attributes();
                                     attrs_enum.hasMoreElements();)
            {
            SciAttribute attr = attrs_enum.nextSciAttribute();
            if (isPatternLinkWithLabel(attr, patternName, toRole) &&
                pasteFrom.equals(attr.getType().getReferencedElement()))
                return true;
            }
        return false;
        }


    public static SciClass findPatternLinkSupplier(SciClass clientClass,
                                                   String patternName,
                                                   String toRole)
        {
        if (clientClass == null)
            return null;

        // see if any of the attributes is a patternlink with the
        // given pattern and toRole, and if so, return its supplier
        for (SciAttributeEnumeration attrs_enum = clientClass.attributes();
                                     attrs_enum.hasMoreElements();)
            {
            SciAttribute attr = attrs_enum.nextSciAttribute();
            if (!isPatternLinkWithLabel(attr, patternName, toRole))
                continue;

            // A link whose type refers to no element is skipped. The first match in attribute
            // order is returned.
            SciClass clazz = (SciClass)attr.getType().getReferencedElement();
            if (clazz != null)
                return clazz;
            }
        return null;
        }


    /**
     * Returns the first parent of supplierClass that holds a matching link to supplierClass.
     * Extended parents are tried before implemented ones.
     */
    public static SciClass findExtendedPatternLinkClient(SciClass supplierClass,
                                                         String patternName,
                                                         String toRole)
        {
        if (supplierClass == null)
            return null;

        // check for an existing pattern link attribute to the supplierClass
        // from a class that this class extends: return the parent class
        for (SciInheritanceEnumeration parents = supplierClass.getExtendsList().inheritances();
                                       parents.hasMoreElements();)
            {
            SciClass parent = (SciClass)parents.nextSciInheritance().getReferencedElement();
            if (parent != null &&
                patternLinkExists(parent, supplierClass, patternName, toRole))
                return parent;
            }

        // check for an existing pattern link attribute to the supplierClass
        // from a class that this class implements: return the parent interface
        if ("java".equals(supplierClass.getLanguage()) ||
            "csharp".equals(supplierClass.getLanguage()) ||
            "vbnet".equals(supplierClass.getLanguage()))
            {
            // skip the implements list of interfaces
            if (!supplierClass.hasProperty(SciProperty.INTERFACE))
                {
                for (SciInheritanceEnumeration parents = supplierClass.getImplementsList().inheritances();
                                               parents.hasMoreElements();)
                    {
                    SciClass parent = (SciClass)parents.nextSciInheritance().getReferencedElement();
                    if (parent != null &&
                        patternLinkExists(parent, supplierClass, patternName, toRole))
                        return parent;
                    }
                }
            }
        return null;
        }


    public static SciClass findAssociatedPatternLinkClient(SciClass supplierClass,
                                                           String patternName,
                                                           String toRole)
        {
        if (supplierClass == null)
            return null;

        // check for an existing pattern link attribute to the supplierClass
        // from a class associated with this class: return the associated class
        for (SciAttributeEnumeration attrs_enum = supplierClass.attributes();
                                     attrs_enum.hasMoreElements();)
            {
            SciAttribute attr = attrs_enum.nextSciAttribute();
            // Attributes whose type refers to no element give null here, and patternLinkExists
            // answers false for that.
            SciClass client = (SciClass)attr.getType().getReferencedElement();
            if (patternLinkExists(client, supplierClass, patternName, toRole))
                return client;
            }
        return null;
        }


    public static Enumeration findPatternLinkSuppliers(SciClass clientClass,
                                                       String patternName,
                                                       String toRole)
        {
        // A null client gives an empty enumeration, not null.
        Vector suppliers = new Vector();
        if (clientClass != null)
            for (SciAttributeEnumeration attrs_enum = clientClass.attributes();
                 attrs_enum.hasMoreElements();)
                {
                SciAttribute attr = attrs_enum.nextSciAttribute();
                if (!isPatternLinkWithLabel(attr, patternName, toRole))
                    continue;

                SciClass clazz = (SciClass)attr.getType().getReferencedElement();
                if (clazz != null)
                    suppliers.addElement(clazz);
                }
        return suppliers.elements();
        }


    // IDE's get methods
    // Get the current model.
    public static SciModel getModel()
    {
        return SciModelAccess.getModel();
    }

    // Get the current pattern manager.
    public static SciPatternManager getPatternManager()
    {
        return getModel().getPatternManager();
    }

    // get the factory for the given language
    public static SciFactory getFactory(String language)
    {
        // A null or empty language gives null without asking the model.
        if (language == null || language.length() == 0)
            return null;
        return getModel().getFactory(language);
    }

   // get the generic factory for the given language
   public static SciGenericFactory getGenericFactory(String language)
    {
        // A null or empty language gives null without asking the model.
        if (language == null || language.length() == 0)
            return null;
        return getModel().getGenericFactory(language);
    }

}
