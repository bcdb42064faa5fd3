/*
 * Lays out an inner component beside a square button in one panel, with the button on the right by
 * default or else on the left. The given ActionListener runs when the button is pressed and when
 * Alt+Insert is typed anywhere in the focused window. The constructor calls init, which adds the
 * component first and the button second, and installs the private layout manager that sizes both.
 */
package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class SimpleExtendedControl extends JPanel {

    /**
     * Creates new SimpleExtendedControl with the specified button icon
     * and inner component. Also take the specified ActionListener instance
     * for the button action handling.
     */
    public SimpleExtendedControl(Component innerComponent, ActionListener al, Icon icon) {
        // init runs inside this constructor, so a subclass override of getActionKeyStroke runs
        // before the subclass's own fields are set.
        init(getButton(icon), innerComponent, al);
    }

    /**
     * With a null icon the button is left empty; zero margins remove the padding around the icon.
     */
    protected static JButton getButton(Icon icon) {
        JButton button = new JButton();
        if (icon != null) {
            button = new JButton(icon);
        }
        button.setMargin(new Insets(0,0,0,0));
        return button;
    }

    protected void init(JButton button, Component innerComponent, ActionListener al) {
        theButton = button;
        theComponent = innerComponent;
        myActionListener = al;

        add(theComponent);
        theButton.addActionListener(myActionListener);
        setLayout(new ExtendedControlLayoutManager());
        // Clicking the button does not take focus from the inner component.
        theButton.setRequestFocusEnabled(false);
        add(theButton);
        registerKeyboardAction(myActionListener, getActionKeyStroke(),
                               WHEN_IN_FOCUSED_WINDOW);
    }

    protected KeyStroke getActionKeyStroke() {

        return KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.ALT_MASK);
    }

    /**
     * Only the button follows the enabled state; the inner component keeps its own.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        theButton.setEnabled(enabled);
    }

    /**
     * Only stores the value, which takes effect the next time the panel is laid out; any value
     * other than SwingConstants.RIGHT puts the button on the left.
     */
    public void setHorizontalButtonPosition(int buttonPosition) {
        myHorizontalButtonPosition = buttonPosition;
    }

    protected int myHorizontalButtonPosition = SwingConstants.RIGHT;

    protected Component theComponent;
    protected JButton theButton;
    protected ActionListener myActionListener;

    private class ExtendedControlLayoutManager implements LayoutManager {

        public void addLayoutComponent(String name, Component comp) {
        }

        public void removeLayoutComponent(Component comp) {
        }

        /**
         * The width adds both preferred widths and the height takes the larger one, each plus the
         * panel's insets.
         */
        public Dimension preferredLayoutSize(Container parent) {
            Dimension buttonPref = theButton.getPreferredSize();
            Dimension componentPref = theComponent.getPreferredSize();
            Insets insets = getInsets();
            int w = insets.left + insets.right + buttonPref.width + componentPref.width;
            int h = insets.top + insets.bottom + Math.max(buttonPref.height, componentPref.height);
            return new Dimension(w, h);
        }

        public Dimension minimumLayoutSize(Container parent) {
            Dimension buttonMin = theButton.getMinimumSize();
            Dimension componentMin = theComponent.getMinimumSize();
            Insets insets = getInsets();
            int w = insets.left + insets.right + buttonMin.width + componentMin.width;
            int h = insets.top + insets.bottom + Math.max(buttonMin.height, componentMin.height);
            return new Dimension(w, h);
        }

        /**
         * The button is made square, with a side equal to the inner height, and the component gets
         * the rest. With a 200x24 panel and insets of 2, the button is 20x20 and the component 176
         * wide; when the button is on the right, the component sits at x 2 and the button at x
         * 178.
         */
        public void layoutContainer(Container parent) {
            SimpleExtendedControl tne = (SimpleExtendedControl) parent;
            int width = tne.getWidth();
            int height = tne.getHeight();

            Insets insets = getInsets();
            Rectangle buttonRectangle = new Rectangle();
            buttonRectangle.height = height - (insets.top + insets.bottom);
            buttonRectangle.width = buttonRectangle.height;

            Rectangle componentRectangle = new Rectangle();
            componentRectangle.height = buttonRectangle.height;
            componentRectangle.width = width - (insets.left + insets.right + buttonRectangle.width);

            componentRectangle.y = buttonRectangle.y = insets.top;

            if (myHorizontalButtonPosition == SwingConstants.RIGHT) {
                componentRectangle.x = insets.left;
                buttonRectangle.x = width - (insets.right + buttonRectangle.width);
            } else {
                buttonRectangle.x = insets.left;
                componentRectangle.x = insets.left + buttonRectangle.width;
            }

            if (theButton != null) {
                theButton.setBounds(buttonRectangle);
            }

            if (theComponent != null) {
                theComponent.setBounds(componentRectangle);
            }
        }
    }
}
