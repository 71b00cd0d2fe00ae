package app.media

import android.content.Intent
import com.blankj.utilcode.util.UriUtils

object FilePathResolver {
    /**
     * The file path of the picture whose uri the picker returned; null when it can't be read.
     */
    fun resolvePath(data: Intent): String? = data.data?.let { UriUtils.uri2File(it)?.absolutePath }
}
