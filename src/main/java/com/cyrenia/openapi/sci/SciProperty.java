package com.cyrenia.openapi.sci;

/** Constants identifying existing properties.
 * <pre>
 * Note: in order to simplify code, some language constants have the same value
 * - their meaning has to be explicitly used in the logic:
 * FINAL = SEALED;
 * READ_ONLY = IDL_READ_ONLY;
 * INDEXER_GET = PROPERTY_GET;
 * INDEXER_SET = PROPERTY_SET.
 * </pre>
 */
public interface SciProperty
   {
    /** 
     * Property value. Set for class features with public visibility attribute.
     **/

    public static final int PUBLIC		= 1;

    /** 
     * Property value. Set for class features with private visibility attribute.
     **/

    public static final int PRIVATE		= 2;

    /** 
     * Property value. Set for class features with protected visibility attribute.
     **/

    public static final int PROTECTED		= 3;

    /** 
     * Property value. Set for class features with package-local visibility attribute.
     **/

    public static final int PACKAGE_LOCAL	= 4;

    /** 
     * Property value. Set for static class features.
     **/

    public static final int STATIC		= 5;

    /** 
     * Property value.
     * <li> - for non constant and not overriden class features in a class,
     * <li> - for non overriden or pure class features in an interface and for final class features.
     **/

    public static final int FINAL		= 6;

    /** 
     * Property value. 
     * <li> - for abstract classes and interfaces,
     * <li> - for abstract class features and pure virtual functions.
     **/

    public static final int ABSTRACT		= 7;

    /** 
     * Property value. Set for interfaces, class features in
     * <br>-interface types and in abstract classes that have no bodies.
     **/

    public static final int INTERFACE		= 8;

    /** 
     * Property value. Set for constructors.
     **/

    public static final int CONSTRUCTOR		= 9;

    /** 
     * Property value. Set for destructors.
     **/

    public static final int DESTRUCTOR		= 10;

    /** 
     * Property value. Set for virtual class features and pure virtual functions.
     **/

    public static final int VIRTUAL		= 11;

    /** 
     * Property value. Set for inline class features.<P>
     **/

    public static final int INLINE		= 12;

    /** 
     * Property value. Set for pure virtual class operations.
     **/

    public static final int PURE		= 13;

    /** 
     * Property value. Set for native class features or class operations in MSJVC.   
     **/

    public static final int NATIVE		= 14;

    /** 
     * Property value. Set for transient class features in MSJVC.
     **/

    public static final int TRANSIENT		= 15;

    /** 
     * Property value. Set for volatile class features in MSJVC.
     **/

    public static final int VOLATILE		= 16;

    /** 
     * Property value. Set for synchronized class features in MSJVC.
     **/

    public static final int SYNCHRONIZED		= 17;

    /** 
     * Property value. Set for pragma features in MSJVC.
     **/

    public static final int COMPILED		= 18;

    /** 
     * Property value. Set for constant class features, and for IDL class features.
     **/

    public static final int CONST		= 19;

    /** 
     * Property value. Set for features with template declaration in MSVC.
     **/

    public static final int TEMPLATE		= 20;

    /** 
     * Property value. Set for class features of exception class type in MSJVC.
     **/

    public static final int EXCEPTION		= 21;

    /** 
     * Property value. Set for class features of value class type in IDL.
     **/

    public static final int VALUETYPE		= 22;

    /** 
     * Property value. Set for class features of enum class type.
     **/

    public static final int ENUM		= 23;

    /** 
     * Property value. Set for class features of union class type in IDL and MIDL.
     **/

    public static final int UNION            = 24;

    /** 
     * Property value. Set for IDL read only class features in IDL.
     **/

    public static final int IDL_READ_ONLY     = 25;

    /** 
     * Property value. Set for truncatable value types in IDL (means standalone attribute).
     **/

    public static final int TRUNCATABLE      = 26;

    /** 
     * Property value. Set for custom value types in IDL.
     **/

    public static final int CUSTOM		= 27;

    /** 
     * Property value. Set for oneway class operations in IDL.
     **/

    public static final int ONEWAY		= 28;

    /** 
     * Property value. Set for property get class operations in MSVC.
     **/

    public static final int PROPERTY_GET	= 29;

    /** 
     * Property value. Set for property set class operations in MSVC.
     **/

    public static final int PROPERTY_SET	= 30;

    /** 
     * Property value. Set for property let class operations in MSVC.
     **/

    public static final int PROPERTY_LET	= 31;

    /** 
     * Property value. Set for event class operations in MSVC.
     **/

    public static final int EVENT		= 32;

    /** 
     * Property value. Set for delegate class operations in MSVC.
     **/

    public static final int DELEGATE		= 33;

    /** 
     * Property value. Set for read only class features Visual Basic.
     **/

    public static final int READ_ONLY         = IDL_READ_ONLY;

    /** 
     * Property value.
     * Set for overrides class features in C# and rides to implement a method from an interface the explicit way.
     **/

    public static final int OVERRIDE = 34;

    /** 
     * Property value.
     * Set by overriding or hiding a method using <code>new</code> in C#.
     **/

    public static final int EXPLICIT = 35;

    /** 
     * Property value. Set for class operations used as cast operators from one class type to an another, in C#.
     **/

    public static final int IMPLICIT = 36;

    /** 
     * Property value. Set for class features with internal visibility attribute, in C#.
     **/

    public static final int INTERNAL = 37;

    /** 
     * Property value. Set for class operations used as operators, in C#.
     **/

    public static final int OPERATOR = 38;

    /** 
     * Property value.
     * Set for pure class operations or overriding class operations (C#) and
     * for non constant class features in sealed classes or final classes (C#).
     **/

    public static final int FRIEND = 39;

    /** 
     * Property value. Used by Visual Basic classes.
     **/

    public static final int PROCEDURE = 40;

    /** 
     * Property value. Used by Visual Basic classes.
     **/

    public static final int PROPERTY = 41;

    /** 
     * Property value. Used by Visual Basic classes.
     **/

    public static final int NEW = 42;

    /**
     * Property value. Set for class operations in C# that have extern.
     * Now used also in VB when extern is missing inside a declare function.
     */
    public static final int EXTERN = 43;
    
    /**
     * Property value. Set for class features with protected and internal visibility attribute, in C#.
     **/
    public static final int PROTECTED_INTERNAL = 44;
    
    /**
     * Property value, redundant at the moment but one could turn into an enum later.
     * Used by C# as indexer operations are not normal methods.
     */
    public static final int INDEXER = 45;

    /**
     * Property value, same as FINAL.
     */
    public static final int SEALED = FINAL;
    
    /**
     * Property value. VB property. Used when the field is declared
     * as shadows/shared in inheriting classes, or as public/private in a struct.
     */
    public static final int SHADOWS = 46;

    /**
     * Method overriden virtual in descendent (VB).
     */
    public static final int MUSTINHERIT = 47;

    /**
     * Class that cannot be inherited (VB).
     */
    public static final int NOTINHERITABLE = 48;
    
    /** 
     * A class property. A method that can override another virtual method (VB).
     **/
    public static final int OVERRIDABLE = 49;

    /**
     * Method that cannot override another virtual method (VB).
     */
    public static final int NOTOVERRIDABLE = 50;

    /**
     * A class property. Method that must override but it can be overriden itself (VB).
     * This is not redundant with <code>ABSTRACT</code> or <code>PURE</code>.
     */
    public static final int MUSTOVERRIDE = 51;

    /**
     * A class property.<br>
     * Indicates that this feature must be used instead of the old
     * version (scenario: a method is overriden and will be called by the
     * new parent. In C# it is not mandatory and not legal to use "new":
     * it is both a protection for the developer to disambiguate his
     * code and an indication of intentions)
     */
    public static final int OVERRIDES = 52;

    /**
     * Overloads modifier in VB.
     */
    public static final int OVERLOADS = 53;
    
    /**
     * Mostly VB.
     */
    public static final int DEFAULT = 54;
    
    /**
     * Property for a feature.
     */
    public static final int WRITEONLY = 55;
    
    /**
     * VB: global shared (=static) field in a method.
     */
    public static final int SHARED = 56;

    /**
     * Struct type in C# (the class contains an explicit value type).
     */
    public static final int STRUCT = 57;
    
    /**
     * protected && friend (VB).
     */
    public static final int PROTECTED_FRIEND = 58;
    
    /**
     * Visual Basic form ? (Classes defined in forms are different from classes defined in packages!)
     */
    public static final int FORM = 59;

    /**
     * Visual Basic module ? (Classes defined as modules are different from the normal classes!)
     */
    public static final int MODULE = 60;
    
    /**
     * A typedef like in IDL or C++ (enum, struct, union, module).
     */
    public static final int TYPEDEF = 61;
    
    /**
     * Input parameter  of a function or a method.
     */
    public static final int PARAMETER_IN = 62;
    
    /**
     * Output parameter  of a function or a method.
     */
    public static final int PARAMETER_OUT= 63;
    
    /**
     * In/Out parameter  of a function or a method.
     */
    public static final int PARAMETER_INOUT = 64;
    
    /**
     * By reference parameter (VB).
     */
    public static final int PARAMETER_BYREF = 65;
    
    /**
     * By value parameter (VB).
     */
    public static final int PARAMETER_BYVALUE = 66;
    
    /**
     * Optional parameter (VB).
     */
    public static final int PARAMETER_OPTIONAL = 67;

    /**
     * An unnamed class.
     */
    public static final int UNNAMED = 68;

    /**
     * Was from macro.
     */
    public static final int FROM_MACRO = 69;
    
    /**
     * ParamArray - for the Visual Basic compiler, this helps in modelling this brainy features.
     */
    public static final int PARAMETER_PARAMS = 70;
    
    /**
     * The event is in fact an add accessor.
     */
    public static final int EVENT_ADD = 71;

    /**
     * The event is in fact a remove accessor.
     */
    public static final int EVENT_REMOVE = 72;
    
    /**
     * INDEXER_SET has the same value as PROPERTY_SET (30), and INDEXER_GET the same as
     * PROPERTY_GET (29). A property value alone cannot tell an indexer accessor from a property
     * accessor, so check INDEXER (45) or the owning element. A Java switch cannot list both names
     * of an alias as case labels, because the compiler rejects duplicate case values. The same
     * holds for FINAL/SEALED (6) and READ_ONLY/IDL_READ_ONLY (25).
     */
    public static final int INDEXER_SET = PROPERTY_SET;
    public static final int INDEXER_GET = PROPERTY_GET;
    /**
     * These values are a separate number space from SciStatementKind, which also has UNSAFE (31),
     * DEFAULT (24) and SYNCHRONIZED (23). Never compare a property against a statement kind.
     * Numbers run without gaps up to STANDALONE (74). A new property needs the next unused value,
     * 75, because reusing a number merges its meaning with an existing property.
     */
    public static final int UNSAFE = 73;
    
    /**
     * Standalone class reference in IDL.
     */
    public static final int STANDALONE = 74;
    
   }
