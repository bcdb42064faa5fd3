/*
 * String keys naming the default inspector services, grouped as a property-set component, string
 * loading and saving, editors and renderers; the constants carry no behavior of their own.
 */
package com.cyrenia.openapi.ide.inspector;

/**
 * Names of the default inspector services.
 */
public interface DefaultInspectorServices {

  public static final String PROPERTY_SET_COMPONENT                    = "DefaultPropertySetComponent";
  
  public static final String STRING_LOADER                             = "DefaultStringLoader";
  public static final String STRING_SAVER                              = "DefaultStringSaver";
  
  /**
   * Each editor key is the constant's name in camel case with a Default prefix, so all keys in
   * this interface differ from one another.
   */
  public static final String STRING_EDITOR                             = "DefaultStringEditor";
  public static final String BOOLEAN_EDITOR                            = "DefaultBooleanEditor";
  public static final String COMBOBOX_EDITOR                           = "DefaultComboBoxEditor";
  public static final String EDITABLE_COMBOBOX_EDITOR                  = "DefaultEditableComboBoxEditor";
  public static final String EDITOR_DIALOG                             = "DefaultEditorDialog";
  public static final String TEXT_AREA_EDITOR                          = "DefaultTextAreaEditor";
  public static final String MULTILINE_STRING_EDITOR                   = "DefaultMultilineStringEditor";
  
  /**
   * The renderer keys mirror the string, boolean, combo box, editable combo box and multiline
   * string editor keys, so each of those editors has a matching renderer key.
   */
  public static final String STRING_RENDERER                           = "DefaultStringRenderer";
  public static final String BOOLEAN_RENDERER                          = "DefaultBooleanRenderer";
  public static final String COMBOBOX_RENDERER                         = "DefaultComboBoxRenderer";
  public static final String EDITABLE_COMBOBOX_RENDERER                = "DefaultEditableComboBoxRenderer";
  public static final String MULTILINE_STRING_RENDERER                 = "DefaultMultilineStringRenderer";
  
}
