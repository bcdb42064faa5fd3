package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.Expert;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Adapter class that enables installing key actions without
 * setting the key listeners to appropriate components.
 * <p>
 * The shortcuts are installed on the expert's UI component.<br>
 * It is using {@link com.cyrenia.openapi.expert.Expert#getUIComponent()}
 * for obtaining it.
 */
public class ExpertKeyAction extends ExpertActionAdapter {
	/**
	 * Creates a new <code>ExpertKeyAction</code> instance.
	 *
	 * @param type the expert action type.
	 * @param name the action name.
	 * @param stroke the keystroke.
	 */
	public ExpertKeyAction(int type, String name, KeyStroke stroke) {
		super( type, name );
		this.stroke = stroke;
	}
	
	public void install(Expert e) {
		// The delegate is installed even when no shortcut is registered below.
		super.install(e);
		if (!(e.getUIComponent() instanceof JComponent)) {
			return;
		}
		// Action types are treated as bit flags. The shortcut is registered only when this type
		// shares a bit with the model's supported mask.
		if ((e.getExpertModel().getSupportedExpertActionMask() & getType()) == 0) {
			return;
		}
		JComponent su = (JComponent) (e.getUIComponent());
		// The stroke fires while any component in the window has focus, not only the expert's UI
		// component.
		int whenPressed = JComponent.WHEN_IN_FOCUSED_WINDOW;
		// Swing takes a listener that is no javax.swing.Action as always enabled, so the stroke
		// asks this action: as with the key adapter, nothing happens while it is disabled.
		su.registerKeyboardAction( new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (isEnabled())
					ExpertKeyAction.this.actionPerformed(evt);
			}
		}, getName(), stroke, whenPressed );
	}
	
	public void deinstall(Expert e) {
		super.deinstall(e);
		if (!(e.getUIComponent() instanceof JComponent)) {
			return;
		}
		JComponent su = (JComponent) (e.getUIComponent());
		// The stroke is unregistered whether or not install actually registered it.
		su.unregisterKeyboardAction( stroke );
	}

	private KeyStroke stroke;

}
