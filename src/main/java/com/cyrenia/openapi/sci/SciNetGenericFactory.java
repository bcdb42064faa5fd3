/*
 * Adds creation of attribute sections and single attributes to the generic element factory.
 */
package com.cyrenia.openapi.sci;

public interface SciNetGenericFactory extends SciGenericFactory {
    /**
     * Both creators report failure by throwing SciGenericFactoryException rather than returning
     * null.
     */
    public SciNetAttributeSection newNetAttributeSection(String targetSpec) throws SciGenericFactoryException;
    public SciNetAttribute newNetAttribute(String name) throws SciGenericFactoryException;
}
