/*
 * Handles the permission request result. Any denial, permanent or not, shows the same short toast
 * and opens nothing. A grant starts FendeVanCameraActivity and passes the source activity's
 * position under the "position" extra.
 */
package app.fendevan

import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity

// Opens the camera screen once the needed permissions are granted.
class FendeVanPermissionCallback(val activity: FendeVanActivity) : PermissionUtils.FullCallback {

   override fun onDenied(deniedForever: List<String>, denied: List<String>) {
      ToastUtils.showShort(R.string.toast_permission_denied)
   }

   override fun onGranted(granted: List<String>) {
      val intent = Intent(activity, FendeVanCameraActivity::class.java)
      intent.putExtra("position", activity.position)
      activity.startActivity(intent)
   }
}
