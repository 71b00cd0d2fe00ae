/*
 * Presents a grid of tool entry points and opens an editor for an image the user has just picked.
 * onCreateView binds the layout and gives each of seven views a click listener. Each listener is
 * built from one of three listener classes, with this fragment and an index from 0 to 2. When a
 * result arrives with request code 1000 or 1001, onActivityResult turns the returned data into a
 * file path and starts the matching activity with it. ensureLoggedIn is public; when no user info
 * is stored it opens the login dialog and returns false.
 */
package com.jc.avatar.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentSmallToolsBinding
import com.jc.avatar.ui.activity.AvatarEditActivity
import com.jc.avatar.ui.activity.tools.GridCutActivity
import com.jc.avatar.ui.dialog.LoginDialog
import app.media.FilePathResolver
import tools.EditorAndComicClickListener
import tools.GridCutAndChatBackgroundClickListener
import tools.FontGifAndIconClickListener
import app.user.UserInfoStore

class SmallToolsFragment:Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSmallToolsBinding

    // Shows the login dialog when no user is signed in
    fun ensureLoggedIn():Boolean{
        // A null user info is the only case treated as signed out; the dialog goes on
        // childFragmentManager, so this fragment hosts it.
        if (UserInfoStore.getUserInfo() == null){
            LoginDialog().show(childFragmentManager,"LoginDialog")
            return false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return here, so neither editor opens even for codes 1000 or
        // 1001.
        if (resultCode != RESULT_OK){
            return
        }
        // Both the Intent and its data URI must be non-null, since the path is resolved from that
        // result.
        if (data != null && data.data != null){
            // Code 1000 leads to the avatar editor and 1001 to the grid cutter; any other code is
            // ignored. Both pass the path under the same "imagePath" key.
            if (requestCode == 1000){
                val path = FilePathResolver.resolvePath(data)
                val intent = Intent(requireContext(), AvatarEditActivity::class.java)
                intent.putExtra("imagePath",path)
                startActivity(intent)
            }
            if (requestCode == 1001){
                val path = FilePathResolver.resolvePath(data)
                val intent = Intent(requireContext(), GridCutActivity::class.java)
                intent.putExtra("imagePath",path)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_small_tools,container,false)
        binding = FragmentSmallToolsBinding.bind(rootView)
        // The index tells apart views that share a listener class; for example,
        // FontGifAndIconClickListener gets 0 for textSliceCut, 1 for the sticker layout and 2 for
        // the quality layout.
        binding.textSliceCut.setOnClickListener(FontGifAndIconClickListener(this, 0))
        binding.imgAvatar.setOnClickListener(EditorAndComicClickListener(this, 0))
        binding.imgSlice.setOnClickListener(GridCutAndChatBackgroundClickListener(this, 0))
        binding.constraintLayoutSticker.setOnClickListener(FontGifAndIconClickListener(this, 1))
        binding.constraintLayoutSmoke.setOnClickListener(EditorAndComicClickListener(this, 1))
        binding.constraintLayoutBullet.setOnClickListener(GridCutAndChatBackgroundClickListener(this, 1))
        binding.constraintLayoutQualityHorizontal.setOnClickListener(FontGifAndIconClickListener(this, 2))
        // rootView is the same view that binding.root returns.
        return rootView
    }
}
