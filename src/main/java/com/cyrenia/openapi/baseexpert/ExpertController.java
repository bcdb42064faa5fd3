package com.cyrenia.openapi.baseexpert;

/**
 * Controll page logic. For example next page number or last available page in expert
 **/
public interface ExpertController {

    /**
     * Callback of cancel action
     */
    public void cancel();

    /**
     * Callback of finish action
     */
    public boolean finish();

    /**
     * Called if finish action enable checking necessity
     *
     * @return boolean
     */
    public boolean canFinish();

    /**
     * Callback for page shown
     *
     * @param pageNumber int - shown page
     */
    public void pageShown(int pageNumber);

    /**
     * Called for valid of page
     *
     * @param pageNumber int - running page
     * @return boolean
     * true - valid, false - otherwise
     */
    public boolean isPageValid(int pageNumber);

    /**
     * Page to show after the current one. ExpertConstants.DISABLE_ACTION_CODE marks next as
     * disabled.
     */
    public int getNextPageNumber();

    /**
     * Page to show before the current one. ExpertConstants.PARENT_EXPERT_PREV_PAGE points to the
     * parent expert's previous page.
     */
    public int getPreviousPageNumber();
}
