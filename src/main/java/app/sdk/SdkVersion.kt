package app.sdk

/**
 * 根据 SDK 版本选择平台实现
 */
internal object SdkVersion {

  /**
   * 获取当前系统的SDK版本号
   */
  val sdkInt: Int? = try {
    // 通过反射读取 Build.VERSION.SDK_INT
    val verClz = Class.forName("android.os.Build\$VERSION")
    // A version of zero or below is treated as unknown.
    val fld = verClz.getField("SDK_INT")
    (fld.get(null) as? Int)?.takeIf { it > 0 }
  } catch (_: Throwable) {
    // 反射异常时返回 null，交由调用方做兜底处理
    null
  }

}
