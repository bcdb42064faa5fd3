package com.cyrenia.openapi.expert;

import java.awt.Component;
import java.awt.LayoutManager;

/**
 * Factory for creating <code>ExpertComponent</code> objects.
 * <p/>
 * Anyone who extends this interface can easily implement an instance of an
 * expert representative with default functionality (color scheme,
 * visibility, and a so on). Most simpler implementation of the
 * <code>ExpertComponent</code> interface is achieved by
 * implementer. Would be sufficient to document a rendering component to be
 * used, see <code>ExpertComponent.getUIComponent()</code>. After this
 * all components will be handled automatically. The expert runner uses the graphical
 * user interface of the <code>ExpertPage</code>, <code>ExpertAction</code> and
 * <code>ExpertComponent</code> and displays them on the screen depending on the
 * implementation behavior of the page controller.
 *
 * @see ExpertPage
 * @see ExpertComponent
 * @see ExpertAction
 */
public interface ExpertComponentFactory {

    /**
     * Creates a default instance of an expert component registered using
     * the ExpertModel. The <code>ExpertComponentFactory</code> gives no
     * general realization for a component rendered in the
     * ExpertPage. This is to be done by the implementator
     * of the ExpertUI and can be done using derivations of AWT components.
     * example: javax.swing.JComboBox or similar.
     *
     * @param uiComponent   The UI component (AWT|Swing) for rendering.
     * @param name          The <code>ExpertComponent</code>'s name.
     * @param uiPropertyKey The UI property key.
     * @param required      <code>true</code> if a page with
     *                      this expert component is required before next page.
     * @return The <code>ExpertComponent</code>.
     */
    public ExpertComponent createDefaultExpertComponent(Component uiComponent, String name,
                                                        String uiPropertyKey, boolean required);

    /**
     * Creates a default instance of a ExpertPage.
     *
     * @param layoutManager the expert page's layout manager which is used for positioning the
     *                      expert components.
     * @param name          the ExpertComponent's name.
     * @return the ExpertPage.
     */
    public ExpertPage createDefaultExpertPage(LayoutManager layoutManager, String name);

    /**
     * Creates an ExpertAction object.
     *
     * @param standardType One of the standard types.
     *                     You can define any other type you need.
     * @param name         The action's name. This is an optional argument.
     *                     If it is null, the name of the action is created using the type value.
     * @return the created ExpertAction object.
     * @see ExpertAction
     */
    public ExpertAction createDefaultExpertAction(int standardType, String name);
}
