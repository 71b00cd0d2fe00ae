package app.fendevan

import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import app.media.ImageUtil

/**
 * Starts image selection; the chosen path goes to FendeVanFetchCallback.
 */
class FendeVanFetchAction(val activity: FendeVanCameraActivity) : () -> Unit {

   override fun invoke() {
      ImageUtil.pickImage(callback = FendeVanFetchCallback(activity))
   }
}
