package com.cyrenia.openapi.rwi;

/**
 * Convenience adapter implementation of the {@link RwiVisitor RwiVisitor}
 * interface.
 */
public class RwiVisitorAdapter implements RwiVisitor {
    /** {@inheritDoc} */
    public Object visitNode(RwiNode node) {
        // Nodes, packages and diagrams all route through visitContainer, so overriding that one
        // method covers all three.
        return visitContainer(node);
    }

    /** {@inheritDoc} */
    public Object visitMember(RwiMember member) {
        return visitElement(member);
    }

    /** Visits a container; delegates to {@link #visitElement(RwiElement)}. */
    public Object visitContainer(RwiContainer container) {
        return visitElement(container);
    }

    /** {@inheritDoc} */
    public Object visitPackage(RwiPackage rwiPackage) {
        return visitContainer(rwiPackage);
    }

    /** {@inheritDoc} */
    public Object visitDiagram(RwiDiagram diagram) {
        return visitContainer(diagram);
    }

    /** {@inheritDoc} */
    public Object visitLink(RwiLink link) {
        return visitElement(link);
    }

    /** Visits an element; returns null by default. */
    public Object visitElement(RwiElement element) {
        // Every visit method ends here unless overridden, so an adapter with no overrides returns
        // null for every element.
        return null;
    }
}
