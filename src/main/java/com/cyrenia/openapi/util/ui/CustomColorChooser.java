/*
 * Shows a modal color-chooser dialog and reports how it was closed: a color was chosen, nothing
 * was chosen, or the chosen color is the default color. The dialog, chooser and preview panel live
 * in static fields, so every instance shares and reuses one dialog until it is disposed or
 * rebuilt. Each show call resets the result, loads the three preview swatches and blocks on the
 * modal dialog until OK or Cancel hides it. A custom chooser UI keeps two of the standard chooser
 * panels, centers each one with CenterLayout, and adds a preview panel that a selection-model
 * listener updates as the color changes.
 */
package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.colorchooser.ColorChooserComponentFactory;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ColorChooserUI;
import javax.swing.plaf.ComponentUI;

public class CustomColorChooser
{
  public static final int COLOR_SELECTED = 1;
  public static final int NO_COLOR_SELECTED = -1;
  public static final int DEFAULT_COLOR_SELECTED = 0;

  /**
   * Assigned by MyColorChooserUI.installPreviewPanel when createDialog builds the chooser, not by
   * this class directly.
   */
  private static PreviewPanel myPreviewPanel;
  private static int myReturnCode;
  private static JDialog myDialog;
  private static JColorChooser myColorChooserPane;
  private static Color mySelectedColor;
  private static Color myDefaultColor;

  /**
   * Return codes: COLOR_SELECTED on OK, NO_COLOR_SELECTED on Cancel or window close,
   * DEFAULT_COLOR_SELECTED when OK returns the very object held as the default color. A null
   * initColor or defaultColor falls back to Color.white.
   */
  public int showColorChooserDialog(Color initColor, Color defaultColor, String title)
  {
    Color initColorRef = initColor != null ? initColor : Color.white;
    myDefaultColor = defaultColor != null ? defaultColor : Color.white;
    mySelectedColor = initColorRef;
    myReturnCode = NO_COLOR_SELECTED;
    // A null defaultColor forces a full rebuild even when a dialog already exists; dispose
    // releases the old dialog before createDialog replaces it.
    if (myDialog == null || defaultColor == null)
    {
      dispose();
      createDialog();
    }
    // myPreviewPanel exists only after createDialog has installed the custom UI, so these calls
    // must follow the rebuild above.
    myPreviewPanel.setCurrentColor(mySelectedColor);
    myPreviewPanel.setDefaultColor(myDefaultColor);
    myPreviewPanel.setInitialColor(initColorRef);
    // Setting the chooser color fires the selection model, and PreviewListener repaints the
    // current-color swatch.
    myColorChooserPane.setColor(initColorRef);
    if (title != null) myDialog.setTitle(title);
    // The dialog is modal, so this call returns only after a button or the close box hides it.
    // Closing the window leaves myReturnCode at NO_COLOR_SELECTED and mySelectedColor at the
    // initial color.
    myDialog.show();
    // The comparison is by reference (==), so an equal but separate Color object still yields
    // COLOR_SELECTED.
    if (myReturnCode == COLOR_SELECTED && mySelectedColor == myDefaultColor)
    {
      myReturnCode = DEFAULT_COLOR_SELECTED;
    }
    return myReturnCode;
  }

  /**
   * Holds the color chosen with OK, or otherwise the initial color (white if none was given) from
   * the last show call.
   */
  public Color getSelectedColor()
  {
    return mySelectedColor;
  }

  public int showColorChooserDialog(Color initColor)
  {
    return showColorChooserDialog(initColor, null, null);
  }

  /**
   * Clearing the shared fields makes the next show call build a new dialog.
   */
  public void dispose()
  {
    if (myDialog != null)
    {
      myDialog.dispose();
      myDialog = null;
    }
    myColorChooserPane = null;
  }

  private void createDialog()
  {
    myColorChooserPane = new MyColorChooser();
    myDialog = IdeAccess.getWindowManager().createDialog(null);
    myDialog.setTitle(IdeResourceManagerAccess.getTextManager().getMessage("[patch/colorChooser]"));
    myDialog.setModal(true);
    // Hiding instead of disposing lets the same dialog be shown again by later calls.
    myDialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
    IdeDialogButtonGroup buttonGroup = IdeAccess.getWindowManager().createButtonGroup();
    AbstractButton okButton = IdeAccess.getWindowManager().setupStandardButton(new JButton(), "ok");

    buttonGroup.add(okButton);

    AbstractButton cancelButton = IdeAccess.getWindowManager().setupStandardButton(new JButton(), "cancel");

    // Set Default only moves the chooser to the current default color; OK must still be pressed to
    // accept it.
    AbstractButton defaultButton = new JButton(
      IdeResourceManagerAccess.getTextManager().getMessage("[patch/setDefault]"));
    defaultButton.setMnemonic(
      IdeResourceManagerAccess.getTextManager().getMessage("[patch/mnemonic_d]").charAt(0));
    defaultButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        myColorChooserPane.setColor(myDefaultColor);
      }
    });

    buttonGroup.add(defaultButton);
    buttonGroup.add(cancelButton);
    DialogHelper.setDefaultButton(myDialog, (JButton)okButton);
    okButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The color and code are stored before hiding, because hiding ends the modal show call and
        // the caller reads them right after.
        mySelectedColor = myColorChooserPane.getColor();
        myReturnCode = COLOR_SELECTED;
        myDialog.setVisible(false);
      }
    });

    cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Cancel changes nothing, so the NO_COLOR_SELECTED code set at the start of show stays.
        myDialog.setVisible(false);
      }
    });

    myDialog.getContentPane().add(myColorChooserPane, BorderLayout.CENTER);

    JPanel buttonPane = new JPanel();
    buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
    buttonPane.add(Box.createHorizontalStrut(2));
    buttonPane.add(defaultButton);
    buttonPane.add(Box.createHorizontalGlue());
    buttonPane.add(Box.createHorizontalStrut(5));
    buttonPane.add(okButton);
    buttonPane.add(Box.createHorizontalStrut(5));
    buttonPane.add(cancelButton);
    buttonPane.setBorder(BorderFactory.createEmptyBorder(15, 0, 0, 0));

    myDialog.getContentPane().add(buttonPane, BorderLayout.SOUTH);
    myDialog.pack();
  }

  /**
   * Field initializers run after the superclass constructor, so constructorPassed is still false
   * when JColorChooser's constructor calls updateUI. The look-and-feel UI is therefore skipped and
   * only MyColorChooserUI, set in the constructor, is installed; later updateUI calls go through
   * normally.
   */
  private static class MyColorChooser extends JColorChooser
  {
    private boolean constructorPassed = true;

    public MyColorChooser()
    {
      setUI(new MyColorChooserUI());
    }

    public void updateUI()
    {
      if (constructorPassed)
      {
        super.updateUI();
      }
    }
  }

  private static class MyColorChooserUI extends ColorChooserUI
  {
    JColorChooser chooser;
    JTabbedPane tabbedPane;
    protected AbstractColorChooserPanel[] defaultChoosers;
    protected ChangeListener previewListener;

    public static ComponentUI createUI(JComponent c)
    {
      return new MyColorChooserUI();
    }

    protected AbstractColorChooserPanel[] createDefaultChoosers()
    {
      // Keeps entries 0 and 2 of the standard chooser panels, so the standard list must hold at
      // least three panels.
      AbstractColorChooserPanel[] panels =
        ColorChooserComponentFactory.getDefaultChooserPanels();
      AbstractColorChooserPanel[] twoPanels = new AbstractColorChooserPanel[2];
      twoPanels[0] = panels[0];
      twoPanels[1] = panels[2];
      return twoPanels;
    }

    public void installUI(JComponent c)
    {
      // chooser must be set first, because installDefaults, installListeners and the layout code
      // below all use it.
      chooser = (JColorChooser)c;
      super.installUI(c);
      installDefaults();
      // The listener is added before installPreviewPanel creates the preview panel, which is why
      // PreviewListener checks for null.
      installListeners();
      tabbedPane = new JTabbedPane();
      chooser.setLayout(new BoxLayout(chooser, BoxLayout.Y_AXIS));
      chooser.add(tabbedPane);
      defaultChoosers = createDefaultChoosers();
      for (int i = 0; i < defaultChoosers.length; i++)
      {
        // Each chooser panel is wrapped so that CenterLayout keeps it at its preferred size in the
        // middle of its tab.
        JPanel centerWrapper = new JPanel(new CenterLayout());
        centerWrapper.add(defaultChoosers[i]);
        tabbedPane.addTab(defaultChoosers[i].getDisplayName(), centerWrapper);
        // Binds the panel to the chooser so it follows and updates the chooser's selection model.
        defaultChoosers[i].installChooserPanel(chooser);
      }
      installPreviewPanel();
    }

    // Installation/De-Installation Methods
    protected void installPreviewPanel()
    {
      JPanel previewPanelHolder = new JPanel(new GridLayout(1, 1));
      String previewString = IdeResourceManagerAccess.getTextManager().getMessage("[patch/preview]");
      previewPanelHolder.setBorder(BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(), previewString));
      // Replaces the shared static preview panel, so every rebuilt dialog drives the panel from
      // its own UI.
      myPreviewPanel = new PreviewPanel();
      myPreviewPanel.setForeground(chooser.getColor());
      previewPanelHolder.add(myPreviewPanel);
      chooser.add(previewPanelHolder);
    }

    protected void installDefaults()
    {
      LookAndFeel.installColorsAndFont(chooser,
                                       "ColorChooser.background",
                                       "ColorChooser.foreground",
                                       "ColorChooser.font");
    }


    protected void uninstallDefaults()
    {
    }

    protected void uninstallDefaultChoosers()
    {
      for (int i = 0; i < defaultChoosers.length; i++)
      {
        defaultChoosers[i].uninstallChooserPanel(chooser);
      }
    }

    public void uninstallUI(JComponent c)
    {
      uninstallListeners();
      uninstallDefaultChoosers();
      uninstallDefaults();

      defaultChoosers = null;
      chooser = null;
      tabbedPane = null;
    }

    protected void installListeners()
    {
      previewListener = new PreviewListener();
      chooser.getSelectionModel().addChangeListener(previewListener);
    }

    protected void uninstallListeners()
    {
      chooser.getSelectionModel().removeChangeListener(previewListener);
    }

    // Delegates
    private class PreviewListener implements ChangeListener
    {
      public void stateChanged(ChangeEvent e)
      {
        ColorSelectionModel model = (ColorSelectionModel)e.getSource();
        // The preview panel can still be null here, because the listener is registered before
        // installPreviewPanel runs.
        if (myPreviewPanel != null)
        {
          myPreviewPanel.setCurrentColor(model.getSelectedColor());
        }
      }
    }
  }

  private static class PreviewPanel extends JPanel
  {
    private JLabel label1, label2, label3;

    public PreviewPanel()
    {
      // label1, the current color, takes two rows at the left and absorbs the extra space; label2
      // and label3 each end their row, so they stack to its right.
      setLayout(new GridBagLayout());

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH; // set the paint area to fill available space
      gbc.insets = new Insets(3, 6, 3, 6);
      gbc.gridx = GridBagConstraints.RELATIVE; // set location of paint area in table to next cell in row
      gbc.gridy = GridBagConstraints.RELATIVE;

      // Current Color in paint area at top
      label1 = new JLabel(IdeResourceManagerAccess.getTextManager().getMessage("[patch/currentColor]"), SwingConstants.CENTER);
      setupLabel(label1);
      gbc.gridwidth = 1;
      gbc.gridheight = 2;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      add(label1, gbc);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;

      // Initial color in first row below current color
      label2 = new JLabel(IdeResourceManagerAccess.getTextManager().getMessage("[patch/initialColor]"), SwingConstants.CENTER);
      setupLabel(label2);
      add(label2, gbc);

      // Default Color in second row below current color
      label3 = new JLabel(IdeResourceManagerAccess.getTextManager().getMessage("[patch/defaultColor]"), SwingConstants.CENTER);
      setupLabel(label3);
      add(label3, gbc);

      setBorder(BorderFactory.createEmptyBorder(0, 3, 7, 3));
    }

    private void setupLabel(JLabel label)
    {
      // Labels must be opaque, or the background colors set by the setters below would not be
      // painted.
      label.setOpaque(true);
      label.setBorder(BorderFactory.createLineBorder(Color.black));
    }

    private Color oldColor = null;

    public void setCurrentColor(Color color)
    {
      label1.setBackground(color);
      label1.repaint();
    }

    public void setInitialColor(Color color)
    {
      label2.setBackground(color);
      label2.repaint();
    }

    public void setDefaultColor(Color color)
    {
      label3.setBackground(color);
      label3.repaint();
    }
  }

  /**
   * Sizes and centers only the first child of its container, at that child's preferred size; a
   * container with no child makes getComponent(0) throw.
   */
  private static class CenterLayout
    implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container container)
    {
      Component c = container.getComponent(0);
      Dimension size = c.getPreferredSize();
      Insets insets = container.getInsets();
      // The preferred size is the child's preferred size plus the container insets, and
      // minimumLayoutSize returns the same value.
      size.width += insets.left + insets.right;
      size.height += insets.top + insets.bottom;
      return size;
    }

    public Dimension minimumLayoutSize(Container cont)
    {
      return preferredLayoutSize(cont);
    }

    public void layoutContainer(Container container)
    {
      Component c = container.getComponent(0);
      Dimension size = c.getPreferredSize();
      c.setSize(size);
      Dimension containerSize = container.getSize();
      Insets containerInsets = container.getInsets();
      containerSize.width -= containerInsets.left + containerInsets.right;
      containerSize.height -= containerInsets.top + containerInsets.bottom;
      // Centers inside the area within the insets, then shifts by the left and top insets.
      // Example: a 300x200 container with insets of 10 and a 100x50 child gives an inner area of
      // 280x180, left 140-50+10=100 and top 90-25+10=75.
      int componentLeft = (containerSize.width / 2) - (size.width / 2);
      int componentTop = (containerSize.height / 2) - (size.height / 2);
      componentLeft += containerInsets.left;
      componentTop += containerInsets.top;
      c.setBounds(componentLeft, componentTop, size.width, size.height);
    }
  }

}
