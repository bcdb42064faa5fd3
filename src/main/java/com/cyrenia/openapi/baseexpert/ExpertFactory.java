package com.cyrenia.openapi.baseexpert;

/**
 * Factory for instantiating expert objects
 **/
public interface ExpertFactory {

    /**
     * Use this method if you want create an expert which does not have a parent
     *
     * @param id        expert string id
     * @param model     model which express fasad for data
     * @param iexpertui controll logic of page changing
     * @return expert
     */
    public Expert createExpert(String id, ExpertModel model, ExpertController iexpertui);

    /**
     * Use this method if you want create an expert which has a parent
     *
     * @param id     unique id
     * @param parent parent object
     * @return expert
     */
    public Expert createExpert(String id, Expert parent);

    /**
     * @return boolean can create expert with string id = id
     **/
    public boolean canCreateExpert(String id);
}
