/*
 * Maps the edit menu's three tabs to actions. The first and third swap a fragment into the edit
 * screen's fragment frame, and the second picks a gallery image and hands its compressed copy to
 * the view model.
 */
package app.avatar.listener

import app.media.ImageUtil
import app.permission.StoragePermissionHelper
import com.blankj.utilcode.util.FragmentUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.AvatarEditActivity
import com.jc.avatar.ui.fragment.edit.EditFrameFragment
import com.jc.avatar.ui.fragment.edit.EditStickerFragment
import com.jc.avatar.ui.view.AvatarEditMenuView

class AvatarEditMenuListener(private val activity: AvatarEditActivity) : AvatarEditMenuView.MenuListener {

    override fun onFirstTabSelected() {
        FragmentUtils.replace(activity.supportFragmentManager, EditFrameFragment(), R.id.fragment_frame)
    }

    override fun onSecondTabSelected() {
        // Picking starts only inside the permission callback, and compression starts only after a
        // path comes back. If compress yields null, nothing is published.
        StoragePermissionHelper.requestMediaAccess(activity) {
            ImageUtil.pickImage { imagePath ->
                ImageUtil.compress(imagePath) { file ->
                    if (file != null) {
                        activity.viewModel.publishName(file.absolutePath)
                    }
                }
            }
        }
    }

    override fun onThirdTabSelected() {
        FragmentUtils.replace(activity.supportFragmentManager, EditStickerFragment(), R.id.fragment_frame)
    }
}
