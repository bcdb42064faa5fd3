package com.cyrenia.openapi.sci.plugin;

import com.cyrenia.openapi.util.enum_.StringEnumeration;

/**
 * This interface is implemented by plugins in order to design data roots
 */
public interface SciDataRoot {
  /**
   * No access to this data root at all.
   */
  public final int ACCESS_SKIP = 1;

  /**
   * This data root is only for the importing time, members are read only, and
   * output cannot be modified ever, types expressions are ignored, function bodies
   * only holds statements and expressions (no other args like init expressions
   * for declaration statements...). Types could be parameterized.
   */
  public final int ACCESS_IMPORT = 2;

  /**
   * Read-only access ot this data root
   */
  public final int ACCESS_READONLY = 3;

  /**
   * Full access ot this data root
   */
  public final int ACCESS_WRITABLE = 4;

  /**
   * This data root is not physically available only in memory
   */
  public final int ACCESS_COMPONENT = 5;
  /**
   * @return the access of this data root
   */
  public int getAccess();

  /**
   * This method returns an enumeration that contains all extensions for which modification
   * is supported by this data root.
   * @return the enumeration of all extensions for which modification is supported
   */
  public StringEnumeration allowedWriteExts();

  /**
   * This method decides if the specified extension is supported for modification
   * @param ext the extension to check
   * @return true if is supported, false otherwise
   */
  public boolean isAllowedWriteExt(String ext);

  /**
   * This method returns the URL which identifies this data root
   * @return the URL of this data root
   */
  public String getUrl();

  /**
   * This method returns the package prefix if this data root represents the
   * root for a package
   * @return the package prefix, null if this data root should be ignored
   */
  public String getPackagePrefix();

  /**
   * This method returns an enumeration that contains all languages for which this data root
   * is used.
   * @return the enumeration of all associated languages
   */
  public StringEnumeration associatedLanguages();
}
