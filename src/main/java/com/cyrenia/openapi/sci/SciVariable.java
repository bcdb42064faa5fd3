/*
 * Describes a variable element with a readable and settable type and initial value, each setter
 * paired with a canSet query.
 */
package com.cyrenia.openapi.sci;

public interface SciVariable extends SciElement {
    SciType getType();
    void setType(SciType type);
    boolean canSetType(SciType type);
    SciExpression getInitialValue();
    void setInitialValue(SciExpression expression);
    boolean canSetInitialValue(SciExpression expression);
}
