package com.cyrenia.openapi.baseexpert;

/**
 * The ExpertManager maintains context for all the experts working in the IDE.
 * <p/>
 * Only the IDE can work with ExpertManager.
 * <p/>
 * The ExpertManager can instantiate objects that implement ExpertRunners or ExpertComponent's.
 * Additionally, ExpertManager binds an ExpertRunner with a category.
 *
 * @see ExpertRunner
 **/
public interface ExpertManager {

    /**
     * Puts the given expert on screen for the user.
     */
    public void showExpert(Expert expert);

    /**
     * Returns an expert runner component bound to a category.
     *
     * @param expertRunnerBindCategory the category bound to the ExpertRunner
     * @return expert runner
     */
    public ExpertRunner getExpertRunner(String expertRunnerBindCategory);

    /**
     * This method adds an new ExpertFactory to the IDE.
     *
     * @param ef
     */
    public void registerFactory(ExpertFactory ef);

    /**
     * Counterpart of registerFactory; removes a factory that was added there.
     */
    public void unregisterFactory(ExpertFactory ef);

    /*
     * Creates expert based on string id
     */
    public Expert createExpert(String id, ExpertController iexpertui);

    /*
     * Creates child expert
     */
    public Expert createExpert(String id, Expert parent);

}
