/*
 * Tests the expert manager and the new-dialog runner with a small expert that is its own
 * controller and UI. Every page shown and every finish or cancel is appended to a shared log. Each
 * test compares that log with the expected order of steps, and drives the dialogs through
 * DialogDriver callbacks that are registered before the dialog opens.
 */
package com.cyrenia.openapi.baseexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cyrenia.openapi.util.ui.DialogDriver;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class BaseExpertTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /** A plug-in's expert of three pages: 0, 1, 2, with finish on the last. */
  static class PageExpert implements Expert, ExpertController, ExpertUI {
    final List<String> log;
    final ExpertModel model;
    int page;
    /**
     * What Back returns on page 0: the disable code for a top-level expert, or the parent code for
     * a child expert, which makes the parent step back instead.
     */
    final int firstPrevious;

    PageExpert(List<String> log, ExpertModel model, int firstPrevious) {
      this.log = log;
      this.model = model;
      this.firstPrevious = firstPrevious;
    }

    public ExpertController getController() { return this; }
    public ExpertUI getUI() { return this; }
    public ExpertModel getModel() { return model; }

    public void cancel() { log.add("cancel"); }
    public boolean finish() { log.add("finish"); return true; }
    public boolean canFinish() { return page == 2; }
    public void pageShown(int pageNumber) { page = pageNumber; log.add("page " + pageNumber); }
    public boolean isPageValid(int pageNumber) { return true; }
    /**
     * On page 2 this returns the disable code, and the test expects Next to be disabled there.
     */
    public int getNextPageNumber() { return page < 2 ? page + 1 : ExpertConstants.DISABLE_ACTION_CODE; }
    public int getPreviousPageNumber() { return page > 0 ? page - 1 : firstPrevious; }

    public Component getPage(int pageNumber) { return new JLabel("page " + pageNumber); }
    public String getPageHelp(int pageNumber) { return null; }
    public String getPageTitle(int pageNumber) { return "Page " + pageNumber; }
    public String getPageDescription(int pageNumber) { return null; }
    public Icon getPageIcon(int pageNumber) { return null; }
  }

  @Test
  public void managerRunsPagesByTheControllersNumbers() {
    List<String> log = new ArrayList<>();
    List<PageExpert> created = new ArrayList<>();
    ExpertManager manager = ExpertManagerAccess.getManager();
    // The factory tags each model with the id it was created for and keeps the experts it makes,
    // so the test can check that the manager hands back that same object. It refuses ids that do
    // not start with "pages", and the manager then returns null.
    manager.registerFactory(new ExpertFactory() {
      public Expert createExpert(String id, ExpertModel model, ExpertController controller) {
        model.put("id", id);
        PageExpert expert = new PageExpert(log, model, ExpertConstants.DISABLE_ACTION_CODE);
        created.add(expert);
        return expert;
      }
      public Expert createExpert(String id, Expert parent) {
        // A child expert shares its parent's model rather than getting a new one.
        return new PageExpert(log, parent.getModel(), ExpertConstants.PARENT_EXPERT_PREV_PAGE);
      }
      public boolean canCreateExpert(String id) {
        return id.startsWith("pages");
      }
    });
    assertNull(manager.createExpert("other", (ExpertController) null));
    Expert expert = manager.createExpert("pages", (ExpertController) null);
    assertSame(created.get(0), expert);
    assertEquals("pages", expert.getModel().get("id"));

    // Trace: two Next clicks reach page 2, where Next is disabled and the title is "Page 2". Back
    // goes to page 1, Next returns to page 2, and Finish ends the run.
    DialogDriver.whenShown(d -> {
      DialogDriver.button(d, "Next").doClick();
      DialogDriver.button(d, "Next").doClick();
      log.add(d.getTitle() + " next " + DialogDriver.button(d, "Next").isEnabled());
      DialogDriver.button(d, "Back").doClick();
      DialogDriver.button(d, "Next").doClick();
      DialogDriver.button(d, "Finish").doClick();
    });
    manager.showExpert(expert);
    assertEquals(List.of("page 0", "page 1", "page 2", "Page 2 next false", "page 1", "page 2", "finish"), log);

    log.clear();
    Expert child = manager.createExpert("pages", expert);
    // The parent moves to page 1, and the child then opens on its own page 0. Back there sends the
    // parent back to page 0, so "page 0" is logged twice. The parent dialog stays open with the
    // title "Page 0" until it is cancelled.
    DialogDriver.whenShown(parent -> {
      DialogDriver.button(parent, "Next").doClick();
      DialogDriver.whenShown(d -> DialogDriver.button(d, "Back").doClick());
      manager.showExpert(child);
      log.add(parent.getTitle());
      DialogDriver.button(parent, "Cancel").doClick();
    });
    manager.showExpert(expert);
    assertEquals(List.of("page 0", "page 1", "page 0", "page 0", "Page 0", "cancel"), log);
  }

  @Test
  public void runnerShowsTheChosenExpert() {
    List<String> log = new ArrayList<>();
    PageExpert expert = new PageExpert(log, null, ExpertConstants.DISABLE_ACTION_CODE);
    ExpertRepresentative rep = new ExpertRepresentative() {
      public Expert getExpert() { return expert; }
      public String getCategory() { return "New"; }
      public String getExpertDescription() { return null; }
      public String getExpertName() { return "Pages"; }
      public Icon getExpertIcon() { return null; }
      public String getExpertToolTipText() { return null; }
      public boolean isEnabled() { return true; }
    };
    // The same runner comes back for the same constant. A representative registered here therefore
    // stays on a shared object, which is why it is unregistered at the end.
    ExpertRunner runner = ExpertManagerAccess.getManager().getExpertRunner(ExpertConstants.NEW_DIALOG_EXPERT_RUNNER);
    assertSame(runner, ExpertManagerAccess.getManager().getExpertRunner(ExpertConstants.NEW_DIALOG_EXPERT_RUNNER));
    runner.registerExpertRepresentative(rep);
    assertEquals(List.of(rep), Collections.list(runner.representatives()));
    // OK in the choice dialog opens the chosen expert. Its dialog is cancelled at once, which logs
    // "page 0" and then "cancel".
    DialogDriver.whenShown(choice -> {
      DialogDriver.whenShown(d -> DialogDriver.button(d, "Cancel").doClick());
      DialogDriver.button(choice, "OK").doClick();
    });
    runner.show();
    assertEquals(List.of("page 0", "cancel"), log);
    runner.unregisterExpertRepresentative(rep);
  }
}
