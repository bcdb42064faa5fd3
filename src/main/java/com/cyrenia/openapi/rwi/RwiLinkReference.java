package com.cyrenia.openapi.rwi;

/**
 * Interface RwiLinkReference contains link, it's position and it's source
 * and destination references.
 */
public interface RwiLinkReference extends RwiReference {

    /**
     * Returns contained link.
     *
     * @return RwiLink
     * @see com.cyrenia.openapi.rwi.RwiLink
     */
    RwiLink getLink();

    /**
     * Returns link's position.
     *
     * @return RwiLinkPositions
     * @see com.cyrenia.openapi.rwi.RwiLinkPositions
     */
    RwiLinkPositions getLinkPositions();

    /**
     * Returns source reference for current link reference.
     * <br/>
     * Source reference of a link reference is a reference of
     * source element of the link contained in the current link reference.
     *
     * @return RwiReference
     * @see com.cyrenia.openapi.rwi.RwiReference
     */
    RwiReference getSourceReference();

    /**
     * Returns destination reference for current link reference.
     * <br/>
     * Destination reference of a link is a reference of
     * destination element of the link contained in the current link reference.
     *
     * @return RwiReference
     * @see com.cyrenia.openapi.rwi.RwiReference
     */
    RwiReference getDestinationReference();
}
