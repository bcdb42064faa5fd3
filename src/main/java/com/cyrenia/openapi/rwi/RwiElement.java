package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiLinkEnumeration;

import java.util.Enumeration;

/**
 * Interface RwiElement represents element in a model part.
 * <P/>
 * Interface can return unique name for the element. The unique name is
 * an identifier for current element in model. It can be used
 * to get access to current element from model. Using the interface
 * this object can be copied, deleted etc.
 * <P/>
 * Methods canX() are for querying model and cannot change and don't
 * change contents of the model (except temporary objects). Changes in
 * model are done only in methods createX() and createXbyPattern().
 */
public interface RwiElement extends RwiPropertyMap {

    /**
     * Returns unique model name of current element.
     * The name can be used to get current element from
     * model using methods of RwiModel:
     * <code>findElement</code>, <code>findNode</code>,
     * <code>findMember</code>, <code>findLink</code>,
     * <code>findPackage</code>
     * or others.
     *
     * @return The unique name.
     */
    String getUniqueName();

    /**
     * Returns the <CODE>RwiLinkEnumeration</CODE>
     * object of the outgoing links from the current RwiElement.
     *
     * @return The <CODE>RwiLinkEnumeration</CODE> object.
     * @see com.cyrenia.openapi.rwi.enum_.RwiLinkEnumeration
     */
    RwiLinkEnumeration outgoingLinks();

    /**
     * Creates a new outgoing link.
     *
     * @param linkType            The type of the link created.
     * @param destinationRwiElement The destination for the link created.
     * @return The new link.
     */
    RwiLink createOutgoingLink(String linkType, RwiElement destinationRwiElement);

    /**
     * Checks whether an outgoing link can be created.
     *
     * @param linkType            The type of the link to check.
     * @param destinationRwiElement The destination of the link to check.
     * @return <CODE>true</CODE> if the link can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateOutgoingLink(String linkType, RwiElement destinationRwiElement);

    /**
     * Checks whether an outgoing link can be created.
     *
     * In most cases the method is meaningful in the following cases (design and delphi):
     * 1. If the specified link type is Ancestor for class and the element may have only one ancestor
     * 2. If the specified link type is Implements for class and currently all interfaces from which the
     * the class inherits are implemented by it (that is this element is really class and
     * its ancestor classes implements all interfaces declared by this element).
     * 3. If the specified link type is Calls or Uses for Operation or (Attribute or Property
     *
     * @param linkType The type of the link to check.
     * @return <CODE>true</CODE> if the link can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateOutgoingLink(String  linkType);


    /**
     * Checks whether an incoming link can be created.
     *
     * In most cases the method is meaningful in the following cases (design and delphi):
     * 1. If the specified link type is Fields for or Method for or Calls By or Uses By.
     *
     * @param linkType The type of the link to check.
     * @return <CODE>true</CODE> if the link can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateIncomingLink(String  linkType);

    /**
     * Creates a new outgoing link based on a pattern.
     *
     * @param pattern             The name of outgoing link pattern.
     * @param destinationRwiElement The destination for the link created.
     * @return The new link.
     */
    RwiLink createOutgoingLinkByPattern(String pattern, RwiElement destinationRwiElement);

    /**
     * Checks whether an outgoing link can be created based on a pattern.
     *
     * @param pattern             The name of outgoing link pattern.
     * @param destinationRwiElement The destination for the link to check.
     * @return <CODE>true</CODE> if the link can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateOutgoingLinkByPattern(String pattern, RwiElement destinationRwiElement);

    /**
     * Returns a copy of the current element.
     * The element or container is cloned,
     * while the other links or associations with the element
     * are not cloned.
     * If the link currently belongs to some container, it is not added to it
     * automatically. The implementation doesn't copy text information (like body,
     * text of comment, literal, etc).
     *
     * @return The copy of the current element
     */
    RwiElement copy();

    /**
     * Calls appropriate visit method of RwiVisitor.
     *
     * @return Value, which is returned by the visit method.
     */
    Object accept(RwiVisitor visitor);

    /**
     * Returns corresponding code element.
     * The method is implemented in the following cases (delphi, java, but not in design and C++):
     * If the element corresponds 1 to 1 to some code element, return the parent-most code element.
     * <br/>
     * If the element corresponds to a number of code elements, return one of them.
     * <br/>
     * If there is no corresponding code element (the case of design element), return <code>null</code>.
     *
     * @return Object Corresponding code element.
     */
    Object getCodeElement();

    /**
     * Returns the corresponding code elements of current design element
     * <p/>
     * If there is no corresponding code element (the case of design element),
     * return the 0 sized enumeration.
     */
    Enumeration  codeElements();

    /**
     * Deletes the current element.
     */
    void delete();

    /**
     * Checks whether the current element can be deleted.
     *
     * @return <CODE>true</CODE> if the current element can be deleted, otherwise <CODE>false</CODE>.
     */
    boolean canDelete();

    /**
     * Cuts a copy of the current element to its temporary clipboard
     * and deletes the element.
     *
     * @return The temporary clipboard with the element cut.
     */
    RwiElement cut();

    /**
     * Checks whether the current element can be cut.
     *
     * @return <CODE>true</CODE> if the current element can be cut, otherwise <CODE>false</CODE>.
     */
    boolean canCut();

    /**
     * Returns whether the current object is deleted.
     */
    boolean isDeleted();

    /**
     * Returns time stamp of last model change.
     * Each call of this method returns some positive number.
     * Numbers returned by inner calls of this method in
     * single model always increase.
     * In two different models the same number can be returned.
     * Different contents in this single model for same unique name
     * have different time stamps.
     *
     * @see com.cyrenia.openapi.rwi.RwiModel#markElementAsChanged(RwiElement)
     * @see com.cyrenia.openapi.rwi.RwiModel#findElement(String)
     */
    long getTimeStamp();
}
