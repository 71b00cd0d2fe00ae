/*
 * Runs a media-dependent action only once storage access is available. If the permissions are
 * already granted, the callback runs at once. Otherwise a hint dialog is shown first. Confirming
 * it requests the permissions that fit the OS version, and the callback runs only if they are
 * granted. Cancelling the dialog shows a toast and stops there.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jc.avatar.ui.dialog.OpenVipHintDialog

/**
 * 存储权限辅助类
 * 提供媒体访问权限请求功能
 */
object StoragePermissionHelper {

    /**
     * 请求媒体访问权限
     * 在没有权限时弹出对话框引导用户授权，根据系统版本请求不同权限
     * @param activity 调用此方法的Activity
     * @param callback 权限获取成功后的回调
     */
    @JvmStatic
    fun requestMediaAccess(activity: Activity, callback: () -> Unit) {
        // 检查是否已获得权限（Android 13+使用READ_MEDIA_IMAGES，低版本使用STORAGE）
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above, the images permission and the PHONE entry must both be
            // granted, or the flow goes to the dialog.
            PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES, "PHONE")
        } else {
            // Below Android 13, the STORAGE and PHONE groups are checked instead.
            PermissionUtils.isGranted("STORAGE", "PHONE")
        }
        if (!isGranted) {
            // 未获得权限，显示开通VIP/权限提示对话框
            val dialog = OpenVipHintDialog()
            // The cast throws ClassCastException if the caller is not a FragmentActivity.
            dialog.show((activity as FragmentActivity).supportFragmentManager, "OpenVipHintDialog")
            dialog.listener = object : OpenVipHintDialog.Callback {
                override fun onCancel() {
                    // Cancelling ends the flow without running the caller's callback.
                    ToastUtils.showShort("没有权限进行当前操作")
                }

                override fun onComplete() {
                    // 用户点击确认，根据系统版本请求相应权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13+ 使用READ_MEDIA_IMAGES权限
                        PermissionUtils.permission(Manifest.permission.READ_MEDIA_IMAGES, "PHONE")
                            .callback(object : PermissionUtils.FullCallback {
                                // The caller's action proceeds only from this grant path.
                                override fun onGranted(permissionsGranted: List<String?>) {
                                    callback.invoke()
                                }

                                // Denial, even permanent denial, is silently ignored: no callback
                                // runs and no message is shown.
                                override fun onDenied(
                                    permissionsDeniedForever: List<String?>,
                                    permissionsDenied: List<String?>
                                ) {
                                }
                            })
                            .request()
                    } else {
                        // Android 13以下使用存储权限
                        PermissionUtils.permission("STORAGE", "PHONE")
                            .callback(object : PermissionUtils.FullCallback {
                                override fun onGranted(permissionsGranted: List<String?>) {
                                    callback.invoke()
                                }

                                // As in the Android 13+ branch, a denied request leaves the
                                // caller's action unrun.
                                override fun onDenied(
                                    permissionsDeniedForever: List<String?>,
                                    permissionsDenied: List<String?>
                                ) {
                                }
                            })
                            .request()
                    }
                }
            }
        } else {
            // 已获得权限，直接执行回调
            callback.invoke()
        }
    }
}
