/*
 * Tests KeyStrokeFormat's conversion between key strokes and text. Modifier names are matched
 * without regard to case and may be joined with "+" or "-". A key may be written as a name or a
 * number, and parsing from a ParsePosition stops at the first unreadable character.
 */
package com.cyrenia.openapi.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.ParsePosition;

import javax.swing.KeyStroke;

import org.junit.Test;

public class KeyStrokeFormatTest {
  @Test
  public void keyStrokesGoToTextAndBack() {
    KeyStroke ctrlShiftA = KeyStrokeFormat.fromString("ctrl+SHIFT-a");
    assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_A,
        InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), ctrlShiftA);
    assertEquals(ctrlShiftA, KeyStrokeFormat.fromString(KeyStrokeFormat.toString(ctrlShiftA)));
    assertEquals("F5", KeyStrokeFormat.toString(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0)));
    // A hexadecimal number is read as a raw key code.
    assertEquals(KeyStroke.getKeyStroke(0x41, 0), KeyStrokeFormat.fromString("0x41"));
    // A modifier without a key yields null.
    assertNull(KeyStrokeFormat.fromString("CTRL"));

    ParsePosition pos = new ParsePosition(0);
    assertEquals(KeyStroke.getKeyStroke(65, 0),
        KeyStrokeFormat.getInstance().parseObject(" 65Q", pos));
    // The leading space is skipped and the decimal "65" read; parsing stops before "Q", so the
    // index is 3.
    assertEquals(3, pos.getIndex());
  }
}
