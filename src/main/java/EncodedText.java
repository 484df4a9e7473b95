/**
 * Stores either a table index or a start/end pair and reports whether the pair lies within the
 * Limits bounds; the static codec is shared by every instance, so changing it alters validity for
 * all of them.
 */
public class EncodedText extends TextBase {
   private int index;
   // Per-index lookup tables; entry 0 is the unused/default slot
   private static int[] tableA = new int[]{0, 9, 9, 10, 10, 11, 11};
   private static int[] tableD = new int[]{0, 0, 1, 0, 1, 0, 1};
   private static int[] tableE = new int[]{0, 94, 114, 99, 109, 105, 119};
   private static int[] tableB = new int[]{-1, 40, 49, 58, 67, 76, 85};
   private static int[] tableF = new int[]{-1, 41, 50, 59, 68, 77, 86};
   private static int[] tableG = new int[]{-1, 42, 51, 60, 69, 78, 87};
   private static int[] tableC = new int[]{0, 1, 1, 72, 72, 27, 27};

   public EncodedText(int index) {
      // Only this constructor calls initialize, and it does so before index is assigned.
      super.initialize();
      this.index = index;
   }

   public int start;
   public int end;

   public static Codec codec;

   public byte mark;
   public int length;
   public int count;

   public EncodedText(int start, int end) {
      count = 0;
      mark = 0;

      this.start = start;
      this.end = end;
   }

   // Both positions must lie inside the limits and the shared codec must not be of kind 8.
   public final boolean isValid() {
      // Bounds are inclusive and end gets 30 extra, so with minEnd 100 and endOffset 10, end may
      // be 100 to 140; a null codec passes.
      return start >= Limits.minStart && start <= (Limits.minStart + Limits.startOffset)
            && end >= Limits.minEnd && end <= (Limits.minEnd + Limits.endOffset + 30)
            && (codec == null || codec.kind != 8);
   }
}
