public final class EncodedText {
    public int start;
    public int end;

    /**
     * Static, so every instance's validity checks this one shared codec.
     */
    public static Codec codec;

    public byte mark;
    public int length;
    public int count;

    public EncodedText(int start, int end) {
        count = 0;
        mark = 0;

        this.start = start;
        this.end = end;
    }

    // Both positions must lie inside the limits and the shared codec must not be of kind 8.
    public final boolean isValid() {
        // Bounds are inclusive; end gets 30 extra beyond its offset, and a null codec passes.
        return start >= Limits.minStart && start <= (Limits.minStart + Limits.startOffset)
                && end >= Limits.minEnd && end <= (Limits.minEnd + Limits.endOffset + 30)
                && (codec == null || codec.kind != 8);
    }
}
