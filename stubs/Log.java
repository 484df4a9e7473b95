// Stands in for the game client: the one log, which keeps its limit.
public final class Log {

    private static Log log = new Log();

    public int limit;

    public static Log get() {
        return log;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
