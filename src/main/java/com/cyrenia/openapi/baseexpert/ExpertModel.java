package com.cyrenia.openapi.baseexpert;

import java.beans.PropertyChangeListener;
import java.util.Map;

/**
 * Represents an expert model.
 * <p/>
 * <p/>
 * The goal of the ExpertModel is to capture only the semantic information an expert deals with. The expert implementor
 * can use features of both the implementation related to the domain and the user need. The reference implementation allows
 * the creation of models that use textual named parameters. The reuse interface of ExpertModel is server independent,
 * for example, available information consist of:
 * <p/>
 * <code>
 * new class(java.lang.String)
 * inner class of
 * extend superclass
 * implement interface
 * </code> and so on.
 * <p/>
 * Expert implementators can build same kind of model for some non-textually answer, because of
 * amounts of templates can be defined, for example, in HTML.
 **/
public interface ExpertModel extends Map {
    /**
     * The model is itself a Map of named values; listeners hear about changes to its properties.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);

    public void removePropertyChangeListener(PropertyChangeListener listener);
}
