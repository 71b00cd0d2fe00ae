package app.icon

import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.dialog.icon.IconChangePermissionDialog

// Once the shortcut permission has been explained, the shortcut is made.
class PermissionDialogListener(val activity: IconChangeActivity) : IconChangePermissionDialog.PermissionCallback {

   override fun onConfirm() {
      activity.createShortcut()
   }
}
