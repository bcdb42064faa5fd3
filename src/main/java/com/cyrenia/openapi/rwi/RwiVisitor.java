package com.cyrenia.openapi.rwi;

/**
 * Defines visiting logic for all the functional elements of the model.
 */
public interface RwiVisitor {
    /**
     * Visits a node.
     * @param node the node
     * @return an arbitrary object
     */
    Object visitNode(RwiNode node);
    /**
     * Visits a member.
     * @param member the member
     * @return an arbitrary object
     */
    Object visitMember(RwiMember member);
    /**
     * Visits a package.
     * @param rwiPackage the package
     * @return an arbitrary object
     */
    Object visitPackage(RwiPackage rwiPackage);
    /**
     * Visits a diagram.
     * @param diagram the diagram
     * @return an arbitrary object
     */
    Object visitDiagram(RwiDiagram diagram);
    /**
     * Visits a link.
     * @param link the link
     * @return an arbitrary object
     */
    Object visitLink(RwiLink link);
}
