/**
 * Declares no fields or methods; it only names a type.
 */
public class EncodedTextTable {
}
