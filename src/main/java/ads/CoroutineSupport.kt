package ads

class CoroutineSupport {

    companion object {
        /** 广告SDK是否已初始化成功 */
        @JvmField
        var adSdkInitialized = false
    }
}
