package com.cyrenia.openapi.expert.util;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Adapter class used for adapting an <code>ExpertActionListener</code>
 * to an <code>ActionListener</code> and <code>MouseListener</code>.
 * <p>
 * Example:
 * <p><PRE>
 * public void install(Expert e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;final ExpertActionMouseAdapter a = new ExpertActionMouseAdapter(AbstractExpert.ACTION_COMMIT, "Commit", 2) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;public void actionPerformed(ActionEvent e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;commitObject(getExpertModel().getObject());
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;};
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;e.addAction(a);
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;((JComponent)e.getUIComponent()).addMouseListener(a);
 * }
 * </PRE>
 */
public class ExpertActionMouseAdapter extends ExpertActionAdapter implements MouseListener {

	/**
	 * Creates a new <code>ExpertActionMouseAdapter</code> instance.
	 *
	 * @param type the expert action type.
	 * @param name the action name.
	 * @param clickCount the amount of clicks required to trigger the action.
	 */
	public ExpertActionMouseAdapter(int type, String name, int clickCount) {
		super(type, name);
		this.clickCount = clickCount;
	}

	/**
	 * Creates a new <code>ExpertActionMouseAdapter</code> instance.
	 *
	 * @param type the expert action type.
	 * @param name the action name.
	 */
	protected ExpertActionMouseAdapter(int type, String name) {
		// A click count of 0 never equals the count of a real click, so clicks do not fire this
		// action unless a subclass overrides mouseClicked.
		this(type, name, 0);
	}

	public void mouseClicked(MouseEvent e) {
		// The count must match exactly. With clickCount 2, the first click of a double click
		// (count 1) is ignored, and a third click (count 3) does not fire the action again.
		// As with the key adapter, nothing happens while the action is disabled.
		if (e.getClickCount() == clickCount && isEnabled()) {
			// The event is consumed before dispatch so later listeners can see the click was
			// handled.
			e.consume();
			actionPerformed( new ActionEvent( e.getSource(), getType(), getName() ) );
		}
	}

	public void mouseReleased( MouseEvent e ) {
		// empty
	}

	public void mousePressed( MouseEvent e ) {
		// empty
	}

	public void mouseEntered( MouseEvent e ) {
		// empty
	}

	public void mouseExited( MouseEvent e ) {
		// empty
	}

	private int clickCount;

}
