package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiDiagramEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPackageEnumeration;
import com.cyrenia.openapi.rwi.extension.RwiExtensionManager;
import com.cyrenia.openapi.util.enum_.StringEnumeration;

import java.util.Enumeration;

/**
 * Interface RwiModel represents root object of a model.
 */
public interface RwiModel {

    /**
     * Returns enumeration of the root packages of the model.
     *
     * @return RwiPackageEnumeration of the root packages of the model.
     */
    RwiPackageEnumeration rootPackages();

    /**
     * Returns enumeration of the root packages of the model.
     *
     * @return RwiPackageEnumeration of the root packages of the model,
     *         which contains at least one element written on specified language.
     */
    RwiPackageEnumeration rootPackages(String language);

    /**
     * Returns element by unique name.
     *
     * @param uniqueElem Unique name of model element.
     * @return Object if element is found by unique name or <CODE>null</CODE>.
     */
    RwiElement findElement(String uniqueElem);

    /**
     * Returns node by relevant OpenAPI object.
     *
     * @param modelNode Object relevant to node.
     * @return RwiNode if node is found or <CODE>null</CODE>.
     */
    RwiNode findNode(Object modelNode);

    /**
     * Returns member by relevant OpenAPI object.
     *
     * @param modelMember Object relevant to member.
     * @return RwiMember if member is found or <CODE>null</CODE>.
     */
    RwiMember findMember(Object modelMember);

    /**
     * Returns link by relevant OpenAPI object.
     *
     * @param modelLink Object relevant to link.
     * @return RwiLink if link is found or <CODE>null</CODE>.
     */
    RwiLink findLink(Object modelLink);

    /**
     * Returns package by relevant OpenAPI object.
     *
     * @param modelPackage Object relevant to package.
     * @return RwiPackage if package is found or <CODE>null</CODE>.
     */
    RwiPackage findPackage(Object modelPackage);

    /**
     * Returns member by relevant OpenAPI object enumeration.
     *
     * @param members The API elements representing member.
     * @return RwiMember or <CODE>null</CODE>.
     */
    RwiMember findMember(Enumeration members);

    /**
     * Returns link by relevant OpenAPI object enumeration.
     *
     * @param links The API elements representing link.
     * @return RwiLink or <CODE>null</CODE>.
     */
    RwiLink findLink(Enumeration links);

    /**
     * @param ppatternel destination element
     * @param pattern    name
     * @return new pattern element in destination model
     */
    RwiElement applyPattern(RwiElement ppatternel, String pattern);

    /**
     * @param ppatternel destination element
     * @param pattern    name
     * @return checks is applying pattern allowed
     */
    boolean canApplyPattern(RwiElement ppatternel, String pattern);

    /**
     * Return of parent diagram for RwiElement
     *
     * @return RwiDiagram
     * @see com.cyrenia.openapi.rwi.RwiDiagram
     */
    RwiDiagram findDiagramFor(RwiElement element);

    StringEnumeration  diagramTypes();

    RwiDiagramEnumeration diagramPrototypes();

    /**
     * The other accessors return typed enumerations, while findMember and findLink accept a plain
     * Enumeration.
     */
    RwiExtensionManager getExtensionManager();

    /**
     * Returns the "root" package.
     *
     * @return RwiPackage the "root" package.
     */
    RwiPackage getRootPackage();

    /**
     * Marks modified element.
     *
     * @param element modified element.
     * @see com.cyrenia.openapi.rwi.RwiElement#getTimeStamp()
     */
    void markElementAsChanged(RwiElement element);
}
