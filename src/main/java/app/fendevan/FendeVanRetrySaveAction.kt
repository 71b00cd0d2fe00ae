package app.fendevan

import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity

/**
 * Makes the same call as FendeVanSaveAction, so a retry repeats the save with the same url.
 */
class FendeVanRetrySaveAction(val activity: FendeVanCameraActivity, val url: String) : () -> Unit {

   override fun invoke() {
      activity.saveImage(url)
   }
}
