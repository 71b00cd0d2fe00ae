// Stands in for Luban's compress listener (not served), under the name the app's ImageUtil uses.
package a5;

import java.io.File;

public interface g_2 {
    void onStart();

    /** The compressed file, or the source itself when it was left as it is. */
    void a(File file);

    void onError(Throwable e);
}
