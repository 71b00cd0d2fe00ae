package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel

import com.jc.avatar.base.livedata.SingleStateLiveData

import app.avatar.coroutines.FrameListQuery
import app.avatar.coroutines.StickerListQuery
import app.model.AvatarDiy

/**
 * The avatar editor's frame (diyAvatars) and sticker (diyTemplates) categories, filled from
 * AvatarDiyCache or the backend by the two loads below.
 */
class AvatarDiyViewModel : ViewModel() {
    val diyAvatars = SingleStateLiveData<List<AvatarDiy>>()
    val diyTemplates = SingleStateLiveData<List<AvatarDiy>>()

    suspend fun loadDiyAvatars() = FrameListQuery.run(this)

    suspend fun stickerList() = StickerListQuery.run(this)
}
