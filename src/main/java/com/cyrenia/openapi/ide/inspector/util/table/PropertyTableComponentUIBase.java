/*
 * Lays out a property JTable inside a BorderLayout panel and configures its look and selection.
 * The constructor asks the createTableModel and createColumnModel hooks for the models, wraps them
 * in an InspectorTable and hands that to setupTable. Both hooks return null here, so the usable
 * models come from subclass overrides such as PropertyTableComponentUI. The scroll pane is added
 * on the first getUIComponent call, and focus and cell-editing requests are forwarded to the
 * table.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.util.UIComponentService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class PropertyTableComponentUIBase extends JPanel  implements UIComponentService{

  public PropertyTableComponentUIBase(
      IdeInspectorPropertySetComponent inspectorPropertySetComponent)
  {
    //-1 in the case if width of first column was automatic
    this(inspectorPropertySetComponent, -1);
  }

  public PropertyTableComponentUIBase(
      IdeInspectorPropertySetComponent inspectorPropertySetComponent,
      int firstColumnWidth)
  {
    super(new BorderLayout());
    // Stored before setupTable runs, because setupTable reads it to fix the first column's width;
    // -1 leaves that width automatic.
    myFirstColumnWidth = firstColumnWidth;
    myPropertyTableModel = createTableModel(inspectorPropertySetComponent);
    myColumnModel = createColumnModel();
    JTable table = new InspectorTable(myPropertyTableModel, myColumnModel);
    setupTable(table);
  }

  /**
   * Both editing helpers act only while a cell is being edited and the table is visible. Stop
   * commits the editor's value, and cancel discards it.
   */
  public void stopCellEditing() {
    if (myTable.isEditing() && myTable.isVisible()) {
      myTable.getCellEditor().stopCellEditing();
    }
  }

  public void cancelCellEditing() {
    if (myTable.isEditing() && myTable.isVisible()) {
      myTable.getCellEditor().cancelCellEditing();
    }
  }

  public JTable getTable() {
    return myTable;
  }



  /**
   * With -1 the width becomes the widest preferred renderer width over all rows of column 0, or 0
   * for an empty table. The result is set as preferred, min and max width, so the column cannot be
   * resized.
   */
  private void adjustColumnWidth(int width){

    if (width == -1) {
      width = calculateColumnWidth(myTable, 0);
    }

    TableColumn column = myTable.getColumnModel().getColumn(0);
    column.setPreferredWidth(width);
    column.setMinWidth(width);
    column.setMaxWidth(width);
  }

  public void setSelectFirstColumn(boolean isAllowed){
    ((InspectorTable)myTable).setSelectFirstColumn(isAllowed);
  }

  protected void setupTable(JTable table) {
    myTable = table;
    createDefaultRenderers();
    table.getTableHeader().setReorderingAllowed(false);
    table.setRowHeight(23);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setPreferredScrollableViewportSize(new Dimension(360, 300));
    table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
    table.setColumnSelectionAllowed(false);
    // A fixed width sets only the preferred and max width, so the column can still shrink below
    // it.
    if (myFirstColumnWidth != -1) {
      myTable.getColumnModel().getColumn(0).setPreferredWidth(myFirstColumnWidth);
      myTable.getColumnModel().getColumn(0).setMaxWidth(myFirstColumnWidth);
    }

    setSelectFirstColumn(false);
    // With toggle true and extend false, this toggles cell (0,1), selecting the first value cell
    // when nothing was selected.
    table.changeSelection(0,1, true, false);
    table.setSurrendersFocusOnKeystroke(true);
    }

  protected TableColumnModel createColumnModel() {
    return null;
  }

  protected TableModel createTableModel(IdeInspectorPropertySetComponent idePropertySetComponent) {
    return null;
  }

  public Component getUIComponent() {
    // The scroll pane is added only on the first call, so later calls return the same panel
    // without adding the table again.
    if (myFirstTimeFlag) {

      add(new JScrollPane(myTable), BorderLayout.CENTER);

      myFirstTimeFlag = false;
    }

    return this;
  }

  /**
   * Boolean and primitive boolean get the left-aligned BooleanRenderer. Number gets a plain
   * DefaultTableCellRenderer, which replaces JTable's right-aligned number renderer with
   * left-aligned toString text. The Class objects are looked up once and kept in the static
   * fields.
   */
  protected void createDefaultRenderers()
  {
    // We install a custom BooleanRenderer for Boolean and boolean
    // types.
    myTable.setDefaultRenderer(booleanClass == null
                    ? (booleanClass = loadClass("java.lang.Boolean"))
                    : booleanClass,
                BooleanRenderer.LEFT_ALIGNED);

    myTable.setDefaultRenderer(Boolean.TYPE, BooleanRenderer.LEFT_ALIGNED);

    // We install NUMBER_RENDERER for the Number class
    myTable.setDefaultRenderer(
        numberClass == null
                    ? (numberClass = loadClass("java.lang.Number"))
                    : numberClass,NUMBER_RENDERER);
  }


  /**
   * Turns a ClassNotFoundException from Class.forName into a NoClassDefFoundError carrying the
   * same message.
   */
  static Class loadClass(String className)
  {
	try
	{
	    Class aClass = Class.forName(className);

		return aClass;
	}
	catch (ClassNotFoundException ex)
	{
	    throw new NoClassDefFoundError(ex.getMessage());
	}
  }

  private int calculateColumnWidth(JTable table, int columnIndex)
  {
    int width = 0;
    int rowCount = table.getRowCount();
    for (int i = 0; i < rowCount; i++)
    {
      Object value = table.getValueAt(i, columnIndex);
      TableCellRenderer renderer = table.getCellRenderer(i, columnIndex);
      Component c = renderer.getTableCellRendererComponent(table, value,
          false, false, i, columnIndex);
      width = Math.max(c.getPreferredSize().width, width);
    }

    return width;
  }

   /**
    * Focus goes to the table when it exists, so keystrokes reach the table rather than the
    * surrounding panel.
    */
   public void requestFocus(){
    if (myTable != null) {
      myTable.requestFocus();
    }
    else {
      super.requestFocus();
    }
  }


  /**
   * One renderer instance is shared by every table this class sets up.
   */
  private static final TableCellRenderer NUMBER_RENDERER = new DefaultTableCellRenderer();

  private JTable myTable;

  private TableColumnModel myColumnModel;

  private TableModel myPropertyTableModel;

  private boolean myFirstTimeFlag = true;

  private int myFirstColumnWidth;

  static Class booleanClass;

  static Class numberClass;

}
