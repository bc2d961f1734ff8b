/*
 * Keeps one ImgUpdate in the displayPhoto channel and sets it through setPhoto, inheriting mVToast
 * from BaseViewModel.
 */
package com.telrano.jinsha_project.viewmodel

import com.telrano.jinsha_project.model.ImgUpdate

import livedata.EventLiveData

class DisplayTaskViewModel: BaseViewModel() {
    val displayPhoto = EventLiveData<ImgUpdate>()

    fun setPhoto(data: ImgUpdate) {
        displayPhoto.value = data
    }
}
