public class EncodedText extends TextBase {
   private int index;
   // Per-index lookup tables; entry 0 is the unused/default slot
   private static int[] tableA = new int[]{0, 9, 9, 10, 10, 11, 11};
   private static int[] tableD = new int[]{0, 0, 1, 0, 1, 0, 1};
   private static int[] tableE = new int[]{0, 94, 114, 99, 109, 105, 119};
   /**
    * Slot 0 holds -1 here and in the two tables below; from index 1 the values step by 9, as in
    * 40, 49, 58.
    */
   private static int[] tableB = new int[]{-1, 40, 49, 58, 67, 76, 85};
   private static int[] tableF = new int[]{-1, 41, 50, 59, 68, 77, 86};
   private static int[] tableG = new int[]{-1, 42, 51, 60, 69, 78, 87};
   private static int[] tableC = new int[]{0, 1, 1, 72, 72, 27, 27};

   /**
    * Every table has seven entries, so the index must lie between 0 and 6.
    */
   public EncodedText(int index) {
      super.initialize();
      this.index = index;
   }

}
