package com.cyrenia.openapi.ide.inspector.util;

/**
 * Constants that represent component weight.
 *
 */
public interface ComponentWeight {

    /**
     * Should be used by components that represent properties.
     */
    public static final double  PROPERTIES = 0;

    /**
     * Should be used by components that represent member.
     */
    public static final double  MEMBER = 10;

    /**
     * Should be used by components that represent hyperlink.
     */
    public static final double  HYPERLINK = 20;

    /**
     * Should be used by components that represent view.
     */
    public static final double  VIEW = 30;

    /**
     * Should be used by components that represent description.
     */
    public static final double  DESCRIPTION = 40;

    /**
     * Should be used by components that represent javadoc.
     */
    public static final double  JAVADOC = 50;

    /**
     * Should be used by components that represent HTML doc.
     */
    public static final double  HTMLDOC = 60;

    /**
     * Should be used by components that represent requirements.
     */
    public static final double  REQ = 70;

    /**
     * Should be used by components that represent beans.
     */
    public static final double  BEANS = 80;

    /**
     * Should be used by components that represent other objects.
     */
    public static final double  OTHER = 90;

    /**
     * Should be used by components that represent add-ins.
     */
    public static final double  ADDIN = 100;

}
