// Stands in for the game client: the one reporter, which prints each value on a line.
public final class Reporter {

    private static Reporter reporter = new Reporter();

    public static Reporter get() {
        return reporter;
    }

    public void report(String value) {
        System.out.println(value);
    }
}
