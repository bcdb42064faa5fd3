/*
 * Shows a page's expert components as tabs in a single tabbed pane. Components and their titles
 * sit in two parallel vectors at matching indexes. Tabs exist only between install, which installs
 * each component and adds its tab in order, and deinstall, which deinstalls them and clears the
 * tabs while saving the selected tab.
 */
package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.Expert;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.expert.ExpertPage;
import com.cyrenia.openapi.util.enum_.ArrayEnumeration;
import com.cyrenia.openapi.util.enum_.CompositeEnumeration;
import com.cyrenia.openapi.util.properties.IProperties;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTabbedPane;

public class TabbedExpertPage extends JTabbedPane implements ExpertPage {

	public TabbedExpertPage( String name ) {
		this.name = name;
	}

	public Component getUIComponent() {
		doLayout();
		return this;
	}

	public String getName() {
		return name;
	}

	public void install(Expert expert) {
		for ( int i = 0; i < getExpertComponentCount(); ++i ) {
			getExpertComponent( i ).install( expert );
			addTab( getExpertComponentTitle( i ), getExpertComponent( i ).getUIComponent() );
		}
		// The saved tab is reselected only if enough tabs exist again; for example, with index 2
		// saved and two tabs left, the pane's own selection stays.
		if ( selectedIndex < getTabCount() ) {
			setSelectedIndex( selectedIndex );
		}
		validate();
		repaint();
	}

	public void deinstall(Expert expert) {
		// This is read before removeAll so the next install can reselect the same tab.
		selectedIndex = getSelectedIndex();
		for ( int i = 0; i < getExpertComponentCount(); ++i ) {
			getExpertComponent( i ).deinstall( expert );
		}
		removeAll();
	}

	public Enumeration requiredPropertyNames() {
		// Each component's names are chained into one enumeration in component order.
		Enumeration[] arrayEnums = new Enumeration[getExpertComponentCount()];
		for ( int i = 0; i < arrayEnums.length; ++i ) {
			arrayEnums[i] = getExpertComponent( i ).requiredPropertyNames();
		}
		return new CompositeEnumeration(
			new ArrayEnumeration(
				arrayEnums
			)
		);
	}

	public void addExpertComponent(ExpertComponent c, Object constraints) {
		String title = c.getName();
		// A String constraint replaces the component's name as the tab title, and other
		// constraints are ignored. The tab itself is only added by the next install.
		if ( constraints instanceof String ) {
			title = (String) constraints;
		}
		titles.addElement( title );
		components.addElement( c );
	}

	public void removeExpertComponent(ExpertComponent c) {
		int index = components.indexOf(c);
		if ( index >= 0 ) {
			// Both vectors drop the same index, which keeps titles aligned with components.
			remove( c.getUIComponent() );
			components.removeElementAt( index );
			titles.removeElementAt( index );
		}
	}

	public int getExpertComponentCount() {
		return components.size();
	}

	public ExpertComponent getExpertComponent(int index) {
		return (ExpertComponent) components.elementAt( index );
	}

	public IProperties getUIProperties() {
		return IProperties.NULL;
	}

	protected String getExpertComponentTitle(int index) {
		return (String) titles.elementAt( index );
	}

	private Vector components = new Vector();
	private Vector titles = new Vector();
	private String name;

	private int selectedIndex = 0;

}
