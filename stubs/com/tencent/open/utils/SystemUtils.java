// Stands in for the QQ open SDK's system helpers (not served).
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SystemUtils {
    private SystemUtils() {
    }

    /** Compares dotted versions; a missing version sorts first. */
    public static int compareVersion(String version, String other) {
        if (version == null) return other == null ? 0 : -1;
        if (other == null) return 1;
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The action whose result comes back under the request code, or null. */
    public static String getActionFromRequestCode(int requestCode) {
        if (requestCode == 11101) return "action_login";
        if (requestCode == 10103 || requestCode == 10104) return "action_share";
        return null;
    }

    /** The path of this app's installed package. */
    public static String getAppSourceDir(Context context) {
        return context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
    }

    /** The version name of an installed app, or null when it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
