package com.cyrenia.openapi.model.view;

/**
 * Provides is a class to access the View Manager.
 *
 */
public abstract class ViewAccess {
     /**
     * Gets the current view manager associated to the given context.
     * The view manager is used to create and handle views for the context.
     * @param contextName the name of the context.
     * @return current view manager.
     */
   public abstract ViewManager getViewManagerObject(String contextName);

   //
   // Call this function, not the abstract function of same name.
   //
   public static ViewManager getViewManager(String contextName){
      // Returns null until setImplementation has supplied an implementation.
      return (implementation == null) ? null : implementation.getViewManagerObject(contextName);
   }

   //
   // A reference to the implementation for this singleton access.
   //
   protected static ViewAccess implementation;

   /**
    * A later call replaces the previous implementation. Passing null makes getViewManager return
    * null again.
    */
   protected static void setImplementation(ViewAccess impl){
      ViewAccess.implementation = impl;
   }
}
