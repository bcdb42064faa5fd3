package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.util.EmptyEnumeration;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * A helper class that allows clients to access model objects and to participate
 * in commands execution.
 * <p/>
 * <code><pre>
 * class MyCommand implements Runnable {
 * <p/>
 * public void run() {
 * // Run command
 * }
 * }
 * <p/>
 * ModelAccess.runCommand(new MyCommand());
 * <p/>
 * Enumeration models = ModelAccess.models();
 * </pre></code>
 */
public abstract class ModelAccess {
    /**
     * Model unique name constant, using the same $ prefix as the reserved names in Property.
     */
    public static final String METAMODEL = "$metamodel";

    /**
     * Returns existing model or creates new model with given unique name.
     *
     * @param uniqueName model unique name.
     *
     * @return model.
     */
    public static Model createModel(String uniqueName) {
        // Only the cache filled by refreshModels is consulted. On a cache miss, setImplementation
        // must already have been called.
        Model result = getModel(uniqueName);

        if (result == null)
            result = implementation.createModelObject(uniqueName);
        return result;
    }

    /**
     * Returns <CODE>true</CODE> if model with given unique name exists.
     *
     * @param uniqueName model unique name
     *
     * @return <CODE>true</CODE> if model with given name exists.
     */
    public static boolean hasModel(String uniqueName) {
        // Checks the cache only, so this can report false for a model the implementation already
        // holds.
        return (getModel(uniqueName) != null);
    }

    /**
     * Returns model with given unique name.
     *
     * @param name model unique name.
     *
     * @return <CODE>null</CODE> if there is no such model or <CODE>Model</CODE>.
     */
    public static Model getModel(String name) {
        Model result = null;
        // A null name yields null without reaching the map.
        if (name != null) {
            result = (Model) ourModels.get(name);
        }

        return result;
    }

    /**
     * Returns collection of loaded model objects.
     *
     * @return collection of loaded model objects.
     */
    public static Enumeration models() {
        // Before setImplementation this returns an empty enumeration, never null.
        if (implementation == null) {
            return EmptyEnumeration.getEnumeration();
        } else {
            return implementation.modelObjects();
        }
    }

    /**
     * Executes command on implementation object.
     *
     * @param command <CODE>Runnable</CODE> object that execute command.
     */
    public static void runCommand(Runnable command) {
        // Commands are undoable by default.
        runCommand(command, true);
    }

    /**
     * Executes command on implementation object.
     *
     * @param command  <CODE>Runnable</CODE> object that execute command.
     * @param undoable <CODE>true</CODE> if current command may be undoable.
     */
    public static void runCommand(Runnable command, boolean undoable) {
        // With no implementation set, the command is not run and nothing reports it.
        if (implementation != null) {
            implementation.runCommandObject(command, undoable);
        }
    }

    /**
     * Replaces the one implementation shared by every caller; the model cache is not refreshed.
     */
    protected static void setImplementation(ModelAccess impl) {
        implementation = impl;
    }


    protected static ModelAccess getImplementation() {
        return implementation;
    }

    protected abstract Model createModelObject(String uniqueName);

    protected abstract Enumeration modelObjects();

    protected abstract void runCommandObject(Runnable command, boolean isUndoable);

    /**
     * Rebuilds the name-to-model cache from the implementation's current models. Two models with
     * the same unique name leave only the later one cached, and with no implementation the cache
     * ends up empty.
     */
    protected static void refreshModels() {
        ourModels.clear();
        Enumeration xEnum = models();
        while (xEnum.hasMoreElements()) {
            Model m = (Model) xEnum.nextElement();
            ourModels.put(m.getUniqueName(), m);
        }
    }

    /**
     * Keyed by unique name and filled only by refreshModels.
     */
    private static Map ourModels = new HashMap();

    /**
     * Static and shared by all callers; it is null until setImplementation runs.
     */
    protected static ModelAccess implementation; // implementation class
}
