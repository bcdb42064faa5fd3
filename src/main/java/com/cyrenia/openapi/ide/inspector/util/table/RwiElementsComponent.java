/*
 * Keeps a list of RWI elements next to one inspector property-set component per element, and tells
 * listeners when the lists change. update() rebuilds both lists from scratch. It clears them,
 * takes candidates from getCandidatesToAdd(), and keeps those that are not deleted and pass
 * checkRwiElement(). It then builds each property set through the abstract factory method. Each
 * property set is named after its element's "$uniqueName" property, and removeRwiElement() finds
 * it again only by that name.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.rwi.RwiElement;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.SwingUtilities;

public abstract class RwiElementsComponent extends IdeInspectorComponent {

	public RwiElementsComponent(IdeContext context) {
		myContext = context;
	}

	/**
	 * The element is recorded before the factory is asked, so if the factory returns null the
	 * element stays listed without a property set and the two lists differ in length.
	 */
	public void addRwiElement(RwiElement rwiElement) {
		myRwiElements.addElement(rwiElement);

		IdeInspectorPropertySetComponent idePropertySet =
			createIdePropertySetForRwiElement(rwiElement);

		if (idePropertySet == null) {
			return;
		}
		idePropertySet.setName(rwiElement.getProperty("$uniqueName"));

		myRwiElementIdePropertySetComponents.addElement(idePropertySet);
	}
	
	public int getRwiElementIndex(RwiElement rwiElement) {
		return myRwiElements.indexOf(rwiElement);
	}

	public void removeRwiElement(RwiElement rwiElement) {
		if (rwiElement == null) {
			return;
		}
		myRwiElements.removeElement(rwiElement);

		// find and remove IdeInspectorPropertySetComponent for
		// the given RwiElement
		for (int i=0; i<myRwiElementIdePropertySetComponents.size(); i++) {
			IdeInspectorPropertySetComponent comp =
				(IdeInspectorPropertySetComponent)myRwiElementIdePropertySetComponents.elementAt(i);

			if (rwiElement.getProperty("$uniqueName").equals(comp.getName())) {
				myRwiElementIdePropertySetComponents.removeElement(comp);
				i--;
			}
		}
	}

	public RwiElement[] getRwiElements() {
		RwiElement[] rwiElements;
		// Holding the vector's lock keeps the size read and the copy consistent with other
		// synchronized Vector calls made at the same time.
		synchronized (myRwiElements) {
			rwiElements = new RwiElement[myRwiElements.size()];
			myRwiElements.copyInto(rwiElements);
		}
		return rwiElements;
	}

	public IdeInspectorPropertySetComponent[] getRwiElementsPropertySets() {
		IdeInspectorPropertySetComponent[] propertySets =
			new IdeInspectorPropertySetComponent[myRwiElementIdePropertySetComponents.size()];
		myRwiElementIdePropertySetComponents.copyInto(propertySets);

		return propertySets;
	}

	public void update() {
		resetElements();

		RwiElement rwiElements[] = getCandidatesToAdd();

		if (rwiElements != null) {
			for (int i = 0; i < rwiElements.length; i++) {
				if (!rwiElements[i].isDeleted() && checkRwiElement(rwiElements[i])) {
					addRwiElement(rwiElements[i]);
				}
			}
		}

		for (int i=0; i<myRwiElementIdePropertySetComponents.size(); i++)
			((IdeInspectorPropertySetComponent)myRwiElementIdePropertySetComponents.elementAt(i)).update();

		// The old value is null, so PropertyChangeSupport delivers the event on every call instead
		// of dropping it as unchanged.
		firePropertyChange("visibleProperties", null, myRwiElements);

		// a pending row selection is run once and then cleared
		Object selectRowCommand = getValue("selectRowCommand");
		if(selectRowCommand instanceof Runnable) {
			// The command is queued on the event dispatch thread, so it runs after the listeners
			// above have already handled the event.
			SwingUtilities.invokeLater((Runnable)selectRowCommand);
			setValue("selectRowCommand",Boolean.FALSE);
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		myPropertyChangeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		myPropertyChangeSupport.removePropertyChangeListener(listener);
	}

	protected RwiElement[] getCandidatesToAdd() {
		// Without a context there are no candidates, so update() leaves both lists empty.
		if (myContext != null) {
			return myContext.getRwiElements();
		} else {
			return new RwiElement[0];
		} // end of else
	}

	protected void resetElements() {
		myRwiElements.removeAllElements();
		myRwiElementIdePropertySetComponents.removeAllElements();
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		myPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Subclasses override this filter; by default every candidate that is not deleted is accepted.
	 */
	protected boolean checkRwiElement(RwiElement rwiElement) {
		return true;
	}

	protected abstract IdeInspectorPropertySetComponent createIdePropertySetForRwiElement(RwiElement rwiElement);



	protected IdeContext myContext;
	private Vector myRwiElements = new Vector();
	private Vector myRwiElementIdePropertySetComponents = new Vector();
	private PropertyChangeSupport myPropertyChangeSupport = new PropertyChangeSupport(this);
}
