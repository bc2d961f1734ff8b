// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; a minified settings holder), not served here.
package o6;

public final class a_2 {
    /** Debug logging switch. */
    public static boolean a;

    private a_2() {
    }
}
