/*
 * Lowercase string constants naming languages; some match the values listed for the $language
 * property.
 */
package com.cyrenia.openapi.rwi;

/**
 * Interface RwiLanguage describes languages.
 */
public interface RwiLanguage {

  String DESIGN = "design";
  String JAVA = "java";
  String CPP = "cpp";
  String OCOBOL = "ocobol";
  String VBASIC = "vbasic";
  String DELPHI = "delphi";
  String IDL = "idl";
  String VBNET = "vbnet";
  String CSHARP = "csharp";
}
