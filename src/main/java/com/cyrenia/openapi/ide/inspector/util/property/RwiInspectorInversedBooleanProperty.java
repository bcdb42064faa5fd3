/*
 * Shows a Boolean that is TRUE exactly when the named property is absent from a map, so it is the
 * inverse of presence. loadValue derives the value from hasProperty on each map and merges the
 * maps to one common value or UNDEFINED_VALUE, then fires a "value" change. storeValue and
 * canSetValue pass the negated flag to setProperty and canSetProperty on each map.
 */
package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.rwi.RwiPropertyMap;

public class RwiInspectorInversedBooleanProperty extends RwiInspectorProperty {

	/**
	 * Class object for java.lang.Boolean, cached on first construction.
	 */
	static Class booleanClass;

	public RwiInspectorInversedBooleanProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName) {
		super(rwiPropertyMaps, propertyName, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
	}
	
	public RwiInspectorInversedBooleanProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class editorClass) {
		super(rwiPropertyMaps, propertyName, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, editorClass);
	}

	public RwiInspectorInversedBooleanProperty(RwiPropertyMap rwiPropertyMap, String propertyName) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
	}
	
	public RwiInspectorInversedBooleanProperty(RwiPropertyMap rwiPropertyMap, String propertyName, Class editorClass) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, editorClass);
	}

	protected void loadValue() {
		myReadableFlag = true;
		myWritableFlag = true;

		Object value = UNDEFINED_VALUE;
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (isDeleted(myRwiPropertyMaps[i])) {
				value = UNDEFINED_VALUE;
				myReadableFlag = false;
				myWritableFlag = false;
				break;
			}
			
			if (!myRwiPropertyMaps[i].isPropertyReadable(myPropertyName)) {
				myReadableFlag = false;
			}
			
			if (!myRwiPropertyMaps[i].isPropertyWritable(myPropertyName)) {
				myWritableFlag = false;
			}

			// The inversion happens here: a map that has the property yields FALSE, and a map
			// without it yields TRUE.
			Boolean val = myRwiPropertyMaps[i].hasProperty(myPropertyName) ? Boolean.FALSE : Boolean.TRUE;
			if (i == 0) {
				value = val;
			} else if (val != value) {
				value = UNDEFINED_VALUE;
				break;
			}
		}

		Object oldValue = myValue;
		myValue = value;

		firePropertyChange("value", oldValue, myValue);
	}

	protected void storeValue() {
		// null, UNDEFINED_VALUE and any non-Boolean are ignored, so nothing is written.
		if (!(myValue instanceof Boolean)) {
			return;
		}

		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (!isDeleted(myRwiPropertyMaps[i])) {
				// The negation is applied here: TRUE writes false to the map, removing the
				// presence the value is the inverse of.
				myRwiPropertyMaps[i].setProperty(myPropertyName, !((Boolean)myValue).booleanValue());
			}
		}
	}

	public boolean canSetValue(Object value) {
		// Only a real Boolean can be set; every map must be live and must accept the negated flag.
		if (!(value instanceof Boolean)) {
			return false;
		}

		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (isDeleted(myRwiPropertyMaps[i])) {
				return false;
			}
			
			if (!myRwiPropertyMaps[i].canSetProperty(myPropertyName, !((Boolean)value).booleanValue())) {
				return false;
			}
		}
		return true;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
