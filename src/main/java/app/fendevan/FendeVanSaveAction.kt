/*
 * Saves the image at url through the camera activity's saveImage.
 */
package app.fendevan

import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity

class FendeVanSaveAction(val activity: FendeVanCameraActivity, val url: String) : () -> Unit {

   override fun invoke() {
      activity.saveImage(url)
   }
}
