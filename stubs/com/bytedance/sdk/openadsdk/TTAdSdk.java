// Stands in for the Pangle ad SDK's entry (com.bytedance.sdk.openadsdk), not served: starting always succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initSuccess;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    /**
     * Ignores the context and config; the real SDK sets itself up from them here.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
