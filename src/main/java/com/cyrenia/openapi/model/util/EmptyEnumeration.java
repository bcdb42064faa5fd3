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

/**
 * an helper class to provide various empty enumeration
 */
public class EmptyEnumeration {

    /**
     * Return an empty StringEnumeration object.
     *
     * @return an empty StringEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.StringEnumeration
     */
    public static StringEnumeration getStringEnumeration() {
        // Every call returns the same shared instance. It holds no state, so sharing it between
        // callers cannot leak position.
        return stringEnumeration;
    }

    /**
     * Return an empty PropertyEnumeration object.
     *
     * @return an empty PropertyEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.PropertyEnumeration
     */
    public static PropertyEnumeration getPropertyEnumeration() {
        return propertyEnumeration;
    }

    /**
     * Return an empty ElementEnumeration object.
     *
     * @return an empty ElementEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.ElementEnumeration
     */
    public static ElementEnumeration getElementEnumeration() {
        return elementEnumeration;
    }

    /**
     * Return an empty EntityEnumeration object.
     *
     * @return an empty EntityEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.EntityEnumeration
     */
    public static EntityEnumeration getEntityEnumeration() {
        return entityEnumeration;
    }

    /**
     * Return an empty ReferenceEnumeration object.
     *
     * @return an empty ReferenceEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.ReferenceEnumeration
     */
    public static ReferenceEnumeration getReferenceEnumeration() {
        return referenceEnumeration;
    }

    /**
     * Return an empty ReferenceCollectionEnumeration object.
     *
     * @return an empty ReferenceCollectionEnumeration.
     *
     * @see com.cyrenia.openapi.model.enum_.ReferenceCollectionEnumeration
     */
    public static ReferenceCollectionEnumeration getReferenceCollectionEnumeration() {
        return referenceCollectionEnumeration;
    }

    /**
     * This delegates to the EmptyEnumeration in com.cyrenia.openapi.util.enum_, which is a
     * different class with the same simple name. It returns a plain Enumeration, not one of the
     * typed model enumerations.
     */
    public static Enumeration getEnumeration() {
        return com.cyrenia.openapi.util.enum_.EmptyEnumeration.getInstance();
    }

    /**
     * These stateless instances are shared by every caller. Static initializers run when the class
     * is initialized, before any getter can execute, so declaring the fields after the getters is
     * harmless and the getters never return null.
     */
    private static StringEnumeration stringEnumeration = new StringEnumeration() {
        // Always false, so a well-behaved loop never calls nextElement or next.
        public boolean hasMoreElements() {
            return false;
        }

        // Returns null rather than throwing, so a caller that skips hasMoreElements gets null
        // instead of a NoSuchElementException.
        public Object nextElement() {
            return null;
        }

        public String next() {
            return null;
        }
    };

    private static PropertyEnumeration propertyEnumeration = new PropertyEnumeration() {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public Property next() {
            return null;
        }
    };

    private static ElementEnumeration elementEnumeration = new ElementEnumeration() {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public Element next() {
            return null;
        }
    };
    private static EntityEnumeration entityEnumeration = new EntityEnumeration() {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public Entity next() {
            return null;
        }
    };
    private static ReferenceCollectionEnumeration referenceCollectionEnumeration = new ReferenceCollectionEnumeration() {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public ReferenceCollection next() {
            return null;
        }
    };
    private static ReferenceEnumeration referenceEnumeration = new ReferenceEnumeration() {
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public Reference next() {
            return null;
        }
    };
}
