/*
 * Variant of the file-name editor that picks a folder with the IDE path chooser and returns it
 * with a trailing separator. The dialog starts at the typed text as it stands.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.window.IdePathChooser;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;

public class ExtendedFolderNameEditor extends ExtendedFileNameEditor {
  // ------------------------ OVERRIDING METHODS ------------------------

  protected String choose() {
    IdePathChooser chooser = IdeWindowManagerAccess.getWindowManager().createPathChooser(myInitalPath);
    if (myFileFilter != null) {
      chooser.setFileFilter(myFileFilter);
    }
    if (myTitle != null) {
      chooser.setDialogTitle(myTitle);
    }

    int result = chooser.showDialog(null);
    // A result of 0 takes the selected folder. With "/" as separator, "/tmp" comes back as
    // "/tmp/". The filter list and chooser type are not used here.
    if (result == 0) {
      java.io.File selectedFile = chooser.getSelectedFile();
      if (selectedFile == null) {
        return null;
      }
      String path = selectedFile.getPath();
      if (!path.endsWith(java.io.File.separator)) {
        path += java.io.File.separator;
      }
      return path;
    } else {
      return null;
    }
  }

  protected String getInitalPath(Object value) {
    return (String) value;
  }
}
