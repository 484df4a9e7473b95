/**
 * Runnable that, while the static flag is set, reports the value of every primary error entry
 * owned by the constructor's id, provided that id has pending errors and the pending array has a
 * null slot, then clears the flag.
 */
public final class NullCounter implements Runnable
{
    /**
     * Shared by all instances; a reporting run clears it, so later runs report nothing until it is
     * set again.
     */
    public static boolean enabled = false;

    private int encodedTextI;

    NullCounter(final int encodedTextI)
    {
        this.encodedTextI = encodedTextI;
    }

    @Override
    public final void run()
    {
        // Count empty slots in the primary entries
        ErrorEntry[] entries = Errors.get().entries;
        int index = 0;
        int emptyEntries = 0;
        while (index < entries.length) {
            if (entries[index] == null) {
                emptyEntries++;
            }
            index++;
        }

        Errors.listFor(encodedTextI).size();
        int pendingSize = Errors.pendingFor(encodedTextI).size();

        // Count empty slots in the pending entries
        ErrorEntry[] pendingEntries = Errors.get().pendingEntries;
        int pendingIndex = 0;
        int emptyPending = 0;
        while (pendingIndex < pendingEntries.length) {
            if (pendingEntries[pendingIndex] == null) {
                emptyPending++;
            }
            pendingIndex++;
        }

        // All three must hold: two pending entries and one null pending slot report, but a full
        // pending array does not.
        if (enabled && pendingSize > 0 && emptyPending > 0) {
            Log.get().setLimit(4);
            for (int i = 0; i < Errors.get().entries.length; i++) {
                ErrorEntry entry = Errors.get().entries[i];
                if (entry != null && entry.ownerId == encodedTextI) {
                    Reporter.get().report(entry.value);
                }
            }

            // Run only once until enabled again
            enabled = false;
        }
    }
}
