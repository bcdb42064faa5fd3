package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiDiagramEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiNodeEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPackageEnumeration;

/**
 * Interface RwiPackage is a representation of model's package.
 * It is a RwiContainer and can contains nodes, packages and diagrams.
 */
public interface RwiPackage extends RwiContainer {

    /**
     * Returns enumeration of nodes contained in this package.
     *
     * @return RwiNodeEnumeration of nodes contained in this package.
     */
    RwiNodeEnumeration nodes();

    /**
     * Returns enumeration of diagrams contained in this package.
     *
     * @return RwiDiagramEnumeration of diagrams contained in this package.
     */
    RwiDiagramEnumeration diagrams();

    /**
     * Returns enumeration of subpackages contained in this package.
     *
     * @return RwiPackageEnumeration of subpackages contained in this package.
     */
    RwiPackageEnumeration subpackages();

    /**
     * Creates a new node in this package.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name <code>String</code> the name of node to be created.
     * @return The new node.
     */
    RwiNode createNode(String name);

    /**
     * Checks whether a node can be created in this package.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name The name of node to check
     * @return <CODE>true</CODE> if the node can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateNode(String name);

    /**
     * Creates a new node in this package according the specified pattern.
     *
     * @param name    <code>String</code> the name of new node to be created.
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return The new node.
     */
    RwiNode createNodeByPattern(String name, String pattern);

    /**
     * Checks whether a node can be created in this package according the specified pattern.
     *
     * @param pattern Name of pattern to create the element.
     * @param name    The name of the created element.
     * @return <CODE>true</CODE> if the given pattern can be applied,
     *         otherwise <CODE>false</CODE>.
     */
    boolean canCreateNodeByPattern(String name, String pattern);

    /**
     * Creates a new diagram in this package.
     *
     * @param diagramName The name of the diagram created.
     * @return The new diagram.
     */
    RwiDiagram createDiagram(String diagramName);

    /**
     * Checks whether a diagram can be created in this package.
     *
     * @param diagramName The type of the diagram.
     * @return <CODE>true</CODE> if the diagram can be created,
     *         otherwise <CODE>false</CODE>.
     */
    boolean canCreateDiagram(String diagramName);

    /**
     * Creates a new subpackage in this package.
     *
     * @return The new package.
     */
    RwiPackage createSubpackage();

    /**
     * Checks whether a subpackage can be created in this package

     * @return <CODE>true</CODE> if the package can be created,
     *         otherwise <CODE>false</CODE>.
     */
    boolean canCreateSubpackage();

    /**
     * Returns default physical view for this package.
     * <br/>
     * If default physical view does not exist the method creates it.
     *
     * @return Default physical view of this package.
     */
    RwiDiagram getPhysicalDiagram();
}
