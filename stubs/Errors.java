import java.util.Vector;

// Stands in for the game client: five entry and five pending slots, null being a free slot.
public final class Errors {

    private static Errors errors = new Errors();

    public ErrorEntry[] entries = new ErrorEntry[5];
    public ErrorEntry[] pendingEntries = new ErrorEntry[5];

    public static Errors get() {
        return errors;
    }

    public static Vector listFor(int owner) {
        return ownedBy(errors.entries, owner);
    }

    public static Vector pendingFor(int owner) {
        return ownedBy(errors.pendingEntries, owner);
    }

    private static Vector ownedBy(ErrorEntry[] slots, int owner) {
        Vector owned = new Vector();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].ownerId == owner) {
                owned.addElement(slots[i]);
            }
        }
        return owned;
    }
}
