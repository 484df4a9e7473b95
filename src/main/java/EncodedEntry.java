/**
 * Builds an entry by looking up the byte code in the shared static TABLE, which must be filled
 * before any construction, and stores pieceCnt divided by 1000, truncated.
 */
public final class EncodedEntry {
	public EncodedText encodedTextB;

	public int encodedTextI;

	public int encodedLinesE;

	public short encodedTextSs;

	public EncodedEntry(byte truckTypeCd, int bufferWt, int pieceCnt, short value) {
		this.encodedTextB = EncodedEntry.TABLE[truckTypeCd];
		this.encodedTextI = bufferWt;
		this.encodedLinesE = pieceCnt / 1000;
		this.encodedTextSs = value;
	}

	public static EncodedText[] TABLE;
}
