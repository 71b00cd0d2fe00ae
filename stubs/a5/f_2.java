// Stands in for Luban (not served), under the names the app's ImageUtil uses: compresses images to JPEG files in the cache.
package a5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** Longest side of a compressed image, at most twice this after sampling. */
    private static final int TARGET_SIDE = 1280;
    public final g_2 c;
    public final List<e_2> e;
    private final int ignoreBy;
    private final Filter filter;

    public static class Builder {
        public final Context a;
        /** Files of at most this many KB are left as they are. */
        public int b = 100;
        public g_2 c;
        public Filter d;
        public final List<e_2> e = new ArrayList<>();

        Builder(Context context) {
            a = context;
        }
    }

    public static Builder a(Context context) {
        return new Builder(context);
    }

    public f_2(Builder builder, Object unused) {
        c = builder.c;
        e = builder.e;
        ignoreBy = builder.b;
        filter = builder.d;
    }

    File compress(Context context, e_2 item) throws IOException {
        File source = new File(item.path);
        if (!source.isFile()) throw new IOException("no image at " + item.path);
        if ((filter != null && !filter.apply(item.path)) || source.length() <= ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= TARGET_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(item.path, options);
        if (bitmap == null) throw new IOException("cannot decode " + item.path);
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = File.createTempFile("compress_", ".jpg", dir);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
