/*
 * Extends a Swing tabbed pane with Alt+key tab mnemonics and Alt+Left/Right tab navigation. Two
 * hashtables record each tab's mnemonic: one maps title to key code, the other maps key code to
 * title. Adding, renaming, re-keying and removing a tab update both tables and register or
 * unregister the Alt+key keyboard action. A pressed mnemonic runs MySelectTab, which looks the
 * title up at press time and selects that tab. The nested UI asks getAccCharAt which key to
 * underline when it paints each title. Tabs are found by title, so two tabs with the same title
 * share one entry.
 */
package com.cyrenia.openapi.util.ui;

import com.cyrenia.util.ui.plaf.metal.OIMetalTabbedPaneUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class ExtendedTabbedPane extends JTabbedPane
{
    public ExtendedTabbedPane()
    {
        this(JTabbedPane.TOP);
    }
    
    /**
     * Alt+Right and Alt+Left reuse the pane's own navigateRight/navigateLeft actions from its
     * action map; a look and feel that lacks one leaves that key unbound.
     */
    public ExtendedTabbedPane(int tabPlacement)
    {
        super(tabPlacement);

        Action navigateRight = getActionMap().get("navigateRight");
        if (navigateRight != null)
            registerKeyboardAction(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    navigateRight.actionPerformed(e);
                }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                                          KeyEvent.ALT_MASK, false),
                   JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        Action navigateLeft = getActionMap().get("navigateLeft");
        if (navigateLeft != null)
            registerKeyboardAction(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    navigateLeft.actionPerformed(e);
                }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                                          KeyEvent.ALT_MASK, false),
                   JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    
    /**
     * Installs the UI that underlines each tab's mnemonic.
     */
    public void updateUI()
    {
        // The JTabbedPane constructor calls updateUI before this class's field initializers run,
        // so this method must not touch the hashtables.
        setUI(new ExtendedMetalTabbedPaneUI());
    }

    /**
     * Without an explicit mnemonic, the first '&' not followed by another '&' marks it and is
     * removed: "Sa&ve" gives title "Save" and key 'v', while "A&&B" becomes "A&B" with no
     * mnemonic. A nonzero accChar leaves the title as given.
     */
    public void addTab(String title, 
                       char accChar,
                       Component component)
    {
        if ((accChar == '\0') &&
            (title.indexOf('&') > -1))
        {
            StringBuffer buffer = new StringBuffer(title);
            // count is re-read after each deletion. After "&&" the loop's i++ skips the kept '&',
            // so it is not taken as a marker.
            for (int i = 0, count = buffer.length(); i < count - 1; i++, count = buffer.length()) {
                if (buffer.charAt(i) == '&') {
                    if ((buffer.charAt(i + 1) != '&') && (accChar == '\0'))
                        accChar = buffer.charAt(i + 1);

                    buffer.deleteCharAt(i);
                }
            }
            
            title = buffer.toString();
        }

        addTab(title, calculateAccChar(accChar), component);
    }

    /**
     * Records the mnemonic in both tables even when it is 0, so key 0 maps to the last title added
     * without one; only a nonzero key gets an Alt+key binding.
     */
    public void addTab(String title, int accChar, Component component)
    {
        addTab(title, component);
        titlesTable.put(new Integer(accChar), title);
        mnemonicsTable.put(title, new Integer(accChar));
        
        if (accChar != 0) {
            registerKeyboardAction
                (new MySelectTab(accChar),
                    KeyStroke.getKeyStroke(accChar, KeyEvent.ALT_MASK, false),
                    JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }
    }

    /**
     * Moves an existing mnemonic to the new title; the registered binding stays valid because
     * MySelectTab finds the title by key when the key is pressed.
     */
    public void setTitleAt(int index, String title)
    {
        String oldTitle = getTitleAt(index);
        Integer val = (Integer)mnemonicsTable.get(oldTitle);

        if (val != null) {
            mnemonicsTable.remove(oldTitle);
            titlesTable.remove(val);
        
            mnemonicsTable.put(title, val);
            titlesTable.put(val, title);
        }

        super.setTitleAt(index, title);
    }

    public void setMnenonicAt(int index, char accChar)
    {
        setMnenonicAt(index, calculateAccChar(accChar));
    }

    /**
     * Drops the old Alt+key binding and both table entries, then records and binds the new key;
     * passing 0 leaves the tab with no mnemonic.
     */
    public void setMnenonicAt(int index, int accChar)
    {
        String title = getTitleAt(index);

        // delete old accelerator
        Integer val = (Integer)mnemonicsTable.get(title);

        if (val != null) {
            int oldAccChar = val.intValue();
            unregisterKeyboardAction(KeyStroke.getKeyStroke(oldAccChar, KeyEvent.ALT_MASK, false));
            mnemonicsTable.remove(title);
            titlesTable.remove(val);
        }

        if (accChar != 0) {
            val = new Integer(accChar);
            mnemonicsTable.put(title, val);
            titlesTable.put(val, title);
            registerKeyboardAction
                (new MySelectTab(accChar),
                    KeyStroke.getKeyStroke(accChar, KeyEvent.ALT_MASK, false),
                    JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }
    }

    /**
     * Unbinds and forgets the tab's mnemonic before the tab goes; the two-argument remove deletes
     * the key entry only while it still maps to this title.
     */
    public void removeTabAt(int index)
    {
        String title = getTitleAt(index);
        int accChar = getMnemonicByTitle(title);

        if (accChar != 0)
            unregisterKeyboardAction(KeyStroke.getKeyStroke(accChar, KeyEvent.ALT_MASK, false));
        mnemonicsTable.remove(title);
        titlesTable.remove(new Integer(accChar), title);

        super.removeTabAt(index);
    }

    public int getAccCharAt(int tabIndex)
    {
        return getMnemonicByTitle(getTitleAt(tabIndex));
    }

    /**
     * Returns 0 when the title has no recorded mnemonic.
     */
    private int getMnemonicByTitle(String title)
    {
        int accChar = 0;
        Integer val = (Integer)mnemonicsTable.get(title);

        if (val != null)
            accChar = val.intValue();

        return accChar;
    }
    
    static class ExtendedMetalTabbedPaneUI extends OIMetalTabbedPaneUI
    {
        public static ComponentUI createUI(JComponent x)
        {
            return new ExtendedMetalTabbedPaneUI();
        }
        
        /**
         * Panes of other classes get the inherited painting. A disabled pane or tab draws its
         * title twice for an etched look: first a brighter copy with the mnemonic underlined, then
         * a darker copy one pixel up and to the left.
         */
        protected void paintText(Graphics g, int tabPlacement, Font font,
                                 FontMetrics metrics, int tabIndex,
                                 String title, Rectangle textRect,
                                 boolean isSelected)
        {
            int accChar = '\0';
                    
            if (!(tabPane instanceof ExtendedTabbedPane)) {
                super.paintText(g, tabPlacement, font, metrics,
                                tabIndex, title, textRect, isSelected);
                return;
            }
            
            accChar = ((ExtendedTabbedPane)tabPane).getAccCharAt(tabIndex);
            
            g.setFont(font);
          
            if ((!tabPane.isEnabled()) || (!tabPane.isEnabledAt(tabIndex))) {
                g.setColor(tabPane.getBackgroundAt(tabIndex).brighter());
                BasicGraphicsUtils.drawString
                    (g, title, accChar, textRect.x, textRect.y + metrics.getAscent());
                g.setColor(tabPane.getBackgroundAt(tabIndex).darker());
                g.drawString(title, textRect.x - 1, textRect.y + metrics.getAscent() - 1);
            } else {
                g.setColor(tabPane.getForegroundAt(tabIndex));
                BasicGraphicsUtils.drawString
                    (g, title, accChar, textRect.x, textRect.y + metrics.getAscent());
            }
        }
    }
    
    /**
     * Upper-cases ASCII letters so the value equals the key code: 'v' (0x76) minus 0x20 gives
     * 0x56, which is KeyEvent.VK_V. Other characters, digits included, pass through unchanged.
     */
    private int calculateAccChar(char accChar)
    {
        int vk = (int)accChar;
        if ((vk >= (int)'a') && (vk <= (int)'z'))
            vk -= 0x20;
        
        return vk;
    }

    /**
     * Maps each tab title to its Integer key code; kept in step with titlesTable, which holds the
     * reverse mapping.
     */
    private Hashtable mnemonicsTable = new Hashtable();
    private Hashtable titlesTable = new Hashtable();

    private class MySelectTab implements ActionListener
    {
        public MySelectTab(int accChar)
        {
            myAccChar = accChar;
        }
        
        /**
         * Selects the tab whose title currently holds this key, if that tab still exists, and
         * moves focus into its component.
         */
        public void actionPerformed(ActionEvent e) {
            String title = (String)titlesTable.get(new Integer(myAccChar));
            if (title != null) {     
                int i = indexOfTab(title);
                if( i >= 0 && i < getComponentCount()) {
                    setSelectedIndex(i);
                    getSelectedComponent().requestFocus();
                }
            }
        }

        private int myAccChar = 0;
    }
}
