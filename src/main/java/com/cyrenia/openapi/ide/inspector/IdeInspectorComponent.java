/*
 * Base inspector component: a FeatureDescriptor whose named values carry the update flags, plus a
 * service table keyed by Class. update() does nothing unless a subclass overrides it.
 */
package com.cyrenia.openapi.ide.inspector;

import java.beans.FeatureDescriptor;
import java.util.Hashtable;

public class IdeInspectorComponent extends FeatureDescriptor {

    private Hashtable myServices = new Hashtable(); /* (Class,ServiceObject) */

    public IdeInspectorComponent() {
    }

    public void update() {
    }

    //**************
    // Access
    //**************

    // Services

    public Object getService(Class clazz) {
        return myServices.get(clazz);
    }

    public void setService(Class clazz, Object service) {
        myServices.put(clazz, service);
    }
    
    //**************
    // Resources
    //**************

    public interface Options {
        /**
         * These value keys are read and written by IdeInspector: FORCED_UPDATE makes the
         * visibility pass update the component, and NEEDS_UPDATE makes selecting it run an update.
         */
        public final String FORCED_UPDATE = "forcedUpdate";
        public final String NEEDS_UPDATE = "needsUpdate";
    }
    

}
