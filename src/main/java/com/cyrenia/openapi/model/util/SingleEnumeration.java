package com.cyrenia.openapi.model.util;

import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.enum_.PropertyEnumeration;
import com.cyrenia.openapi.model.enum_.StringEnumeration;

/**
 *
 * Creates enumeration from single object.
 * This allows to use single object of type in a context where corresponding enumeration
 * is expected.
 */
public abstract class SingleEnumeration {
    /**
     * Creates a PropertyEnumeration from a Property object.
     *
     * @param property Property object which represents enumeration.
     * @return PropertyEnumeration object.
     *
     * @see PropertyEnumeration
     */
    public static PropertyEnumeration createPropertyEnumeration(Property property) {
        return new SinglePropertyEnumeration(property);
    }

    /**
     * Creates a StringEnumeration from a String object.
     *
     * @param s string which represents enumeration
     * @return StringEnumeration object which represents enumeration.
     *
     * @see StringEnumeration
     */
    public static StringEnumeration createStringEnumeration(String s) {
        return new SingleStringEnumeration(s);
    }

    /**
     * Yields its property once, then reports no more elements. A null property gives an empty
     * enumeration from the start.
     */
    private static class SinglePropertyEnumeration implements PropertyEnumeration {
        public SinglePropertyEnumeration(Property property) {
            this.property = property;
        }

        /**
         * Clearing the field is what ends the enumeration. Any later call returns null rather than
         * throwing.
         */
        public Property next() {
            Property result = property;
            property = null;
            return result;
        }

        public boolean hasMoreElements() {
            return property != null;
        }

        public Object nextElement() {
            return next();
        }

        private Property property = null;
    }

    private static class SingleStringEnumeration implements StringEnumeration {
        public SingleStringEnumeration(String string) {
            this.string = string;
        }

        /**
         * A null string yields nothing, since hasMoreElements is false immediately.
         */
        public String next() {
            String result = string;
            string = null;
            return result;
        }

        public boolean hasMoreElements() {
            return string != null;
        }

        public Object nextElement() {
            return next();
        }

        private String string = null;
    }
}
