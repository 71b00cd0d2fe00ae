// Stands in for the QQ open SDK's listener registry (not served), under the name the app's QqEnterActivity uses.
package s2;

import share.ShareCallback;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    /** The listener waiting for the action's activity result: none here, as the stand-in's login answers its listener directly. */
    public ShareCallback b(String action) {
        return null;
    }
}
