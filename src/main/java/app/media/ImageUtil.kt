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

object ImageUtil {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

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
                val files = arrayOf<File?>(null)
                val builder = a5.f_2.a(BaseApplication.instance)
                builder.e.add(a5.e_2(builder, path))
                builder.b = 100
                builder.d = a5.Filter { !it.lowercase().endsWith(".gif") }
                builder.c = object : a5.g_2 {
                    override fun onStart() {}
                    override fun a(file: File?) {
                        files[0] = file
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(files[0]!!.absolutePath, options)
                        files[0].toString()
                        callback(files[0])
                    }

                    override fun onError(e: Throwable?) {
                        callback(null)
                    }
                }
                val compressor = a5.f_2(builder, null)
                val context = builder.a
                val items = compressor.e
                if (items == null || items.size == 0 && compressor.c != null) {
                    compressor.c.onError(NullPointerException("image file cannot be null"))
                }
                // 每个待压缩项依次交给串行线程池处理
                val iterator = compressor.e.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    AsyncTask.SERIAL_EXECUTOR.execute(a5.d_2(compressor, context, item))
                    iterator.remove()
                }
            }
        }
    }
}
