package com.cyrenia.openapi.rwi;

/**
 * This interface declares the standard properties constants of the API elements.
 */
public interface RwiProperty {

    // property names

    /**
     * Name of property of notation element of diagram.
     */
    String SHAPE_TYPE = "$shapeType";

    /**
     * Name of property for specifying type of field's, parameter's, return's etc.
     * <br/>
     * This property can be changed to remember that the type has been changed,
     * but the referenced type won't be changed.
     * <br/>
     * Value of this property is <code>String</code>. String is name of element
     * reference in current model restrictions.
     */
    String TYPE = "$type";

    /**
     * Name of unmodifiable property for specifying type of field's,
     * parameter's, return's etc. referenced element.
     * <br/>
     * Value of this property is <code>Object</code>. Object is element
     * reference in current model restrictions.
     */
    String TYPE_REFERENCED_ELEMENT = "$typeReferencedElement";

    /**
     * Name of property for specifying the return type.
     * <br/>
     * This property can be different from the target type of link
     * <code>Returns</code>
     * (it can be like "<code>const int</code>").
     * <br/>
     * Value of this property is <code>String</code>. String is name of element
     * reference in current model restrictions.
     */
    String RETURN_TYPE = "$returnType";

    /**
     * Name of unmodifiable property for specifying referenced element
     * of element, which is specified in <code>$returnType</code> property.
     * <br/>
     * Value of this property is <code>Object</code>. Object is element
     * reference in current model restrictions.
     *
     * @see #RETURN_TYPE
     */
    String RETURN_TYPE_REFERENCED_ELEMENT = "$returnTypeReferencedElement";

    /**
     * Name of unmodifiable property for specifying name of the parameter.
     * <br/>
     * This property is always equal to the target of link <code>Parameter</code>.
     */
    String PARAMETER = "$parameter";

    /**
     * <p>Name of property for specifying parameters of some element.
     * <br/>
     * This property can be different from the list of target of links
     * <code>Parameter</code>
     * (it can be like "<code>int ciI=2</code>").
     * <br/>
     * Value of this property is <code>String</code>.
     * Format of the string depends on model and model's type
     * of the element. In C++ model this should be a valid list of
     * parameters for function declaration or definition without parenthesis
     * like <code>int i, bool b, char * c, int ** iii</code>.
     * <br/>
     * In Java model this should be a valid list of parameters for
     * method header without parenthesis like
     * <code>int i, boolean b, char[] c, int[][] iii</code>.
     * <br/>
     * In OCoBOL model this value should be valid data description
     * insertion between
     * <code>WORKING-STORAGE SECTION.</code> and <code>PROCEDURE DIVISION</code>
     * or description for validning normal paragraph <code>section.dot</code>
     * without <code>section.</code>.
     * <br/>
     * In VBasic model this value should be valid list of parameters
     * of the method without parenthesis.
     * <br/>
     * If it's necessary to set new parameters list to the MemberReference,
     * it's possible to do with first delete old parameters elements,
     * then set this property's value.
     *
     * @see #UML_PARAMETERS_TEXT
     */
    String PARAMETERS_TEXT = "$parametersText";

    /**
     * Name of property for specifying initial value of some element's.
     * <br/>
     * This property can be changed to remember that the initial value
     * can be different from the target type of link
     * <code>Initial Value</code>.
     * <br/>
     * Value of this property is <code>String</code>. String is name of element
     * reference in current model restrictions.
     */
    String INITIAL_VALUE = "$initialValue";

    /**
     * Name of property of code element for specifying body string.
     * <br/>
     * Value of this property is <code>String</code>.
     */
    String BODY = "$body";

    /**
     * Name of property for specifying public level of access for
     * fields, operations, nodes.
     */
    String PUBLIC = "$public";

    /**
     * Name of property for specifying private level of access for
     * fields, operations, nodes.
     */
    String PRIVATE = "$private";

    /**
     * Name of property for specifying protected level of access for
     * fields, operations, nodes.
     */
    String PROTECTED = "$protected";

    /**
     * Name of property for specifying package local level of access for
     * fields, operations, nodes.
     */
    String PACKAGE_LOCAL = "$packageLocal";

    /**
     * Name of property for specifying static members of classes.
     */
    String STATIC = "$static";

    /**
     * Name of property for specifying abstract classes and methods.
     */
    String ABSTRACT = "$abstract";

    /**
     * Name of property for specifying final fields, methods and classes.
     */
    String FINAL = "$final";

    /**
     * Name of property for specifying constructor method.
     */
    String CONSTRUCTOR = "$constructor";

    /**
     * Name of property for specifying destructor method.
     */
    String DESTRUCTOR = "$destructor";

    /**
     * Name of property for specifying inline method.
     */
    String INLINE = "$inline";

    /**
     * Name of property for specifying pure method.
     */
    String PURE = "$pure";

    /**
     * Name of property for specifying native method.
     */
    String NATIVE = "$native";

    /**
     * Name of property for specifying transient field.
     */
    String TRANSIENT = "$transient";

    /**
     * Name of property for specifying volatile field.
     */
    String VOLATILE = "$volatile";

    /**
     * Name of property for specifying synchronized method.
     */
    String SYNCHRONIZED = "$synchronized";

    /**
     * Name of property for specifying compiled node.
     */
    String COMPILED = "$compiled";

    /**
     * Name of property for specifying virtual method.
     */
    String VIRTUAL = "$virtual";

    /**
     * Name of property for specifying const field or method.
     */
    String CONST = "$const";

    /**
     * Name of property of code element for specifying full name string of element.
     * <br/>
     * Value of this property is <code>String</code>.
     * <br/>
     * If an element doesn't have the property with the name,
     * it has unmodifiable one with the same name.
     */
    String FULL_NAME = "$fullName";

    /**
     * Name of property of code element for specifying name string of element.
     * <br/>
     * Value of this property is <code>String</code>.
     * <br/>
     * If an element doesn't have the property with the name,
     * it has unmodifiable one with the same name.
     * <br/>
     * If this property is modified value of RwiElement.getUniqueName() method
     * is changed also.
     */
    String NAME = "$name";

    /**
     * Name of property for specifying language of all members, nodes,
     * packages in API.
     * <br/>
     * Value of this property is <code>String</code>.
     * <br/>
     * Value is one of the following types
     * <br>
     * 1. <code>["", "design", "java", "cpp", "ocobol", "vbasic"]</code>.
     * <p/>
     * Property Language has the following restrictions.
     * <br>
     * The design nodes can only contain design nodes.
     * But at the same time java, cpp and ocobol nodes can contain only nodes with their type.
     * <br>
     * In this version all member's language shouldn't differ from their node language.
     * If member is in the root package it have type same to model.
     * <br>
     * Element with the language value "" (empty string) have this value. <BR/>
     * The value of property is readonly for empty string.
     */
    String LANGUAGE = "$language";

    /**
     * Name of property for specifying name of model's file
     * or full name of file containing element.
     */
    String FILE = "$file";

    /**
     * Name of property for specifying file names separated by delimiter,
     * a full path name of file.
     * <br/>
     * Value of this property is <code>String</code>.   <br/>
     * String is <code> Sum_i (file_n + delimiter)</code> <br/>
     * file_n is name of file containing element. <br/>
     * delimeter is '|'.
     */
    String FILES = "$files";

    /**
     * Name of property for specifying element position
     * in subtree of elements divided from the root by symbol
     * <code>'.'</code>.
     * <br/>
     * Value of this property is <code>Integer</code>.
     */
    String START_POSITION = "$startPosition";

    /**
     * Name of property for specifying element position
     * in subtree of elements divided from the root by symbol
     * <code>'.'</code>.
     * <br/>
     * Value of this property is <code>Integer</code>
     */
    String END_POSITION = "$endPosition";

    /**
     * Name of property for specifying the text between the star
     * and the end positions of the element.
     * <br/>
     * Value of this property is <code>String</code>.
     */
    String TEXT = "$text";

    /**
     * Name of the property for specifying text between element
     * <code>BEGIN</code> and elements start position.
     */
    String DECLARATION_TEXT = "$declarationText";

    /**
     * Name of property that specifies type of the node:
     * <ul>
     * <li/><code>false</code> if node stands for normal class declaration
     * <li/><code>true</code> if node stands for interface
     * </ul>
     * Methods of classes with this property <code>true</code> should be
     * both <code>$abstract</code> and <code>$pure</code>.
     */
    String INTERFACE = "$interface";

    /**
     * Name of property that specifies name of the package that corresponds
     * to directory containing physical files of the node.
     */
    String PHYSICAL_PACKAGE = "$physicalPackage";

    /**
     * Name of property for specifying the element from which
     * in anyway this element inherits.
     * For a node if the <code>EXTENDS</code> property value is less
     * than the end position (Native Refactor).
     */
    String EXTENDS = "$extends";

    /**
     * Name of property for specifying the list of interfaces from which
     * in anyway this element inherits.
     * <br/>
     * This property can be changed to remember that the list is different from
     * one in the link
     * <code>Implements</code>
     * (for example, it can be like
     * "<code>Intfc1 &lt;Doc for I1&gt;, Class1&lt;Inner I1&gt;</code>").
     * <br/>
     * Value of this property is <code>String</code>.
     * String is comma delimited reference list of element
     * referenced by link <code>Implements</code> and
     * documentations for each link <code>Implements</code>
     * with reference as key.
     * For a node if the <code>IMPLEMENTS</code> property value
     * is less than the end position (Native Refactor).
     */
    String IMPLEMENTS = "$implements";

    /**
     * Name of unmodifiable property that's set in case, when a reference
     * corresponds to a diagram element, which is the reference or has it
     * as property (nodeReference --&gt; referenced node, memberReference --&gt;
     * containing some property).
     * <br/>
     * Value of this property is of <code>RwiReference</code> type.
     * Referenced reference as any other reference should be contained
     * in some diagram.
     * <br/>
     * Example: if some node's member <code>member</code> contains property
     * whose value is unique name of some other member
     * <code>referencedMember</code> and this member is contained in
     * some diagram in the reference <code>referencedReference</code>,
     * then reference <code>memberReference</code> that corresponds to
     * the member <code>member</code> should have property with value
     * <code>referencedReference</code> and name <code>REFERENCED_ELEMENT</code>.
     * <br/>
     * More examples: diagram can be used as referenced element
     * for closing diagram; file content - for copy statement;
     * some design elements in Design language case may be use to have
     * corresponding physical elements from code part.
     */
    String REFERENCED_ELEMENT = "$referencedElement";

    /**
     * Name of property for specifying the documentation of
     * model's element.
     * <br/>
     * Value of this property is <code>String</code>.
     * <br/>
     * Any other properties can be used for storing documentation.
     *
     * @see RwiModel
     */
    String DOC = "$doc";

    /**
     * Name of property that stores the unique name key of the element
     * stored by the current one.
     *
     * @see RwiModel
     * @see RwiElement
     */
    String UNIQUE_NAME = "$uniqueName";

    /**
     * Name of property for specifying name of file containing definition
     * of the element.
     * NB: it is the main file of the element in the case of code language. For a reference this is a referenced elements file.
     * <br/>
     * Value of this property is <code>String</code>.
     */
    String DEFINITION_FILE = "$definitionFile";

    /**
     * Name of property for specifying start position of element definition
     * in its main file.
     * <br/>
     * Value of this property is <code>Integer</code>.
     */
    String DEFINITION_START_POSITION = "$definitionStartPosition";

    /**
     * Name of property for specifying end position of element definition in
     * its main file.
     * <br/>
     * Value of this property is <code>Integer</code>.
     */
    String DEFINITION_END_POSITION = "$definitionEndPosition";

    /**
     * Name of property that is name of the directory corresponding
     * to the design package.
     */
    String DIRECTORY_PACKAGE = "$directoryPackage";

    /**
     * This attribute is available only for C# and Java node. For Java node it contains throws list.
     */
    String THROW = "$throw";

    /**
     * Name of property exists only for design node's. For other elements the call of <code>hasProperty()</code> method returns false.
     * It is set to "true" when element's name will be qualifed by parent's node name (i.e. when exported).
     *
     * @see RwiPropertyMap
     */
    String LINK_MEMBER = "$linkMember";

    /**
     * Name of property exist only for design member's.
     *
     * @see RwiPropertyMap
     */
    String MEMBER_LINK = "$memberLink";

    /**
     * This property provides information about owner node type.
     * This can be attribute, operation, node.
     */
    String VIEW_TYPE = "$viewType";

    /**
     * Property for Delphi member to specify the type part of hyperlink.
     */
    String HYPERLINK = "$hyperLink";

    /**
     * Property for marking read only elements.
     */
    String READ_ONLY = "$readOnly";

    /**
     * Property for Delphi import.
     */
    String IMPORT = "$import";

    /**
     * Property for COM.
     */
    String COMPONENT = "$component";

    /**
     * Property for COM.
     */
    String MODEL = "$model";

    /**
     * Property.
     */
    String MODEL_PART = "$modelPart";

    /**
     * Name of property that stores parameter text according UML semantics.
     */
    String UML_PARAMETERS_TEXT = "$umlParametersText";

    /**
     * Name of property that stores aggregation of Java link
     */
    String AGGREGATION = "$aggregation";

    /**
     * Name of property that stores byValue of IDL field
     */
    String BY_VALUE = "$byValue";

    /**
     * This property provides access to list of directories containing
     * elements in diagram.
     * <br/>
     * Value of this property is <code>String</code>.
     * <br/>
     * String is directory name list delimited by <code>File.pathSeparator</code>
     * <p/>
     * Property is valid for package, diagrams packages, diagrams only.
     */
    String DIRECTORIES = "$directories";

    /**
     * Name of property for specifying prefix that must be
     * added to the link name. This prefix may be "0..1", "*", etc...
     * not "1" (This may occurs if allowed transformsLinksToProperty
     * method).
     */
    String LINK_PREFIX = "$linkPrefix";

    /**
     * Name of property for specifying a member1 algorithmic signature.
     */
    String MEMBER_SIGNATURE = "$memberSignature";

    /**
     * Keep the "$" plus lowerCamel form that every other property name here uses.
     */
    String ASSOCIATES = "$associates";

    /**
     * Name of property for specifying UML namespace of nodes.
     */
    String NAMESPACE = "$namespace";

    /**
     * Name of property for containing template parameters of nodes.
     */
    String TEMPLATE = "$template";


    /**
     * Sits beside TEMPLATE, which holds template parameters of nodes. It follows the "...Text"
     * naming of PARAMETERS_TEXT and DECLARATION_TEXT.
     */
    String TEMPLATE_PARAM_TEXT = "$templateParamText";

    /**
     * Name of property that check by native exporter  to
     * export or not some member of class
     */
    String VISIBLE = "$visible";

    /**
     * Name of property that check by native importer to
     * correctly rewrite imported elements,
     * instead ignoring.
     */
    String IMPORTED = "$imported";

    /**
     * Name of property for protecting unnecessary link value transformations.
     */
    String VALUETYPE = "$valuetype";

    /**
     * Name of property for specifying enum entry in a field declaration (delphi).
     */
    String ENUM = "$enum";

    /**
     * @return name of property
     */
    String getName();

    /**
     * @return string value of property
     */
    String getValue();

    /**
     * @param value string value of property
     */
    void setValue(String value);

    /**
     * The constants above name properties. These methods describe one property object, such as the
     * one RwiPropertyMap.addProperty returns. isWritable says whether setValue may change it at
     * all, and canSetValue checks one particular value. Because RwiPropertyMap's setters are
     * documented to fail silently, these checks are the way to know beforehand whether a write
     * will take effect.
     */
    boolean isWritable();

    /**
     * @param value string value of property
     * @return <code>true</code> if this property can have the given value
     */
    boolean canSetValue(String value);

    /**
     * @return <code>RwiPropertyMap</code> with same values of this property plus properties of these values,
     *         or empty map if property does not contain model elements as values.
     */
    RwiPropertyMap getSubproperties();
}
