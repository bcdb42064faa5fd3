package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.util.ui.URLChooser;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * A URL editor.
 * 
 */
public class SwingURLEditor 
  extends ExtendedEditor 
  implements CellEditorListener 
{

  /**
   * Creates a URLEditor. 
   */
  public SwingURLEditor () {  
    super (new SwingStringEditor());
    // ExtendedEditor already listens to the inner string editor and re-fires its stop and cancel
    // through editingStopped and editingCanceled below.
  }

  /**
   * Opens a URLChooser to find a new URL.
   * 
   */
  public void doAction () {

    super.doAction();

    String newURL = null;
    URLChooser helper = new URLChooser("http://", "");
    if (helper.show()) {
      newURL = helper.getUrl ();
    }

    // A cancelled chooser leaves newURL null, which extractValue keeps null, so editing is
    // cancelled.
    newURL = extractValue(newURL);

		if (newURL == null || newURL.length() == 0) {
			fireEditingCanceled();
		}
		else {
			setValue (newURL);
			fireEditingStopped ();
		}
  }

	/**
	 * Forwards the cancellation of the inner string editor.
	 * */
	public void editingCanceled (ChangeEvent e) {
		fireEditingCanceled();
	}

	/**
	 * Forwards the stop of the inner string editor.
	 * */
	public void editingStopped (ChangeEvent e) {
		fireEditingStopped();
	}

	protected String extractValue(String currentValue) {
    if (currentValue == null || currentValue.length() == 0)
      return null;
    
		// first try this as a URL, so if they didn't have a protocol it'll fail
		URL url = null;
		try {
			// A string without a protocol throws here and is retried as a file path, e.g.
			// "docs/a.html" becomes a file: URL of its absolute path. Only the URL's string form
			// is returned.
			url = new URL(currentValue);
		}
		catch (MalformedURLException ex) {
			// not a valid URL, treat the string as a file path
			File file =  new File(currentValue);
			try {
				url = file.toURL();
			}
			catch (MalformedURLException ex2) {
				// we'll return the url being null in this case
			}
		}

		if (url != null)
			return url.toString();
		else
			return null;
	}
	
}
