/*
 * Delivers one path from the picker result to the callback, using the crop output when one exists
 * and the original image path otherwise.
 */
package app.media

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CropPathCallback(private val callback: (String) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first entry is read, so the result list must hold at least one item.
        if (TextUtils.isEmpty(result[0].cutPath)) {
            //如果未裁剪 则使用原图路径
            callback(result[0].realPath)
        } else {
            //已裁剪就直接使用裁剪后的路径
            callback(result[0].cutPath)
        }
    }

    /**
     * The callback is not invoked on cancel.
     */
    override fun onCancel() {
        //这里是取消选择
    }

}
