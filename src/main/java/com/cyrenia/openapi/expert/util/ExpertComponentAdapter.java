package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.Expert;
import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.expert.ExpertFocusableComponent;
import com.cyrenia.openapi.util.properties.IProperties;

import java.awt.Component;
import java.util.Enumeration;

/**
 * Simple implementation of the <code>ExpertComponent</code> interface.
 * Internally the component uses any available <code>ExpertComponentFactory</code>
 * to create a component of correct type. Any subclass of this adapter must call
 * {@link #setDelegate( com.cyrenia.openapi.expert.ExpertComponent )} in order
 * to set correct component delegate.
 */
public class ExpertComponentAdapter implements ExpertComponent, ExpertFocusableComponent {
	/**
	 * Creates an instance with given forwarders.
	 *
	 * @param source the component to display.
	 * @param name name of the property used for displaying this component.
	 * @param constraints the component name.
	 * @param editable true if the property is required.
	 */
	public ExpertComponentAdapter(Component source, String name, String constraints, boolean editable) {
		// The delegate is created from the factory held by ExpertAccess. The source is kept only
		// so getSourceComponent can return it.
		setDelegate( ExpertAccess.getExpertComponentFactory().createDefaultExpertComponent( source, name, constraints, editable ) );
		this.source = source;
	}

	/**
	 * Calls <code>this(source, name, constraints, true)</code>.
	 */
	public ExpertComponentAdapter( Component source, String name, String constraints ) {
		this( source, name, constraints, true );
	}

	/**
	 * Default constructor.
	 */
	protected ExpertComponentAdapter() {
		// empty
	}

	/**
	 * Every ExpertComponent method forwards to the delegate. Calling any of them before
	 * setDelegate throws NullPointerException.
	 */
	public String getName() {
		return getDelegate().getName();
	}

	public Component getUIComponent() {
		return getDelegate().getUIComponent();
	}

	public void install(Expert expert) {
		getDelegate().install(expert);
	}

	public void deinstall(Expert expert) {
		getDelegate().deinstall(expert);
	}

	public Enumeration requiredPropertyNames() {
		return getDelegate().requiredPropertyNames();
	}

	/**
	 * Sets the delegate component to use in this adapter.
	 * @param delegate delegate component to use as forwarder.
	 */
	protected void setDelegate(ExpertComponent delegate) {
		// Replacing the delegate after install leaves the old one installed, and a later deinstall
		// goes to the new one.
		this.delegate = delegate;
	}

	/**
	 * @return delegate component if already set.
	 */
	protected ExpertComponent getDelegate() {
		return delegate;
	}

	/**
	 * @return source component to wrap.
	 */
	protected Component getSourceComponent() {
		// This is null for subclasses built with the protected constructor, unless they override
		// it as ExpertButtonGroupComponent does.
		return source;
	}

	/**
	 * Returns false unless overwritten in a concrete implementation.
	 */
	public boolean requestFocus() {
		// Components that can take focus override this. ExpertPageAdapter stops at the first
		// component that returns true.
		return false;
	}

	public IProperties getUIProperties() {
		// This reads the field directly rather than calling getDelegate(), so an override of
		// getDelegate does not affect it.
		return delegate.getUIProperties();
	}

	private ExpertComponent delegate;
	private Component source;

	/**
	 * Inner copy of the adapter with its own delegate and source component.
	 */
	public class ExpertComponentAdapter1 implements ExpertComponent, ExpertFocusableComponent {
		/**
		 * As a non-static inner class it needs an enclosing ExpertComponentAdapter. It still keeps
		 * its own delegate and source, and its setDelegate call resolves to its own method, not
		 * the outer one.
		 */
		public ExpertComponentAdapter1(Component source, String name, String constraints, boolean editable) {
			setDelegate( ExpertAccess.getExpertComponentFactory().createDefaultExpertComponent( source, name, constraints, editable ) );
			this.source = source;
		}

		public ExpertComponentAdapter1( Component source, String name, String constraints ) {
			this( source, name, constraints, true );
		}

		protected ExpertComponentAdapter1() {
			// empty
		}

		public String getName() {
			return getDelegate().getName();
		}

		public Component getUIComponent() {
			return getDelegate().getUIComponent();
		}

		public void install(Expert expert) {
			getDelegate().install(expert);
		}

		public void deinstall(Expert expert) {
			getDelegate().deinstall(expert);
		}

		public Enumeration requiredPropertyNames() {
			return getDelegate().requiredPropertyNames();
		}

		protected void setDelegate(ExpertComponent delegate) {
			this.delegate = delegate;
		}

		protected ExpertComponent getDelegate() {
			return delegate;
		}

		protected Component getSourceComponent() {
			return source;
		}

		public boolean requestFocus() {
			return false;
		}

		public IProperties getUIProperties() {
			// Like the outer class, this reads the field directly rather than going through
			// getDelegate().
			return delegate.getUIProperties();
		}

		private ExpertComponent delegate;
		private Component source;
	}
}
