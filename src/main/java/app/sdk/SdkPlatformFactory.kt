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

open class SdkPlatformFactory : k3.a() {

  override fun b(): q3.c {
    val api = SdkVersion.sdkInt
    // A null version takes the same branch as API 34 and above.
    return if (api != null && api < 34) q3.b_2() else r3.a()
  }
}
