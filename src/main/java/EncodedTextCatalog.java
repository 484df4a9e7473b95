/**
 * Defines a base whose static initializer creates the forward, reverse and alias tables beside an
 * extras table; subclasses implement entry loading and binding to a source.
 */
public abstract class EncodedTextCatalog {
    public static EncodedTextTable FORWARD;
    public static EncodedTextTable REVERSE;
    public static EncodedTextTable ALIASES;
    public static EncodedTextTable EXTRAS = new EncodedTextTable();

    static {
        REVERSE = new EncodedTextTable();
        ALIASES = new EncodedTextTable();
        FORWARD = new EncodedTextTable();
    }

    public abstract void loadEntries();
    public abstract void bind(EncodedTextSource source);

}
