/*
 * The central window service. It creates dialogs, shows option, message, confirmation and
 * element-selector dialogs, builds button groups and panels, creates file and path choosers, and
 * supplies the application icon image.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.awt.Component;
import java.awt.Image;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public interface IdeWindowManager {

    public JDialog createDialog(Component component);

    /**
     * The String[] overload takes an array of button identifiers, shaped like the IdeButtonType
     * arrays, and returns a String. The group overload returns an AbstractButton instead.
     */
    public String showOptionDialog(Component parent, String question, int type, Object message, String[] buttons, String initial);
    public AbstractButton showOptionDialog(Component parent, String question, int type, Object message, IdeDialogButtonGroup buttons, String initial);

    public void showMessageDialog(Component parent, String title, int type, Object message);
    /**
     * Each overload without a parent Component takes the same other arguments as its form that has
     * a parent.
     */
    public void showMessageDialog(String title, int type, Object message);

    public String showConfirmDialog(Component parent, String question, Object message, String[] buttons);
    public String showConfirmDialog(String question, Object message, String[] buttons);

    /**
     * Results come back as a raw Vector. The longer overloads take UnaryCondition filter,
     * constraint and columns arguments, a UnaryOperation for types, and a multiSelection flag.
     */
    public Vector showElementsSelectorDialog(RwiElement element, int type);
    public Vector showElementsSelectorDialog(RwiElement element, String title, int type);
    public Vector showElementsSelectorDialog(RwiElement element, UnaryCondition filter, UnaryCondition constraint, boolean multiSelection, UnaryCondition columns, UnaryOperation types);
    public Vector showElementsSelectorDialog(RwiElement element, String title, UnaryCondition filter, UnaryCondition constraint, boolean multiSelection, UnaryCondition columns, UnaryOperation types);

    /**
     * Two of these overloads take the same inputs as IdeDialogButtonPanel's constructors, a group
     * alone or a group with a LayoutManager. The third also takes a JComponent.
     */
    public JPanel createButtonPanel(JComponent component, IdeDialogButtonGroup buttons);
    public JPanel createButtonPanel(IdeDialogButtonGroup buttons, LayoutManager manager);
    public JPanel createButtonPanel(IdeDialogButtonGroup buttons);
    public IdeDialogButtonGroup createButtonGroup();

    public boolean customize(Object global, String title, String description);

    /**
     * createFileChooser returns an IdeFileChooser, which extends the IdePathChooser type that
     * createPathChooser returns.
     */
    public IdeFileChooser createFileChooser(String title);
    public IdePathChooser createPathChooser();
    public IdePathChooser createPathChooser(String mode);

    public AbstractButton setupStandardButton(AbstractButton button, String type);

    public Image getApplicationIconImage();

}
