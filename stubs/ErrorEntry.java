// Stands in for the game client: an error entry, its owner and its value.
public final class ErrorEntry {
    public int ownerId;
    public String value;
}
