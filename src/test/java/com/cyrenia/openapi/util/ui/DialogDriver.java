package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Test helper: acts on the next modal dialog that shows, from another thread, while the test's
 * thread is blocked in the dialog's show.
 */
public final class DialogDriver {
  private DialogDriver() {
  }

  /** Runs the action on the event thread once a new dialog is showing. */
  public static void whenShown(Consumer<JDialog> action) {
    java.util.Set<Window> before = new java.util.HashSet<>();
    for (Window w : Window.getWindows()) {
      if (w.isShowing()) {
        before.add(w);
      }
    }
    Thread driver = new Thread(() -> {
      long end = System.currentTimeMillis() + 10000;
      while (System.currentTimeMillis() < end) {
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing() && !before.contains(w)) {
            try {
              Thread.sleep(100);
              SwingUtilities.invokeAndWait(() -> action.accept((JDialog) w));
            } catch (Exception e) {
              throw new IllegalStateException(e);
            }
            return;
          }
        }
        try {
          Thread.sleep(20);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    driver.setDaemon(true);
    driver.start();
  }

  /** Presses the dialog's button with that action command or text once it shows. */
  public static void press(String commandOrText) {
    whenShown(dialog -> button(dialog, commandOrText).doClick());
  }

  public static AbstractButton button(Container in, String commandOrText) {
    return (AbstractButton) find(in, c -> c instanceof AbstractButton
        && (commandOrText.equals(((AbstractButton) c).getActionCommand())
            || commandOrText.equals(((AbstractButton) c).getText())));
  }

  /** The first component under the container that passes the test, or null. */
  public static Component find(Container in, Predicate<Component> test) {
    for (Component c : in.getComponents()) {
      if (test.test(c)) {
        return c;
      }
      if (c instanceof Container) {
        Component found = find((Container) c, test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
