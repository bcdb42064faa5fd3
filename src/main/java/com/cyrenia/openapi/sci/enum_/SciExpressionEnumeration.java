package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciExpression;

/**
 * This interface represents an enumeration of 
 * <code>SciExpression</code> instances.
 * @see SciExpression
 */
public interface SciExpressionEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciExpression<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciExpression<code> or <code>null</code>.
 * @see SciExpression
 */
SciExpression nextSciExpression();

}
