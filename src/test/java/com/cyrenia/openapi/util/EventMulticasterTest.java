/*
 * Checks EventMulticaster's listener chain: static add and remove take and return the chain, which
 * starts from and ends at null; events reach listeners in the order added; and a vetoable dispatch
 * stops at the first listener that throws VetoException and returns false. NameEvent serves both
 * paths by calling the listener with dispatch or veto as the name.
 */
package com.cyrenia.openapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import org.junit.Test;

public class EventMulticasterTest {
  interface NameListener extends EventListener {
    void named(String name) throws VetoException;
  }

  static class NameEvent extends DispatchableEvent implements VetoableDispatch {
    NameEvent(Object source) {
      super(source);
    }
    public void dispatch(EventListener listener) {
      try {
        ((NameListener) listener).named("dispatch");
      } catch (VetoException e) {
        // dispatch cannot throw the checked VetoException, so it is wrapped; refuse only vetoes
        // the name veto, so this is not reached here.
        throw new IllegalStateException(e);
      }
    }
    public void vetoableDispatch(EventListener listener) throws VetoException {
      ((NameListener) listener).named("veto");
    }
  }

  @Test
  public void dispatchesInOrderAndStopsAtTheFirstVeto() {
    List<String> calls = new ArrayList<>();
    NameListener a = n -> calls.add("a:" + n);
    NameListener refuse = n -> {
      calls.add("refuse:" + n);
      if (n.equals("veto")) throw new VetoException("no");
    };
    NameListener c = n -> calls.add("c:" + n);
    EventMulticaster caster = EventMulticaster.add(null, a);
    caster = EventMulticaster.add(caster, refuse);
    caster = EventMulticaster.add(caster, c);
    // Adding a again and adding null through the instance method leave three entries, as the
    // single a:dispatch below shows.
    caster = EventMulticaster.add(caster, a);
    caster.add(null);

    EventMulticaster.dispatch(caster, new NameEvent(this));
    assertEquals(List.of("a:dispatch", "refuse:dispatch", "c:dispatch"), calls);
    calls.clear();
    // refuse vetoes, so c is never called and the result is false.
    assertFalse(EventMulticaster.vetoableDispatch(caster, new NameEvent(this)));
    assertEquals(List.of("a:veto", "refuse:veto"), calls);

    caster = EventMulticaster.remove(caster, refuse);
    // With refuse removed, a sits at index 0 and c at 1, and no one vetoes.
    assertEquals(1, caster.find(c));
    assertTrue(EventMulticaster.vetoableDispatch(caster, new NameEvent(this)));
    // Removing the last listener leaves null, and a vetoable dispatch to null reports no veto.
    caster = EventMulticaster.remove(caster, a);
    caster = EventMulticaster.remove(caster, c);
    assertNull(caster);
    assertTrue(EventMulticaster.vetoableDispatch(null, new NameEvent(this)));
  }
}
