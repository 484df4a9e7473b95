/*
 * A Vector subclass that adds nothing, so it acts as a plain Vector.
 */
import java.util.Vector;

public class encodedLinesE extends Vector {
}
