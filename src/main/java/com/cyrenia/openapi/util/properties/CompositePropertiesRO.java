package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.enum_.ArrayEnumeration;
import com.cyrenia.openapi.util.enum_.CompositeEnumeration;
import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.UniqueElementFilter;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * This class provides a composite implementation of read-only properties.
 *
 */
public class CompositePropertiesRO implements IPropertiesRO {

    /**
     * Constructor
     *
     * @param levels IPropertiesRO array. The first element in the array will be searched first.
     *               A null argument is treated as an empty array.
     */
   public  CompositePropertiesRO(IPropertiesRO[] levels) {
       if (levels == null) {
           propertiesObjects = new IPropertiesRO[0];
       } else {
           // The array is kept, not copied, so later changes to it affect lookups.
           propertiesObjects = levels;
       }
   }

   /**
    * Constructor (for a two element approach). The child is searched first.
    *
    * @param child the primary IProperties.
    * @param parent the secondary IProperties.
    */
   public  CompositePropertiesRO(IPropertiesRO child, IPropertiesRO parent) {
       this(new IPropertiesRO[]{child,parent});
   }

   // implements IPropertiesRO

    /**
     * Searches first level, and only if the key is not found, the second level and so forth
     * for a value to the corresponding key.
     */
   public String getProperty(String key, String defaultValue) {
       String value = null;

       for (int i=0; i<propertiesObjects.length; i++) {
           // Passing null as the default detects absence level by level. The first level with a
           // value wins, so a child's "1" hides a parent's "2" for the same key.
           value = propertiesObjects[i].getProperty(key,null);
           if (value != null) {
               break;
           }
       }

       // defaultValue is used only when no level knows the key.
       if (value == null) {
           value = defaultValue;
       }
       
       return value;
   }

   /**
    * Returns the unique set of the member IProperties keys.
    */
   public Enumeration propertyNames() {
       Enumeration[] enums = new Enumeration[propertiesObjects.length];
       for (int i=0; i<enums.length; i++) {
           // Each level's enumeration is taken now, when propertyNames() is called.
           enums[i] = propertiesObjects[i].propertyNames();
       }

       // A fresh UniqueElementFilter for each call drops keys an earlier level already returned,
       // keeping level order.
       return new FilterEnumeration(
                       new CompositeEnumeration(
                           new ArrayEnumeration(enums)),
                           new UniqueElementFilter());
   }

   /**
    * Adds the specified property-change listener to every level.
    */
   public void addPropertyChangeListener(PropertyChangeListener listener) {
       // The same listener goes to every level, so it also hears changes to keys that an earlier
       // level hides.
       for (int i=0; i<propertiesObjects.length; i++) {
           propertiesObjects[i].addPropertyChangeListener(listener);
       }
   }

   /**
    * Removes the specified property-change listener from every level.
    */
   public void removePropertyChangeListener(PropertyChangeListener listener) {
       for (int i=0; i<propertiesObjects.length; i++) {
           propertiesObjects[i].removePropertyChangeListener(listener);
       }
   }

   // private

   /* no check for null or infinitive recursion here */
   private IPropertiesRO[] propertiesObjects = null;

}
