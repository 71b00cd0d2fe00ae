package com.jc.avatar.base

import android.app.Application

/**
 * The app's Application; ImageUtil reads [instance], AvatarCategoryHelper [application].
 */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
    }

    companion object {
        lateinit var instance: BaseApplication
        var application: Application? = null
    }
}
