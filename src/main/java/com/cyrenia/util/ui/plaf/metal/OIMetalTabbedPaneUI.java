package com.cyrenia.util.ui.plaf.metal;

import javax.swing.plaf.metal.MetalTabbedPaneUI;

/**
 * The Metal tabbed pane UI that the IDE's tabbed panes extend.
 */
public class OIMetalTabbedPaneUI extends MetalTabbedPaneUI
{
}
