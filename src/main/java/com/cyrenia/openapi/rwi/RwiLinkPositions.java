package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.util.enum_.PointEnumeration;

/**
 * Interface RwiLinkPositions represents position
 * on the diagram element placed.
 */
public interface RwiLinkPositions extends RwiPositions {

    /**
     * Returns the <CODE>PointEnumeration</CODE>
     * indicating the points of the link.
     *
     * @return The <CODE>PointEnumeration</CODE> object.
     * @see com.cyrenia.openapi.util.enum_.PointEnumeration
     */
    PointEnumeration points();
}
