package homepage

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment

/**
 * The home wallpaper grid: the next page of the selected category at the end of the list, and a
 * tap opening the preview at that wallpaper with every wallpaper loaded so far.
 */
class WallpaperGridListener(private val fragment: HomePageWallpaperFragment) : OnLoadMoreListener, OnItemClickListener {
    override fun onLoadMore() {
        fragment.categoryViewModel.queryWallpaperCategoryById(fragment.categoryAdapter.getSelectedItem().id)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val wallpaper = fragment.detailsAdapter.data[position].image ?: return
        val wallpapers = ArrayList(fragment.categoryViewModel.wallpapers)
        val intent = Intent(fragment.requireContext(), WallpaperPreviewActivity::class.java)
        intent.putExtra("avatarList", GsonUtils.toJson(wallpapers))
        intent.putExtra("showPosition", wallpapers.indexOf(wallpaper))
        fragment.startActivity(intent)
    }
}
