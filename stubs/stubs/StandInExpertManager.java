/*
 * Stand-in of the IDE host, not the IDE itself: its manager of page-numbered experts.
 */
package stubs;

import com.cyrenia.openapi.baseexpert.Expert;
import com.cyrenia.openapi.baseexpert.ExpertConstants;
import com.cyrenia.openapi.baseexpert.ExpertController;
import com.cyrenia.openapi.baseexpert.ExpertFactory;
import com.cyrenia.openapi.baseexpert.ExpertManager;
import com.cyrenia.openapi.baseexpert.ExpertModel;
import com.cyrenia.openapi.baseexpert.ExpertRepresentative;
import com.cyrenia.openapi.baseexpert.ExpertRunner;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Creates experts through the registered factories and runs them in a dialog, page by page, as
 * their controllers number the pages.
 */
class StandInExpertManager implements ExpertManager {
  private final Vector<ExpertFactory> myFactories = new Vector<>();
  private final Map<String, ExpertRunner> myRunners = new HashMap<>();
  /** The experts on screen, the innermost first. */
  private final Deque<Run> myRuns = new ArrayDeque<>();

  public void registerFactory(ExpertFactory ef) {
    myFactories.add(ef);
  }

  public void unregisterFactory(ExpertFactory ef) {
    myFactories.remove(ef);
  }

  private ExpertFactory factoryFor(String id) {
    for (ExpertFactory f : myFactories) {
      if (f.canCreateExpert(id)) {
        return f;
      }
    }
    return null;
  }

  public Expert createExpert(String id, ExpertController controller) {
    ExpertFactory factory = factoryFor(id);
    return factory == null ? null : factory.createExpert(id, new Model(), controller);
  }

  public Expert createExpert(String id, Expert parent) {
    ExpertFactory factory = factoryFor(id);
    return factory == null ? null : factory.createExpert(id, parent);
  }

  public void showExpert(Expert expert) {
    Run run = new Run(expert);
    myRuns.push(run);
    try {
      run.show(0);
      run.myDialog.setVisible(true);
    } finally {
      myRuns.remove(run);
    }
  }

  public synchronized ExpertRunner getExpertRunner(String category) {
    return myRunners.computeIfAbsent(category, c -> StandIn.of(ExpertRunner.class, new Runner(c)));
  }

  /** The model of an expert: a map that tells listeners of its changes. */
  static class Model extends HashMap implements ExpertModel {
    private final PropertyChangeSupport myListeners = new PropertyChangeSupport(this);

    public Object put(Object key, Object value) {
      Object old = super.put(key, value);
      myListeners.firePropertyChange(String.valueOf(key), old, value);
      return old;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
      myListeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
      myListeners.removePropertyChangeListener(listener);
    }
  }

  /** One expert on screen: its page, and Back, Next, Finish and Cancel. */
  class Run {
    private final Expert myExpert;
    private final ExpertController myController;
    final JDialog myDialog = new JDialog((java.awt.Frame) null, true);
    private final JPanel myPage = new JPanel(new BorderLayout());
    private final JButton myBack = new JButton("Back");
    private final JButton myNext = new JButton("Next");
    private final JButton myFinish = new JButton("Finish");
    private final JButton myCancel = new JButton("Cancel");

    Run(Expert expert) {
      myExpert = expert;
      myController = expert.getController();
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      for (JButton b : new JButton[] {myBack, myNext, myFinish, myCancel}) {
        buttons.add(b);
      }
      myBack.addActionListener(e -> back());
      myNext.addActionListener(e -> {
        if (myController.isPageValid(current)) {
          show(myController.getNextPageNumber());
        }
      });
      myFinish.addActionListener(e -> {
        if (myController.finish()) {
          myDialog.dispose();
        }
      });
      myCancel.addActionListener(e -> {
        myController.cancel();
        myDialog.dispose();
      });
      myDialog.getContentPane().add(myPage, BorderLayout.CENTER);
      myDialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    private int current;

    void show(int page) {
      current = page;
      myPage.removeAll();
      myPage.add(myExpert.getUI().getPage(page), BorderLayout.CENTER);
      myDialog.setTitle(myExpert.getUI().getPageTitle(page));
      myController.pageShown(page);
      myBack.setEnabled(myController.getPreviousPageNumber() != ExpertConstants.DISABLE_ACTION_CODE);
      myNext.setEnabled(myController.getNextPageNumber() != ExpertConstants.DISABLE_ACTION_CODE);
      myFinish.setEnabled(myController.canFinish());
      myDialog.pack();
    }

    /** The previous page; -2 closes this expert and takes its parent to the parent's previous page. */
    void back() {
      int page = myController.getPreviousPageNumber();
      if (page != ExpertConstants.PARENT_EXPERT_PREV_PAGE) {
        show(page);
        return;
      }
      myDialog.dispose();
      for (Run parent : myRuns) {
        if (parent != this) {
          parent.back();
          return;
        }
      }
    }
  }

  /** The experts of a category: show lets the user pick one and runs it. */
  class Runner {
    private final String myCategory;
    private final Vector<ExpertRepresentative> myRepresentatives = new Vector<>();

    Runner(String category) {
      myCategory = category;
    }

    public void registerExpertRepresentative(ExpertRepresentative rep) {
      myRepresentatives.add(rep);
    }

    public void unregisterExpertRepresentative(ExpertRepresentative rep) {
      myRepresentatives.remove(rep);
    }

    public Enumeration representatives() {
      return myRepresentatives.elements();
    }

    public void show() {
      Vector<String> names = new Vector<>();
      Vector<ExpertRepresentative> enabled = new Vector<>();
      for (ExpertRepresentative rep : myRepresentatives) {
        if (rep.isEnabled()) {
          names.add(rep.getExpertName());
          enabled.add(rep);
        }
      }
      if (enabled.isEmpty()) {
        return;
      }
      Object chosen = JOptionPane.showInputDialog(null, myCategory, myCategory,
          JOptionPane.QUESTION_MESSAGE, null, names.toArray(), names.get(0));
      if (chosen != null) {
        showExpert(enabled.get(names.indexOf(chosen)).getExpert());
      }
    }
  }
}
