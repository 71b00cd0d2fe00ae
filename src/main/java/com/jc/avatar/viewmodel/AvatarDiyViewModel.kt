package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel

import com.jc.avatar.base.livedata.SingleStateLiveData

import app.model.AvatarDiy

/**
 * Both lists are only declared here. Nothing in this class fills them.
 */
class AvatarDiyViewModel : ViewModel() {
    val diyAvatars = SingleStateLiveData<List<AvatarDiy>>()
    val diyTemplates = SingleStateLiveData<List<AvatarDiy>>()
}
