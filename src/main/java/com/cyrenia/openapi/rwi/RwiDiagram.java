package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiDiagramReferenceEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiNodeReferenceEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPackageEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiReferenceEnumeration;

/**
 * Interface RwiDiagram is a representation of model's diagram.
 * It is a RwiContainer and can contains nodes.
 */
public interface RwiDiagram extends RwiContainer {

    /**
     * Returns enumeration of the references contained in this diagram.
     *
     * @return RwiReferenceEnumeration of the references contained in this diagram.
     */
    RwiReferenceEnumeration references();

    /**
     * Returns enumeration of the node references contained in this diagram.
     *
     * @return RwiNodeReferenceEnumeration of the node references contained in this diagram.
     */
    RwiNodeReferenceEnumeration nodeReferences();

    /**
     * Returns enumeration of the diagram references contained in this diagram
     *
     * @return RwiDiagramReferenceEnumeration of the diagram references contained in this diagram
     */
    RwiDiagramReferenceEnumeration diagramReferences();

    /**
     * Returns the reference to the specified element contained in the diagram.
     *
     * @param elem The element to search for.
     * @return The reference to the element or <CODE>null</CODE>, if not found.
     */
    RwiReference findReference(RwiElement elem);

    /**
     * Returns a reference to the element with the specified unique name.
     *
     * @param name The name of element to find.
     * @return The reference to the element or <CODE>null</CODE>, if not found.
     */
    RwiReference findReference(String name);

    /**
     * Adds a reference to the element to this diagram.
     *
     * @param elem The element to be added as a reference (referenced element).
     * @return The new reference.
     */
    RwiReference addReference(RwiElement elem);

    /**
     * Checks whether a reference to the element can be added to this diagram.
     *
     * @param elem The element to be added as a reference (referenced element).
     * @return <CODE>true</CODE> if the reference can be added successfully,
     *         otherwise <CODE>false</CODE>.
     */
    boolean canAddReference(RwiElement elem);

    /**
     * Creates a new node in this diagram.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name <code>String</code> the name of node to be created.
     * @return The new node reference.
     */
    RwiNodeReference createNode(String name);

    /**
     * Checks whether a node can be created in this diagram.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name <code>String</code> the name of node to be created.
     * @return <CODE>true</CODE> if the node can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateNode(String name);

    /**
     * Creates a new node in this diagram according the specified pattern.
     *
     * @param name    <code>String</code> the name of new node to be created.
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return The new node reference.
     */
    RwiNodeReference createNodeByPattern(String name, String pattern);

    /**
     * Checks whether a node can be created in this diagram.
     *
     * @param name    <code>String</code> the name of node to be created.
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return <CODE>true</CODE> if the node can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateNodeByPattern(String name, String pattern);

    /**
     * Creates a new diagram in this diagram.
     *
     * @param name <code>String</code> the name of new diagram
     * @return The new diagram reference.
     */
    RwiDiagramReference createDiagram(String name);

    /**
     * Checks whether a diagram can be created in this diagram.
     *
     * @param name <code>String</code> the name of new diagram.
     * @return <CODE>true</CODE> if the diagram can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateDiagram(String name);

    /**
     * Creates a new diagram package in this diagram.
     *
     * @return The new package reference.
     */
    RwiDiagramReference createPackage();

    /**
     * Checks whether a diagram package can be created in this diagram.
     *
     * @return <CODE>true</CODE> if the package can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreatePackage();

    RwiPackageEnumeration synchronizedPackages();

    /**
     * Check with hasOption before relying on the value getOption returns for a name.
     */
    String getOption(String name);

    boolean hasOption(String name);

    /**
     * Returns design package for this diagram.
     * <br/>
     * Diagram will be placed under this package.
     *
     * @return Design package or <code>null</code> if this diagram does not have design package.
     */
    RwiPackage getDesignPackage();
}
