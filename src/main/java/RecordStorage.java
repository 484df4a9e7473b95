/*
 * Each record is one whole byte array, stored as a single file; load reads it back in full.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// A record is a file of its name in the folder that the property records names, or the current one.
public final class RecordStorage {

    // Throws when the record was never saved.
    public static byte[] load(String name) throws IOException {
        return Files.readAllBytes(file(name).toPath());
    }

    public static void save(String name, byte[] data) throws IOException {
        // Files.write with no options creates or truncates the file, so a save replaces the whole
        // record.
        Files.write(file(name).toPath(), data);
    }

    private static File file(String name) {
        return new File(System.getProperty("records", "."), name);
    }
}
