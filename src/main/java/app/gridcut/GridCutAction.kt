package app.gridcut

import android.view.View
import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.savePhotoTask
import com.blankj.utilcode.util.ImageUtils
import com.jc.avatar.ui.activity.tools.GridCutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Run once storage access is granted: shows the loading layer and cuts the picture into the album.
 */
class GridCutAction(private val activity: GridCutActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.container.visibility = View.VISIBLE
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) { ImageUtils.getBitmap(activity.imagePath) }
            savePhotoTask(bitmap, viewModel)
        }
    }
}
