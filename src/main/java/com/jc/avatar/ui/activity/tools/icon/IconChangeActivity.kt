/*
 * Shortcut maker. selectedIcon and picturePath are public fields: showPicture sets the path from
 * the icon library, and the other values come from the listeners and IconChangeAction that are
 * given this activity. createShortcut loads picturePath as a bitmap with Glide, builds a
 * ShortcutInfoCompat that launches the chosen app, and posts requestPinShortcut's answer to
 * shortcutEvent, which StateObserver watches.
 */
package com.jc.avatar.ui.activity.tools.icon

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.avatar.listener.ActionClickListener
import app.avatar.listener.StateObserver
import app.icon.IconChangeClickListener
import app.permission.StoragePermissionHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.base.livedata.SingleLiveEvent
import com.jc.avatar.databinding.ActivityIconChangeBinding
import com.jc.avatar.ui.dialog.icon.IconChangeSelectDialog
import com.jc.avatar.ui.dialog.icon.IconLibraryDialog
import icon.IconChangeAction

/**
 * Puts a launcher shortcut for an installed app on the home screen, with a picture of the user's
 * choice (from the icon library or the album) as its icon and a name of the user's choice.
 */
class IconChangeActivity : BaseActivity() {
    companion object {
        const val classInit = 0
    }

    lateinit var binding: ActivityIconChangeBinding

    /** The app the shortcut opens. */
    @JvmField
    var selectedIcon: AppUtils.AppInfo? = null

    /** The new icon: a library URL or an album file path. */
    @JvmField
    var picturePath: String? = null

    /** Told each time a shortcut has been requested. */
    val shortcutEvent = SingleLiveEvent<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIconChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icon.setOnClickListener(IconChangeClickListener(this, 0))
        binding.firstItem.setOnClickListener(ActionClickListener(this, 6))
        // Opens a chooser dialog. Its primary action shows the icon library, and its secondary one
        // requests media access, passing an IconChangeAction built with this activity.
        binding.secondItem.setOnClickListener {
            val dialog = IconChangeSelectDialog()
            dialog.show(supportFragmentManager, "IconChangeSelectDialog")
            // Setting the listener after show() still works, because a DialogFragment's view and
            // clicks exist only once the transaction runs later on the main thread.
            dialog.listener = object : IconChangeSelectDialog.SelectCallback {
                override fun onPrimaryAction() {
                    showIconLibrary()
                }

                override fun onSecondaryAction() {
                    StoragePermissionHelper.requestMediaAccess(this@IconChangeActivity, IconChangeAction(this@IconChangeActivity))
                }
            }
        }
        binding.saveButton.setOnClickListener(IconChangeClickListener(this, 1))
        shortcutEvent.observe(this, StateObserver(this, 6))
    }

    private fun showIconLibrary() {
        val dialog = IconLibraryDialog()
        dialog.show(supportFragmentManager, "IconLibraryDialog")
        dialog.listener = object : IconLibraryDialog.CategorySelectListener {
            // The returned string is used as the picture location: it is stored and loaded at
            // once, and then the library dialog closes.
            override fun onCategorySelected(category: String) {
                showPicture(category)
                dialog.dismiss()
            }
        }
    }

    fun showPicture(path: String) {
        picturePath = path
        // Glide's load(String) accepts both forms that picturePath can hold, a URL or a file path.
        Glide.with(this).load(path).into(binding.avatarBorder)
    }

    /**
     * Loads the chosen picture and asks the launcher to pin a shortcut that opens the chosen app.
     */
    fun createShortcut() {
        // Nothing happens until an app has been chosen, and no event is posted in that case.
        val app = selectedIcon ?: return
        // The name is read when save is pressed, not when the bitmap arrives.
        val name = binding.nameInput.text.toString()
        Glide.with(this).asBitmap().load(picturePath).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // If no launch intent can be built for the package, the callback returns without a
                // shortcut or an event.
                val intent = IntentUtils.getLaunchAppIntent(app.packageName) ?: return
                // The id adds the current time in milliseconds to the package name, for example
                // "pkg_1234", so pinning the same app again makes a separate shortcut instead of
                // replacing one.
                val info = ShortcutInfoCompat.Builder(this@IconChangeActivity, "${app.packageName}_${System.currentTimeMillis()}")
                    .setShortLabel(name)
                    .setIcon(IconCompat.createWithBitmap(resource))
                    .setIntent(intent)
                    .build()
                // True means the launcher accepted the pin request, and false means pinning is not
                // supported; true does not show that the user agreed.
                shortcutEvent.value = ShortcutManagerCompat.requestPinShortcut(this@IconChangeActivity, info, null)
            }

            // There is nothing to release here, because the bitmap is used only inside
            // onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
