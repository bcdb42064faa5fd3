/*
 * Stand-in of the IDE host, not the IDE itself: its diagnostic.
 */
package stubs;

import com.cyrenia.openapi.util.diagnostic.Diagnostic;

import java.util.HashMap;
import java.util.Map;

/** Traces "category: message" to standard error; keeps the modes per category. */
class StandInDiagnostic implements Diagnostic {
  private final Map<String, Integer> myTraceModes = new HashMap<>();
  private final Map<String, Integer> myAssertModes = new HashMap<>();

  public void trace(String category, String message) {
    System.err.println(category + ": " + message);
  }

  public void trace(String category, Throwable e) {
    trace(category, String.valueOf(e));
  }

  public boolean assert_(String category, boolean value, String message) {
    if (!value) {
      trace(category, message);
    }
    return value;
  }

  public void setTraceMode(String category, int traceMode) {
    myTraceModes.put(category, traceMode);
  }

  public int getTraceMode(String category) {
    return myTraceModes.getOrDefault(category, 1);
  }

  public void setAssertMode(String category, int assertMode) {
    myAssertModes.put(category, assertMode);
  }

  public int getAssertMode(String category) {
    return myAssertModes.getOrDefault(category, 1);
  }

  public boolean isEnabled() {
    return true;
  }
}
