package app.fendevan

import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import com.jc.avatar.viewmodel.FendeVanCameraViewModel
import java.io.File

// Hands the compressed image to the view model, by the activity's current mode.
class FendeVanCompressCallback(val activity: FendeVanCameraActivity) : (File?) -> Unit {

   override fun invoke(compressFile: File?) {
      // A null file ends the flow here; the view model gets no call.
      if (compressFile != null) {
         // Mode 0 is the comic head; every other mode value is the sketch head.
         if (activity.mode == 0) {
            val model: FendeVanCameraViewModel = activity.viewModel
            val absolutePath = compressFile.absolutePath
            model.fendeVanCovert(absolutePath)
         } else {
            val model: FendeVanCameraViewModel = activity.viewModel
            val absolutePath = compressFile.absolutePath
            model.sketchHeadCovert(absolutePath)
         }
      }
   }
}
