/*
 * Mirrors an inspector's visible components as tabs and keeps the tab selection and the
 * inspector's selected component in step both ways. Inspector property changes rebuild the tabs or
 * move the selection, and user tab changes reach the inspector through ModelAccess.runCommand. Tab
 * work is queued in SwingUtil and only handed to the Swing event thread when update() is called,
 * as the public methods do. A counter semaphore marks when this class is changing tabs itself, so
 * stateChanged ignores those changes. Nested tab UIs are addressed with newline-separated names.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.inspector.IdeInspector;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.model.elements.ModelAccess;
import com.cyrenia.openapi.util.Comparing;
import com.cyrenia.openapi.util.ui.ExtendedTabbedPane;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabbedPaneInspectorUI implements UIComponentService, PropertyChangeListener, ChangeListener
{
    private ExtendedTabbedPane myTabbedPane;
    private int myTabPlacement;
    private IdeInspector myInspector;
    /**
     * Maps each inspector component to the AWT component shown for it, so a tab keeps the same
     * component across rebuilds and entries for vanished components can be found and removed.
     */
    private Hashtable myComponentMap = new Hashtable();

    /**
     * Non-zero while this class is changing the selection itself; it also caches the last name
     * given to setActiveComponentName for reads made before that change runs.
     */
    private Semaphore myActiveComponentSemaphore = new Semaphore();


    public TabbedPaneInspectorUI(IdeInspector inspector) {
        this(inspector, SwingConstants.TOP);
    }

    public TabbedPaneInspectorUI(IdeInspector inspector, int tabPlacement) {
        myInspector = inspector;
        myTabPlacement = tabPlacement;
        myTabbedPane = new ExtendedTabbedPane(myTabPlacement);
        myInspector.addPropertyChangeListener(this);
        myTabbedPane.getModel().addChangeListener(this);
    }

    /**
     * Flushing the queue here lets tab work queued before the pane is shown run on the event
     * thread.
     */
    public Component getUIComponent() {
        SwingUtil.update();
        return myTabbedPane;
    }

    /**
     * Returns the selected tab's component name, followed by a newline and the nested name when
     * that component's UI is itself a TabbedPaneInspectorUI, e.g. "Outer\nInner". While a change
     * is pending, the cached requested name is returned instead. A selected index outside the
     * visible components gives null.
     */
    public String getActiveComponentName() {
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        String result = null;
        if (!myActiveComponentSemaphore.isOpened()) {
            result = myActiveComponentSemaphore.getCachedValue();
        }
        else {
            synchronized(myTabbedPane) {
                int activeTab = myTabbedPane.getSelectedIndex();
                if (activeTab <= -1 || activeTab >= components.length)
                    return null;

                result = components[activeTab].getName();

                Object uiService =
                    components[activeTab].getService(
                            uiComponentServiceClass == null?
                            uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService"):
                            uiComponentServiceClass);
                if (uiService instanceof TabbedPaneInspectorUI) {
                    result = result + "\n" + ((TabbedPaneInspectorUI)uiService).getActiveComponentName();
                }
            }
        }
        return result;
    }


    /**
     * Takes a newline-separated path: the first segment selects a tab here and the rest is passed
     * to that component's nested tab UI. The counter is raised before queuing and lowered after
     * the queued step runs, so getActiveComponentName reports the requested name meanwhile and
     * stateChanged ignores the resulting selection change.
     */
    public void setActiveComponentName(final String name) {
        synchronized (
           myActiveComponentSemaphore) {
            myActiveComponentSemaphore.inc();
            myActiveComponentSemaphore.setCachedValue(name);
        }

        // Queued, then the queue is run on the event thread.
        SwingUtil.invokeLater(
            new Runnable() {

                public void run() {
                    synchronized(myTabbedPane) {
                        IdeInspectorComponent[] components = myInspector.getVisibleComponents();

                        // For "A\nB\nC", nextComponentName is "A" and "B\nC" is passed to A's
                        // nested UI; with no newline the whole name is used and nothing is passed
                        // down.
                        int nextDelimiter = name.indexOf("\n");
                        String nextComponentName;
                        if (nextDelimiter == -1)
                            nextComponentName = name;
                        else
                            nextComponentName = name.substring(0, nextDelimiter);

                        IdeInspectorComponent component = myInspector.findComponent(nextComponentName);

                        if (component != null) {
                            int tab = -1;
                            // The tab index is the component's position in the visible components
                            // array.
                            for (int i = 0; i < components.length; i++) {

                                if (Comparing.equal(component, components[i])) {
                                    tab = i;
                                    break;
                                }
                            }

                            int selectedTab = tab;

                            int tabCount = myTabbedPane.getTabCount();
                            // A missing or out-of-range index leaves the selection unchanged.
                            if (selectedTab > -1 && tabCount != 0 && selectedTab < tabCount) {
                                myTabbedPane.getModel().setSelectedIndex(selectedTab);
                            }

                            Object uiService =
                                component.getService(
                                        uiComponentServiceClass == null?
                                        uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService"):
                                        uiComponentServiceClass);
                            if (uiService instanceof TabbedPaneInspectorUI && nextDelimiter != -1) {
                                ((TabbedPaneInspectorUI)uiService).setActiveComponentName(name.substring(nextDelimiter + 1));
                            }
                        }
                    }
                    synchronized (
                       myActiveComponentSemaphore) {
                        myActiveComponentSemaphore.dec();
                    }

                    myTabbedPane.repaint();
                }
            }, "setActiveComponentName");
        SwingUtil.update();
    }

    /**
     * A visibleComponents change rebuilds the tabs from the new array. A selectedComponent change
     * finds the component by identity among the visible ones and queues a tab selection with the
     * counter raised, so stateChanged does not send it back to the inspector. Either way the queue
     * is flushed at the end.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if ("visibleComponents".equals(e.getPropertyName())) {
            buildComponents(e.getNewValue());
        }
        else if ("selectedComponent".equals(e.getPropertyName())) {
            final IdeInspectorComponent selected = (IdeInspectorComponent)e.getNewValue();
            IdeInspectorComponent[] comps = myInspector.getVisibleComponents();
            for (int i = 0; i < comps.length; i++) {
                if (comps[i] == selected) {
                    final int idxSelected = i;
                    SwingUtil.invokeLater(
                            new Runnable() {
                                public void run() {
                                    myActiveComponentSemaphore.inc();

			                        int tabCount = myTabbedPane.getTabCount();
			                        if (tabCount > 0 && idxSelected < tabCount) {
				                        myTabbedPane.getModel().setSelectedIndex(idxSelected);
			                        }

                                    myActiveComponentSemaphore.dec();

                                }
                            },"set selected index");
                    break;
                }
            }
        }

        SwingUtil.update();
    }

    /**
     * User tab changes are sent to the inspector inside a model command; an index past the visible
     * components is ignored.
     */
    public void stateChanged(ChangeEvent e) {

	if(!myActiveComponentSemaphore.isOpened()) {
	    // tab changes made by this class itself are not passed to the inspector
            return;
	}

        IdeInspectorComponent[] components = myInspector.getVisibleComponents();

	int index = myTabbedPane.getModel().getSelectedIndex();
	if (index < components.length) {


		final IdeInspectorComponent component = components[index];
                ModelAccess.runCommand(
                    new Runnable(){
                        public void run() {
                            myInspector.setSelectedComponent(component);
                        }
                    });
	}
    }

    /**
     * Rebuilding runs queued, under the pane lock and with the counter raised, so adding and
     * removing tabs sends no selection changes to the inspector.
     */
    private void buildComponents(final Object newValue) {
        SwingUtil.invokeLater(
            new Runnable() {
                public void run() {
                    synchronized(myTabbedPane) {
                        myActiveComponentSemaphore.inc();
                        buildComponentsOld((IdeInspectorComponent[])newValue);
                        myActiveComponentSemaphore.dec();
                    }
                }
        }, "build components");
    }

    /**
     * A null or empty array clears all tabs and the map. Otherwise each component that the
     * inspector still finds by name and that has a UI service gets a tab, reusing its mapped AWT
     * component. Map entries whose component is no longer in the array then lose their tab and are
     * dropped.
     */
    private void buildComponentsOld(IdeInspectorComponent[] components) {
        if (components == null || components.length == 0) {
            myTabbedPane.removeAll();
            myComponentMap.clear();
            return;
        }

        int tab = 0;
        for (int i = 0; i < components.length; i++) {
            IdeInspectorComponent component = components[i];
            IdeInspectorComponent relatedComp = myInspector.findComponent(component.getName());

            if (relatedComp == null) continue;

            String title = component.getDisplayName();

            UIComponentService service =
              (UIComponentService)component.getService(
                       uiComponentServiceClass == null?
                       uiComponentServiceClass = loadClass("com.cyrenia.openapi.ide.util.UIComponentService"):
                       uiComponentServiceClass);

            //add new component to the tabbed pane
            if (service != null) {
                Component awtComponent = (Component)myComponentMap.get(component);
                if (awtComponent == null) {
                    awtComponent = service.getUIComponent();
                }
                if (awtComponent != null) {
                    myComponentMap.put(component, awtComponent);
                    // The tabs follow the order of the components, as a tab's index is taken as its
                    // component's index: a tab out of place and the tabs after it are added again.
                    if (tab >= myTabbedPane.getTabCount() || myTabbedPane.getComponentAt(tab) != awtComponent) {
                        // Example: tabs [A,B,C] and components [A,C]: at tab 1 the pane holds B,
                        // so B and C are removed and C is added back, giving [A,C].
                        while (myTabbedPane.getTabCount() > tab) {
                            myTabbedPane.removeTabAt(tab);
                        }
                        myTabbedPane.addTab(title, (char)0, awtComponent);
                    }
                    tab++;
                }
            }
        }
        //remove components not available anymore
        Iterator keys = myComponentMap.keySet().iterator();
        // Removals are collected and applied after the loop, because removing from the map during
        // keySet iteration would make the iterator throw ConcurrentModificationException.
        Vector toBeRemoved = null;
        while (keys.hasNext()) {
            IdeInspectorComponent iComp = (IdeInspectorComponent)keys.next();

            boolean found = false;
            for (int i = 0; i < components.length; i++) {
                IdeInspectorComponent component = components[i];
                if (iComp.equals(component)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                Component comp = (Component)myComponentMap.get(iComp);
                int index = myTabbedPane.indexOfComponent(comp);
                if (index != -1)
                    myTabbedPane.removeTabAt(index);
                if (toBeRemoved == null)
                    toBeRemoved = new Vector();
                toBeRemoved.add(iComp);
            }
        }

        if (toBeRemoved == null)
            return;

        //remove hanging reference
        for (int i = 0; i < toBeRemoved.size(); i++)
            myComponentMap.remove(toBeRemoved.elementAt(i));
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError; callers cache the
     * result in uiComponentServiceClass.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Counts self-made selection changes in progress and is open only at zero; each caller pairs
     * inc with dec.
     */
    private static class Semaphore {
        private int myCounter = 0;
        private String myCachedValue;
        public Semaphore(){
        }

        public synchronized void inc() {
            myCounter++;

        }

        public synchronized void dec() {
            myCounter--;
        }

        public synchronized boolean isOpened() {
            return (myCounter == 0);
        }

        public String getCachedValue() {
            return myCachedValue;
        }

        public void setCachedValue(String cachedValue) {
            myCachedValue = cachedValue;
        }
    }

    /**
     * Command queue: invokeLater only stores the runnable and ignores the name, and update() moves
     * all stored runnables into one event-thread task that runs them in order. Nothing queued runs
     * until some later update() call.
     */
    private static class SwingUtil {
        private static Vector myCommands = new Vector();

        public static void invokeLater(Runnable runnable, String name) {
            myCommands.addElement(runnable);
        }

        public static void update() {
            if (myCommands.isEmpty()) return;

            final Runnable[] commandArray;
            synchronized (myCommands) {
                // The snapshot and clear happen under the vector's lock, so commands added
                // meanwhile go into the next batch.
                commandArray = (Runnable[])myCommands.toArray(new Runnable[0]);
                myCommands.removeAllElements();
            }
            SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        for (int i = 0; i < commandArray.length; i++) {
                            commandArray[i].run();
                        }
                    }
                });
        }
    }

    /**
     * Filled on first use by the conditional expressions above with the UIComponentService class.
     */
    static Class uiComponentServiceClass;
}
