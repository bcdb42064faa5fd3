/*
 * Stores UnaryCondition filters keyed by an int type plus a string id, and returns the filter
 * registered for that pair.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.util.function.UnaryCondition;

public interface IdeFilterManager {

    public void registerFilter(int type, String id, UnaryCondition filter);
    public UnaryCondition getFilter(int type, String id);

}
