/*
 * Renders the avatar preview and the sticker layer into one image, saves it to the album and
 * reports the outcome through editViewModel.textState. The caller-facing run only moves the work
 * onto Dispatchers.IO and hands its arguments to SaveAvatarFetch.run, which does all the steps.
 * The preview is written to a PNG and read back before the sticker bitmap is drawn over it. The
 * result is posted either as the saved file's absolute path or as an error.
 */
package app.avatar.coroutines

import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jc.avatar.viewmodel.AvatarEditViewModel
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 保存头像拟程.
 *
 *  ① delay 300
 *  ② 头像拟程 bitmap = ImageUtils.view2Bitmap(previewView)
 *  ③ 头像拟程 path = PathUtils.getExternalAppFilesPath()/edit/<currentTimeMillis>.png
 *  ④ 头像拟程 save PNG true
 *  ⑤ 头像拟程 avatarBitMap = ImageUtils.getBitmap(path)
 *  ⑥ 头像拟程 sticker bitmap 手绘 + handlingSticker=null
 *  ⑦ 头像拟程 watermark = ImageUtils.addImageWatermark(avatarBitMap, stickerBitMap, 0, 0, 255)
 *  ⑧ 头像拟程 save2Album(watermark, JPEG, true)
 *  ⑨ 头像拟程 if (file != null) viewModel.textState.success(file.absolutePath)
 *  ⑩ 头像拟程 if (file == null) viewModel.textState.error(Throwable())
 * 头像拟程 try-catch：头像拟程 viewModel.textState.error(Throwable()).
 */
object SaveAvatarWork {
    suspend fun run(
        previewView: SubsamplingScaleImageView,
        stickerView: StickerView,
        editViewModel: AvatarEditViewModel,
    ) {
        withContext(Dispatchers.IO) {
            SaveAvatarFetch.run(previewView, stickerView, editViewModel)
        }
    }

    object SaveAvatarFetch {
        suspend fun run(
            previewView: SubsamplingScaleImageView,
            stickerView: StickerView,
            editViewModel: AvatarEditViewModel,
        ) {
            // The delay sits outside the try, so a cancellation while waiting reaches the caller
            // instead of being posted to textState.
            delay(300)
            try {
                val avatarBitMap = ImageUtils.view2Bitmap(previewView)
                val imgPath = "${PathUtils.getExternalAppFilesPath()}/edit/${System.currentTimeMillis()}.png"
                // The trailing true lets the library recycle avatarBitMap, which is why the next
                // line reloads the image from imgPath.
                ImageUtils.save(avatarBitMap, imgPath, Bitmap.CompressFormat.PNG, true)
                val bitmap = ImageUtils.getBitmap(imgPath)
                val stickerBitMap: Bitmap
                // This must happen before the draw at the Canvas step, so no sticker is rendered
                // as the handled one.
                stickerView.handlingSticker = null
                // ARGB_8888 keeps the empty areas transparent, so only the stickers cover the
                // avatar when the layers are merged.
                stickerBitMap = Bitmap.createBitmap(
                    stickerView.width,
                    stickerView.height,
                    Bitmap.Config.ARGB_8888
                )
                stickerView.draw(Canvas(stickerBitMap))
                // Offset 0,0 aligns the two top-left corners, and alpha 255 draws the stickers
                // fully opaque.
                val watermark = ImageUtils.addImageWatermark(bitmap, stickerBitMap, 0, 0, 255)
                val file = ImageUtils.save2Album(watermark, Bitmap.CompressFormat.JPEG, true)
                if (file != null) {
                    editViewModel.textState.success(file.absolutePath)
                }
                if (file == null) {
                    editViewModel.textState.error(Throwable())
                }
            } catch (e: Exception) {
                // Any exception from these steps is posted as a plain Throwable without its cause.
                editViewModel.textState.error(Throwable())
            }
        }
    }
}
