package com.cyrenia.openapi.sci;

public interface SciFunction extends SciElement
{

    SciType getReturnType ();

    /**
     * Each setter here has a can-twin taking the same argument; check it before calling the
     * setter.
     */
    void setReturnType ( SciType returnType );

    boolean canSetReturnType ( SciType returnType );

    SciParameterList getParameterList ();

    SciCodeBlock getBody ();

    void setBody ( SciCodeBlock body );

    boolean canSetBody ( SciCodeBlock body );

    SciThrowList getThrowList ();

    /**
     * Starts a batch of changes to this function,
     * closed by <code>finishMultiChange()</code>.
     */
    void startMultiChange ();

    /**
     * Finishes initialized batch processing for operation.
     * <p/>
     *
     * @see startMultiChange
     */
    void finishMultiChange ();

    /**
     * @return true if a batch started by startMultiChange() is open
     */
    boolean isMultiChangeStarted ();

    /**
     * The batch methods above come in pairs: startMultiChange must be followed by
     * finishMultiChange, and isMultiChangeStarted reports whether a batch is open.
     */
    boolean isStateCorrect ();
}
