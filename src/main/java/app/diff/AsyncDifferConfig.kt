/*
 * Holds the item comparison callback plus a per-instance background executor and a class-wide
 * main-thread executor, both starting null.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

/**
 * 异步差分配置类
 *
 * 保存用于比较数据项的 [DiffUtil.ItemCallback] 以及执行器
 *
 * @param T 列表项的类型
 */
class AsyncDifferConfig<T>(
    @JvmField val diffCallback: DiffUtil.ItemCallback<T>
) {
    /** 实例执行器 */
    @JvmField
    var backgroundExecutor: Executor? = null

    /**
     * The executor and lock here are shared by every instance, whatever its element type.
     */
    companion object {
        /** 所有实例共享的执行器 */
        @JvmField
        var mainThreadExecutor: Executor? = null

        /** 共享执行器使用的锁对象 */
        @JvmField
        val executorLock = Any()
    }
}
