// Stands in for Luban (not served): compresses images to JPEG files in the cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    /** Longest side of a compressed image, at most twice this after sampling. */
    private static final int TARGET_SIDE = 1280;
    public final OnCompressListener compressListener;
    public final List<InputStreamAdapter> streamProviders;
    private final int leastCompressSize;
    private final CompressionPredicate compressionPredicate;

    public static class Builder {
        public final Context context;
        /** Files of at most this many KB are left as they are. */
        public int leastCompressSize = 100;
        public OnCompressListener compressListener;
        public CompressionPredicate compressionPredicate;
        public final List<InputStreamAdapter> streamProviders = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Luban(Builder builder, Object unused) {
        compressListener = builder.compressListener;
        streamProviders = builder.streamProviders;
        leastCompressSize = builder.leastCompressSize;
        compressionPredicate = builder.compressionPredicate;
    }

    File compress(Context context, InputStreamAdapter item) throws IOException {
        File source = new File(item.path);
        if (!source.isFile()) throw new IOException("no image at " + item.path);
        if ((compressionPredicate != null && !compressionPredicate.apply(item.path)) || source.length() <= leastCompressSize * 1024L) {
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
        // The decoded pixels are written as they are, unlike the library, which also turns JPEGs
        // upright from their EXIF orientation.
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
