/*
 * Maps short keys, boxed as Short, to values in a Hashtable. A second put replaces the first, a
 * null value throws, and elements comes in no set order.
 */
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each put boxes the key with Short.valueOf, and get looks it up the same way, so equal shorts
 * find the same value.
 */
public final class ShortObjectMap {

    private Hashtable table = new Hashtable();

    public void put(short key, Object value) {
        table.put(Short.valueOf(key), value);
    }

    // The value under key, or null when none was put.
    public Object get(short key) {
        return table.get(Short.valueOf(key));
    }

    public Enumeration elements() {
        return table.elements();
    }
}
