/**
 * Numbers texts from one static counter; initialize hands out 1, 2, 3 and so on.
 */
public class TextBase {

    private static short lastId;

    public short id;

    // Gives this text the next id, so that each text has its own.
    protected void initialize() {
        id = ++lastId;
    }
}
