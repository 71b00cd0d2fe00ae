package app.icon

import com.blankj.utilcode.util.AppUtils
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.dialog.icon.IconAppListDialog

// Keeps the app chosen in the list and shows its current icon.
class IconAppListListener(val activity: IconChangeActivity) : IconAppListDialog.AppSelectListener {

   override fun onAppSelected(appInfo: AppUtils.AppInfo) {
      activity.selectedIcon = appInfo
      activity.binding.avatarImage.setImageDrawable(appInfo.icon)
   }
}
