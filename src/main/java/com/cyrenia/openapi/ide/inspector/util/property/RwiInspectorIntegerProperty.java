/*
 * Presents one named property, shared by one or more maps, to the inspector as an Integer.
 * loadValue parses each map's string and keeps the value only if all maps agree; otherwise it uses
 * UNDEFINED_VALUE. The write side, storeValue and canSetValue, takes a String, parses it, and
 * writes its canonical decimal form to every map that is not deleted.
 */
package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.util.Comparing;

public class RwiInspectorIntegerProperty extends RwiInspectorProperty {

	/**
	 * Class object for java.lang.Integer, cached on first construction.
	 */
	static Class integerClass;

	public RwiInspectorIntegerProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName) {
		super(rwiPropertyMaps, propertyName, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
	}

	public RwiInspectorIntegerProperty(RwiPropertyMap rwiPropertyMap, String propertyName) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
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
			String s = myRwiPropertyMaps[i].getProperty(myPropertyName);
			Integer val = null;
			// A missing property and unparsable text both become null, so a map holding "abc"
			// agrees with a map lacking the property.
			if (s != null) {
				try {
					val = new Integer(Integer.parseInt(s));
				} catch (NumberFormatException e) {}
			} 
			
			// Any disagreement, including null against a number, makes the merged value
			// UNDEFINED_VALUE.
			if (i == 0) {
				value = val;
			} else if (!Comparing.equal(val, value)) {
				value = UNDEFINED_VALUE;
				break;
			}
		}

		Object oldValue = myValue;
		myValue = value;

		firePropertyChange("value", oldValue, myValue);
	}

	protected void storeValue() {
		if (myValue != null && !(myValue instanceof String)) {
			return;
		}

		Integer ivalue = null;
		try {
			// Integer.valueOf throws NumberFormatException for null, empty or unparsable text, so
			// each of these stores null, which clears the property; valid text is normalised, so
			// "007" is stored as "7".
			ivalue = Integer.valueOf((String)myValue);
		}
		catch (NumberFormatException nfe) {
			ivalue = null;
		}			

		String s = ivalue != null ? ivalue.toString() : null;
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (!isDeleted(myRwiPropertyMaps[i])) {
				myRwiPropertyMaps[i].setProperty(myPropertyName, s);
			}
		}
	}

	public boolean canSetValue(Object value) {
		if (value != null && !(value instanceof String)) {
			return false;
		}

		Integer ivalue = null;
		// An empty string counts as clearing the value, and canStore is then checked with null;
		// non-numeric text such as "abc" is rejected outright.
		if (value != null && !"".equals(value)) {
			try {
				ivalue = Integer.valueOf((String)value);
			}
			catch (NumberFormatException nfe) {
				return false;
			}			
		}
		
		String s = ivalue != null ? ivalue.toString() : null;
		// Any deleted map, or any map refusing the canonical string, vetoes the whole change.
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (isDeleted(myRwiPropertyMaps[i])) {
				return false;
			}
			
			if (!myRwiPropertyMaps[i].canSetProperty(myPropertyName, s)) {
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
