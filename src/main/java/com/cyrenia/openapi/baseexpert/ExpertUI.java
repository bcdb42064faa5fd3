package com.cyrenia.openapi.baseexpert;

import java.awt.Component;

import javax.swing.Icon;

/**
 * The ExpertUI component draws an expert and shows it on the screen to user.
 * <p/>
 * <p/>
 * The rendering realized by an expert UI depends on the expert implementator. An expert UI
 * can use all kind of properties, for example, expert color or icon that it manages them in a suitable
 * manner.
 **/
public interface ExpertUI {

    /**
     * Returns UI component (an object wich implements the Component interface
     * as a rule). Implements the specific logic of page creation.
     * <p/>
     * Be sure that every call of the same page, an equal
     * meaning component must be returned.
     * <p/>
     * By this expert, UI service add-on componnets such as a title,
     * the navigation panel and else.
     */
    public Component getPage(int pageNumber);

    /**
     * Returns help string
     * by page.
     *
     * @return string
     */
    public String getPageHelp(int pageNumber);

    /**
     * Returns title
     * by page
     *
     * @param pageNumber page number whose title is request
     * @return title
     */
    public String getPageTitle(int pageNumber);

    /**
     * Returns description
     * of page
     *
     * @param pageNumber page number whose description is request
     * @return string
     */
    public String getPageDescription(int pageNumber);

    /**
     * Returns icon
     * by page
     *
     * @param pageNumber page number whose icon is request
     * @return icon
     */
    public Icon getPageIcon(int pageNumber);
}
