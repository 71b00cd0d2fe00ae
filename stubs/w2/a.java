// Stands in for the QQ open SDK's log (not served), under the name the app's QqEnterActivity uses.
package w2;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.i(tag, msg);
    }
}
