/*
 * Extension that brackets change recording: startSavingChanges returns a delta, which is later
 * handed back to finishSavingChanges.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.ModelDelta;

public interface DeltaProvider extends Provider {
    public ModelDelta startSavingChanges();

    public void finishSavingChanges(ModelDelta delta);
}
