/*
 * Works out each device value once per process, on first access: a UUID kept in shared
 * preferences, the app's channelName meta-data, and a ##-joined summary of ROM and device.
 */
package app.avatar.provider

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import java.util.UUID

object DeviceInfoHolder {
    val deviceUuid: String by lazy {
        with(SPUtils.getInstance()) {
            var local = getString("KEY_DEVICE_UUID")
            // A missing or blank stored value counts as absent, so a UUID is created and saved
            // once and then reused on later launches.
            if (StringUtils.isTrimEmpty(local)) {
                local = UUID.randomUUID().toString()
                this.put("KEY_DEVICE_UUID", local)
            }
            local
        }
    }

    val channel: String by lazy { MetaDataUtils.getMetaDataInApp("channelName") }

    val systemInfo: String by lazy {
        // Gives name##version##model##android-sdk; for example, ROM R version 5 on model M with
        // SDK 13 gives R##5##M##android-13.
        with(RomUtils.getRomInfo()) {
            val name = this.name
            val version = this.version
            val model = DeviceUtils.getModel()
            val sdkVersion = DeviceUtils.getSDKVersionName()
            "$name##$version##$model##android-$sdkVersion"
        }
    }
}
