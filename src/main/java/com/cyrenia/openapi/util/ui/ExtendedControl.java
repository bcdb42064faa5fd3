package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * JPanel with Button and Inner Component.
 * Like ExtendedText extension of TextField,
 * this panel provides the same extension but for any control.
 * The button provides action for a given inner component.
 * The ExtendedControl is ready for specialization and gives ability
 * to be used as a basis for any specific extension:
 *    - to define new constants for new types of an extended control
 *    - to define icons for that new kind of controls
 *    - to define constructor for an extension
 */

public class ExtendedControl extends JPanel
{
    /**
     * Button types index myIconArray and myLocationArray. Adding ICONS_COUNT / 2 selects the
     * disabled variant, e.g. FILE_CHOOSER_BUTTON 1 + 4 = 5 gives file_disabled.gif.
     */
    public final static int CHOOSER_BUTTON = 0;
    public final static int FILE_CHOOSER_BUTTON = 1;
    public final static int COLOR_CHOOSER_BUTTON = 2;
    public final static int MULTILINE_TEXT_CHOOSER_BUTTON = 3;


    /**
     * Get chooser icon for the given button type.
     * @return chooser icon for the given button type
     */

     public static Icon getIcon(int buttonType) {
        // Each icon loads on first request and is then cached per type. buttonType must be 0 to 7,
        // or the array access throws ArrayIndexOutOfBoundsException.
        if (myIconArray[buttonType] == null) {
            myIconArray[buttonType] = 
                IdeAccess.getResourceManager().getIcon(myLocationArray[buttonType]);
        }

        return myIconArray[buttonType];
    }

    public static Icon getChooserIcon()
    {
        return getIcon(CHOOSER_BUTTON);
    }


    public static JButton getChooserButton()
    {
        return getButton(CHOOSER_BUTTON);
    }
    /**
     * Get chooser icon that invokes file chooser.
     * @return chooser icon that invokes file chooser
     */
    public static Icon getFileChooserIcon()
    {
        return getIcon(FILE_CHOOSER_BUTTON);
    }

    public static JButton getFileChooserButton()
    {
        return getButton(FILE_CHOOSER_BUTTON);
    }
    /**
     * Get chooser icon that invokes color chooser.
     * @return chooser icon that invokes color chooser
     */
    public static Icon getColorChooserIcon()
    {
        return getIcon(COLOR_CHOOSER_BUTTON);
    }

    public static JButton getColorChooserButton()
    {
        return getButton(COLOR_CHOOSER_BUTTON);
    }

    public static Icon getMultilineTextChooserIcon()
    {
        return getIcon(MULTILINE_TEXT_CHOOSER_BUTTON);
    }

    public static JButton getMultilineTextChooserButton()
    {
        return getButton(MULTILINE_TEXT_CHOOSER_BUTTON);
    }

    /**
     * Constructor for extended control.
     * @param comp component to be extended
     * @param alistener action listener to button choosing
     */
    public ExtendedControl(int buttonType, Component comp, ActionListener alistener)
    {
        init(getButton(buttonType), comp, alistener);
    }

    /**
     * Constructor for extended control.
     * @param comp component to be extended
     * @param isIconEnabled is chooser icon enabled
     * @param alistener action listener to button choosing
     */
    public ExtendedControl(int buttonType, Component comp,
                           ActionListener alistener,
                           boolean isIconEnabled)
    {
        // With the icon disabled the type is shifted by 4 to the matching disabled image, so
        // buttonType must be 0 to 3 here.
        init(getButton(buttonType +
                       (isIconEnabled ? 0 : ICONS_COUNT / 2)),
             comp, alistener);
    }

    /**
     * Constructor for extended control.
     * @param buttonText button text to be inserted inside of chooser button
     * @param buttonIcon button icon to be inserted inside of chooser button
     * @param comp component to be extended
     * @param l action listener to button choosing
     */
    public ExtendedControl(String buttonText, Icon buttonIcon,
                           Component comp, ActionListener l)
    {
        init(getButton(buttonText, buttonIcon), comp, l);
    }

    /**
     * Protected constructor for implementing of
     * extended control that is absolutely custom extension of
     * that general extended control.
     */
    protected ExtendedControl() {  }

    /**
     * Returns button for extended control.
     * @param buttonText button text to be inserted inside of chooser button
     * @param buttonIcon button icon to be inserted inside of chooser button
     */
    protected JButton getButton(String buttonText, Icon buttonIcon) {
        // Exactly "..." yields the plain chooser-icon button with no text and ignores buttonIcon.
        // Any other text, including null, builds a text button with the given icon.
        JButton button = null;

        // for compatibility
        if ("...".equals(buttonText))
            button = getChooserButton();
        else {
            button = new JButton(buttonText);
            button.setIcon(buttonIcon);
        }

        return button;
    }

    /**
     * Returns button for extended control.
     * @param chooserButtonIconType chooser button icon type
     */
    protected static JButton getButton(int chooserButtonIconType) 
    {
        Icon icon = getIcon(chooserButtonIconType);
        JButton button = new JButton(icon);
        // Zero margins keep the icon-only button tight, since the layout makes it a square as tall
        // as the control's inner height.
        button.setMargin(new Insets(0,0,0,0));

        return button;
    }

     /**
     * Initialize of control layout
     * @param button action button
     * @param comp component to be extended
     * @param l action listener to button choosing
     */
    protected void init(JButton button, Component comp, ActionListener l) {
        // The layout manager reads theButton and theComponent directly rather than the child list.
        // So its add and remove callbacks are empty, and the order of add and setLayout does not
        // matter.
        theButton = button;
        theComponent = comp;
        myActionListener = l;

        add(theComponent);

        // The same listener serves button clicks and the window-wide key stroke registered below.
        theButton.addActionListener(myActionListener);
        setLayout(new ExtendedControlLayoutManager());

        // button must be always not focused
        theButton.setRequestFocusEnabled(false);

        add(theButton);

         // action of the whole window -- alt + insert
        registerKeyboardAction(myActionListener, 
            getActionKeyStroke(), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Return the key stroke that will be used
     * for the registered keyboard action, that
     * by default is the alt+insert.
     */
    protected KeyStroke getActionKeyStroke() {
        // Subclasses may override this to change the shortcut. It is read in init, while the
        // control is being built.
        return KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.ALT_MASK);
    }

    /**
     * Set the panel and its button enabled or disabled.
     * @param enable the panel being enabled
     */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // The button follows the panel's enabled state; the inner component keeps its own.
        theButton.setEnabled(enable);
    }

    /**
     * Request focus for the inner component.
     */
    public void requestFocus()
    {
        // When the inner component cannot take focus, the button is briefly allowed focus requests
        // and then restored, so mouse clicks still never focus it.
        if (theComponent.isFocusable())
            theComponent.requestFocus();
        else {
            theButton.setRequestFocusEnabled(true);
            theButton.requestFocus();
            theButton.setRequestFocusEnabled(false);
        }
    }

    // if component has its own focus listener that
    // removal should be adjusted
    public void addFocusListener(FocusListener l)
    {
        // Listeners go to the inner component once it exists; before init they attach to the
        // panel. Removal uses the same rule, so a listener leaves the target it was added to, as
        // long as theComponent has not changed in between.
        if (theComponent != null)
            theComponent.addFocusListener(l);
        else
            super.addFocusListener(l);
    }

    public void removeFocusListener(FocusListener l)
    {
        if (theComponent != null)
            theComponent.removeFocusListener(l);
        else
            super.removeFocusListener(l);
    }

    /**
     * Free resources.
     */
    public void dispose()
    {
        theButton.removeActionListener(myActionListener);
        myActionListener = null;
        removeAll();
    }

    /**
     * Only SwingConstants.RIGHT puts the button on the right; any other value puts it on the left.
     * No relayout is requested here, so the change shows at the next layout.
     */
    public void setHorizontalButtonPosition(int horizontalButtonPosition) {
        myHorizontalButtonPosition = horizontalButtonPosition;        
    }

    // action listener
    protected ActionListener myActionListener;
    // button
    protected JButton theButton;
    // inner component
    protected Component theComponent;
    
    protected int myHorizontalButtonPosition = SwingConstants.RIGHT;

    //////////////////////////////////////////////////////////////
    private class ExtendedControlLayoutManager implements LayoutManager
    {
        public void addLayoutComponent(String name, Component comp)
        {
        }
        
        public void removeLayoutComponent(Component comp)
        {
        }
        
        /**
         * Width is the button plus component widths plus insets; height is the taller of the two
         * plus insets. The minimum size follows the same rule.
         */
        public Dimension preferredLayoutSize(Container parent)
        {
            Dimension butresult = theButton.getPreferredSize();
            Dimension tfresult = theComponent.getPreferredSize();
            Insets insets = ExtendedControl.this.getInsets();
            int w = insets.left + insets.right + butresult.width + tfresult.width;
            int h = insets.top + insets.bottom + 
                Math.max(butresult.height, tfresult.height);

            return new Dimension(w, h);
        }
        
        public Dimension minimumLayoutSize(Container parent)
        {
            Dimension butresult = theButton.getMinimumSize();
            Dimension tfresult = theComponent.getMinimumSize();
            Insets insets = ExtendedControl.this.getInsets();
            int w = insets.left + insets.right + butresult.width + tfresult.width;
            int h = insets.top + insets.bottom + 
                Math.max(butresult.height, tfresult.height);

            return new Dimension(w, h);
        }
        
        public void layoutContainer(Container parent)
        {
            ExtendedControl tne = (ExtendedControl)parent;
            int width = tne.getWidth();
            int height = tne.getHeight();
            Insets insets = ExtendedControl.this.getInsets();

            // The button is a square as tall as the inner area, and the component gets the rest of
            // the width. Example: 200x24 with insets of 2 on every side gives a 20x20 button and a
            // 176x20 component.
            Rectangle rButton = new Rectangle();

            // height
            rButton.height = height - (insets.top + insets.bottom);
            // width
            rButton.width = rButton.height;

            Rectangle rTextField = new Rectangle();

            // height
            rTextField.height = rButton.height;

            // width
            int maxtfwidth =
                width - (insets.left + insets.right + rButton.width);
            rTextField.width = maxtfwidth;

            rTextField.y = rButton.y = insets.top;

            // position: button on the right only for RIGHT, otherwise on the left
            if (myHorizontalButtonPosition != SwingConstants.RIGHT) {
                rButton.x = insets.left;
                rTextField.x = insets.left + rButton.width;
            } else {
                rTextField.x = insets.left;
                // Measured from the right edge so the button sits flush against the right inset.
                rButton.x = width - (insets.right + rButton.width);
            }

            if (ExtendedControl.this.theButton != null)
                ExtendedControl.this.theButton.setBounds(rButton);

            if (ExtendedControl.this.theComponent != null)
                ExtendedControl.this.theComponent.setBounds(rTextField);
        }
    }

    // Icons manipulation
    private static int ICONS_COUNT = 8;
    /**
     * Sized for four enabled and four disabled icons, in the same order as myLocationArray.
     */
    private static Icon[] myIconArray = new Icon[ExtendedControl.ICONS_COUNT];
    
    // Locations of icon in IDE`s resources.
    private static String[] myLocationArray = {
        "/common/choosers/general.gif",
        "/common/choosers/file.gif",
        "/common/choosers/color.gif",
        "/common/choosers/multiline_text.gif",
        "/common/choosers/general_disabled.gif",
        "/common/choosers/file_disabled.gif",
        "/common/choosers/color_disabled.gif",
        "/common/choosers/multiline_text_disabled.gif"
    };
}
