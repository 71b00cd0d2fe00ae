/*
 * Acts as the ad SDK start-up callback, and on success sets CoroutineSupport.adSdkInitialized. It
 * also serves as an item animation that slides a view in from the right and as a constructor for
 * an empty TreeMap. The companion holds unrelated static helpers: AES/GCM encryption into Base64,
 * appending any element to an Appendable, argument and index checks, and closing a Closeable while
 * a prior exception stays the primary one.
 */
package ads

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.Base64
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.internal.ObjectConstructor
import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.nio.charset.Charset
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 穿山甲广告SDK辅助类
 */
class AdSdkHelper : TTAdSdk.Callback, ObjectConstructor<Any>, BaseAnimation {

    /**
     * 从右侧滑入的动画
     */
    override fun animators(view: View): Array<Animator> {
        // The offset is the root view's width, not the view's own width, so on a 1080px wide root
        // the view starts 1080px to the right and moves to 0.
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", view.rootView.width.toFloat(), 0.0f
        )
        animator.duration = 400L
        // A factor of 1.8 slows the end of the motion more strongly than the 1.3 used for the
        // bottom slide.
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }

    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * 广告SDK初始化成功回调
     */
    override fun success() {
        TTAdSdk.isInitSuccess()
        // 在成功回调时设置为成功
        CoroutineSupport.adSdkInitialized = true
    }

    /**
     * 广告SDK初始化失败回调
     */
    override fun fail(code: Int, message: String?) {
    }

    companion object {
        @JvmField
        var primaryFlag = false

        @JvmField
        var secondaryFlag = false

        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        @JvmStatic
        fun encryptAES(data: String?, key: String?, vi: ByteArray?): String? {
            // Any failure, including a null data or key hitting !!, is logged and turns into a
            // null result instead of an exception.
            try {
                val iv = IvParameterSpec(vi)
                // The key's bytes in the default charset are used directly, so AES accepts only
                // keys of 16, 24 or 32 bytes; any other length fails at init and ends in null.
                val skeySpec = SecretKeySpec(key!!.toByteArray(Charset.defaultCharset()), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
                // In GCM mode the output of doFinal includes the authentication tag after the
                // ciphertext.
                val encrypted = cipher.doFinal(data!!.toByteArray(Charset.defaultCharset()))
                // With Base64.DEFAULT the text wraps every 76 characters and ends with a newline.
                return Base64.encodeToString(encrypted, Base64.DEFAULT)
            } catch (e: Exception) {
                Log.e("DESUtils", "encryptAES", e)
            }
            return null
        }

        /**
         * 把元素追加到 appendable，有转换函数时先转换
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // A given transform takes priority for every element, including null.
            if (transform != null) {
                appendable.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                // The Appendable contract appends the four characters "null" for a null element.
                appendable.append(element as CharSequence?)
            } else if (element is Char) {
                // A Char uses the append(char) overload, so it adds exactly that one character.
                appendable.append(element)
            } else {
                // Any other value is appended as its toString text; for example 42 becomes "42".
                appendable.append(element.toString())
            }
        }

        @JvmStatic
        fun requireArgument(condition: Boolean) {
            if (!condition) {
                // The thrown exception carries no message.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero or negative values fail; for example 0 throws, and 1 is the smallest value
            // allowed.
            if (parallelism < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
            }
        }

        /**
         * 关闭资源；已有异常时把关闭时的异常附加到该异常上
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable is a no-op. With no prior cause, a close failure propagates. With a
            // cause, the close failure is added to it as suppressed and is not rethrown, so the original
            // stays primary.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive end, so it may equal size: with size 5, toIndex 5 passes and
            // 6 throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }
}
