/*
 * Runs scripts through Main.main with standard input and output swapped, and drives the printing
 * tasks directly. Each script runs the start again, making seven new texts each time. The line
 * store persists between runs, so store tests begin with clear. Statics changed by a test are
 * reset inside it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

// The jobs through Main, and the rules of the tasks that print.
class MainTest {

    /**
     * Errors is one static instance shared by every test, so slots left filled would make place
     * print "full" in the next test.
     */
    @BeforeEach
    void freeTheErrorSlots() {
        Arrays.fill(Errors.get().entries, null);
        Arrays.fill(Errors.get().pendingEntries, null);
    }

    /**
     * The finally block restores System.out even when the body throws, so later tests print
     * normally. Decoding as UTF-8 matches the bytes written by Main's UTF-8 stream.
     */
    private static String printedBy(Executable body) throws Throwable {
        PrintStream saved = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            body.execute();
        } finally {
            System.setOut(saved);
        }
        return printed.toString("UTF-8");
    }

    /**
     * Main.main returns once it has read the last line, so the whole script has run when this
     * returns.
     */
    private static String main(String lines) throws Throwable {
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        return printedBy(() -> Main.main(new String[0]));
    }

    @Test
    void storedLinesIgnoreARepeatAndAreNumberedFromZero() throws Throwable {
        // The second "add a" changes nothing, and numbering starts at 0.
        assertEquals("0. a\n1. b\n", main("clear\nadd a\nadd b\nadd a\nlist\n"));
    }

    @Test
    void forgottenLinesAreGone() throws Throwable {
        // The final list after clear prints nothing, so the output ends after "0. d".
        assertEquals("false\n0. d\n", main("clear\nadd c\nadd d\nremove c\nhas c\nlist\nclear\nlist\n"));
    }

    @Test
    void anEntryIsFoundByNameAndKindAndGivesItsCode() throws Throwable {
        // The find prints key and code, "7 70". code 7 then looks up by key and prints 70.
        assertEquals("7 70\n70\n", main("entry 7 70 3 seven\nfind seven 3\ncode 7\n"));
    }

    @Test
    void anItemHoldsTheTextOfItsSlotWhichIsRegisteredUnderItsId() throws Throwable {
        // The start gives slot 2 the third id after this text's.
        int id = new EncodedText(0).id + 3;
        // Suppose this text takes id n. The start then makes slots 0 to 6 with ids n+1 to n+7, so
        // slot 2 has n+3. Any other text made in between would shift this.
        assertEquals(id + " 5 2 9\n" + id + "\n", main("item 2 5 2500 9\ntext " + id + "\n"));
    }

    @Test
    void aSpanInsideTheLimitsIsValidUntilTheCodecIsOfKindEight() throws Throwable {
        // Start 5 lies within 0..10, and end 40 reaches exactly 0+10+30. The codec is reset
        // because it is static and would change other tests.
        assertEquals("true\nfalse\n", main("limits 0 10 0 10\nvalid 5 40\ncodec 8\nvalid 5 40\n"));
        EncodedText.codec = null;
    }

    @Test
    void autoOnOkazaAdvancesRoundsPlusOneTimes() throws Throwable {
        int advances = Updater.advances;
        // Updater's "advance" lines go to the captured output and are not checked; only the count
        // is.
        main("map 72\nauto 2\n");
        assertEquals(advances + 3, Updater.advances);
    }

    @Test
    void offOkazaTheTickerShowsTheMessageAndZeroAndAdvancesNothing() throws Throwable {
        Device.mapId = 1;
        int advances = Updater.advances;
        // run is called on the test thread, not through Main. The map is set to 1 first.
        assertEquals("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto\n0\n", printedBy(new Ticker(3)::run));
        assertEquals(advances, Updater.advances);
    }

    @Test
    void theReportGivesTheOwnersValuesOnce() throws Throwable {
        // Owner 5's "y" is skipped and owner 4's values print in slot order. A pending entry for
        // owner 4 is present.
        assertEquals("x\nz\n", main("error 4 x\nerror 5 y\nerror 4 z\npending 4 p\nreport 4\n"));
        assertFalse(NullCounter.enabled);
    }

    @Test
    void theReportIsSilentWhenDisabledWithoutAPendingEntryOrWithoutAFreePendingSlot() throws Throwable {
        // The pending entry belongs to owner 2, not 1, so owner 1 has none.
        main("error 1 a\npending 2 p\n");
        NullCounter.enabled = true;
        assertEquals("", printedBy(new NullCounter(1)::run));
        main("pending 1 q\n");
        NullCounter.enabled = false;
        assertEquals("", printedBy(new NullCounter(1)::run));
        // With p and q already there, three more q fill all five pending slots, so none is free.
        // The report stays silent and enabled stays true.
        main("pending 1 q\npending 1 q\npending 1 q\n");
        NullCounter.enabled = true;
        assertEquals("", printedBy(new NullCounter(1)::run));
        assertTrue(NullCounter.enabled);
        // Reset so that a later test does not start with reporting on.
        NullCounter.enabled = false;
    }

    @Test
    void aPauseWaitsHalfASecond() throws Throwable {
        long start = System.currentTimeMillis();
        main("pause\n");
        // The bound is 400 ms of wall time, measured around the whole run including the start.
        assertTrue(System.currentTimeMillis() - start >= 400);
    }
}
