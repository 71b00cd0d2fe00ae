/*
 * Attaches a suppressed exception to a throwable through reflection. Throwable.addSuppressed is
 * looked up once, when SuppressedMethods is first initialized. The call does nothing if the method
 * was not found.
 */
package app.suppress

import java.lang.reflect.Method

open class ThrowableSuppressor {
    open fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        val addSuppressed = SuppressedMethods.addSuppressedMethod
        // A null method turns the call into a no-op instead of an error.
        if (addSuppressed != null) {
            // Any exception thrown by addSuppressed itself, such as self-suppression, arrives
            // wrapped in InvocationTargetException.
            addSuppressed.invoke(throwable, suppressed)
        }
    }

    object SuppressedMethods {
        /** 通过反射查找的 Throwable.addSuppressed(Throwable)，找不到时为 null */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var foundAddSuppressedMethod: Method? = null
            for (i in methods.indices) {
                val method = methods[i]
                // The name plus a single Throwable parameter picks the overload, and the first
                // match wins.
                if (method.name == "addSuppressed" &&
                    method.parameterTypes.size == 1 &&
                    method.parameterTypes[0] == Throwable::class.java
                ) {
                    foundAddSuppressedMethod = method
                    break
                }
            }
            addSuppressedMethod = foundAddSuppressedMethod

            // 查找 getSuppressed，结果未被使用
            for (i in methods.indices) {
                if (methods[i].name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
