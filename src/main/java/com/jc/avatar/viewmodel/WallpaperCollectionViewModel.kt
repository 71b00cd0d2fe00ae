/*
 * Looks up whether a wallpaper is saved in the local database and reports the answer as a one-shot
 * event. The lookup runs on the IO dispatcher within the view model's scope. It is skipped
 * entirely when no user is logged in.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.WallpaperImage
import app.user.UserInfoStore
import com.jc.avatar.base.livedata.SingleLiveEvent
import com.jc.avatar.base.livedata.SingleStateLiveData
import com.jc.avatar.repo.dao.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperCollectionViewModel : ViewModel() {
    val collectState = SingleStateLiveData<List<WallpaperImage>>()
    val queryResult = SingleLiveEvent<Boolean>()
    @JvmField
    val collectChanged = SingleLiveEvent<Boolean>()

    fun queryWallpaperCollectState(wallpaperImage: WallpaperImage) {
        // With no stored user nothing is posted, so observers of queryResult get no answer at all.
        if (UserInfoStore.getUserInfo()==null)return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A database error is swallowed here and, as in the no-user case, leaves
                // queryResult without a value.
                try {
                    val wallpaper = AppDatabase.getInstance().wallpaperImageDao().findById(wallpaperImage.id)
                    // true when the wallpaper is already stored locally
                    if (wallpaper == null){
                        // postValue is used because this runs off the main thread.
                        queryResult.postValue(false)
                    }else{
                        queryResult.postValue(true)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
