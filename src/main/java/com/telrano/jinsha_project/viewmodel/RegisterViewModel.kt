/*
 * Holds two ImgUpdate lists and two form beans in EventLiveData channels; callers change each
 * channel only through its own setter.
 */
package com.telrano.jinsha_project.viewmodel

import com.telrano.jinsha_project.model.FormDataBean
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.model.StoreFormDataBean

import java.util.ArrayList

import livedata.EventLiveData

class RegisterViewModel: BaseViewModel() {

    /**
     * 门头照
     */
    val doorPhotoUrl = EventLiveData<ArrayList<ImgUpdate>>()

    /**
     * 营业执照
     */
    val licenseUrl = EventLiveData<ArrayList<ImgUpdate>>()

    val formData = EventLiveData<FormDataBean>()
    val storeFormData = EventLiveData<StoreFormDataBean>()

    /**
     * Clears and refills the stored list instead of appending, so after addAll([a, b]) the value
     * holds exactly [a, b] whatever it held before; an existing ArrayList instance is reused and
     * then assigned back to doorPhotoUrl.
     */
    fun addAll(list: ArrayList<ImgUpdate>) {
        val value = doorPhotoUrl.value ?: ArrayList()
        value.clear()
        value.addAll(list)
        doorPhotoUrl.value = value
    }

    /**
     * Same replace-not-append behaviour as addAll, applied to licenseUrl.
     */
    fun addAllLicense(list: ArrayList<ImgUpdate>) {
        val value = licenseUrl.value ?: ArrayList()
        value.clear()
        value.addAll(list)
        licenseUrl.value = value
    }

    fun setFormData(data: FormDataBean) {
        formData.value = data
    }

    fun setStoreFormData(data: StoreFormDataBean) {
        storeFormData.value = data
    }
}
