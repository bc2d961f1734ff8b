/*
 * Shared ViewModel base that gives every subclass the mVToast channel for toast text.
 */
package com.telrano.jinsha_project.viewmodel

import androidx.lifecycle.ViewModel

import livedata.EventLiveData

open class BaseViewModel:ViewModel() {

    /**
     * toast 消息
     */
    val mVToast = EventLiveData<String>()
}
