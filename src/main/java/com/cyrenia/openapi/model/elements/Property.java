/*
 * Declares a single named string property with its writability, guarded value setting and nested
 * subproperties, plus reserved property names prefixed with a dollar sign.
 */
package com.cyrenia.openapi.model.elements;

public interface Property {
    public static final String MODEL_ID = "$model";
    public static final String NAME = "$name";
    public static final String METACLASS = "$metaclass";

    public static final String META_CHILDREN = "$meta:children";
    public static final String META_CHILDNODES = "$meta:child:nodes";
    public static final String META_CHILDLINKS = "$meta:child:links";

    public String getName();

    public String getValue();

    public boolean isWritable();

    public boolean canSetValue(String value);

    /**
     * Pair this with canSetValue to test a value before writing it.
     */
    public void setValue(String value);

    public PropertyMap getSubproperties();
}
