package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.enum_.RwiElementEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

/**
 * Defines custom properties support for model elements.
 * Allows for a model element first-class citizen on the TogetherJ object model to
 * support third party features that are not registered with the core
 * RWI module.
 */
public interface RwiPropertyProvider {
    /**
     * Returns the name of the property handled by this property provider.
     * @return the name of the property handled by this property provider
     */
    String getPropertyName();
    /**
     * Returns true if this property is applicable in the context of the specified element.
     * For example, for the following element:
     *
     *           A <<p1>> <<p2>>
     *
     * property provider named 'p1' should return false value when asked for its applicability;
     * at the same time, property provider named 'p2' should return true value.
     *
     * @param element model element
     *
     * @return true if this property applicable in the context of the specified element
     */
    boolean isApplicable(RwiPropertyMap element);
    /**
     * Returns the enumeration of model elements that drive this property value.
     * For example, for some class A, 'complexity' property may be driven by the
     * number of operations in the class. So, if number of operations of A is changed,
     * then so should change the complexity property and thus the element's value.
     * This method returns the enumeration that contain only that class A for which
     * the property complexity is calculated.
     *
     * @param element model element
     *
     * @return the enumeration of model elements that drive this property value
     */
    RwiElementEnumeration dependencies(RwiPropertyMap element);
    /**
     * Returns the value of the property with the specified <i>element</i>.
     * @param element model element
     * @return the value of the property with the specified <i>element</i>
     */
    String getProperty(RwiPropertyMap element);
    /**
     * Returns true if the specified model element has this property.
     * For example, for the following element:
     *
     *           A <<p1>> <<p2>>
     *
     * property provider named 'p1' should return false value when asked about
     * its availability on the element named 'A'; at the same time, property
     * provider named 'p2' should return true value.
     *
     * @param element model element
     *
     * @return true if the specified model element has this property
     */
    boolean hasProperty(RwiPropertyMap element);
    /**
     * Sets the value of a property.
     * @param element model element
     * @param propertyValue a new property value
     */
    void setProperty(RwiPropertyMap element, String propertyValue);
    /**
     * Sets the value of a property.
     * @param element model element
     * @param propertyExists new property value
     */
    void setProperty(RwiPropertyMap element, boolean propertyExists);
    /**
     * Adds property to the specified model element.
     * @param element model element
     * @param propertyValue initial property value
     *
     * @return the added property
     */
    RwiProperty addProperty(RwiPropertyMap element, String propertyValue);
    /**
     * Returns whether the value of this property is loaded and can be viewed
     * by the user in the Properties window. Contract: if this method returns true,
     * then property value, as returned by the <code>getProperty</code>, will
     * be visible in the Properties window.
     *
     * @param element model element for which this property is considered
     * @return true if the property value can be viewed
     */
    boolean isPropertyReadable(RwiPropertyMap element);
    /**
     * Returns whether the value of this property can be modified. Contract:
     * if this method returns true, then property value, as returned by
     * <code>getProperty</code>, will be editable in the Properties window.
     *
     * @param element model element for which this property is considered
     * @return true if the property value can be modified from the Properties window
     */
    boolean isPropertyWritable(RwiPropertyMap element);
    /**
     * Returns whether this property can be set to a certain value.
     * In addition to <code>isPropertyWritable</code>, additional
     * implementation-dependent contraints can be introduced.
     *
     * @param element model element for which this property is considered
     * @param propertyValue proposed property value
     *
     * @return true if this property can be set to a certain value
     */
    boolean canSetProperty(RwiPropertyMap element, String propertyValue);
    /**
     * Returns whether this property can be set to a certain value.
     * In addition to <code>isPropertyWritable</code>, additional
     * implementation-dependent contraints can be introduced.
     *
     * @param element model element for which this property is considered
     * @param propertyExists proposed property value
     *
     * @return true if this property can be set to a certain value
     */
    boolean canSetProperty(RwiPropertyMap element, boolean propertyExists);
    /**
     * Returns true if this property can be added to the specified model element.
     * Note that {@link #canSetProperty(RwiPropertyMap, boolean)} may return true or
     * false, while canAddProperty may be different than that.
     *
     * @param element model element for which this property is considered
     * @param propertyValue proposed property value
     *
     * @return true if this property can be added to the specified model element
     */
    boolean canAddProperty(RwiPropertyMap element, String propertyValue);
    /**
     * Returns an enumeration of this property values for the specified model element.
     * @param element model element for which property values are returned
     * @return an enumeration of this property values for the specified model element
     */
    RwiPropertyEnumeration properties(RwiPropertyMap element);
}
