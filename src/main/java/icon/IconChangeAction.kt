package icon

import app.media.ImageUtil
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity

// Picks the new icon's picture from the album.
class IconChangeAction(val activity: IconChangeActivity) : () -> Unit {

   override fun invoke() {
      ImageUtil.pickImage { path -> activity.showPicture(path) }
   }
}
