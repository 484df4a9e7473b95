/**
 * A key, code, kind and name that EncodedTextLookup registers and finds.
 */
public final class EncodedTextEntry {
    public short key;
    public short code;
    public byte kind;
    public String name;
}
