// Stands in for the game client's screen: texts are printed a line each.
public final class output {

    public static int[] prepared;

    public static void show(String text) {
        System.out.println(text);
    }

    public static void prepare(int a, int b, int c) {
        prepared = new int[] {a, b, c};
    }
}
