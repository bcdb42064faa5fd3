package com.cyrenia.openapi.sci;

/**
 * Top level model elements.
 */
public interface SciModelPart 
{
    /**
     * SciPackage.getModelPart returns one of these strings.
     */
    String MODEL     = "model";
    String IMPORT    = "import"; 
    String COMPONENT = "component";    
}
