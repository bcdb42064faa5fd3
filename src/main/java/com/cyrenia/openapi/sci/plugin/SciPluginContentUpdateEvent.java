package com.cyrenia.openapi.sci.plugin;

import com.cyrenia.openapi.sci.SciElement;

/**
 * The SciPlugin sends this Event if the content has been changed.
 *
 */
public interface SciPluginContentUpdateEvent {
   /**
    * this static int is used when an element has been deleted from the content.
    */
   public static final int DELETED = 0;

   /**
    * this static int is used when an element was created.
    */
   public static final int CREATED = 1;

   /**
    * this static int is used when the element's name has been modified.
    */
   public static final int CHANGED = 2;

   /**
    * This method returns the <code>SciObject</code> which has been modified
    * @return the changed object
    */
   public SciElement getChangedElement();

   /**
    * This method returns the type of the change. The change differs in the state of the element.<br>
    * The possible constants are:<br>
    * DELETED or CREATED if <code>getChangedElement()</code> is a <code>SciType</code> and CHANGED if
    * the renaming of a <code>SciType</code> has been done, or CHANGED if any <code>SciPackage</code>
    * has been modified.
    * @return the type of change
    */
   public int getChangeType();

   /**
    * This method returns the old name of an <code>SciPackage</code> or <code>SciType</code> which has been modified
    * @return the old unique name, or null if it has not been modified
    */
   public String getOldUniqueName();
}
