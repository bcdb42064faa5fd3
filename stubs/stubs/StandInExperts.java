/*
 * Stand-in of the IDE host, not the IDE itself: its wizard ("expert") parts, the default expert
 * components, the expert dialog, and the page-numbered expert manager.
 */
package stubs;

import com.cyrenia.openapi.expert.Expert;
import com.cyrenia.openapi.expert.ExpertAction;
import com.cyrenia.openapi.expert.ExpertComponent;
import com.cyrenia.openapi.expert.ExpertModel;
import com.cyrenia.openapi.expert.ExpertPage;
import com.cyrenia.openapi.expert.event.ExpertModelAdapter;
import com.cyrenia.openapi.expert.event.ExpertModelEvent;
import com.cyrenia.openapi.util.enum_.ArrayEnumeration;
import com.cyrenia.openapi.util.enum_.CompositeEnumeration;
import com.cyrenia.openapi.util.enum_.EmptyEnumeration;
import com.cyrenia.openapi.util.enum_.SingleEnumeration;
import com.cyrenia.openapi.util.properties.IProperties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/** The ExpertComponentFactory and ExpertFactory of the stand-in host. */
class StandInExperts {
  /** The action types in the order of the dialog's buttons, with their names. */
  static final int[] TYPES = {ExpertAction.PREVIOUS, ExpertAction.NEXT, ExpertAction.FINISH,
      ExpertAction.OK, ExpertAction.APPLY, ExpertAction.CANCEL, ExpertAction.HELP};
  static final String[] NAMES = {"previous", "next", "finish", "ok", "apply", "cancel", "help"};

  static String nameOf(int type) {
    for (int i = 0; i < TYPES.length; i++) {
      if (TYPES[i] == type) {
        return NAMES[i];
      }
    }
    return "action" + type;
  }

  // ExpertComponentFactory

  public ExpertComponent createDefaultExpertComponent(Component uiComponent, String name,
      String uiPropertyKey, boolean required) {
    return new DefaultComponent(uiComponent, name, uiPropertyKey, required);
  }

  public ExpertPage createDefaultExpertPage(LayoutManager layoutManager, String name) {
    return new DefaultPage(layoutManager, name);
  }

  public ExpertAction createDefaultExpertAction(int standardType, String name) {
    return new DefaultAction(standardType, name != null ? name : nameOf(standardType));
  }

  // ExpertFactory

  public Expert createExpert(ExpertModel expertModel, String expertId) {
    return new DefaultExpert(expertModel, expertId);
  }

  public Expert createExpert(ExpertModel expertModel, String expertId, ExpertComponent[] components) {
    Expert expert = createExpert(expertModel, expertId);
    for (ExpertComponent c : components) {
      if (c instanceof ExpertAction) {
        expert.addExpertAction((ExpertAction) c);
      }
    }
    return expert;
  }

  public Object createExpertDialog(Expert expert) {
    return createExpertDialog(expert, expert.getName());
  }

  /** A modal dialog showing the expert's current page and a button per supported action. */
  public Object createExpertDialog(Expert expert, String title) {
    JDialog dialog = new JDialog((java.awt.Frame) null, title, true);
    ((DefaultExpert) expert).myDialog = dialog;
    dialog.getContentPane().add(expert.getUIComponent());
    dialog.pack();
    return dialog;
  }

  /**
   * A Swing part as an expert component: its value (a text, a check box's state, or the text of
   * the selected button in a panel) goes to the model's property named by the UI property key.
   */
  static class DefaultComponent implements ExpertComponent {
    private final Component myUI;
    private final String myName;
    private final String myKey;
    private final boolean myRequired;
    private IProperties myTarget = IProperties.NULL;
    private final DocumentListener myTextListener = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        update();
      }
      public void removeUpdate(DocumentEvent e) {
        update();
      }
      public void changedUpdate(DocumentEvent e) {
        update();
      }
    };
    private final ActionListener myButtonListener = e -> update();

    DefaultComponent(Component ui, String name, String key, boolean required) {
      myUI = ui;
      myName = name;
      myKey = key;
      myRequired = required;
    }

    private String value() {
      if (myUI instanceof JTextComponent) {
        String text = ((JTextComponent) myUI).getText();
        return text.isEmpty() ? null : text;
      }
      if (myUI instanceof AbstractButton) {
        return String.valueOf(((AbstractButton) myUI).isSelected());
      }
      for (Component c : ((Container) myUI).getComponents()) {
        if (c instanceof AbstractButton && ((AbstractButton) c).isSelected()) {
          return ((AbstractButton) c).getText();
        }
      }
      return null;
    }

    private void update() {
      if (myKey != null) {
        myTarget.putProperty(myKey, value());
      }
    }

    private void listen(boolean on) {
      if (myUI instanceof JTextComponent) {
        if (on) {
          ((JTextComponent) myUI).getDocument().addDocumentListener(myTextListener);
        } else {
          ((JTextComponent) myUI).getDocument().removeDocumentListener(myTextListener);
        }
        return;
      }
      Component[] parts = myUI instanceof AbstractButton ? new Component[] {myUI}
          : ((Container) myUI).getComponents();
      for (Component c : parts) {
        if (c instanceof AbstractButton) {
          if (on) {
            ((AbstractButton) c).addActionListener(myButtonListener);
          } else {
            ((AbstractButton) c).removeActionListener(myButtonListener);
          }
        }
      }
    }

    public String getName() {
      return myName;
    }

    public Component getUIComponent() {
      return myUI;
    }

    public void install(Expert expert) {
      myTarget = expert.getExpertModel().getProperties();
      update();
      listen(true);
    }

    public void deinstall(Expert expert) {
      listen(false);
    }

    public Enumeration requiredPropertyNames() {
      return myRequired && myKey != null ? new SingleEnumeration(myKey) : EmptyEnumeration.getInstance();
    }

    public IProperties getUIProperties() {
      return myTarget;
    }
  }

  /** A page: a panel laying out its components' UI when installed. */
  static class DefaultPage implements ExpertPage {
    private static final Map<String, String> BORDER = Map.of(NORTH, BorderLayout.NORTH,
        SOUTH, BorderLayout.SOUTH, EAST, BorderLayout.EAST, RIGHT, BorderLayout.EAST,
        WEST, BorderLayout.WEST, LEFT, BorderLayout.WEST, CENTER, BorderLayout.CENTER);
    private final JPanel myPanel;
    private final String myName;
    private final Vector<ExpertComponent> myComponents = new Vector<>();
    private final Vector<Object> myConstraints = new Vector<>();

    DefaultPage(LayoutManager layout, String name) {
      myPanel = layout != null ? new JPanel(layout) : new JPanel();
      myName = name;
    }

    public String getName() {
      return myName;
    }

    public Component getUIComponent() {
      return myPanel;
    }

    public void install(Expert expert) {
      myPanel.removeAll();
      for (int i = 0; i < myComponents.size(); i++) {
        ExpertComponent c = myComponents.get(i);
        c.install(expert);
        Object constraint = myConstraints.get(i);
        if (myPanel.getLayout() instanceof BorderLayout && BORDER.containsKey(constraint)) {
          constraint = BORDER.get(constraint);
        }
        myPanel.add(c.getUIComponent(), constraint);
      }
      myPanel.revalidate();
    }

    public void deinstall(Expert expert) {
      for (ExpertComponent c : myComponents) {
        c.deinstall(expert);
      }
    }

    public Enumeration requiredPropertyNames() {
      Enumeration[] names = new Enumeration[myComponents.size()];
      for (int i = 0; i < names.length; i++) {
        names[i] = myComponents.get(i).requiredPropertyNames();
      }
      return new CompositeEnumeration(new ArrayEnumeration(names));
    }

    public IProperties getUIProperties() {
      return IProperties.NULL;
    }

    public void addExpertComponent(ExpertComponent comp, Object uiProperty) {
      myComponents.add(comp);
      myConstraints.add(uiProperty);
    }

    public void removeExpertComponent(ExpertComponent comp) {
      int i = myComponents.indexOf(comp);
      if (i >= 0) {
        myComponents.remove(i);
        myConstraints.remove(i);
      }
    }

    public int getExpertComponentCount() {
      return myComponents.size();
    }

    public ExpertComponent getExpertComponent(int i) {
      return myComponents.get(i);
    }
  }

  /** An action: a button, its listeners told when it is performed. */
  static class DefaultAction implements ExpertAction {
    private final int myType;
    private final String myName;
    private final JButton myButton;
    private final Vector<ActionListener> myListeners = new Vector<>();

    DefaultAction(int type, String name) {
      myType = type;
      myName = name;
      myButton = new JButton(name);
      myButton.addActionListener(this);
    }

    public String getName() {
      return myName;
    }

    public Component getUIComponent() {
      return myButton;
    }

    public void install(Expert expert) {
    }

    public void deinstall(Expert expert) {
    }

    public Enumeration requiredPropertyNames() {
      return EmptyEnumeration.getInstance();
    }

    public IProperties getUIProperties() {
      return IProperties.NULL;
    }

    public void addActionListener(ActionListener listener) {
      myListeners.add(listener);
    }

    public void removeActionListener(ActionListener listener) {
      myListeners.remove(listener);
    }

    public int getType() {
      return myType;
    }

    public void setEnabled(boolean flag) {
      myButton.setEnabled(flag);
    }

    public boolean isEnabled() {
      return myButton.isEnabled();
    }

    public void actionPerformed(ActionEvent e) {
      for (ActionListener l : new Vector<>(myListeners)) {
        l.actionPerformed(e);
      }
    }
  }

  /**
   * An expert: the model's current page over a row of one button per supported action, enabled by
   * the model's enabled mask. Next and Back move the model; Finish, OK and Cancel close the
   * dialog; every button performs the expert's actions of its type.
   */
  static class DefaultExpert implements Expert {
    private String myName;
    private final ExpertModel myModel;
    private final Vector<ExpertAction> myActions = new Vector<>();
    private final JPanel myPanel = new JPanel(new BorderLayout());
    private final JPanel myPage = new JPanel(new BorderLayout());
    private final JPanel myButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private ExpertComponent myShown;
    JDialog myDialog;

    DefaultExpert(ExpertModel model, String name) {
      myModel = model;
      myName = name;
      for (int i = 0; i < TYPES.length; i++) {
        if ((model.getSupportedExpertActionMask() & TYPES[i]) != 0) {
          int type = TYPES[i];
          JButton button = new JButton(Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1));
          button.setActionCommand(NAMES[i]);
          button.putClientProperty(ExpertAction.class, type);
          button.addActionListener(e -> pressed(type, e));
          myButtons.add(button);
        }
      }
      myPanel.add(myPage, BorderLayout.CENTER);
      myPanel.add(myButtons, BorderLayout.SOUTH);
      model.addExpertModelListener(new ExpertModelAdapter() {
        public void expertComponentChanged(ExpertModelEvent e) {
          showCurrent();
        }

        public void expertActionStateChanged(ExpertModelEvent e) {
          enableButtons();
        }
      });
      showCurrent();
    }

    private void showCurrent() {
      ExpertComponent current = myModel.getExpertComponent();
      if (current == myShown) {
        return;
      }
      if (myShown != null) {
        myShown.deinstall(this);
      }
      myShown = current;
      myPage.removeAll();
      if (current != null) {
        current.install(this);
        myPage.add(current.getUIComponent(), BorderLayout.CENTER);
      }
      myPage.revalidate();
      myPage.repaint();
      if (myDialog != null) {
        // the dialog is fitted to each page it shows
        myDialog.pack();
      }
      enableButtons();
    }

    private void enableButtons() {
      int enabled = myModel.getEnabledExpertActionMask();
      for (Component c : myButtons.getComponents()) {
        int type = (Integer) ((JButton) c).getClientProperty(ExpertAction.class);
        c.setEnabled((enabled & type) != 0);
      }
    }

    private void pressed(int type, ActionEvent e) {
      for (Enumeration actions = expertActions(type); actions.hasMoreElements();) {
        ((ExpertAction) actions.nextElement()).actionPerformed(
            new ActionEvent(this, type, nameOf(type)));
      }
      if (type == ExpertAction.NEXT) {
        myModel.setExpertComponent(myModel.getNextExpertComponent());
      } else if (type == ExpertAction.PREVIOUS) {
        myModel.setExpertComponent(myModel.getPreviousExpertComponent());
      } else if ((type & ExpertAction.CLOSE_MASK) != 0 && myDialog != null) {
        if (myShown != null) {
          myShown.deinstall(this);
          myShown = null;
        }
        myDialog.dispose();
      }
    }

    public String getName() {
      return myName;
    }

    public void setName(String newName) {
      myName = newName;
    }

    public Component getUIComponent() {
      return myPanel;
    }

    public ExpertModel getExpertModel() {
      return myModel;
    }

    public void addExpertAction(ExpertAction expertAction) {
      myActions.add(expertAction);
      expertAction.install(this);
    }

    public void removeExpertAction(ExpertAction expertAction) {
      myActions.remove(expertAction);
      expertAction.deinstall(this);
    }

    public Enumeration expertActions(int expertActionMask) {
      Vector<ExpertAction> result = new Vector<>();
      for (ExpertAction a : myActions) {
        if ((a.getType() & expertActionMask) != 0) {
          result.add(a);
        }
      }
      return result.elements();
    }
  }
}
