package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.expert.ExpertFocusableComponent;
import com.cyrenia.openapi.expert.ExpertPage;

import java.awt.LayoutManager;

/**
 * Adapter class for creating an implementation of the <code>ExpertPage</code> interface.
 * The class uses internally a default expert page created by the component factory.
 */
public class ExpertPageAdapter extends ExpertComponentAdapter implements ExpertPage , ExpertFocusableComponent{
	/**
	 * Creates a new <code>ExpertPageAdapter</code> instance.
	 * 
	 * @param pageLayout the layout used as the layout of the page.
	 * @param name the default page name.
	 */
	public ExpertPageAdapter( LayoutManager pageLayout, String name ) {
		// The delegate must be an ExpertPage, because the page methods below cast it on every
		// call.
		setDelegate(ExpertAccess.getExpertComponentFactory().createDefaultExpertPage( pageLayout, name ));
	}

	public void addExpertComponent(ExpertComponent c, Object constraints) {
		getExpertPageDelegate().addExpertComponent(c, constraints);
	}

	public void removeExpertComponent(ExpertComponent c) {
		getExpertPageDelegate().removeExpertComponent(c);
	}

	public int getExpertComponentCount() {
		return getExpertPageDelegate().getExpertComponentCount();
	}

	public ExpertComponent getExpertComponent(int i) {
		return getExpertPageDelegate().getExpertComponent(i);
	}

	private ExpertPage getExpertPageDelegate() {
		return (ExpertPage)getDelegate();
	}

	/**
	 * Sets focus to one of the underlying components in page, which can
	 * accept it. 
	 * 
	 * @return true if the focus was set or false otherwise.
	 */
	public boolean requestFocus() {
		// Components are tried in page order, and ones that are not ExpertFocusableComponent are
		// skipped. The loop stops at the first that accepts focus; an empty page returns false.
		for(int i = 0; i < getExpertComponentCount(); i++) {
			if (getExpertComponent(i) instanceof ExpertFocusableComponent
					&& ((ExpertFocusableComponent) getExpertComponent(i)).requestFocus()) {
				return true;
			}
		}
		
		return false;
	}
}
