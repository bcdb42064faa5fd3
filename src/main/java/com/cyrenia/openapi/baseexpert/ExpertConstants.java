package com.cyrenia.openapi.baseexpert;

/**
 * Defining data for expert and expert manager
 **/
public interface ExpertConstants {
    /**
     * Service name for the default expert runner component instantiation.
     */
    public static final String NEW_DIALOG_EXPERT_RUNNER = "New dialog";
    public static final String CONTROLLER_BOUND_PROPERTY = "ShouldCallExpertController";
    public static final int DISABLE_ACTION_CODE = -1; //next or previous is disable
    /**
     * Both codes are negative, so they never clash with a non-negative page number.
     */
    public static final int PARENT_EXPERT_PREV_PAGE = -2; //parent expert previous page number
}
