/*
 * Wires the expert framework end to end: pages go into a sequence model in the order they are
 * added, the factory wraps that model in an expert, and the same factory turns the expert into a
 * dialog. The host is installed before any of this runs. The finish listener reads the model's
 * properties only when the action fires, so it sees whatever the pages collected by then.
 */
package example;

import com.cyrenia.openapi.expert.Expert;
import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.expert.ExpertAction;
import com.cyrenia.openapi.expert.model.SequenceExpertModel;
import com.cyrenia.openapi.expert.util.ExpertActionAdapter;
import com.cyrenia.openapi.expert.util.ExpertButtonGroupComponent;
import com.cyrenia.openapi.expert.util.ExpertComponentAdapter;
import com.cyrenia.openapi.expert.util.ExpertPageAdapter;
import com.cyrenia.openapi.util.properties.IProperties;

import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import stubs.StandInHost;

/**
 * Starts the library in the stand-in host: a two-page wizard built with the expert framework.
 * The first page asks for a required name, the second for a kind; Finish prints what was
 * collected.
 */
public class Example {
  public static void main(String[] args) {
    StandInHost.install();

    SequenceExpertModel model = new SequenceExpertModel();

    ExpertPageAdapter namePage = new ExpertPageAdapter(new GridLayout(2, 1), "Name");
    namePage.addExpertComponent(new ExpertComponentAdapter(new JLabel("Name of the class:"),
        "label", null, false), null);
    // The third argument is the property key. As the tests show, a keyed field becomes a required
    // property, so Next stays disabled until some text is typed.
    namePage.addExpertComponent(new ExpertComponentAdapter(new JTextField(20), "name field",
        "name"), null);
    model.addExpertComponent(namePage);

    ExpertPageAdapter kindPage = new ExpertPageAdapter(new GridLayout(1, 1), "Kind");
    // true makes the three buttons exclusive. Each button takes its text from the matching label,
    // and the clicked button's label becomes the value of "kind", as the example test expects with
    // "kind = interface".
    ExpertButtonGroupComponent kinds = new ExpertButtonGroupComponent("kind",
        new AbstractButton[] {new JRadioButton(), new JRadioButton(), new JRadioButton()},
        new String[] {"class", "interface", "enum"}, true);
    // Preselects "class", so the page opens with one choice already made.
    kinds.setSelected(0, true);
    kindPage.addExpertComponent(kinds, null);
    model.addExpertComponent(kindPage);

    Expert expert = ExpertAccess.getExpertFactory().createExpert(model, "example");
    ExpertActionAdapter finish = new ExpertActionAdapter(ExpertAction.FINISH, "finish");
    // The lambda captures the model, not a snapshot, so the properties are read at the moment
    // Finish is pressed.
    finish.addActionListener(e -> print(model.getProperties()));
    expert.addExpertAction(finish);

    JDialog dialog = (JDialog) ExpertAccess.getExpertFactory().createExpertDialog(expert, "New class");
    dialog.setVisible(true);
  }

  private static void print(IProperties properties) {
    System.out.println("Collected:");
    // Prints each property name with its value on its own line, for example "  name = Order".
    for (Enumeration names = properties.propertyNames(); names.hasMoreElements();) {
      String name = (String) names.nextElement();
      System.out.println("  " + name + " = " + properties.getProperty(name, null));
    }
  }
}
