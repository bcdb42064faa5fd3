package com.cyrenia.openapi.sci;

/** 
 * This class is the central access to the SCI model.
 * All SCI objects must be accessed from this object.
 * 
 * @see SciModel
 * @see com.cyrenia.openapi.sci.plugin.SciPlugIn
 **/

public class SciModelAccess
   {
    /** 
     * Get the current model.
     * 
     * @return The model, or <code>null</code> if none was set.
     **/

    public static SciModel getModel ()
       {
        // Returns null until the kernel has called setModel, so early callers must handle null.
        return myModel;
       }

    /** 
     * Set the model. This method should be used by the SCI kernel only.
     * It cannot be called more than once.
     * 
     * @param model The model to be used.
     **/

    protected static void setModel (SciModel model)
       {
        // Any second call with a model already set throws, even when the same object is passed.
        if (myModel != null)
            throw new RuntimeException();

        myModel = model;
       }

    /**
     * A single static slot shared by every caller of this class.
     */
    private static SciModel myModel = null;
   }
