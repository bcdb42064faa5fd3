package com.cyrenia.openapi.modelnavigator;

/**
 * Distinguishes between leaf and branch nodes in the navigator.
 */
public interface LeafResolver {

    /**
     * Determines if a node in a navigator tree is a leaf one.
     *
     * @param reqId String constant, which identifies a model element, included in the corresponding
     * reference. This constant is used to get the <CODE>Reference</CODE> object by invoking
     * the <CODE>Model.accessReference(String)</CODE> method.
     * @return <CODE>true</CODE> if a node is a leaf and <CODE>false</CODE> if it's not a leaf.
     */
    boolean isLeaf(String reqId);
}
