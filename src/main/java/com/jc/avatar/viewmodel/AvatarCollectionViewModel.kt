/*
 * Checks whether an avatar is in the local collection of a logged-in user. queryAvatarCollectState
 * looks up the avatar's id through AppDatabase's avatar DAO on the IO dispatcher. It then posts
 * true or false to collectResult.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.jc.avatar.base.livedata.SingleLiveEvent
import com.jc.avatar.base.livedata.SingleStateLiveData

import com.jc.avatar.repo.dao.AppDatabase

import app.model.AvatarImage

import app.user.UserInfoStore

class AvatarCollectionViewModel : ViewModel() {
    /**
     * 已收藏头像列表
     */
    val collectedAvatars = SingleStateLiveData<List<AvatarImage>>()

    /**
     * 收藏结果
     */
    val collectResult = SingleLiveEvent<Boolean>()

    /**
     * 收藏操作
     */
    @JvmField
    val collectAction = SingleLiveEvent<Boolean>()

    /**
     * 查询头像 是否已经收藏
     */
    fun queryAvatarCollectState(avatarImage: AvatarImage) {
        // With no stored user info nothing is posted, so collectResult observers get no answer.
        if (UserInfoStore.getUserInfo() == null) {
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                findCollectState(avatarImage)
            }
        }
    }

    private suspend fun findCollectState(avatarImage: AvatarImage) {
        // If the lookup throws, the exception is caught and no result is posted.
        try {
            val storedAvatar = AppDatabase.getInstance().avatarDao().findById(avatarImage.id)
            // A stored row for this avatar id means it is collected. No row means it is not.
            if (storedAvatar == null) {
                // postValue is used because this runs on an IO dispatcher thread.
                collectResult.postValue(false)
            } else {
                collectResult.postValue(true)
            }
        } catch (e: Exception) {
        }
    }
}
