/*
 * Adapts an inspector property set to a Swing table model with a name column and a value column.
 * It keeps a per-row cache of each property's value and, for CacheableProperty instances, its
 * writable and readable state. Rows come from the component's visible properties and are rebuilt
 * when the component fires a visibleProperties change. Reads that miss the cache return null or
 * false and schedule a ModelAccess command that fills the row and repaints its cell. Edits run
 * inside a ModelAccess command and go through the Validator hook, and all table change events here
 * are posted with SwingUtilities.invokeLater.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.IdeErrorCheck;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.inspector.util.CacheableProperty;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

public class PropertyTableModel extends PropertyTableModelBase
                                implements PropertyChangeListener {


  public PropertyTableModel(IdeInspectorPropertySetComponent inspectorPropertySetComponent) {
    this(inspectorPropertySetComponent, 1);
  }

  /**
   * Copies the visible-property array, so later changes to the component's own array do not alter
   * the rows; a null or empty array leaves the model with no rows. The cache starts empty and is
   * filled on first read.
   */
  public PropertyTableModel(IdeInspectorPropertySetComponent inspectorPropertySetComponent, int valueColumn) {
    myInspectorPropertySetComponent = inspectorPropertySetComponent;
    myValueColumn = valueColumn;
    IdeInspectorProperty[] inspectorProperties = myInspectorPropertySetComponent.getVisibleProperties();
    if ((inspectorProperties == null) || (inspectorProperties.length == 0 )) {
      setPropertySetProperties(null);
    }
    else {
      IdeInspectorProperty[] properties = new IdeInspectorProperty[inspectorProperties.length];
      System.arraycopy(inspectorProperties, 0, properties, 0, inspectorProperties.length);
      setPropertySetProperties(properties);
    }

    myInspectorPropertySetComponent.addPropertyChangeListener(this);
  }

  /**
   * Returns null for the name column, for a model with no rows and for a row out of range, so
   * callers test for null instead of checking indexes.
   */
  public IdeInspectorProperty getInspectorProperty(int row, int column) {
    IdeInspectorProperty[] properties = getPropertySetProperties();
    if (column != myValueColumn) {
      return null;
    }
    if (properties == null) {
      return null;
    }
    if (row < 0 || row >= properties.length) {
      return null;
    }
    return properties[row];
  }

  public int getRowCount() {
    int result = (getPropertySetProperties() == null) ? 0 : getPropertySetProperties().length;
    return result;
  }

  public int getColumnCount() {
    return 2;
  }



  /**
   * Editability comes from the cache manager. A cacheable property whose state is not yet cached
   * reads as not editable until the scheduled update fills it.
   */
  public boolean isCellEditable(int row, int column) {
    IdeInspectorProperty property = getInspectorProperty(row, column);
    boolean result = false;
    if (property == null) {
      result = false;
    } else {
      result = myPropertyDataManager.isWritable(row, property);
    }
    return result;
  }

  /**
   * The non-value column shows the display name. The value column shows the cached value only when
   * the property reads as readable, and null otherwise.
   */
  public Object getValueAt(int row, int column) {
    Object result = null;
    IdeInspectorProperty[] properties = getPropertySetProperties();
    if (row >= 0 && row < properties.length) {
      IdeInspectorProperty property = properties[row];
      if (column != myValueColumn) {
        result = property.getDisplayName();
      } else {
        if (myPropertyDataManager.isReadable(row, property)) {
          result = myPropertyDataManager.getValue(row, property);
        }
        
      }
      return result;
    } else {
      return null;
    }
  }
  /**
   * Edits to the name column are ignored. Inside the command the writable state is checked again
   * before anything is set.
   */
  public void setValueAt(final Object obj, final int row, final int column) {

    if (column != myValueColumn) {
      return;
    }

    IdeInspectorProperty[] properties = getPropertySetProperties();
    final IdeInspectorProperty property = properties[row];

    ModelAccess.runCommand(
               new Runnable() {
	        public void run() {
          if (myPropertyDataManager.isWritable(row, property) == false) {
            return;
          }
          // The check returns false once canSetValue has accepted the value and it has been
          // applied to the property, the cache and the cell. It returns true when the value is
          // refused, leaving everything unchanged.
          IdeErrorCheck errorCheck = new IdeErrorCheck() {
	    public boolean run() {
              boolean result = true;
              if (property.canSetValue(obj)) {
	        property.setValue(obj);
                myPropertyDataManager.setPropertyValue(row, obj);
                myPropertyDataManager.updateTableRow(row);
                result = false;
              }
              return result;

            }
          };
          // The default validator runs the check and ignores its result; PropertyTableComponentUI
          // overrides getValidator to route it through the IDE manager.
          getValidator().validate(errorCheck, property, row, obj);

        }
      });

  }




  public void propertyChange(PropertyChangeEvent e) {
    if ("visibleProperties".equals(e.getPropertyName())) {
      synchronizeProperties();
    }
  }


  /**
   * Gives null for any table model that is not a PropertyTableModelBase.
   */
  public static IdeInspectorProperty extractIdeInspectorPropertyFromModel(TableModel tableModel, int row, int column) {
    if (tableModel instanceof PropertyTableModelBase) {
      return ((PropertyTableModelBase)tableModel).getInspectorProperty(row, column);
    } else {
      return null;
    }
  }

  /**
   * Fills one cache row from its property and repaints that cell. A null property, as passed by
   * getCachedValue, does nothing.
   */
  private class UpdateCacheCommand implements Runnable {
    private IdeInspectorProperty myProperty;
    private int myRow;
    private Vector myCach;

    public UpdateCacheCommand(IdeInspectorProperty property, int row, Vector cach) {
      myCach = cach;
      myRow = row;
      myProperty = property;
    }

    public void run() {
      if (myProperty != null) {
	        myPropertyDataManager.setPropertyData(myRow, myProperty);
                myPropertyDataManager.updateTableRow(myRow);
      }
    }
  }

  protected void setPropertySetProperties(IdeInspectorProperty[] properties) {
    myProperties = properties;
  }

  protected IdeInspectorProperty[] getPropertySetProperties() {
    return myProperties;
  }

  /**
   * Rebuilds the rows from the component's current visible properties. If the new array holds the
   * same set as before (same size, each one already in the set), the cache is kept and only the
   * rows are updated: [A,B] followed by [B,A] fires a rows-updated event for rows 0 to 1. [A,C]
   * instead replaces the set, clears the cache and fires a full data change. In both cases every
   * row's cache entry is rewritten from its property.
   */
  protected void synchronizeProperties() {
    IdeInspectorProperty[] inspectorProperties = myInspectorPropertySetComponent.getVisibleProperties();
    if ( (inspectorProperties == null) || (inspectorProperties.length == 0) ) {
      setPropertySetProperties(null);
      myCachedVisibleProperties.clear();
      myPropertyDataManager.clearCach();
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          fireTableDataChanged();
        }
      });
    } else {
      boolean allCached = (myCachedVisibleProperties.size() == inspectorProperties.length);
      for (int i = 0;i < inspectorProperties.length && allCached; i++) {
        allCached = myCachedVisibleProperties.contains(inspectorProperties[i]);
      }
      if (!allCached) {
        myCachedVisibleProperties = new HashSet<IdeInspectorProperty>(Arrays.asList(inspectorProperties));
      }
      IdeInspectorProperty[] properties = new IdeInspectorProperty[inspectorProperties.length];
      System.arraycopy(inspectorProperties, 0, properties, 0, inspectorProperties.length);
      setPropertySetProperties(properties);
      if (!allCached) {
        myPropertyDataManager.clearCach();
      }
      for (int i = 0;i < properties.length; i++) {
        myPropertyDataManager.setPropertyData(i, properties[i]);
      }

      final boolean _allCached = allCached;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (_allCached) {
            fireTableRowsUpdated(0, getRowCount() - 1);
          } else {
            fireTableDataChanged();
          }
        }
      });
    }
  }

  /**
   * Reads only the cache. With a null property, a miss schedules a command that does nothing, so
   * this yields the value from before an edit, or null.
   */
  protected Object getCachedValue(int row) {
    return myPropertyDataManager.getValue(row, null);
  }


  /**
   * Called by setValueAt inside the ModelAccess command, with the check that applies the edit.
   */
  protected interface Validator {
    public void validate (IdeErrorCheck errorCheck, IdeInspectorProperty property, int row, Object obj);
  }

  protected Validator getValidator() {
    return new Validator () {
      public void validate (IdeErrorCheck errorCheck, IdeInspectorProperty property, int row, Object obj) {
        errorCheck.run();
      }
    };
  }

  /**
   * The set of properties last shown, which synchronizeProperties uses to choose between a row
   * update and a full refresh.
   */
  private HashSet myCachedVisibleProperties = new HashSet();

  private int myValueColumn;

  private IdeInspectorPropertySetComponent myInspectorPropertySetComponent;

  private IdeInspectorProperty[] myProperties;

  private PropertyDataManager myPropertyDataManager = new PropertyDataManager();

  /**
   * A row-indexed cache kept in three parallel Vectors. setCachSize and clearCach are the only
   * size changes and both touch all three Vectors, so they always have the same length.
   */
  private class PropertyDataManager {

    private Vector ourWritableStates = new Vector();

    private Vector ourReadableStates = new Vector();

    private Vector ourValues = new Vector();

    private boolean isCacheableProperty(IdeInspectorProperty property) {
      return (property instanceof CacheableProperty);
    }

    /**
     * Grows the cache to include the row, with new slots set to null. It then stores the current
     * value, plus writable and readable flags for a CacheableProperty only.
     */
    public void setPropertyData(int row, IdeInspectorProperty property) {
      if (row >= ourValues.size()) {
        setCachSize(row + 1);
      }
      setPropertyValue(row, property.getValue());
      if (isCacheableProperty(property)) {
        ourWritableStates.set(row, property.isWritable() ? Boolean.TRUE : Boolean.FALSE);
        ourReadableStates.set(row, property.isReadable() ? Boolean.TRUE : Boolean.FALSE);
      }
    }

    /**
     * Rows beyond the cache size are ignored rather than growing the cache.
     */
    public void setPropertyValue(int row, Object obj) {
      if (row < ourValues.size()) {
        ourValues.set(row, obj);
      }
    }

    public void updateTableRow(final int row) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          fireTableCellUpdated(row, myValueColumn);
        }
      });
    }



    /**
     * A non-cacheable property is asked directly each time. For a cacheable one, a cached flag is
     * returned; otherwise the result is false and an update may be scheduled.
     */
    public boolean isWritable(int row, IdeInspectorProperty property) {
      if (!isCacheableProperty(property)) {
        return property.isWritable();
      }
      Boolean result;
      if (row < ourWritableStates.size() && ((result = (Boolean)ourWritableStates.get(row)) != null)) {
        return result.booleanValue();
      }
      updateCommand(row, property, ourWritableStates);
      return false;

    }

    public boolean isReadable(int row, IdeInspectorProperty property) {
      if (!isCacheableProperty(property)) {
        return property.isReadable();
      }
      Boolean result;
      if (row < ourReadableStates.size() && ((result = (Boolean)ourReadableStates.get(row)) != null)) {
        return result.booleanValue();
      }
      updateCommand(row, property, ourReadableStates);
      return false;
    }

    /**
     * A hit needs a row inside the cache and a non-null entry. A null entry inside the cache
     * returns null without scheduling anything.
     */
    public Object getValue(int row, IdeInspectorProperty property) {
      Object result;
      if (row < ourValues.size() && ((result = ourValues.get(row)) != null)) {
        return result;
      }
      updateCommand(row, property, ourValues);
      return null;
    }

    /**
     * Only rows past the end of ourValues schedule a fill. With a cache of size 3, row 5 schedules
     * one, while row 1 holding null does not.
     */
    private void updateCommand(final int row, final IdeInspectorProperty property, Vector cach) {
      if (row >= ourValues.size()) {
        ModelAccess.runCommand(new UpdateCacheCommand(property, row, cach));
      }
    }

    public void clearCach() {
      ourWritableStates.clear();
      ourReadableStates.clear();
      ourValues.clear();
    }

    public void setCachSize(int size) {
      ourWritableStates.setSize(size);
      ourReadableStates.setSize(size);
      ourValues.setSize(size);
    }
  }

}
