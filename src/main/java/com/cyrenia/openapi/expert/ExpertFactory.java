package com.cyrenia.openapi.expert;

/**
 *
 * If it is necessary to use an existing expert component in another
 * situation this interface should be used.
 * <p/>
 * You will mostly use this interface to create an expert yourself and present
 * it to the user in a dialog.
 */
public interface ExpertFactory {

    /**
     *
     * Creates an expert for the given expert model.
     *
     * @param expertModel the expert model.
     *
     * @param expertId - unique expert id.
     *
     * @return the expert.
     */
    public Expert createExpert(ExpertModel expertModel, String expertId);


    /**
     *
     * Creates an expert for the given expert model with the specified
     * expert components.
     *
     * @param expertModel the expert model.
     * @param expertId - unique expert id.
     * @param components the expert components.
     *
     * @return the expert.
     */
    public Expert createExpert(ExpertModel expertModel,
                               String expertId, ExpertComponent[] components);

    /**
     * Creates expert main dialog for the specified expert.
     *
     * @param expert the Expert interface under representation.
     *
     * @return the created experts main dialog.
     */
    public Object createExpertDialog(Expert expert);

    /**
     *
     * Creates expert main dialog for the specified expert with specified title.
     *
     * @param expert the Expert interface representation.
     * @param title the title of expert dialog.
     *
     * @return the created experts main dialog.
     */
    public Object createExpertDialog(Expert expert, String title);
}
