/*
 * Reads commands from standard input a line at a time and sends each one, by its first word, to
 * the line store, the entry lookup, the text registry, the shared limits and codec, the error
 * slots or a task, printing answers to a UTF-8 standard output. The seven texts of
 * EncodedEntry.TABLE are made and registered before any line is read, because item and text depend
 * on them. All state sits in statics, so limits, codec and map carry over to later lines and to
 * later runs in the same JVM. A failing line prints an error, and the next line still runs.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Enumeration;

/**
 * The start: fills the text table, then runs the commands typed on standard input, one a line,
 * until the input ends.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        // Autoflush plus setOut means tasks and stubs that print through System.out write to this
        // same UTF-8 stream, in order with the answers.
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        System.setOut(out);
        // Slot i holds EncodedText(i), and registering it lets the text command find it by id.
        EncodedEntry.TABLE = new EncodedText[7];
        for (int i = 0; i < EncodedEntry.TABLE.length; i++) {
            EncodedEntry.TABLE[i] = new EncodedText(i);
            EncodedTextRegistry.register(EncodedEntry.TABLE[i]);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // A null from readLine means the input has ended. An empty line gives the word "" and is
        // reported as unknown.
        while ((line = in.readLine()) != null) {
            try {
                command(line, out);
            } catch (Exception e) {
                out.println("error: " + e);
            }
        }
    }

    private static void command(String line, PrintStream out) throws Exception {
        // The word ends at the first space. rest keeps everything after it unsplit, so add, remove
        // and has see "a b" as one line. Because a splits on single spaces, two spaces in a row
        // give an empty field that fails to parse. With no space, a is {""}, so a[0] fails to
        // parse and a[1] is out of range.
        int space = line.indexOf(' ');
        String word = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1);
        String[] a = rest.split(" ");
        if (word.equals("add")) {
            EncodedTextStore.addLine(rest);
        } else if (word.equals("remove")) {
            EncodedTextStore.removeLine(rest);
        } else if (word.equals("clear")) {
            EncodedTextStore.clearLines();
        } else if (word.equals("has")) {
            out.println(EncodedTextStore.containsLine(rest));
        } else if (word.equals("list")) {
            for (Enumeration e = EncodedTextStore.getNumberedLines().elements(); e.hasMoreElements();) {
                out.println(e.nextElement());
            }
        } else if (word.equals("entry")) {
            EncodedTextEntry entry = new EncodedTextEntry();
            // Short.parseShort throws on values outside -32768..32767, such as 40000. Words after
            // the fourth are ignored.
            entry.key = Short.parseShort(a[0]);
            entry.code = Short.parseShort(a[1]);
            entry.kind = Byte.parseByte(a[2]);
            entry.name = a[3];
            EncodedTextLookup.register(entry);
        } else if (word.equals("find")) {
            EncodedTextEntry entry = EncodedTextLookup.findEntry(a[0], Byte.parseByte(a[1]));
            out.println(entry == null ? "none" : entry.key + " " + entry.code);
        } else if (word.equals("code")) {
            out.println(EncodedTextLookup.codeOf(Short.parseShort(a[0])));
        } else if (word.equals("text")) {
            EncodedText text = EncodedTextRegistry.lookup(Short.parseShort(a[0]));
            out.println(text == null ? "none" : String.valueOf(text.id));
        } else if (word.equals("limits")) {
            Limits.minStart = Integer.parseInt(a[0]);
            Limits.startOffset = Integer.parseInt(a[1]);
            Limits.minEnd = Integer.parseInt(a[2]);
            Limits.endOffset = Integer.parseInt(a[3]);
        } else if (word.equals("codec")) {
            Codec codec = new Codec();
            codec.kind = Integer.parseInt(a[0]);
            EncodedText.codec = codec;
        } else if (word.equals("valid")) {
            // Arguments are start and end. For example, after "limits 0 10 0 10", "valid 5 40"
            // prints true.
            out.println(new EncodedText(Integer.parseInt(a[0]), Integer.parseInt(a[1])).isValid());
        } else if (word.equals("item")) {
            // Argument order is type byte, two ints, then a short. For example, "item 2 5 2500 9"
            // prints the slot-2 text id, then "5 2 9".
            EncodedEntry item = new EncodedEntry(Byte.parseByte(a[0]), Integer.parseInt(a[1]),
                    Integer.parseInt(a[2]), Short.parseShort(a[3]));
            out.println(item.encodedTextB.id + " " + item.encodedTextI + " " + item.encodedLinesE
                    + " " + item.encodedTextSs);
        } else if (word.equals("map")) {
            // The player moves: the game client's part.
            Device.mapId = Integer.parseInt(a[0]);
        } else if (word.equals("error")) {
            place(Errors.get().entries, a, out);
        } else if (word.equals("pending")) {
            place(Errors.get().pendingEntries, a, out);
        } else if (word.equals("auto")) {
            // runTask joins the thread, so the task finishes before the next line is read. An
            // exception thrown inside the task stays on its thread and is not caught by main's
            // catch.
            runTask(new Ticker(Integer.parseInt(a[0])));
        } else if (word.equals("report")) {
            // Enabling is redone on every report. The tests show that a report which prints turns
            // it back off.
            NullCounter.enabled = true;
            runTask(new NullCounter(Integer.parseInt(a[0])));
        } else if (word.equals("pause")) {
            runTask(new PauseTask(null, null));
        } else {
            out.println("unknown command: " + word);
        }
    }

    // Puts an entry of owner a[0] with value a[1] into the first free slot.
    private static void place(ErrorEntry[] slots, String[] a, PrintStream out) {
        // The owner is parsed before any slot is touched, so a bad number leaves the slots
        // unchanged. When all slots are taken, the entry is dropped after "full" is printed.
        ErrorEntry entry = new ErrorEntry();
        entry.ownerId = Integer.parseInt(a[0]);
        entry.value = a[1];
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = entry;
                return;
            }
        }
        out.println("full");
    }

    /**
     * join blocks the caller until run returns. An interrupt while waiting propagates out of
     * command and is printed as an error.
     */
    private static void runTask(Runnable task) throws InterruptedException {
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
    }
}
