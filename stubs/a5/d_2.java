// Stands in for Luban's compress task (not served), under the name the app's ImageUtil uses: compresses one image and tells the listener on the main thread.
package a5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class d_2 implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final f_2 luban;
    private final Context context;
    private final e_2 item;

    public d_2(f_2 luban, Context context, e_2 item) {
        this.luban = luban;
        this.context = context;
        this.item = item;
    }

    @Override
    public void run() {
        g_2 listener = luban.c;
        if (listener == null) return;
        MAIN.post(listener::onStart);
        try {
            File file = luban.compress(context, item);
            MAIN.post(() -> listener.a(file));
        } catch (Exception e) {
            MAIN.post(() -> listener.onError(e));
        }
    }
}
