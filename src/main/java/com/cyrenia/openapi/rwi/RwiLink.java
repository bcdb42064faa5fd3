package com.cyrenia.openapi.rwi;

/**
 * Interface RwiLink is a representation of model link.
 */
public interface RwiLink extends RwiElement {

    /**
     * Returns the source RwiElement of the link.
     * In few cases a model might set the source
     * element automatically, other cases might restrict implementation
     * (user modification cases).
     * The following changes are allowed for the different models:
     * Notes:
     * The source of the following links cannot be modified:
     * ExceptionType, VisibleInterface VisibleVariable, ReturnType, Extends, ExternalUsage, Generic.
     * The source of the following links could be modified:
     * Parameter, Component,
     * ChildNode, Subtype, BaseClass, FriendClass, FriendFunction,
     * Local.
     * The source of the following links can be only changed between the files:
     * Body, Comment, CopyStatement, Definition, Physical Connection,
     * PreprocessorStatement, Import.
     * Only RwiMember and RwiNode object's can be links source.
     * When reference object moved from a node to another node,
     * the references of member's outgoing links that correspond to the
     * members, which have no correspondence to the target node, are
     * removed.
     *
     * @return The source element of the link.
     */
    RwiElement getSource();

    /**
     * Returns the destination RwiElement of this link.
     * The following changes are allowed for the different models:
     * Notes:
     * The destination of the following links cannot be modified:
     * ExceptionType, VisibleInterface VisibleVariable, ReturnType, Extends, ExternalUsage, Generic.
     * The destination of the following links could be modified:
     * Parameter, Component,
     * Subtype, BaseClass, FriendClass, FriendFunction,
     * Local.
     * The destination of the following links can be only changed between the files:
     * Body, Comment, CopyStatement, Definition, Physical Connection,
     * PreprocessorStatement, Import.
     *
     * @return The destination element for this link.
     */
    RwiElement getDestination();

    /**
     * Sets a new source to this link.
     *
     * @param newSource The new source to be set for a link.
     */
    void setSource(RwiElement newSource);

    /**
     * Sets a new destination for this link.
     *
     * @param newDestination The new destination to be set for this link.
     */
    void setDestination(RwiElement newDestination);

    /**
     * Checks whether a new source can be set for this link.
     *
     * @param newSource The new source to check.
     * @return <CODE>true</CODE> if the source can be set, otherwise <CODE>false</CODE>.
     */
    boolean canSetSource(RwiElement newSource);

    /**
     * Checks whether a new destination can be set for this link.
     *
     * @param newDestination The new destination to check.
     * @return <CODE>true</CODE> if the destination can be set, otherwise <CODE>false</CODE>.
     */
    boolean canSetDestination(RwiElement newDestination);
}
