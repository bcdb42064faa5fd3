/*
 * Adapts a java.util.Enumeration or Iterator to one of the model's typed enumeration interfaces by
 * returning an anonymous class that forwards to the source. Each wrapper passes hasMoreElements
 * and nextElement straight through and implements the typed next as a cast of nextElement. The
 * source and the wrapper therefore share one cursor, and advancing either one advances both.
 * Nothing is copied or checked at creation, so type errors show up element by element as items are
 * read.
 */
package com.cyrenia.openapi.model.util;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Entity;
import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.elements.Reference;
import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.enum_.ElementEnumeration;
import com.cyrenia.openapi.model.enum_.EntityEnumeration;
import com.cyrenia.openapi.model.enum_.PropertyEnumeration;
import com.cyrenia.openapi.model.enum_.ReferenceCollectionEnumeration;
import com.cyrenia.openapi.model.enum_.ReferenceEnumeration;
import com.cyrenia.openapi.model.enum_.StringEnumeration;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * A helper to convert various types of java standard enumeration or iterator to the
 * corresponding simeton enumeration types.
 *
 * It can be useful when using with implementation provided classes.
 *
 */
public abstract class EnumerationConverter {
    /**
    * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.StringEnumeration.
    * @param enumeration Enumeration to convert to StringEnumeration.
    */
    public static StringEnumeration toStringEnumeration(final Enumeration enumeration) {
        // The source is captured, not read, at this point. A null argument is accepted here and
        // fails only on the first call, with a NullPointerException.
        return new StringEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public String next() {
                // An element that is not a String throws ClassCastException at this read, after
                // the source has already advanced past it. A null element passes the cast and
                // comes back as null.
                return (String) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Iterator to com.cyrenia.openapi.model.enum_.StringEnumeration.
     * @param iter Iterator to convert to StringEnumeration.
     */
    public static StringEnumeration toStringEnumeration(final Iterator iter) {
        return new StringEnumeration() {
            public boolean hasMoreElements() {
                // Maps hasMoreElements onto hasNext, so the wrapper reports the end of data
                // exactly when the iterator does. The iterator's remove cannot be reached through
                // the wrapper.
                return iter.hasNext();
            }

            public Object nextElement() {
                // Past the end this throws whatever Iterator.next throws, normally
                // NoSuchElementException, rather than returning null.
                return iter.next();
            }

            public String next() {
                return (String) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.ElementEnumeration.
     * @param enumeration Enumeration to convert to ElementEnumeration.
     */
    public static ElementEnumeration toElementEnumeration(final Enumeration enumeration) {
        return new ElementEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public Element next() {
                // Same cast rule as the String version: an item that is not an Element throws
                // ClassCastException once it is consumed, and null passes through.
                return (Element) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Iterator to com.cyrenia.openapi.model.enum_.ElementEnumeration.
     * @param iter Iterator to convert to ElementEnumeration.
     */
    public static ElementEnumeration toElementEnumeration(final Iterator iter) {
        return new ElementEnumeration() {
            public boolean hasMoreElements() {
                return iter.hasNext();
            }

            public Object nextElement() {
                return iter.next();
            }

            public Element next() {
                return (Element) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.EntityEnumeration.
     * @param enumeration Enumeration to convert to EntityEnumeration.
     *
     */
    public static EntityEnumeration toEntityEnumeration(final Enumeration enumeration) {
        return new EntityEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public Entity next() {
                // Casts to Entity. For a source holding an Entity and then a String, the first
                // next succeeds and the second throws ClassCastException with the String already
                // consumed.
                return (Entity) nextElement();
            }
        };
    }
    /**
     * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.PropertyEnumeration.
     * @param enumeration Enumeration to convert to PropertyEnumeration.
     *
     */

    public static PropertyEnumeration toPropertyEnumeration(final Enumeration enumeration) {
        return new PropertyEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public Property next() {
                // Casts to Property. Because next goes through nextElement, calling either method
                // advances the shared source by exactly one item.
                return (Property) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.ReferenceCollectionEnumeration.
     * @param enumeration Enumeration to convert to ReferenceCollectionEnumeration.
     *
     */
    public static ReferenceCollectionEnumeration toReferenceCollectionEnumeration(final Enumeration enumeration) {
        return new ReferenceCollectionEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public ReferenceCollection next() {
                // Casts to ReferenceCollection, with the same deferred failure when an element has
                // another type.
                return (ReferenceCollection) nextElement();
            }
        };
    }

    /**
     * Converts java.util.Enumeration to com.cyrenia.openapi.model.enum_.ReferenceEnumeration.
     * @param enumeration Enumeration to convert to ReferenceEnumeration.
     *
     */
    public static ReferenceEnumeration toReferenceEnumeration(final Enumeration enumeration) {
        return new ReferenceEnumeration() {
            public boolean hasMoreElements() {
                return enumeration.hasMoreElements();
            }

            public Object nextElement() {
                return enumeration.nextElement();
            }

            public Reference next() {
                return (Reference) nextElement();
            }
        };
    }

    /**
     * Iterator counterpart of the overload above. hasMoreElements reflects hasNext, and each next
     * or nextElement call consumes one iterator item.
     */
    public static ReferenceEnumeration toReferenceEnumeration(final Iterator iter) {
        return new ReferenceEnumeration() {
            public boolean hasMoreElements() {
                return iter.hasNext();
            }

            public Object nextElement() {
                return iter.next();
            }

            public Reference next() {
                // A wrapper over an empty iterator answers false at once. Calling next anyway
                // throws from the iterator instead of returning null.
                return (Reference) nextElement();
            }
        };
    }
}
