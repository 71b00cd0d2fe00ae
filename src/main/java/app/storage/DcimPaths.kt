/*
 * Gives the camera folder, which is the external DCIM path plus /Camera, computed once when the
 * object initializes.
 */
package app.storage

import com.blankj.utilcode.util.PathUtils

object DcimPaths {

    // 相机存储路径
    val cameraPath: String = PathUtils.getExternalDcimPath() + "/Camera"
}
