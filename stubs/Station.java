// Stands in for the game client: the one current station, which counts its resets.
public final class Station {

    private static Station current = new Station();

    public int resets;

    public static Station current() {
        return current;
    }

    public void reset() {
        resets++;
    }
}
