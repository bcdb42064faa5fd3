package com.cyrenia.openapi.expert.util;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.KeyStroke;

/**
 * Adapter class used for adapting an <code>ExpertActionListener</code>
 * to an <code>ActionListener</code> and <code>KeyListener</code>.
 * <p>
 * Example:
 * <p><PRE>
 * public void install(Expert e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK);
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;final ExpertActionKeyAdapter a = new ExpertActionKeyAdapter(AbstractExpert.ACTION_COMMIT, "Commit", stroke) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;public void actionPerformed(ActionEvent e) {
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;commitObject(getExpertModel().getObject());
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;};
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;e.addAction(a);
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;((JComponent)e.getUIComponent()).addKeyListener(a);
 * }
 * </PRE>
 */
public class ExpertActionKeyAdapter extends ExpertActionAdapter implements KeyListener {

	/**
	 * Creates a new <code>ExpertActionKeyAdapter</code> instance.
	 *
	 * @param type the expert action type.
	 * @param name the action name.
	 * @param stroke the keystroke.
	 */
	public ExpertActionKeyAdapter(int type, String name, KeyStroke stroke) {
		super(type, name);
		this.stroke = stroke;
	}

	public void keyPressed( KeyEvent e ) {
		// Events that another listener already consumed are ignored, and so is everything while
		// the action is disabled. This method does not consume the event itself.
		if ( ! e.isConsumed()  && isEnabled()) {
			// The key code and modifiers must both match, so Ctrl+Shift+C does not trigger a
			// Ctrl+C stroke. The stroke must be non-null, or the first key press throws
			// NullPointerException.
			if ( stroke.equals( KeyStroke.getKeyStrokeForEvent( e ) ) ) {
				// The action type is used as the event id and the action name as the command
				// string.
				actionPerformed( new ActionEvent( e.getSource(), getType(), getName() ) );
			}
		}
	}

	/**
	 * Only key presses trigger the action.
	 */
	public void keyReleased( KeyEvent e ) {
		// empty
	}

	public void keyTyped( KeyEvent e ) {
		// empty
	}

	private KeyStroke stroke;

}
