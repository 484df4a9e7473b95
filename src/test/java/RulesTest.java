/*
 * Checks that the line store survives in its record and is rewritten by remove and clear. Also
 * checks that a kind-2 entry answers any kind while others need their own, that both limits are
 * inclusive with 30 added to the end while the codec is null, and that a negative type code
 * throws.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class RulesTest {

    // A fresh class loader loads the store again, from the record alone.
    private static Object reloadedLines() throws Exception {
        // A null parent means the application loader is not consulted, so EncodedTextStore gets
        // fresh statics and must read its lines from the record. Closing the loader releases the
        // class location.
        URL classes = EncodedTextStore.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, null)) {
            return loader.loadClass("EncodedTextStore").getMethod("getNumberedLines").invoke(null);
        }
    }

    @Test
    void theRecordKeepsTheLinesAndIsRewrittenByRemoveAndClear() throws Exception {
        // The record outlasts earlier tests and runs, so it is emptied first.
        EncodedTextStore.clearLines();
        EncodedTextStore.addLine("a");
        EncodedTextStore.addLine("b");
        assertEquals(Arrays.asList("0. a", "1. b"), reloadedLines());
        EncodedTextStore.removeLine("a");
        assertEquals(Arrays.asList("0. b"), reloadedLines());
        EncodedTextStore.clearLines();
        assertEquals(Arrays.asList(), reloadedLines());
    }

    @Test
    void aKindTwoEntryAnswersAnyKindAndAnEntryOfAnotherKindIsNotFound() {
        // kind goes 2, then 5, registering kind2 under key 102 and kind5 under key 105.
        for (int kind = 2; kind <= 5; kind += 3) {
            EncodedTextEntry entry = new EncodedTextEntry();
            entry.key = (short) (100 + kind);
            entry.kind = (byte) kind;
            entry.name = "kind" + kind;
            EncodedTextLookup.register(entry);
        }
        assertEquals(102, EncodedTextLookup.findEntry("kind2", (byte) 7).key);
        assertNull(EncodedTextLookup.findEntry("kind5", (byte) 6));
    }

    @Test
    void eachBoundIsInclusiveAndEndGetsThirtyMoreWhileTheCodecIsNull() {
        // Start must lie in 10..15. End must lie in 20..55, which is 20 plus 5 plus 30. 9 and 16
        // fail the start; 19 and 56 fail the end.
        Limits.minStart = 10;
        Limits.startOffset = 5;
        Limits.minEnd = 20;
        Limits.endOffset = 5;
        EncodedText.codec = null;
        assertTrue(new EncodedText(10, 20).isValid());
        assertTrue(new EncodedText(15, 55).isValid());
        assertFalse(new EncodedText(9, 20).isValid());
        assertFalse(new EncodedText(16, 20).isValid());
        assertFalse(new EncodedText(10, 19).isValid());
        assertFalse(new EncodedText(10, 56).isValid());
    }

    @Test
    void anEntryOfANegativeTypeCodeThrows() {
        // A fresh table of seven nulls replaces the one the start filled; index -1 is out of
        // bounds either way.
        EncodedEntry.TABLE = new EncodedText[7];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new EncodedEntry((byte) -1, 0, 0, (short) 0));
    }
}
