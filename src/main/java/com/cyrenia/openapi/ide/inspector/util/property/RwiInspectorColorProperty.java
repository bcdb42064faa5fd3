/*
 * Presents one named colour property, shared by one or more RwiPropertyMaps, to the inspector as a
 * java.awt.Color. loadValue reads each map's "r,g,b" string. For the names "backgroundColor" and
 * "foregroundColor" it falls back first to the "$default" IDE config and then to white or black.
 * It then merges the per-map results into one value and fires a "value" change. storeValue and
 * canSetValue go the other way: they format the Color back to "r,g,b" and pass it to every map
 * that is not deleted.
 */
package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.ide.config.IdeConfig;
import com.cyrenia.openapi.ide.config.IdeConfigManagerAccess;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.util.Comparing;

import java.awt.Color;
import java.util.StringTokenizer;

public class RwiInspectorColorProperty extends RwiInspectorProperty {

	/**
	 * Class object for java.awt.Color, cached in a static field; each constructor fills it on
	 * first use through the conditional in its super call.
	 */
	static Class colorClass;

	public RwiInspectorColorProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName) {
		super(rwiPropertyMaps, propertyName, colorClass == null ? (colorClass = classForName("java.awt.Color")) : colorClass);
	}

	public RwiInspectorColorProperty(RwiPropertyMap rwiPropertyMap, String propertyName) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, colorClass == null ? (colorClass = classForName("java.awt.Color")) : colorClass);
	}

	protected void loadValue() {
		// Both flags start true and any single map can clear them, so the result is the AND over
		// all maps.
		myReadableFlag = true;
		myWritableFlag = true;

		Object value = UNDEFINED_VALUE;
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			// One deleted map makes the whole property undefined, unreadable and unwritable,
			// whatever earlier maps held.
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
			Color val = null;
			if (s == null) {
				if ("backgroundColor".equals(myPropertyName)) {
					s = getColorFromConfig("option.view.defaultBackground");
				}
				else if ("foregroundColor".equals(myPropertyName)) {
					s = getColorFromConfig("option.view.defaultForeground");
				}
			}
			// When neither the map nor the config gives a string, only the two known names get a
			// default; other names stay null, and a malformed string also yields null through
			// toColor.
			if (s == null) {
				if ("backgroundColor".equals(myPropertyName)) {
					val = Color.white;
				}
				else if ("foregroundColor".equals(myPropertyName)) {
					val = Color.black;
				}
			}
			else {
				val = toColor(s);
			}
			// The first map sets the candidate and each later map must agree with it; for example
			// "255,0,0" twice gives red, while "255,0,0" and "0,0,255" give UNDEFINED_VALUE.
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
		// Values that are neither a Color nor null are ignored, so UNDEFINED_VALUE is never
		// written; null writes null to each map.
		if (myValue != null && !(myValue instanceof Color)) {
			return;
		}

		String s = myValue != null ? fromColor((Color)myValue) : null;
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (!isDeleted(myRwiPropertyMaps[i])) {
				myRwiPropertyMaps[i].setProperty(myPropertyName, s);
			}
		}
	}

	public boolean canSetValue(Object value) {
		if (value != null && !(value instanceof Color)) {
			return false;
		}
		
		String s = value != null ? fromColor((Color)value) : null;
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

	/**
	 * Accepts exactly three comma-separated integers: " 12, 34 ,56 " gives Color(12,34,56), while
	 * "12,34" or "1,2,3,4" gives null. NumberFormatException is an IllegalArgumentException, and
	 * the Color constructor throws one for components outside 0..255, so "300,0,0" also yields
	 * null.
	 */
	private static Color toColor(String value) {
		StringTokenizer tokenizer = new StringTokenizer(value.trim(), ",");
		try {
			if (!tokenizer.hasMoreTokens()) {
				return null;
			}
			int r = Integer.parseInt(tokenizer.nextToken().trim());
			if (!tokenizer.hasMoreTokens()) {
				return null;
			}
			int g = Integer.parseInt(tokenizer.nextToken().trim());
			if (!tokenizer.hasMoreTokens()) {
				return null;
			}
			int b = Integer.parseInt(tokenizer.nextToken().trim());
			if (tokenizer.hasMoreTokens()) {
				return null;
			}

			return new Color(r, g ,b);
		}
		catch (IllegalArgumentException e) {
		}
		return null;
	}

	/**
	 * Inverse of toColor, with alpha dropped: Color(12,34,56) becomes "12,34,56".
	 */
	private static String fromColor(Color value) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(value.getRed());
		buffer.append(",");
		buffer.append(value.getGreen());
		buffer.append(",");
		buffer.append(value.getBlue());
		return buffer.toString();
	}
	
	private static String getColorFromConfig( final String configKey) {
			
		// A missing key gives null, which rgbQuery2rgbDelimited passes through; a stored
		// "RGB(10,20,30)" comes back as "10,20,30".
		IdeConfig colorConfig = IdeConfigManagerAccess.getConfigManager().getConfig("$default");
		String strColor = colorConfig.getProperty(configKey, null);
		return  rgbQuery2rgbDelimited(strColor);
	}

	/**
	 * Turns a value like "RGB(r,g,b)" into "r,g,b"; returns null for any other form.
	 */
	private static String rgbQuery2rgbDelimited(String strColor) {
		String query = null;
		if (strColor != null) {
			strColor = strColor.trim();
			if (strColor.startsWith("RGB")) {
				int posOpenBrace = strColor.indexOf('(');
				int posCloseBrace = strColor.indexOf(')');
				// Only the first '(' and the first ')' count, so anything after that ')' is
				// dropped.
				if(posOpenBrace >= 0 && posCloseBrace > posOpenBrace) {
					query = strColor.substring(posOpenBrace + 1, posCloseBrace);
				}
			}
		}
		return query;
	}
	
	
	/**
	 * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so it
	 * can be called inside the super(...) arguments without a throws clause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}	
}
