// Stands in for the QQ open SDK's listener registry (not served).
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

public final class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** The listener waiting for the action's activity result: none here, as the stand-in's login answers its listener directly. */
    public IUiListener getListenerWithAction(String action) {
        return null;
    }
}
