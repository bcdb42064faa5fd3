/*
 * Edits a property that can hold several string entries under one name in each map, read through
 * properties(name). loadValue gathers the read and write flags, then shows the values common to
 * all maps as a Vector of ProxyProperty snapshots, or UNDEFINED_VALUE. storeValue replaces each
 * live map's entries with the edited Vector. If any entry cannot be added, it puts that map's
 * original entries back. ProxyProperty copies an entry's name, value and subproperties into a
 * read-only object whose setValue does nothing.
 */
package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.ide.inspector.util.editors.RwiPropertyMultiValueTableEditor;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

import java.util.Enumeration;
import java.util.Vector;

public class RwiInspectorMultipleStringProperty extends RwiInspectorProperty {

	static Class stringClass;

	public RwiInspectorMultipleStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName) {
		super(rwiPropertyMaps, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		// The public constructors that take no editor class install the multi-value table editor;
		// the protected constructor does neither this nor the setValue call.
		setPropertyEditor(new RwiPropertyMultiValueTableEditor(propertyName));
		setValue("value", Boolean.TRUE);
		
	}
	
	public RwiInspectorMultipleStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class editorClass) {
		super(rwiPropertyMaps, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, editorClass);
		setValue("value", Boolean.TRUE);
	}

	public RwiInspectorMultipleStringProperty(RwiPropertyMap rwiPropertyMap, String propertyName) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		setPropertyEditor(new RwiPropertyMultiValueTableEditor(propertyName));
		setValue("value", Boolean.TRUE);
	}
	
	public RwiInspectorMultipleStringProperty(RwiPropertyMap rwiPropertyMap, String propertyName, Class editorClass) {
		super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, editorClass);
		setValue("value", Boolean.TRUE);
	}

	public Object getValue() {
		return super.getValue();
	}
	
	protected RwiInspectorMultipleStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class valueType, Class editorClass) {
		super(rwiPropertyMaps, propertyName, valueType, editorClass);
	}

	protected void loadValue() {
		myReadableFlag = true;
		myWritableFlag = true;
		
		if (myPropertyName.equals("$hyperLink")) {
		}
		
		// value stays null unless a deleted map is found, and null selects the intersection
		// computed below.
		Object value = null;
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			// Unlike the other property types, this loop compares no values; it only gathers the
			// flags and checks for deletion.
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
		}

		Object oldValue = myValue;
		if (value == null) {
			myValue = getPropertyIntersection();
		}
		else {
			myValue = value;
		}

		firePropertyChange("value", oldValue, myValue);
	}

	/**
	 * Starts from the first map's entries and, for each further map, removes every entry whose
	 * value that map lacks, matching by value only. For example, {a,b,c}, {b,c} and {c,a} leave
	 * {c}. It reads myRwiPropertyMaps[0], so at least one map is required.
	 */
	private Object getPropertyIntersection() {
		Vector firstVector = new Vector();
		
		RwiPropertyEnumeration baseEnum = myRwiPropertyMaps[0].properties(myPropertyName);
		while(baseEnum.hasMoreElements()) {
			RwiProperty property = baseEnum.nextRwiProperty();
			firstVector.addElement(property);
		}
		
		// If the first map is empty, the result is an empty Vector only when every map is empty;
		// otherwise the maps differ and the result is UNDEFINED_VALUE.
		if(firstVector.size() == 0) {
			boolean emptyFlag = true;
			for (int i = 1; i < myRwiPropertyMaps.length; i++) {
				RwiPropertyEnumeration rwiProperties = myRwiPropertyMaps[i].properties(myPropertyName);
				if(rwiProperties.hasMoreElements()) {
					emptyFlag = false;
					break;
				}
			}
			if(emptyFlag) {
				return new Vector();
			}
			return UNDEFINED_VALUE;
		}

		for (int i = 1; i < myRwiPropertyMaps.length; i++) {
			for(int j = 0; j < firstVector.size() && firstVector.size() > 0; j++) {
				String baseValue = ((RwiProperty)firstVector.elementAt(j)).getValue();
				RwiPropertyEnumeration rwiProperties = myRwiPropertyMaps[i].properties(myPropertyName);
				boolean equalFlag = false;
				while(rwiProperties.hasMoreElements()) {
					String property = rwiProperties.nextRwiProperty().getValue();
					if(baseValue.equals(property)) {
						equalFlag = true;
						break;
					}
				}
				if(equalFlag == false) {
					// After a removal, j-- keeps the index on the element that moved into slot j.
					// Duplicate values in the first map are each checked on their own.
					firstVector.removeElementAt(j);
					j--;
				}
			}
		}
		
		if(firstVector.size() != 0) {
			Vector resultVector = new Vector();
			Enumeration enumValues = firstVector.elements();
			while (enumValues.hasMoreElements()) {
				RwiProperty property = (RwiProperty)enumValues.nextElement();
				// Snapshots are returned instead of live entries, so the editor cannot change a
				// map directly.
				resultVector.add(new ProxyProperty(property, true));
			}
			
			return resultVector;
		}
		else {
			if(myRwiPropertyMaps.length == 1) {
				return new Vector();
			}
			else {
				return UNDEFINED_VALUE;
			}
		}
	}

	protected void storeValue() {
		// Only a Vector is stored; UNDEFINED_VALUE and null leave every map untouched.
		if (myValue == null || !(myValue instanceof Vector)) {
			return;
		}
		
		// The new values are copied once, before any map is cleared, because clearProperty sets
		// live entries' values to null and the Vector may hold such entries.
		Vector safeNewValue = getPropertiesCopy((Vector)myValue);
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (!isDeleted(myRwiPropertyMaps[i])) {
				
				// The originals are snapshotted before clearing so they can be restored; the
				// rollback's own result is not checked.
				Enumeration originalPropertiesCopy = getPropertiesCopy(myRwiPropertyMaps[i].properties(myPropertyName)); 
				clearProperty(myRwiPropertyMaps[i]); 
				
				boolean undo = storeProperties(myRwiPropertyMaps[i],safeNewValue) ? false : true ; 
				
				// restore the original values if the new ones could not all be stored
				if (undo) {
					clearProperty(myRwiPropertyMaps[i]);
					Vector originalProperties = new Vector();
					while (originalPropertiesCopy.hasMoreElements()) {
						originalProperties.add(originalPropertiesCopy.nextElement());					
					}
					storeProperties(myRwiPropertyMaps[i], originalProperties);		
				}
			}
		}			
	}

	public boolean canSetValue(Object value) {
		if (value != null && !(value instanceof Vector) ) {
			return false;
		}
		
		if("".equals(value)) 
			value = null;
		
		// Only deletion is checked here; individual entries that a map refuses are handled by
		// storeValue's rollback.
		for (int i = 0; i < myRwiPropertyMaps.length; i++) {
			if (isDeleted(myRwiPropertyMaps[i])) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Clears the property through setProperty(name, null), then nulls the value of any entries
	 * still enumerated.
	 */
	protected void clearProperty(RwiPropertyMap map) {
		map.setProperty(myPropertyName, null);
		RwiPropertyEnumeration it = map.properties(myPropertyName);
		if (it.hasMoreElements()) {
			while(it.hasMoreElements()) {
				RwiProperty nextProperty = it.nextRwiProperty();
				nextProperty.setValue(null);
			}
		}
	}

	/**
	 * Each entry is checked just before it is added, so on failure the earlier entries are already
	 * in the map; that is why storeValue clears the map before restoring.
	 */
	protected boolean storeProperties(RwiPropertyMap propertyMap, Vector p) {
		for (int j = 0; j < p.size(); j++) {
			RwiProperty current = (RwiProperty) p.get(j);
			if(!canStoreSingleProperty(propertyMap, current)) {			
				return false; 
			}
			else {
				storeSingleProperty(propertyMap, current);
			}
		}
		return true;
	}
	
	/**
	 * Overridable hook; only the entry's value is passed, not its name or subproperties.
	 */
	protected boolean canStoreSingleProperty(RwiPropertyMap propertyMap, RwiProperty data) {
		return propertyMap.canAddProperty(myPropertyName,data.getValue());
	}	

	protected RwiProperty storeSingleProperty(RwiPropertyMap propertyMap, RwiProperty data) {
		return propertyMap.addProperty(myPropertyName, data.getValue());
	}
	
	/**
	 * Consumes the given enumeration and returns an enumeration over ProxyProperty copies.
	 */
	private Enumeration getPropertiesCopy(RwiPropertyEnumeration properties) {
		Vector propertiesVector = new Vector();
		while (properties.hasMoreElements()) {
			propertiesVector.add(properties.nextRwiProperty());
		}
		return getPropertiesCopy(propertiesVector).elements();
	}
	
	private Vector getPropertiesCopy(Vector properties) {
		Vector temp = new Vector();
		for (int i = 0; i < properties.size(); i++) {
			temp.add(new ProxyProperty((RwiProperty) properties.elementAt(i), false));
		}
		return temp;		
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Read-only snapshot of an RwiProperty. The subproperties map is kept by reference, setValue
	 * is ignored and isWritable is false. equals compares name and value and ignores
	 * subproperties.
	 */
	private static class ProxyProperty implements RwiProperty {

		private boolean isModel2UiTranslation;

		private String myValue;
		private String myName;
		private RwiPropertyMap mySubproperties;

		public ProxyProperty(RwiProperty sourceProperty, boolean model2ui) {
			myValue = sourceProperty.getValue();
			myName = sourceProperty.getName();
			mySubproperties = sourceProperty.getSubproperties();

			isModel2UiTranslation = model2ui;
		}

		public String getName() {
			return myName;
		}

		public String getValue() {
			String result = myValue;
			return result;
		}

		public void setValue(String value) {
		}

		public boolean isWritable() {
			return false;
		}

		public boolean canSetValue(String value) {
			return false;
		}

		public RwiPropertyMap getSubproperties() {
			return mySubproperties;
		}

		public boolean equals(Object obj) {
			boolean result = false;
			if (obj instanceof RwiProperty) {
				RwiProperty rvalue = (RwiProperty)obj;
				boolean nameEquals = getName() != null ? getName().equals(rvalue.getName()) : rvalue.getName() == null;
				boolean valueEquals = getValue() != null ? getValue().equals(rvalue.getValue()) : rvalue.getValue() == null;

				result = nameEquals && valueEquals;
			}
			return result;
		}
	}
}
