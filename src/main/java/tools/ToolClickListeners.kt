package tools

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.jc.avatar.ui.activity.tools.FontChangeActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity
import com.jc.avatar.ui.activity.tools.gif.GifCategoryActivity
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity
import com.jc.avatar.ui.fragment.SmallToolsFragment

/*
 * The small tools tab's tiles. Each tool asks for a signed-in user first; the avatar editor (1000)
 * and the nine-grid cut (1001) first let the user pick a picture, which the fragment's
 * onActivityResult hands on.
 */

private fun pickPicture(fragment: SmallToolsFragment, requestCode: Int) {
    @Suppress("DEPRECATION")
    fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode)
}

private fun open(fragment: SmallToolsFragment, activity: Class<*>) {
    fragment.startActivity(Intent(fragment.requireContext(), activity))
}

/** 0: the avatar editor (imgAvatar); 1: comic heads (constraintLayoutSmoke). */
class EditorAndComicClickListener(private val fragment: SmallToolsFragment, private val tool: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.ensureLoggedIn()) return
        if (tool == 0) pickPicture(fragment, 1000) else open(fragment, FendeVanActivity::class.java)
    }
}

/** 0: the nine-grid cut (imgSlice); 1: chat backgrounds (constraintLayoutBullet). */
class GridCutAndChatBackgroundClickListener(private val fragment: SmallToolsFragment, private val tool: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.ensureLoggedIn()) return
        if (tool == 0) pickPicture(fragment, 1001) else open(fragment, ZalraRixActivity::class.java)
    }
}

/** 0: fonts (textSliceCut); 1: GIFs (constraintLayoutSticker); 2: app icons (constraintLayoutQualityHorizontal). */
class FontGifAndIconClickListener(private val fragment: SmallToolsFragment, private val tool: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.ensureLoggedIn()) return
        when (tool) {
            0 -> open(fragment, FontChangeActivity::class.java)
            1 -> open(fragment, GifCategoryActivity::class.java)
            else -> open(fragment, IconChangeActivity::class.java)
        }
    }
}
