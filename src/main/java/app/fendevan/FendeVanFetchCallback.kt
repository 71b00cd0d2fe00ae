package app.fendevan

import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import app.media.ImageUtil

// Compresses the chosen image before it is processed.
class FendeVanFetchCallback(val activity: FendeVanCameraActivity) : (String) -> Unit {

   /**
    * Each selected path is compressed first; FendeVanCompressCallback receives the result.
    */
   override fun invoke(path: String) {
      ImageUtil.compress(path, FendeVanCompressCallback(activity))
   }
}
