/*
 * Checks the inspector helper widgets against models built with StandInModels. These include the
 * member table with its adder and remover buttons, the HTML that DocUtil builds from an element's
 * properties, and the doc and description panes. They also include the radio, check box and status
 * bar widgets, and the extended editor and renderer services. Most tests change a model or click a
 * control, call flush, and only then read the result, so each check sees the work queued on the
 * way. Flag from PropertyTableTest and ValueEditor below supply plain properties and editors.
 */
package com.cyrenia.openapi.ide.inspector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.IdeTest;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.inspector.InspectorTest;
import com.cyrenia.openapi.ide.inspector.PropertyTableTest;
import com.cyrenia.openapi.ide.inspector.service.DefaultExtendedEditorService;
import com.cyrenia.openapi.ide.inspector.service.DefaultExtendedRendererService;
import com.cyrenia.openapi.ide.inspector.service.EditingFinishedCommand;
import com.cyrenia.openapi.ide.inspector.service.EditorService;
import com.cyrenia.openapi.ide.inspector.service.RendererService;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorStringProperty;
import com.cyrenia.openapi.ide.inspector.util.table.RwiElementTableAdderButton;
import com.cyrenia.openapi.ide.inspector.util.table.RwiElementTableRemoverButton;
import com.cyrenia.openapi.ide.inspector.util.table.RwiElementsTableModel;
import com.cyrenia.openapi.ide.inspector.util.table.RwiMembersComponent;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandIn;
import stubs.StandInHost;
import stubs.StandInModels;

public class InspectorWidgetsTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  static void flush() throws Exception {
    InspectorTest.flush();
  }

  /**
   * The anonymous object supplies getRwiElements, which StandIn.of presents as the context's
   * answer: the elements passed here.
   */
  static IdeContext contextOf(RwiElement... elements) {
    return StandIn.of(IdeContext.class, new Object() {
      public RwiElement[] getRwiElements() {
        return elements;
      }
    });
  }

  /** The members of the context's node, a row each with their name. */
  static class Members extends RwiMembersComponent {
    Members(IdeContext context) {
      super(context);
    }

    /**
     * Each element gets its own set holding a single "$name" string property. So column 0 of the
     * table holds the member's name, and a write to it renames the member. The set is built with a
     * null context.
     */
    protected IdeInspectorPropertySetComponent createIdePropertySetForRwiElement(RwiElement element) {
      IdeInspectorPropertySetComponent set = new IdeInspectorPropertySetComponent(null);
      set.addProperty(new RwiInspectorStringProperty(element, "$name"), null);
      return set;
    }
  }

  @Test
  public void elementTableListsAddsAndRemovesMembers() throws Exception {
    RwiNode node = StandInModels.newNode("Table.Owner");
    StandInModels.newMember(node, "first");
    StandInModels.newMember(node, "second");
    Members members = new Members(contextOf(node));
    // update fills the component from the context's node before the model reads it. flush runs
    // before the first count, so queued work from update has finished.
    members.update();
    RwiElementsTableModel model = new RwiElementsTableModel(members);
    JTable table = new JTable(model);
    flush();
    assertEquals(2, model.getRowCount());
    assertEquals("first", model.getValueAt(0, 0));
    assertTrue(model.isCellEditable(0, 0));
    assertEquals(node, members.getMemberContainingNode());
    // A write through the model reaches the member's "$name" property.
    model.setValueAt("renamed", 0, 0);
    assertEquals("renamed", ((RwiMember) members.getRwiElements()[0]).getProperty("$name"));

    // doAdd is overridden to add a member to the node and refresh the component. After the click
    // and a flush, the model shows three rows.
    RwiElementTableAdderButton adder = new RwiElementTableAdderButton("Add", table, members) {
      protected void doAdd() {
        StandInModels.newMember(node, "third");
        members.update();
      }
    };
    adder.doClick();
    flush();
    assertEquals(3, model.getRowCount());

    RwiElementTableRemoverButton remover = new RwiElementTableRemoverButton("Remove", table, members);
    // The remover is disabled while no row is selected and enabled once row 1 is.
    assertFalse(remover.isEnabled());
    table.getSelectionModel().setSelectionInterval(1, 1);
    assertTrue(remover.isEnabled());
    // The rows were renamed, second, third, so removing row 1 drops "second" and third moves up to
    // row 1. The selection stays on index 1 and the button stays enabled.
    remover.doClick();
    flush();
    assertEquals(2, model.getRowCount());
    assertEquals("third", model.getValueAt(1, 0));
    assertEquals(1, table.getSelectedRow());
    assertTrue(remover.isEnabled());
  }

  @Test
  public void documentationIsBuiltFromTheElementsProperties() throws Exception {
    RwiNode node = StandInModels.newNode("Doc.Order");
    // With this declaration, the expected output bolds the class name and puts extends and
    // implements each after a <BR>.
    node.setProperty("$declarationText", "public class Order extends Base implements Item");
    // Each {@link X} becomes a space followed by X. This gives "An order of  Items.", with two
    // spaces.
    node.setProperty("$doc", "An order of {@link Item}s.");
    // The added "author" property shows up as an Author: term with its definition. No "$" property
    // name appears anywhere in the output.
    node.addProperty("author", "Ada");
    String html = DocUtil.getHTMLDocument(node);
    assertTrue(html, html.startsWith("<HTML><BODY><PRE>public class <B>Order</B>"));
    assertTrue(html, html.contains("<BR>extends Base <BR>implements Item</PRE><DD>An order of  Items."));
    assertTrue(html, html.contains("<DT><B>Author:</B><DD>Ada"));
    assertFalse(html, html.contains("$"));
    // A null element yields the empty string.
    assertEquals("", DocUtil.getHTMLDocument(null));
    RwiNode plain = StandInModels.newNode("Doc.Plain");
    // The closed links become " A" and " B", giving two spaces after "and". The unclosed "{@link
    // C" is left as written, and with no declaration the PRE block is empty.
    plain.setProperty("$doc", "{@link A} and {@link B} or {@link C");
    html = DocUtil.getHTMLDocument(plain);
    assertTrue(html, html.contains("<PRE></PRE><DD> A and  B or {@link C<"));
    plain.setProperty("$declarationText", "class Plainer");
    // The declaration "class Plainer" still gives only the bolded name Plain in the PRE block.
    assertTrue(DocUtil.getHTMLDocument(plain).contains("<PRE><B>Plain</B></PRE>"));
    RwiMember bare = StandInModels.newMember(plain, "run");
    // An operation with no declaration still shows its bolded name.
    bare.setProperty("$shapeType", "Operation");
    assertTrue(DocUtil.getHTMLDocument(bare).contains("<B>run</B>"));

    RwiMember list = StandInModels.newMember(node, "List");
    list.setProperty("$shapeType", "Operation");
    list.setProperty("$declarationText", "public MyList getList()");
    html = DocUtil.getHTMLDocument(list);
    // The expected result bolds the member name List, followed by "()".
    assertTrue(html, html.contains("<B>List</B>()"));

    // After update and flush, the pane is expected to hold the rendered text with its caret at the
    // start.
    DocComponent doc = new DocComponent(node);
    doc.update();
    flush();
    JEditorPane pane = (JEditorPane) DialogDriver.find((java.awt.Container) doc.getUIComponent(),
        c -> c instanceof JEditorPane);
    assertTrue(pane.getText(), pane.getText().contains("An order of"));
    assertEquals(0, pane.getCaretPosition());
    // Each hyperlink listener is fed an ACTIVATED event directly. IdeTest.printed captures what
    // they print, which must include "open: " and the URL.
    String out = IdeTest.printed(false, () -> {
      for (HyperlinkListener l : pane.getHyperlinkListeners()) {
        try {
          l.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED,
              new java.net.URL("http://example.org/doc")));
        } catch (java.net.MalformedURLException e) {
          throw new IllegalStateException(e);
        }
      }
    });
    assertTrue(out, out.contains("open: http://example.org/doc"));

    // The description area shows the raw "$doc" text with its link markup, and focus loss writes
    // the edited text back to the node.
    DescriptionComponent description = new DescriptionComponent(node);
    description.update();
    flush();
    JTextArea area = (JTextArea) DialogDriver.find((java.awt.Container) description.getUIComponent(),
        c -> c instanceof JTextArea);
    assertEquals("An order of {@link Item}s.", area.getText());
    area.setText("Rewritten.");
    // The focus listeners are called directly with FOCUS_LOST, so no real focus change is needed.
    for (FocusListener l : area.getFocusListeners()) {
      l.focusLost(new FocusEvent(area, FocusEvent.FOCUS_LOST));
    }
    assertEquals("Rewritten.", node.getProperty("$doc"));
  }

  @Test
  public void smallWidgetsSetTheirProperties() throws Exception {
    PropertyTableTest.Flag left = new PropertyTableTest.Flag("left", Boolean.TRUE);
    PropertyTableTest.Flag right = new PropertyTableTest.Flag("right", Boolean.FALSE);
    left.setDisplayName("Left");
    right.setDisplayName("Right");
    IdeInspectorPropertySetComponent set = new IdeInspectorPropertySetComponent(InspectorTest.CONTEXT);
    set.addProperty(left, null);
    set.addProperty(right, null);
    PropertySetRadioButtonComponentUI radios = new PropertySetRadioButtonComponentUI(set);
    // The buttons follow the set's order. Left starts TRUE, so button 0 is selected.
    List<AbstractButton> buttons = Collections.list(radios.getButtons());
    assertTrue(buttons.get(0).isSelected());
    // Clicking button 1 sets right to TRUE and left to FALSE.
    buttons.get(1).doClick();
    assertEquals(Boolean.FALSE, left.getValue());
    assertEquals(Boolean.TRUE, right.getValue());

    PropertyTableTest.Flag visible = new PropertyTableTest.Flag("visible", Boolean.FALSE);
    // The check box mirrors the property's value, and a click flips it from FALSE to TRUE.
    SinglePropertyCheckBoxUI box = new SinglePropertyCheckBoxUI(visible, "Visible");
    assertFalse(box.isSelected());
    box.doClick();
    assertEquals(Boolean.TRUE, visible.getValue());

    StatusBarUI status = new StatusBarUI();
    JLabel label = (JLabel) DialogDriver.find(status, c -> c instanceof JLabel);
    Color normal = label.getForeground();
    // ERROR_MESSAGE turns the label red, and QUESTION_MESSAGE restores the foreground read before
    // any change. flush runs before each check.
    status.setText("failed", JOptionPane.ERROR_MESSAGE);
    flush();
    assertEquals("failed", label.getText());
    assertEquals(Color.red, label.getForeground());
    status.setText("sure?", JOptionPane.QUESTION_MESSAGE);
    flush();
    assertEquals(normal, label.getForeground());
    // A null text shows a single space rather than an empty label.
    status.setText(null);
    flush();
    assertEquals(" ", label.getText());
  }

  /** An editor service over a plain value: edit shows it, finishEdit answers it. */
  static class ValueEditor implements EditorService {
    /**
     * These are the values finishEdit answers; they are null until edit has run.
     */
    Object[] myValues;
    EditingFinishedCommand myFinisher;
    /**
     * When non-empty, these replace the values passed to edit.
     */
    final Object[] myOwn;

    ValueEditor(Object... own) {
      myOwn = own;
    }
    /**
     * values must hold at least one element, since the label shows values[0]. With its own values,
     * the editor reports editingFinished(true) at once, like a chooser that picks immediately.
     */
    public Component edit(Object[] values, EditingFinishedCommand onEditingFinished) {
      myValues = myOwn.length > 0 ? myOwn : values;
      myFinisher = onEditingFinished;
      if (myOwn.length > 0) {
        onEditingFinished.editingFinished(true);
      }
      return new JLabel(String.valueOf(values[0]));
    }
    public Component getUIComponent() { return null; }
    public Object[] finishEdit(boolean submitChanges) { return myValues; }
  }

  @Test
  public void extendedServicesAddAChooserToTheirInnerPart() {
    ValueEditor inner = new ValueEditor();
    ValueEditor outer = new ValueEditor("chosen");
    List<Boolean> finished = new ArrayList<>();
    DefaultExtendedEditorService service = new DefaultExtendedEditorService() {
      public EditorService getInnerEditor() { return inner; }
      public EditorService getOuterEditor() { return outer; }
      public Icon getIcon() { return null; }
    };
    // The service builds its editor around the inner editor and keeps finished::add as the
    // callback.
    Component editor = service.edit(new Object[] {"typed"}, finished::add);
    assertSame(editor, service.getUIComponent());
    // Before the chooser is used, finishEdit answers the inner editor's value.
    assertEquals(List.of("typed"), List.of(service.finishEdit(true)));
    ((JButton) DialogDriver.find((java.awt.Container) editor, c -> c instanceof JButton)).doClick();
    // The button runs the outer editor, which finishes at once with true, so finishEdit now
    // answers "chosen".
    assertEquals(List.of(true), finished);
    assertEquals(List.of("chosen"), List.of(service.finishEdit(true)));

    DefaultExtendedRendererService renderer = new DefaultExtendedRendererService() {
      public RendererService getInnerRenderer() { return values -> new JLabel(String.valueOf(values[0])); }
      public Icon getIcon() { return null; }
    };
    // The rendered component wraps the inner renderer's label, which is found inside it by type.
    Component shown = renderer.render(new Object[] {"v"});
    assertEquals("v", ((JLabel) DialogDriver.find((java.awt.Container) shown, c -> c instanceof JLabel)).getText());
  }
}
