// Stands in for Luban's compress task (not served): compresses one image and tells the listener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Needs a listener; compresses one image, posting start then success or error to the main thread.
 */
public class CompressTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Luban luban;
    private final Context context;
    private final InputStreamAdapter item;

    public CompressTask(Luban luban, Context context, InputStreamAdapter item) {
        this.luban = luban;
        this.context = context;
        this.item = item;
    }

    @Override
    public void run() {
        OnCompressListener listener = luban.compressListener;
        if (listener == null) return;
        MAIN.post(listener::onStart);
        try {
            File file = luban.compress(context, item);
            MAIN.post(() -> listener.onSuccess(file));
        } catch (Exception e) {
            MAIN.post(() -> listener.onError(e));
        }
    }
}
