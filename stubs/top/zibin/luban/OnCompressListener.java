// Stands in for Luban's compress listener (not served).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    /** The compressed file, or the source itself when it was left as it is. */
    void onSuccess(File file);

    void onError(Throwable e);
}
