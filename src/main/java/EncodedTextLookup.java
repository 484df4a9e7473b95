/*
 * Keeps one static registry of entries keyed by short: register stores an entry under its own key,
 * lookup and codeOf read it back by key, and findEntry scans every entry by name and kind.
 */
import java.util.Enumeration;

public final class EncodedTextLookup {

    public static ShortObjectMap REGISTRY = new ShortObjectMap();

    // An entry of kind 2 matches any requested kind.
    public static EncodedTextEntry findEntry(String name, byte kind) {
        // Returns the first name match in the map's enumeration order whose kind fits, so which
        // entry wins among same-named ones depends on that order; null if none fits.
        for (Enumeration e = REGISTRY.elements(); e.hasMoreElements();) {
            EncodedTextEntry entry = (EncodedTextEntry) e.nextElement();

            if (!entry.name.equals(name))
                continue;

            if (entry.kind == 2)
                return entry;

            if (entry.kind == kind)
                return entry;
        }

        return null;
    }

    public static EncodedTextEntry lookup(short key) {
        return (EncodedTextEntry) REGISTRY.get(key);
    }

    public static void register(EncodedTextEntry entry) {
        REGISTRY.put(entry.key, entry);
    }

    public static short codeOf(short key) {
        return lookup(key).code;
    }
}
