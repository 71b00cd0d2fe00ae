/*
 * Adds a suppressed throwable to a target, using the inherited ThrowableSuppressor path only on
 * Android below SDK 19 and Throwable.addSuppressed everywhere else. The SDK level is read by
 * reflection once, in the companion initializer.
 */
package app.compat

import app.suppress.ThrowableSuppressor

open class SuppressionStrategy : ThrowableSuppressor() {
    override fun addSuppressed(target: Throwable, throwable: Throwable) {
        if (SdkVersion.SDK_INT != null && SdkVersion.SDK_INT!! < 19) {
            super.addSuppressed(target, throwable)
        } else {
            target.addSuppressed(throwable)
        }
    }

    class SdkVersion {
        companion object {
            /**
             * The value of `android.os.Build.VERSION.SDK_INT` on Android, or `null` on any other platform.
             */
            val SDK_INT: Int?

            init {
                var release: Int? = null
                try {
                    Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                        .get(null).let { if (it is Int) release = it }
                } catch (e1: Throwable) {
                    // Not on Android.
                }
                // A zero or negative reading becomes null, so it is handled like a non-Android
                // platform.
                SDK_INT = release?.takeIf { it > 0 }
            }
        }

    }
}
