/**
 * Holds one kind number; Main's codec command installs it on EncodedText.
 */
public final class Codec {
    public int kind;
}
