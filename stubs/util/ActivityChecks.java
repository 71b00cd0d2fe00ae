// Stands in for MagicIndicator's dip-to-pixel helper, which the app's code calls under this name.
package util;

import android.content.Context;

public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static int dip2px(Context context, double dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
