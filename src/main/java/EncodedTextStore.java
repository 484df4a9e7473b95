import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EncodedTextStore {
	
	private static encodedLinesE lines;

	// Loads the stored lines from the record on first use
	static {
		lines = new encodedLinesE();
		lines.removeAllElements();
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load("V6PKS"));
			DataInputStream dis = new DataInputStream(bais);
			// Record layout is an int count followed by that many UTF strings, the same order
			// saveLines writes.
			int len = dis.readInt();
			for (int i = 0; i < len; i++) {
				lines.addElement(dis.readUTF());
			}
			dis.close();
			bais.close();
		} catch (Exception e) {
			// A failed read leaves only the lines read so far, and the error is only printed.
			e.printStackTrace();
		}
	}

	

	/**
	 * Returns lines with numbering
	 * @return encodedLinesE List of the stored lines, each prefixed with its index
	 */
	public static encodedLinesE getNumberedLines() {
		encodedLinesE v = new encodedLinesE();
		for (int i = 0; i < lines.size(); i++) {
			// Numbering starts at 0, so a second line "abc" becomes "1. abc".
			v.addElement(new StringBuffer().append(i).append(". ").append(lines.elementAt(i)).toString());
		}
		return v;
	}

	
	
	/**
	 * Add line to store
	 * @param string String Line to add to store
	 */
	public static void addLine(String string) {
		// A line already stored is ignored and the record is not rewritten.
		if (!lines.contains(string)) {
			lines.addElement(string);
			saveLines();
		}
	}

	
	
	/**
	 * Clear all lines from store
	 */
	public static void clearLines() {
		lines.removeAllElements();
		saveLines();
	}

	
	
	/**
	 * Remove string from store
	 * @param string String Line to search and remove
	 */
	public static void removeLine(String string) {
		if (lines.contains(string)) {
			lines.removeElement(string);
			saveLines();
		}	
	}

	
	
	/**
	 * Save store to record
	 */
	private static void saveLines() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			// A line whose UTF encoding exceeds 65535 bytes makes writeUTF throw, so nothing is
			// saved.
			dos.writeInt(lines.size());
			for (int i = 0; i < lines.size(); i++) {
				dos.writeUTF((String)lines.elementAt(i));
			}
			dos.flush();
			baos.flush();
			RecordStorage.save("V6PKS", baos.toByteArray());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}	

	/**
	 * checks if the given linestring is contained in the stored encodedTexts
	 */
	 public static boolean containsLine(final String lineStr) {
		 return lines.contains(lineStr);
	 }

}
