// Stands in for the QQ open SDK's login channel settings (not served), under the name the app's QqEnterActivity uses.
package s2;

public final class a {
    /** Whether the login goes the OEM way, with the channel below. */
    public static boolean e;
    public static String b;
    public static String c_3;
    public static String d;

    private a() {
    }
}
