/*
 * Shows a store's registration details and, when opened with a do_active extra, lets the user
 * complete and submit an activation. initUI picks the mode, then either fetches the store through
 * ApiRepository.getStoreInfo or, if the RegisterViewModel already holds photo lists or form data,
 * rebuilds the page from that cache. showInfoData and showSaveFormInfo fill the views and keep a
 * StoreFormDataBean in the view model, which the text and radio listeners update as the user
 * edits. The two photo lists feed horizontal image adapters, and doActive reads them back, posts
 * the form, then on success saves the token and restarts into MainActivity. Network calls run on
 * the IO dispatcher and switch to Main before touching views or the loading dialog.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.MainActivity
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActStoreInfoBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.model.StoreBean
import com.telrano.jinsha_project.model.StoreFormDataBean
import com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter
import com.telrano.jinsha_project.viewmodel.RegisterViewModel
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class StoreInfoActivity : BaseActivity<ActStoreInfoBinding>() {
    /**
     * Set once in initUI from the viewModel getter; every other method assumes it is already
     * assigned.
     */
    private lateinit var mViewModel: RegisterViewModel
    var loginAccount = ""
    /**
     * True only after getStoreInfo has returned a user_info; onResume uses it to decide whether to
     * reload.
     */
    var hasInit = false
    /**
     * Door photo entries shown by the first image adapter and scanned by doActive, refilled either
     * from the server or from the view model cache.
     */
    private var doorPhotoUrl = ArrayList<ImgUpdate>()
    private val licenseUrl = ArrayList<ImgUpdate>()
    /**
     * Brand door flag kept as the string sent to the server; it is loaded from the fetched or
     * cached form and set to "1" or "0" by onBrandChecked.
     */
    private var isBrandDoorPhoto = ""
    private lateinit var adapter: RegisterImgViewModelAdapter
    private lateinit var adapterLicense: RegisterImgViewModelAdapter
    private lateinit var formData: StoreFormDataBean
    /**
     * Activation mode flag, set only in initUI when the intent has a do_active extra; it decides
     * which fields stay editable and whether the photo adapters allow editing.
     */
    private var isGoActive = false
    /**
     * Takes the last non-empty URL from each photo list, so entries "", "x", "y" give "y". If
     * either list has no URL it shows a toast and sends nothing.
     */
    private fun doActive() {
        var doorPhoto = ""
        var licensePhoto = ""
        doorPhotoUrl.forEach {
            if (it.url.isNotEmpty()) {
                doorPhoto = it.url
            }
        }
        licenseUrl.forEach {
            if (it.url.isNotEmpty()) {
                licensePhoto = it.url
            }
        }
        if (TextUtils.isEmpty(doorPhoto)) {
            showToast("请上传门头照片")
            return
        }
        if (TextUtils.isEmpty(licensePhoto)) {
            showToast("请上传营业执照")
            return
        }
        // The dialog is dismissed only inside the collector; an exception from the request goes to
        // coroutineExceptionHandler and never reaches that line.
        showLoading()
        // Contacts, phone and retailer name are read straight from the edit fields, so whatever
        // was typed in activation mode is what gets submitted.
        val map = mapOf(
            Pair("login_account", loginAccount),
            Pair("contacts", mBinding.editContacts.text.toString()),
            Pair("phone", mBinding.editPhone.text.toString()),
            Pair("retailer_name", mBinding.editRetailerName.text.toString()),
            Pair("door_photo", doorPhoto),
            Pair("license_img", licensePhoto),
            Pair("is_brand_door_photo", isBrandDoorPhoto)
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.doActive(map)) }.collect { data ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 counts as success; any other code goes to
                    // CommRespUtils.showResponse and the page stays open.
                    if (data.code == 10000) {
                        val responseData = data.data
                        if (responseData != null) {
                            // Token and account are saved only when the response carries data, but
                            // the navigation below runs either way.
                            SharePreUtils.setToken(mContext, responseData.access_token)
                            SharePreUtils.setLoginAccount(mContext, loginAccount)
                        }
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK clears the current task, so pressing back in
                        // MainActivity does not return here.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, data)
                    }
                }
            }
        }
    }

    /**
     * Fills the page only when both data and user_info are present; a success code with a null
     * user_info leaves the views and hasInit unchanged.
     */
    private fun getStoreInfo() {
        showLoading()
        val map = mapOf(
            Pair("login_account", loginAccount)
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.getStoreInfo(map)) }.collect { data ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (data.code == 10000) {
                        if (data.data != null && data.data!!.user_info != null) {
                            hasInit = true
                            showInfoData(data.data!!.user_info!!)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, data)
                    }
                }
            }
        }
    }

    /**
     * Each read builds a new ViewModelProvider, but a provider for this activity returns the same
     * RegisterViewModel instance, which also survives configuration changes.
     */
    private val viewModel: RegisterViewModel
        get() = ViewModelProvider(this)[RegisterViewModel::class.java]

    /**
     * Builds fresh adapters over doorPhotoUrl and licenseUrl, so it must run after those lists are
     * filled and after isGoActive is set, since that flag controls editing.
     */
    private fun initPhotoRecycler() {
        adapter = RegisterImgViewModelAdapter(mContext, doorPhotoUrl, mViewModel, 1, true)
        adapter.isOnlyCamera = true
        adapter.setRowNums(1)
        adapter.setIsCanEdit(isGoActive)
        mBinding.recyclerDoorPhoto.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            //设置Adapter
            adapter = this@StoreInfoActivity.adapter
        }
        adapterLicense = RegisterImgViewModelAdapter(mContext, licenseUrl, mViewModel, 1, false)
        adapterLicense.isOnlyCamera = true
        adapterLicense.setRowNums(1)
        adapterLicense.setIsCanEdit(isGoActive)
        mBinding.recyclerLicensePhoto.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            //设置Adapter
            adapter = adapterLicense
        }
    }

    /**
     * Copies a fetched StoreBean into the views and into a new StoreFormDataBean kept in the view
     * model, so a recreated activity can restore it through showSaveFormInfo. The preview joins
     * city, district and retailer name: city "A", district "B" and name "C" give "ABC" as the
     * format argument of txt_store_name_tips.
     */
    fun showInfoData(data: StoreBean) {
        formData = StoreFormDataBean(
            data.login_account,
            getString(
                R.string.txt_store_name_tips,
                data.city_name + data.district_name + data.retailer_name
            ),
            data.attribute,
            data.attribute_val,
            data.pid,
            data.pid_name,
            data.channel_type,
            data.channel_type_val,
            data.province,
            data.province_name,
            data.city,
            data.city_name,
            data.district,
            data.district_name,
            data.address,
            data.is_brand_door_photo
        )
        mViewModel.setStoreFormData(formData)
        isBrandDoorPhoto = data.is_brand_door_photo
        mBinding.tvLoginAccount.setText(data.login_account)
        mBinding.tvAttributeVal.setText(data.attribute_val)
        mBinding.editRetailerName.setText(data.retailer_name)
        mBinding.tvTerminalName.text = getString(
            R.string.txt_store_name_tips,
            data.city_name + data.district_name + data.retailer_name
        )
        mBinding.tvPidName.setText(data.pid_name)
        mBinding.tvChannelTypeVal.setText(data.channel_type_val)
        mBinding.tvAddressPcd.setText(data.province_name + data.city_name + data.district_name)
        mBinding.tvAddress.setText(data.address)
        mBinding.editContacts.setText(data.contacts)
        mBinding.editPhone.setText(data.phone)
        // The phone field is locked in both modes, yet doActive still submits its text.
        mBinding.editPhone.isFocusable = false
        mBinding.editPhone.isFocusableInTouchMode = false

        // Outside activation mode the page is read-only: name and contacts are locked, the preview
        // is hidden and the brand flag shows as text instead of radio buttons.
        if (!isGoActive) {
            mBinding.editRetailerName.isFocusable = false
            mBinding.editRetailerName.isFocusableInTouchMode = false
            mBinding.editContacts.isFocusable = false
            mBinding.editContacts.isFocusableInTouchMode = false
            mBinding.tvTerminalName.gone()
            mBinding.radioGroupBrand.gone()
            mBinding.tvBrandDoorStatus.visible()
            mBinding.tvBrandDoorStatus.text = if (isBrandDoorPhoto == "1") "是" else "否"
        } else {
            mBinding.radioGroupBrand.visible()
            mBinding.tvBrandDoorStatus.gone()
            // Checks the first radio button whose tag equals the flag; if no tag equals that
            // string, every button stays unchecked.
            for (i in 0 until mBinding.radioGroupBrand.childCount) {
                val view = mBinding.radioGroupBrand.getChildAt(i)
                if (view is AppCompatRadioButton) {
                    val label = view.tag
                    if (label == isBrandDoorPhoto) {
                        view.isChecked = true
                        break
                    }
                }
            }
        }

        // Each list is reset to a single entry from the server, then copied into the view model so
        // initUI can restore the photos after recreation.
        doorPhotoUrl.clear()
        licenseUrl.clear()
        doorPhotoUrl.add(ImgUpdate(data.door_photo_val, data.door_image))
        licenseUrl.add(ImgUpdate(data.license_img_val, data.license_image))
        mViewModel.addAll(doorPhotoUrl)
        mViewModel.addAllLicense(licenseUrl)
        initPhotoRecycler()

        // The watcher captures this call's data, so the preview uses the fetched city and district
        // with the name being typed, and the new preview is written back into formData in the view
        // model.
        mBinding.editRetailerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvTerminalName.text = getString(
                    R.string.txt_store_name_tips,
                    data.city_name + data.district_name + s
                )
                formData.retailer_name_preview = mBinding.tvTerminalName.text.toString()
                mViewModel.setStoreFormData(formData)
            }
        })
        //品牌门头单选按钮
        mBinding.radioGroupBrand.setOnCheckedChangeListener(onBrandChecked)
    }

    /**
     * Compares the checked button's text with the two string resources to pick "1" or "0"; any
     * other text keeps the previous value. Both callers assign formData before attaching this
     * listener.
     */
    private val onBrandChecked = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val optionPosition = findViewById<View>(checkedId) as AppCompatRadioButton
        val value = optionPosition.text.toString()
        if (value == getString(R.string.txt_yes_register)) {
            isBrandDoorPhoto = "1"
        } else if (value == getString(R.string.txt_no_register)) {
            isBrandDoorPhoto = "0"
        }
        formData.is_brand_door_photo = isBrandDoorPhoto
        mViewModel.setStoreFormData(formData)
    }

    /**
     * Restores the page from the cached form without a network call; the preview comes from
     * retailer_name_preview instead of being rebuilt from its parts.
     */
    private fun showSaveFormInfo(data: StoreFormDataBean) {
        isBrandDoorPhoto = data.is_brand_door_photo
        mBinding.tvLoginAccount.setText(data.login_account)
        mBinding.tvAttributeVal.setText(data.attribute_val)
        mBinding.tvTerminalName.text = data.retailer_name_preview
        mBinding.tvPidName.setText(data.pid_name)
        mBinding.tvChannelTypeVal.setText(data.channel_type_val)
        mBinding.tvAddressPcd.setText(data.province_name + data.city_name + data.district_name)
        mBinding.tvAddress.setText(data.address)
        mBinding.editContacts.isFocusable = false
        mBinding.editContacts.isFocusableInTouchMode = false

        mBinding.editPhone.isFocusable = false
        mBinding.editPhone.isFocusableInTouchMode = false
        if (!isGoActive) {
            mBinding.editRetailerName.isFocusable = false
            mBinding.editRetailerName.isFocusableInTouchMode = false
            mBinding.tvTerminalName.gone()
        }

        // Same tag match as in showInfoData, done before onBrandChecked is attached so restoring
        // the selection does not fire the listener.
        for (i in 0 until mBinding.radioGroupBrand.childCount) {
            val view = mBinding.radioGroupBrand.getChildAt(i)
            if (view is AppCompatRadioButton) {
                val label = view.tag
                if (label == isBrandDoorPhoto) {
                    view.isChecked = true
                    break
                }
            }
        }
        mBinding.radioGroupBrand.setOnCheckedChangeListener(onBrandChecked)
    }

    /**
     * Reads the account and mode from the intent before anything else, because the photo adapters
     * and field locking depend on isGoActive.
     */
    override fun initUI() {
        mViewModel = viewModel

        loginAccount = intent.getStringExtra("login_account") ?: ""
        // Only the presence of do_active matters; its value is never read.
        val doActive = intent.hasExtra("do_active")
        if (doActive) {
            isGoActive = true
            mBinding.tvActivateNowSure.text = getString(R.string.txt_activate_now)
            mBinding.tvActivateNowSure.setOnClickListener {
                doActive()
            }
        } else {
            mBinding.tvActivateNowSure.text = getString(R.string.txt_update_register)
            mBinding.tvActivateNowSure.setOnClickListener {
                onEditRegisterClick()
            }
        }
        val doorPhoto = mViewModel.doorPhotoUrl.value
        val licensePhoto = mViewModel.licenseUrl.value
        // The server is queried only when all three cached values are empty or null; otherwise the
        // page is rebuilt from the view model.
        if (doorPhoto.isNullOrEmpty() && licensePhoto.isNullOrEmpty() && mViewModel.storeFormData.value == null) {
            //没有缓存初始化数据
            getStoreInfo()
        } else {
            if (!doorPhoto.isNullOrEmpty()) {
                doorPhotoUrl.clear()
                doorPhotoUrl.addAll(doorPhoto)
            }
            val licensePhotoUrl = mViewModel.licenseUrl.value
            if (!licensePhotoUrl.isNullOrEmpty()) {
                licenseUrl.clear()
                licenseUrl.addAll(licensePhotoUrl)
            }
            initPhotoRecycler()
            val saveFormData = mViewModel.storeFormData.value
            if (saveFormData != null) {
                formData = saveFormData
                showSaveFormInfo(saveFormData)
            } else {
                // With photos cached but no form data, formData still gets a default
                // StoreFormDataBean so the lateinit property is assigned in this path.
                formData = StoreFormDataBean()
            }
        }
    }

    override fun viewBinding(): ActStoreInfoBinding {
        return ActStoreInfoBinding.inflate(layoutInflater)
    }


    /**
     * hasInit turns true only inside a successful getStoreInfo callback, so this reload happens
     * after the page has been filled once, such as on return from RegisterActivity. It never runs
     * in activation mode, where a reload would overwrite typed values.
     */
    override fun onResume() {
        super.onResume()
        if (!isGoActive && hasInit) {
            getStoreInfo()
        }
    }

    /**
     * Opens RegisterActivity with is_edit set to true and update_type "2"; when the user comes
     * back, onResume reloads this page.
     */
    private fun onEditRegisterClick() {
        startActivity(
            Intent(mContext, RegisterActivity::class.java).putExtra("is_edit", true)
                .putExtra("update_type", "2")
        )
    }
}
