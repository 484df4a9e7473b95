/**
 * Static bounds on a span's start and end, set by the limits command.
 */
public final class Limits {
    public static int minStart;
    public static int startOffset;
    public static int minEnd;
    public static int endOffset;
}
