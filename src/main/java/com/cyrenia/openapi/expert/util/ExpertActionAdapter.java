package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.expert.ExpertAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter class used for adapting an <code>ExpertActionListener</code>
 * to an <code>ActionListener</code>.
 * <p>
 * Example:
 * <p><PRE>
 * public void install(Expert e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;e.addAction(new ExpertActionAdapter(AbstractExpert.ACTION_COMMIT, "Commit") {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;public void actionPerformed(ActionEvent e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;commitObject(getExpertModel().getObject());
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;});
 * }
 * </PRE>
 */
public class ExpertActionAdapter extends ExpertComponentAdapter implements ExpertAction {
	/**
	 * Creates a new <code>ExpertActionAdapter</code> instance.
	 *
	 * @param type the expert action type.
	 * @param name the action name.
	 */
	public ExpertActionAdapter(int type, String name) {
		// The factory's delegate must be an ExpertAction, because every method below casts it to
		// that type.
		setDelegate( ExpertAccess.getExpertComponentFactory().createDefaultExpertAction(type, name) );
	}

	public void addActionListener(ActionListener l) {
		getExpertActionDelegate().addActionListener(l);
	}

	public void removeActionListener(ActionListener l) {
		getExpertActionDelegate().removeActionListener(l);
	}

	public boolean isEnabled() {
		return getExpertActionDelegate().isEnabled();
	}

	public void setEnabled(boolean isEnabled) {
		getExpertActionDelegate().setEnabled( isEnabled );
	}

	/**
	 * This is final so the type always comes from the delegate. ExpertKeyAction tests this value
	 * against the model's supported action mask.
	 */
	public final int getType() {
		return getExpertActionDelegate().getType();
	}

	/**
	 * Subclasses override this to do the action's work. By default the event is forwarded to the
	 * delegate.
	 */
	public void actionPerformed(ActionEvent e) {
		getExpertActionDelegate().actionPerformed(e);
	}

	/**
	 * The cast happens on every call. If setDelegate later installs a delegate that is not an
	 * ExpertAction, every action method throws ClassCastException.
	 */
	private ExpertAction getExpertActionDelegate() {
		return (ExpertAction)getDelegate();
	}
}
