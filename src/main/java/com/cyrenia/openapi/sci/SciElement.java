package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.visitor.SciElementVisitor;
import com.cyrenia.openapi.sci.visitor.SciReferenceVisitor;

/**
 * This interface represents an object that can be <i>referenced</i>
 * (by other objects) i.e. SciElement is the root interface in the object hierarchy,
 * from which other high level object model elements derive: <code>SciClass</code>, <code>SciMember</code>
 * etc.
 * An element can <i>have one or more tags</i>.
 *<p>
 * An element can have <i>a set of properties</i> that are <i>relevant for language-specific
 * part of the API</i>, such as <code>final</code>, <code>static</code>, <code>inline</code>, <code>volatile</code>,
 * <code>abstract</code>, <code>synchronized</code>
 */
public interface SciElement extends SciObject {
	String getUniqueName();
    /**
     * <p>
     * Returns this element's tag list
     */
    SciTagList getTagList();
  
    /**
     * <p><code>getQualifiedName()</code> returns the qualified name of this element.
     * For top-level <code>SciElements</code> qualified name is equal to this element's name, while for nested elements qualified
     * name is constructed from the names of the enclosing elements, separated by a language-specific separator.
     * For example, for
     * <pre>
     * <code>
     * class A {
     *   class B {
     *     class C {
     *       int member;
     *     }
     *   }
     * }
     * </code>
     * </pre>
     * <i>qualified name</i> of member is "A::B::C::member" for C++, or "A.B.C.member" for Java.
     * <p><code>getName()</code> returns the name of this element, without qualification.
     */
	String getQualifiedName();
    /**
     * Unqualified name: for the example above, getName() of member returns "member" while
     * getQualifiedName() returns "A.B.C.member".
     */
    String getName();
    /**
	 * Sets the new name of the <i>Reference Element</i> to <i>aName</i>
	 * @param aName String
	 */
	void setName(String aName);
	/**
	 * Returns <code>true</code> if it is possible to change the name of the <i>Reference Element</i>.
	 * @return boolean
	 */
	boolean canSetName(String aName);

	/**
	 * Takes no argument, unlike canSetName(String), which checks one specific candidate name.
	 */
	boolean canChangeName();

    /**
    * <p>Tests if <i>this</i> element has a
    * property given as parameter.
    * @return <code>true</code> if <i>this</i> element
    * has the property, <code>false</code> otherwise
    */
    boolean hasProperty(int property);

    /**
     * Sets <i>this</i> element property value
     * @param property
     * @param value
     */
    void setProperty(int property, boolean value);

    /**
     * Returns true if <i>this</i> element can be assigned
     * <i>property</i> value
     *
     */
    boolean canSetProperty(int property, boolean value);

    /**
     * Tell whether the given properties can be read or written for this element.
     * The result depends on the element type and language.
     */
    boolean isPropertyReadable(int aValue);
    /**
     * Pair this with setProperty and canSetProperty, as isPropertyReadable pairs with hasProperty.
     * Both depend on element type and language, so test before writing.
     */
    boolean isPropertyWritable(int aValue);

    /**
     * should be supported for classes and attributes
     * no other elements are taken into account
     * @return String
     */
    String getDeclarationText();




    /**
     * Proceses a visitor callback for this element
     * @return A return can be specified which is returned
     */
    Object accept(SciElementVisitor aVisitor);

    /**
     * Calls references visitor for <i>this</i> element.
     */
    void visitReferences(SciReferenceVisitor creator);

    /**
     * This version of the visitor method takes a context element.
     *
     * @see void visitReferences(SciReferenceVisitor)
     */
    void visitReferences(SciReferenceVisitor visitor, SciElement context);
	/**
	 * This overload takes aRequestReadAccess instead of a context element. No overload accepts
	 * both, so a caller must choose one.
	 */
	void visitReferences(SciReferenceVisitor visitor, boolean aRequestReadAccess);

	/**
	 * Tests if <i>this</i> element has been deleted.
	 * @return <code>true</code> when the element is deleted, <code>false</code> otherwise
	 */
	boolean isDeleted();

	/**
	 * Associates arbitrary user-defined data with this element.
	 */
	void setUserData(Object aUserData);
	/**
	 * Counterpart of setUserData. The value is a plain Object, so callers cast it to whatever type
	 * they stored.
	 */
	Object getUserData();

	/**
	 * Returns unique stamp for this element denoting the last modification.
	 */
	public long getTimeStamp();
}
