/*
 * Wraps image picking and compression. pickImage opens a single-selection image gallery on the
 * current top activity and reports the chosen path through CropPathCallback when cropping is on,
 * or through PickPathCallback otherwise. compress runs inside a main-thread coroutine scope,
 * switches to the IO dispatcher, and configures a Luban builder with one input stream for the
 * given path, a size threshold of 100 and a rule for .gif paths. It then submits every queued
 * stream to the serial executor. The compress callback receives either the output file or null on
 * error.
 */
package app.media

import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.blankj.utilcode.util.ActivityUtils
import com.jc.avatar.base.BaseApplication
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picture.crop.CropEngine
import picture.crop.ImageEngine
import top.zibin.luban.CompressTask
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.InputStreamAdapter
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageUtil {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or the other launches
     * started in it.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Cropping is on by default. The two branches differ only in the crop engine and the result
     * listener.
     */
    fun pickImage(crop: Boolean = true, callback: (String) -> Unit) {
        if (crop) {
            PictureSelector.create(ActivityUtils.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine.InstanceHolder.instance)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setCropEngine(CropEngine())
                .forResult(CropPathCallback(callback))
        } else {
            PictureSelector.create(ActivityUtils.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine.InstanceHolder.instance)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .forResult(PickPathCallback(callback))
        }
    }

    fun compress(path: String, callback: (File?) -> Unit) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // The one-element array gives the listener a slot it can write the result into.
                val files = arrayOf<File?>(null)
                val builder = Luban.with(BaseApplication.instance)
                builder.streamProviders.add(InputStreamAdapter(builder, path))
                builder.leastCompressSize = 100
                // This returns false for any path ending in .gif, in any letter case. For example,
                // photo.GIF lowercases to photo.gif and gives false.
                builder.compressionPredicate = CompressionPredicate { !it.lowercase().endsWith(".gif") }
                builder.compressListener = object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        files[0] = file
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // inJustDecodeBounds makes the decode read only the image dimensions into
                        // options, without allocating pixels.
                        BitmapFactory.decodeFile(files[0]!!.absolutePath, options)
                        callback(files[0])
                    }

                    override fun onError(e: Throwable?) {
                        callback(null)
                    }
                }
                val compressor = Luban(builder, null)
                val context = builder.context
                val items = compressor.streamProviders
                // && binds tighter than ||, so this reads as: items is null, or items is empty
                // while a listener is set.
                if (items == null || items.size == 0 && compressor.compressListener != null) {
                    compressor.compressListener.onError(NullPointerException("image file cannot be null"))
                }
                // 每个待压缩项依次交给串行线程池处理
                val iterator = compressor.streamProviders.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The serial executor runs the tasks one at a time in submission order. Each
                    // provider is removed right after it is submitted, so the list ends up empty.
                    AsyncTask.SERIAL_EXECUTOR.execute(CompressTask(compressor, context, item))
                    iterator.remove()
                }
            }
        }
    }
}
