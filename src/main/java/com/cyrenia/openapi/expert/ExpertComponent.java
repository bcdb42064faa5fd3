package com.cyrenia.openapi.expert;

import com.cyrenia.openapi.util.properties.IProperties;

import java.awt.Component;
import java.util.Enumeration;

/**
 * The ExpertComponent is a thin wrapper around the component that can be
 * registered in the Expert and the ExpertModel and rendered in the graphical
 * user interface. Using such an abstraction allows you to create a Swing
 * as well as an SWT UI component.
 * <p/>
 * It also offers an ExpertComponent the opportunity to react to specific
 * expert requests. If the expert is asked for additional or custom data
 * or notifies the ExpertComponent about an internal state change.
 * <p/>
 * Each expert component could expert required by it property names.
 * Property names inside collected by expert model and if any of them remaining not filled,
 * subsequent page is disabled.
 *
 * @see ExpertModel
 **/
public interface ExpertComponent {

    /**
     * Placement keys compared as strings, so use these constants rather than typed literals.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "rigth";
    public static final String CENTER = "center";
    public static final String NORTH = "north";
    public static final String SOUTH = "south";
    public static final String EAST = "east";
    public static final String WEST = "west";

    public String getName();

    public Component getUIComponent();

    public void install(Expert expert);

    public void deinstall(Expert expert);

    /**
     * Names that must be filled. AbstractExpertModel withholds NEXT while any of these is null in
     * the model properties.
     */
    public Enumeration requiredPropertyNames();

    public IProperties getUIProperties();
}
