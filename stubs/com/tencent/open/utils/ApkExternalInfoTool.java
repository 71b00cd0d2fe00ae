// Stands in for the QQ open SDK's APK channel reader (not served).
package com.tencent.open.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public final class ApkExternalInfoTool {
    private ApkExternalInfoTool() {
    }

    /** The comment of the APK's zip directory, or null when it has none. */
    public static byte[] readComment(RandomAccessFile file) throws IOException {
        long end = file.length() - 22;
        for (long at = end; at >= 0 && at >= end - 0xFFFF; at--) {
            file.seek(at);
            if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                file.seek(at + 20);
                int length = Short.reverseBytes(file.readShort()) & 0xFFFF;
                if (length == 0) return null;
                byte[] comment = new byte[length];
                file.readFully(comment);
                return comment;
            }
        }
        return null;
    }

    /** Channel properties read from the APK comment. */
    public static class ApkExternalInfo {
        public final Properties properties = new Properties();

        public ApkExternalInfo(Object unused) {
        }

        public void decode(byte[] comment) throws IOException {
            properties.load(new ByteArrayInputStream(comment));
        }
    }
}
