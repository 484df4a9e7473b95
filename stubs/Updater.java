// Stands in for the game client: each advance is counted and printed.
public final class Updater {

    public static int advances;

    public static void advance() {
        advances++;
        System.out.println("advance " + advances);
    }
}
