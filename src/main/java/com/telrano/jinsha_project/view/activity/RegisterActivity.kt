/*
 * Runs a store registration form that can also reopen an existing store for editing, with the mode
 * chosen from intent extras in initUI. Form state lives in activity fields (address beans, channel
 * key, brand flag, photo lists) and in a FormDataBean that is pushed to RegisterViewModel after
 * each picker, address, radio or name change. On recreation, initUI rebuilds the screen from the
 * view model instead of calling the server again. Every text watcher, photo-list observer and
 * radio change ends in validateForm, which enables the submit button. Requests run in
 * lifecycleScope as one-shot flows whose results are handled on the main thread, and submit goes
 * to register or updateStoreInfo depending on whether updateType is empty.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.tencent.map.geolocation.TencentLocation
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.base.BaseVMLocationActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActRegisterBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.model.FormDataBean
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.model.KeyValueBean
import com.telrano.jinsha_project.model.SendCodeBean
import com.telrano.jinsha_project.model.StoreBean
import com.telrano.jinsha_project.model.SubAddressBean
import com.telrano.jinsha_project.view.adapter.RegisterImgViewModelAdapter
import com.telrano.jinsha_project.view.fragment.AddressDialogFragment
import com.telrano.jinsha_project.viewmodel.RegisterViewModel
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends the location-aware base activity, so onLocationChanged can fill lon and lat; both submit
 * paths send those values.
 */
class RegisterActivity: BaseVMLocationActivity<ActRegisterBinding, RegisterViewModel>() {
    /**
     * Created once in initAddressDialog. onViewClick checks isInitialized before showing it and
     * refreshes its arguments from the current province, city and district on each tap.
     */
    private lateinit var addressDialog: AddressDialogFragment
    /**
     * Set only from the is_edit extra. When true, initUI loads the store from the server and
     * initPhotoRecycler adds no blank photo slots.
     */
    var isEdit: Boolean = false

    /**
     * Built in initOptionPicker before any click can open it. Its wheel is filled from channelList
     * once the channel types arrive.
     */
    lateinit var pvOptions: OptionsPickerView<String>
    /**
     * Door-photo and license adapters over doorPhotoUrl and licenseUrl. They are rebuilt on every
     * initPhotoRecycler call.
     */
    private lateinit var adapter: RegisterImgViewModelAdapter
    private lateinit var adapterLicense: RegisterImgViewModelAdapter

    /**
     * On a fresh registration these stay uninitialized until the address dialog returns. register
     * and updateStoreInfo refuse to submit until all three are set. The terminal name watcher uses
     * the bare typed name until city and district exist.
     */
    private lateinit var province: SubAddressBean
    private lateinit var city: SubAddressBean
    private lateinit var district: SubAddressBean

    /**
     * Each list holds the image slots for one adapter. validateForm reads index 0, and the submit
     * methods take the first entry that has a url.
     */
    private var doorPhotoUrl = ArrayList<ImgUpdate>()
    private val licenseUrl = ArrayList<ImgUpdate>()
    /**
     * Cache of channel types, kept in the same order as the picker wheel so the select listener
     * can map a wheel index straight back to a key. While it is empty, each tap on the channel
     * field fetches the types from the server.
     */
    val channelList = ArrayList<KeyValueBean>()

    /**
     * Key of the chosen channel type, sent as channel_type. The field text shows the matching
     * value instead.
     */
    private var channelType = ""
    /**
     * Starts as "1" and is overwritten from the fetched store or the saved form. When it equals
     * "3", validateForm also requires the pid field on the registration path.
     */
    private var attribute = "1"
    private var lon = ""
    private var lat = ""
    /**
     * Comes from the login_account extra. getStoreInfo uses BaseApplication's login account while
     * this is empty.
     */
    private var loginAccount = ""
    /**
     * Empty for a new registration, in which case submit calls register; any other value sends
     * submit to updateStoreInfo. "1" and "2" select different validateForm rules, and "2" also
     * locks most fields.
     */
    var updateType = ""
    /**
     * Empty until a radio choice or a restore; onBrandRadioChecked sets "1" or "0". The value is
     * also compared with each radio button's tag to restore the checked button.
     */
    private var isBrandDoorPhoto = ""

    /**
     * Inflated lazily on the first showPopupWindow and then reused.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Held so onDestroy can cancel it. isCountingDown is true from startCountdown until onFinish.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isCountingDown = false

    /**
     * Assigned in every initUI branch before any listener can run. The listeners mutate it and
     * hand it back through setFormData.
     */
    private lateinit var formData: FormDataBean

    /**
     * Shows the loader and starts the fetch. getChannelTypeRequest dismisses the loader when a
     * response is collected, and errors thrown in the coroutine go to the base class's
     * coroutineExceptionHandler.
     */
    private fun getChannelType() {
        showLoading()
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            getChannelTypeRequest()
        }
    }

    /**
     * 加载渠道类型
     */
    private suspend fun getChannelTypeRequest() {
            // A cold flow that emits exactly one response. collect runs the request inside the
            // calling coroutine.
            flow {
                emit(ApiRepository.getChannelType())
            }.collect {
                // Keeps the view and picker updates on the main thread whatever dispatcher the
                // collector runs on.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 takes the success path; any other code is passed to
                    // CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        it.data?.let { data ->
                            data.list?.let { list ->
                                channelList.clear()
                                channelList.addAll(list)

                                pvOptions.setPicker(list.map { it.value })
                            }
                            // The picker opens whenever data is present, even when list is null;
                            // in that case the wheel keeps whatever items it had before.
                            pvOptions.show()
                        }
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
    }

    /**
     * Fetches an existing store. On success, only the user_info part is used, and showStoreInfo
     * fills the form from it. Error codes go to CommRespUtils as in the other requests.
     */
    private suspend fun getStoreInfoRequest(params: Map<String, String>) {
            flow {
                emit(ApiRepository.getStoreInfo(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        it.data?.let { data ->
                            data.user_info?.let {
                                showStoreInfo(it)
                            }
                        }
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
    }


    /**
     * On success, shows the server message, opens PendApprovalActivity with type "0" and finishes
     * this activity, so back navigation skips the filled form.
     */
    private suspend fun registerRequest(params: Map<String, String>) {
            flow {
                emit(ApiRepository.register(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(it.msg)
                        //跳转到审批中页面
                        startActivity(Intent(mContext, PendApprovalActivity::class.java).apply {
                            this.putExtra("type", "0")
                        })
                        finish()
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
    }

    /**
     * 获取门店信息
     */
    private fun getStoreInfo() {
        // Example: opened with is_edit but no login_account extra, loginAccount stays empty and
        // the request uses the account held by BaseApplication.
        showLoading()
        val params = mutableMapOf(
            "login_account" to if (loginAccount.isEmpty()) BaseApplication.getInstance()
                .getLoginAccount() else loginAccount
        )
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            getStoreInfoRequest(params)
        }
    }

    /**
     * Copies a fetched store into a new FormDataBean, the activity fields and the views. The
     * preview is the txt_store_name_tips template filled with city name + district name + retailer
     * name. The terminal name watcher and the address dialog rebuild that same preview later.
     */
    fun showStoreInfo(info: StoreBean){
        formData = FormDataBean(
            attribute = info.attribute,
            retailer_name_preview = getString(R.string.txt_store_name_tips, info.city_name + info.district_name + info.retailer_name ),
            channel_type = info.channel_type,
            province = info.province,
            province_name = info.province_name,
            city = info.city,
            city_name = info.city_name,
            district = info.district,
            district_name = info.district_name,
            is_brand_door_photo = info.is_brand_door_photo,
        )
        // Saving to the view model first means a recreated activity finds formData non-null in
        // initUI and restores from it instead of fetching again.
        mViewModel.setFormData(formData)

        attribute = info.attribute
        // The beans get empty child lists because only name and code are used here. onViewClick
        // serialises these beans to preselect the address dialog.
        province = SubAddressBean(info.province_name, info.province, arrayListOf(), false)
        city = SubAddressBean(info.city_name, info.city, arrayListOf(), false)
        district = SubAddressBean(info.district_name, info.district, arrayListOf(), false)
        channelType = info.channel_type
        isBrandDoorPhoto = info.is_brand_door_photo

        mBinding.editLoginPhone.setText(info.login_account)
        mBinding.editPidName.setText(info.pid)
        mBinding.editChooseAddress.setText(info.province_name + info.city_name + info.district_name)
        mBinding.editAddress.setText(info.address)
        mBinding.editContacts.setText(info.contacts)
        mBinding.editContactsPhone.setText(info.phone)
        mBinding.editTerminalName.setText(info.retailer_name)
        mBinding.editChannelType.setText(info.channel_type_val)
        mBinding.tvTerminalName.setText(
            getString(
                R.string.txt_store_name_tips,
                info.city_name + info.district_name + info.retailer_name
            )
        )

        // Replacing instead of appending leaves exactly one slot per list, the slot that
        // validateForm reads at index 0.
        doorPhotoUrl.clear()
        doorPhotoUrl.add(ImgUpdate(info.door_photo_val, info.door_image))

        licenseUrl.clear()
        // Only the license slot receives updateType == "2" as a third argument; the door slot uses
        // the two-argument form.
        licenseUrl.add(ImgUpdate(info.license_img_val, info.license_image, updateType == "2"))

        // Adapters are built after the lists are filled, so they start with the fetched images.
        initPhotoRecycler()

        // The photo lists are mirrored into the view model too, so a later initUI can restore them
        // without another request. They also drive the observers registered in textWatcher.
        val selectedImages = doorPhotoUrl
        mViewModel.addAll(selectedImages)
        val selectedImagesLicense = licenseUrl
        mViewModel.addAllLicense(selectedImagesLicense)
        // Checks the first radio button whose tag equals the stored flag; if no tag matches,
        // nothing is checked. If the group's listener is already attached, checking a button runs
        // onBrandRadioChecked, which derives the flag again from the button text.
        val childCount = mBinding.radioGroupBrand.childCount
        for (i in 0 until childCount) {
            val radioButton = mBinding.radioGroupBrand.getChildAt(i)
            if (radioButton is AppCompatRadioButton) {
                if (radioButton.tag == isBrandDoorPhoto) {
                    radioButton.isChecked = true
                    break
                }
            }
        }

        // 手机号禁用
        mBinding.editLoginPhone.isEnabled = false
        mBinding.editContactsPhone.isEnabled = false
        mBinding.layoutSmsCode.gone()
        mBinding.layoutPhoneCodeView.gone()

        // 部分字段修改
        if (updateType == "2") {
            mBinding.layoutPhoneCode.gone()
            mBinding.layoutSmsCodeView.gone()

            // 控制可编辑状态
            mBinding.editPidName.isEnabled = false
            mBinding.editChooseAddress.isEnabled = false
            mBinding.editAddress.isEnabled = false
            mBinding.editChannelType.isEnabled = false
        }
    }

    /**
     * Builds the dialog once. Its callback updates the three address beans, formData and the
     * terminal-name preview, then saves formData to the view model.
     */
    @SuppressLint("SetTextI18n")
    private fun initAddressDialog() {
        // 初始化对话框
        addressDialog = AddressDialogFragment()
        addressDialog.isShowBackData = true
        addressDialog.setAddressChooseListener(object :
            AddressDialogFragment.AddressChooseListener {

            override fun chooseAddress(
                selectedProvince: SubAddressBean,
                selectedCity: SubAddressBean,
                selectedDistrict: SubAddressBean
            ) {
                // 更新界面
                if (selectedProvince != null) {
                    province = selectedProvince
                    formData.province = selectedProvince.code
                    formData.province_name = selectedProvince.name
                }
                if (selectedCity != null) {
                    city = selectedCity
                    formData.city = selectedCity.code
                    formData.city_name = selectedCity.name
                }
                if (selectedDistrict != null) {
                    district = selectedDistrict
                    formData.district = selectedDistrict.code
                    formData.district_name = selectedDistrict.name
                }
                // The text is built from the fields, not the callback arguments.
                val addressText = "${province.name}${city.name}${district.name}"
                mBinding.editChooseAddress.setText(addressText)
                // Example: city "A", district "B" and terminal text "C" fill the template with
                // "ABC". register sends the same prefixed name as retailer_name.
                mBinding.tvTerminalName.setText(getString(R.string.txt_store_name_tips,
                    "${city.name}${district.name}" + mBinding.editTerminalName.text))

                formData.retailer_name_preview = mBinding.tvTerminalName.text.toString()
                mViewModel.setFormData(formData)
            }
        })
    }

    /**
     * The edit extras are read first because the branch below and validateForm depend on isEdit
     * and updateType.
     */
    override fun initUI() {
        super.initUI()
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit", false)
            val titleBar = mBinding.retrieveTitleBarView
            titleBar.setTitle(getString(R.string.txt_update_register))
            if (intent.hasExtra("login_account")) {
                loginAccount = intent.getStringExtra("login_account") ?: ""
            }
            if (intent.hasExtra("update_type")) {
                updateType = intent.getStringExtra("update_type") ?: ""
            }
        }

        // All three view model values empty means a first start: edit mode fetches the store, and
        // a new registration creates blank photo slots. Otherwise the activity is being rebuilt,
        // and state is copied back from the view model.
        if (mViewModel.doorPhotoUrl.value.isNullOrEmpty() &&
            mViewModel.licenseUrl.value.isNullOrEmpty() &&
            mViewModel.formData.value == null
        ) {
            if (isEdit) {
                // formData exists before the fetch, so listeners that fire before showStoreInfo
                // replaces it still have an object to write into.
                formData = FormDataBean()
                getStoreInfo()
            } else {
                formData = FormDataBean()
                initPhotoRecycler()
            }
        } else {
            // Copies into the existing lists instead of reassigning them, so the adapters created
            // by initPhotoRecycler bind to the activity's own lists.
            if (!mViewModel.doorPhotoUrl.value.isNullOrEmpty()) {
                doorPhotoUrl.clear()
                mViewModel.doorPhotoUrl.value?.let {
                    doorPhotoUrl.addAll(
                        it
                    )
                }
            }
            if (!mViewModel.licenseUrl.value.isNullOrEmpty()) {
                licenseUrl.clear()
                mViewModel.licenseUrl.value?.let { licenseUrl.addAll(it) }
            }
            initPhotoRecycler()

            if (mViewModel.formData.value != null) {
                // The null check just above covers this !!; the value is read a second time here.
                formData = mViewModel.formData.value!!
                showSaveFormInfo(formData)
            } else {
                formData = FormDataBean()
            }
        }
        // Picker and dialog are set up after formData is assigned, because their callbacks write
        // into it.
        initOptionPicker()
        initAddressDialog()

        // These clicks reach onViewClick through the base activity's listener.
        mBinding.layoutLoginPwd.setOnClickListener(this)
        mBinding.editChannelType.setOnClickListener(this)
        mBinding.editChooseAddress.setOnClickListener(this)
        mBinding.tvGetVerCode.setOnClickListener(this)
        mBinding.registerSure.setOnClickListener(this)
        mBinding.editLoginPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The login phone is copied into the contact phone only while the user types in the
            // login field, so text set from code while another view has focus is not copied.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.editLoginPhone.hasFocus()) {
                    mBinding.editContactsPhone.setText(s.toString())
                }
            validateForm()
            }
        })
        // Each radio change goes through onBrandRadioChecked, which revalidates and saves
        // formData.
        mBinding.radioGroupBrand.setOnCheckedChangeListener { group, checkedId ->
            onBrandRadioChecked(group, checkedId)
        }
        mBinding.editTerminalName.addTextChangedListener(object : TextWatcher{
            @SuppressLint("SetTextI18n")
            override fun beforeTextChanged(
                s: CharSequence?,start: Int,count: Int,after: Int
            ) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                s: CharSequence?,start: Int,before: Int,count: Int
            ) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Runs only while the field has focus, so setText from showStoreInfo does not
                // rebuild the preview. Example: city "A", district "B" and text "Shop" give the
                // template filled with "ABShop". Before an address exists it gets "Shop", and an
                // empty field leaves just "AB".
                if (mBinding.editTerminalName.hasFocus()) {
                    if (s.toString().isNotEmpty()) {
                        if (::city.isInitialized && ::district.isInitialized) {
                            val areaText = "${city.name}${district.name}"
                            mBinding.tvTerminalName.setText(getString(R.string.txt_store_name_tips, areaText + s))
                        } else {
                            mBinding.tvTerminalName.setText(getString(R.string.txt_store_name_tips, s.toString()))
                        }
                    } else {
                        if (::city.isInitialized && ::district.isInitialized) {
                            val areaText = "${city.name}${district.name}"
                            mBinding.tvTerminalName.setText(
                                getString(
                                    R.string.txt_store_name_tips, areaText)
                            )
                        } else {
                            mBinding.tvTerminalName.setText(
                                getString(R.string.txt_store_name_tips,  "")
                            )
                        }
                    }
                    validateForm()

                    formData.retailer_name_preview = mBinding.tvTerminalName.text.toString()
                    mViewModel.setFormData(formData)
                }
            }
        })
        // Attached last. It validates once and starts observing the photo lists.
        textWatcher()
    }

    /**
     * Only fixes with both coordinates above zero are kept; any other fix leaves the previous lon
     * and lat, which start as empty strings and are sent as they are.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        super.onLocationChanged(location, error, reason)
        if (location != null && location.latitude > 0.0 && location.longitude > 0.0) {
            lon = location.longitude.toString()
            lat = location.latitude.toString()
        }
    }

    // 显示保存的表单信息
    private fun showSaveFormInfo(formData: FormDataBean) {
        // Restores activity state from a saved FormDataBean. Only the address text and the preview
        // are written back to views here.
        attribute = formData.attribute
        province = SubAddressBean(formData.province_name, formData.province, arrayListOf(), false)
        city = SubAddressBean(formData.city_name, formData.city, arrayListOf(), false)
        district = SubAddressBean(formData.district_name, formData.district, arrayListOf(), false)
        channelType = formData.channel_type
        isBrandDoorPhoto = formData.is_brand_door_photo
        // This runs from initUI before the radio listener is attached, so checking a button here
        // does not call onBrandRadioChecked.
        val childCount = mBinding.radioGroupBrand.childCount
        for (i in 0 until childCount) {
            val radioButton = mBinding.radioGroupBrand.getChildAt(i)
            if (radioButton is AppCompatRadioButton) {
                if (radioButton.tag == isBrandDoorPhoto) {
                    radioButton.isChecked = true
                    break
                }
            }
        }

        mBinding.editChooseAddress.setText(formData.province_name + formData.city_name + formData.district_name)
        mBinding.tvTerminalName.setText(
            formData.retailer_name_preview
        )

        // 手机号禁用
        if (isEdit) {
            mBinding.editLoginPhone.isEnabled = false
            mBinding.editContactsPhone.isEnabled = false
            mBinding.layoutSmsCode.gone()
            mBinding.layoutPhoneCodeView.gone()
        }

        // 部分字段修改
        if (updateType == "2") {
            mBinding.layoutPhoneCode.gone()
            mBinding.layoutPhoneCodeView.gone()
            mBinding.layoutSmsCode.gone()
            mBinding.layoutSmsCodeView.gone()

            // 控制可编辑状态
            mBinding.editLoginPhone.isEnabled = false
            mBinding.editContactsPhone.isEnabled = false
            mBinding.editPidName.isEnabled = false
            mBinding.editChooseAddress.isEnabled = false
            mBinding.editAddress.isEnabled = false
            mBinding.editChannelType.isEnabled = false
        }
    }

    /**
     * One shared watcher revalidates the form after any change to these seven fields.
     */
    private fun textWatcher() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }
        }

        mBinding.editPhoneCode.addTextChangedListener(textWatcher)
        mBinding.editPhonePwd.addTextChangedListener(textWatcher)
        mBinding.editPidName.addTextChangedListener(textWatcher)
        mBinding.editChooseAddress.addTextChangedListener(textWatcher)
        mBinding.editAddress.addTextChangedListener(textWatcher)
        mBinding.editContacts.addTextChangedListener(textWatcher)
        mBinding.editChannelType.addTextChangedListener(textWatcher)

        // The first call sets the button state at once. The observers then revalidate whenever the
        // view model photo lists change, and LiveData also delivers a value that is already set.
        validateForm()
        mViewModel.doorPhotoUrl.observe(this) { onDoorPhotoListChanged(it) }
        mViewModel.licenseUrl.observe(this) { onLicenseListChanged(it) }
    }
    /**
     * Picks a rule set from updateType and, for registration, from attribute. Type "1" needs code,
     * address, contacts, name, channel, both photos and the brand flag. Type "2" needs contacts,
     * contact phone, name and the flag, plus both photos only when both lists are non-empty. Any
     * other type needs the full form, and pid as well when attribute is "3".
     */
    private fun validateForm() {
        val isValid = if (updateType == "1") {
            // 确保所有必要的字段不为空，以及其他验证条件
            mBinding.editPhoneCode.text.isNullOrEmpty().not() &&
                    mBinding.editChooseAddress.text.isNullOrEmpty().not() &&
                    mBinding.editAddress.text.isNullOrEmpty().not() &&
                    mBinding.editContacts.text.isNullOrEmpty().not() &&
                    mBinding.editTerminalName.text.isNullOrEmpty().not() &&
                    mBinding.editChannelType.text.isNullOrEmpty().not() &&
                    doorPhotoUrl[0].abs_url.isNotEmpty() &&
                    licenseUrl[0].abs_url.isNotEmpty() &&
                    isBrandDoorPhoto.isNotEmpty()
        } else if (updateType == "2") {
            // Example: with licenseUrl empty, the photos are not checked at all, and only the
            // contacts, contact phone, name and flag checks decide.
            if (doorPhotoUrl.isEmpty() || licenseUrl.isEmpty()) {
                if (mBinding.editContacts.text.isNullOrEmpty() ||
                    mBinding.editContactsPhone.text.isNullOrEmpty() ||
                    mBinding.editTerminalName.text.isNullOrEmpty() ||
                    isBrandDoorPhoto.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            } else {
                if (mBinding.editContacts.text.isNullOrEmpty() ||
                    mBinding.editContactsPhone.text.isNullOrEmpty() ||
                    mBinding.editTerminalName.text.isNullOrEmpty() ||
                    doorPhotoUrl[0].abs_url.isEmpty() ||
                    licenseUrl[0].abs_url.isEmpty() ||
                    isBrandDoorPhoto.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            }
        } else {
            if (attribute == "3") {
                mBinding.editLoginPhone.text.isNullOrEmpty().not() &&
                        mBinding.editPhoneCode.text.isNullOrEmpty().not() &&
                        mBinding.editPhonePwd.text.isNullOrEmpty().not() &&
                        mBinding.editPidName.text.isNullOrEmpty().not() &&
                        mBinding.editChooseAddress.text.isNullOrEmpty().not() &&
                        mBinding.editAddress.text.isNullOrEmpty().not() &&
                        mBinding.editContacts.text.isNullOrEmpty().not() &&
                        mBinding.editContactsPhone.text.isNullOrEmpty().not() &&
                        mBinding.editTerminalName.text.isNullOrEmpty().not() &&
                        mBinding.editChannelType.text.isNullOrEmpty().not() &&
                        attribute.isNotEmpty() &&
                        doorPhotoUrl[0].abs_url.isNotEmpty() &&
                        licenseUrl[0].abs_url.isNotEmpty() &&
                        isBrandDoorPhoto.isNotEmpty()
            } else {
                // 确保所有必要的字段不为空，以及其他验证条件
                mBinding.editLoginPhone.text.isNullOrEmpty().not() &&
                        mBinding.editPhoneCode.text.isNullOrEmpty().not() &&
                        mBinding.editPhonePwd.text.isNullOrEmpty().not() &&
                        mBinding.editChooseAddress.text.isNullOrEmpty().not() &&
                        mBinding.editAddress.text.isNullOrEmpty().not() &&
                        mBinding.editContacts.text.isNullOrEmpty().not() &&
                        mBinding.editContactsPhone.text.isNullOrEmpty().not() &&
                        mBinding.editTerminalName.text.isNullOrEmpty().not() &&
                        mBinding.editChannelType.text.isNullOrEmpty().not() &&
                        doorPhotoUrl[0].abs_url.isNotEmpty() &&
                        licenseUrl[0].abs_url.isNotEmpty() &&
                        isBrandDoorPhoto.isNotEmpty()
            }
        }

        // Submit can be tapped only while the rules pass. register and updateStoreInfo still check
        // the address beans themselves.
        mBinding.registerSure.isEnabled = isValid
        mBinding.registerSure.setBackgroundResource(
            if (isValid) R.drawable.shape_login_checked else R.drawable.shape_login_unchecked
        )
    }

    /**
     * Configures the single-wheel channel picker. Selecting an item stores its key, shows its
     * value and saves formData.
     */
    private fun initOptionPicker() {
        // 初始化选择器
        val context = mContext
        val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        pickerOptions.context = context
        // options1 is the first wheel's index. It indexes channelList directly, which relies on
        // setPicker having received the values in channelList order.
        pickerOptions.optionsSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
            val keyValueBean = channelList[options1]
            channelType = channelList[options1].key
            mBinding.editChannelType.setText(keyValueBean.value)
            formData.channel_type = channelType
            mViewModel.setFormData(formData)
        }
        pickerOptions.textContentTitle = "请选择"
        pickerOptions.textSizeContent = 20
        pickerOptions.dividerColor = Color.LTGRAY
        pickerOptions.option1 = 0
        pickerOptions.option2 = 1
        pickerOptions.bgColorTitle = Color.WHITE
        pickerOptions.bgColorWheel = Color.WHITE
        pickerOptions.textColorOut = Color.LTGRAY
        pickerOptions.textColorConfirm = getColor(R.color.color_e1ab2e)
        pickerOptions.textColorCancel = getColor(R.color.color_e1ab2e)
        pickerOptions.textColorCenter = getColor(R.color.color_333333)
        pickerOptions.textContentTitle = ""
        pickerOptions.isCenterLabel = true
        pickerOptions.cyclic = false
        pickerOptions.label1 = ""
        pickerOptions.label2 = ""
        pickerOptions.label3 = ""
        pickerOptions.outSideColor = 0x8C000000.toInt()
        pickerOptions.optionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }
        // Built here but shown only from onViewClick or after the channel types load.
        pvOptions = OptionsPickerView(pickerOptions)
    }

    /**
     * For a new registration, each empty list gets one blank ImgUpdate, so the adapter shows an
     * empty slot and validateForm's index-0 read finds an element. In edit mode the lists keep
     * what showStoreInfo put in them.
     */
    private fun initPhotoRecycler() {
        if (!isEdit) {
            if (doorPhotoUrl.size == 0) {
                doorPhotoUrl.add(ImgUpdate("", ""))
            }
            if (licenseUrl.size == 0) {
                licenseUrl.add(ImgUpdate("", ""))
            }
        }

        // 初始化图片展示
        adapter = RegisterImgViewModelAdapter(mContext, doorPhotoUrl, mViewModel, 1, true)
        adapter.isOnlyCamera = true
        adapter.setRowNums(1)
        mBinding.recyclerDoorPhoto.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerDoorPhoto.adapter = adapter

        adapterLicense = RegisterImgViewModelAdapter(mContext, licenseUrl, mViewModel, 1, false)
        adapterLicense.isOnlyCamera = true
        adapterLicense.setRowNums(1)
        mBinding.recyclerLicensePhoto.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerLicensePhoto.adapter = adapterLicense
    }

    /**
     * 注册
     */
    private fun register() {
        // Needs all three address levels. Each photo sent is the first entry with a non-empty url.
        if (::province.isInitialized && ::city.isInitialized && ::district.isInitialized) {
            showLoading()
            val doorPhoto = doorPhotoUrl.firstOrNull { !TextUtils.isEmpty(it.url) }
            val doorPhotoUrl = doorPhoto?.url.toString()
            val licensePhotoUrl = licenseUrl.firstOrNull { !TextUtils.isEmpty(it.url) }?.let {
                it.url
            }.toString()
            val loginPhone = mBinding.editLoginPhone.text.toString()
            val phoneCode = mBinding.editPhoneCode.text.toString()
            val phonePwd = mBinding.editPhonePwd.text.toString()
            // retailer_name is sent with city and district names in front, for example "A" + "B" +
            // "Shop". updateStoreInfo sends only the typed text.
            val terminalName = "${city.name}${district.name}" + mBinding.editTerminalName.text
            val attribute = attribute
            val pidName = mBinding.editPidName.text.toString()
            val channelType = channelType
            // The map carries each address level's code, not its name.
            val provinceName = province.code
            val cityName = city.code
            val districtName = district.code
            val address = mBinding.editAddress.text.toString()
            val contacts = mBinding.editContacts.text.toString()
            val phone = mBinding.editContactsPhone.text.toString()
            val lon = lon
            val lat = lat
            val isBrandDoorPhoto = isBrandDoorPhoto

            val parmas = mutableMapOf(
                "login_account" to loginPhone,
                "ver_code" to phoneCode,
                "password" to phonePwd,
                "retailer_name" to terminalName,
                "attribute" to attribute,
                "pid" to pidName,
                "channel_type" to channelType,
                "province" to provinceName,
                "city" to cityName,
                "district" to districtName,
                "address" to address,
                "contacts" to contacts,
                "phone" to phone,
                "license_img" to licensePhotoUrl,
                "door_photo" to doorPhotoUrl,
                "lon" to lon,
                "lat" to lat,
                "is_brand_door_photo" to isBrandDoorPhoto
            )

            // registerRequest dismisses the loader when its response is collected.
            lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                registerRequest(parmas)
            }
        } else {
            showToast("请先完善省市区信息再注册")
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        // The phone text is read when the flow is collected. The emission and the result handling
        // are in emitSendCode and SendCodeCollector, which receive this flow's collector and this
        // activity.
        showLoading()
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            flow<CommonResp<SendCodeBean>> { emitSendCode(this, mBinding.editLoginPhone.text.toString()) }.collect(SendCodeCollector(this@RegisterActivity))
        }
    }

    /**
     * Inflated once and then reused. A ColorDrawable background together with outside touch lets a
     * tap outside the popup close it. It drops 20 px below the anchor.
     */
    private fun showPopupWindow(anchorView: View) {
        if (!::popupWindow.isInitialized) {
            val popupView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_password_warn, null)
            popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = true

            val warnTips: AppCompatTextView = popupView.findViewById(R.id.tv_warn_tips)
            warnTips.setOnClickListener { onWarnTipsClick(it) }
        }
        popupWindow.showAsDropDown(anchorView, 0, 20)
    }

    /**
     * Disables the code button for 60 s and relabels it on each 1 s tick with whole seconds left;
     * for example, 59999 ms left shows 59. onFinish restores the colour, background, label and
     * enabled state.
     */
    @SuppressLint("SetTextI18n")
    fun startCountdown() {
        isCountingDown = true
        mBinding.tvGetVerCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                mBinding.tvGetVerCode.text = "$secondsLeft 秒"
            }

            override fun onFinish() {
                mBinding.tvGetVerCode.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e1ab2e
                    )
                )
                mBinding.tvGetVerCode.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_ver_code)
                mBinding.tvGetVerCode.text = "获取验证码"
                mBinding.tvGetVerCode.isEnabled = true
                isCountingDown = false
            }
        }.start()
    }

    /**
     * Cancelling stops further ticks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun viewBinding(): ActRegisterBinding {
        return ActRegisterBinding.inflate(layoutInflater)
    }

    /**
     * The channel field fetches types only while channelList is empty. The address field passes
     * the current selection to the dialog as Gson JSON. The code button needs a login phone.
     * Submit branches on updateType.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)

        if (view == mBinding.layoutLoginPwd) {
            showPopupWindow(view)
        } else if (view == mBinding.editChannelType) {
            if (channelList.isEmpty()) {
                getChannelType()
            } else {
                pvOptions.show()
            }
        } else if (view == mBinding.editChooseAddress) {
            if (::addressDialog.isInitialized) {
                if (::province.isInitialized) {
                    val args = Bundle()
                    args.putString("selected_province", Gson().toJson(province))
                    if (::city.isInitialized) {
                        args.putString("selected_city", Gson().toJson(city))
                    }
                    if (::district.isInitialized) {
                        args.putString("selected_district", Gson().toJson(district))
                    }
                    // Arguments are replaced only when a province exists; otherwise any earlier
                    // arguments stay in place.
                    addressDialog.arguments = args
                }
                addressDialog.show(supportFragmentManager, addressDialog.tag)
            }
        } else if (view == mBinding.tvGetVerCode) {
            if (mBinding.editLoginPhone.text.toString().isEmpty()) {
                showToast(getString(R.string.txt_store_account_hint))
                return
            }
            sendCode()
        } else if (view == mBinding.registerSure) {
            if (updateType.isEmpty()) {
                register()
            } else {
                updateStoreInfo()
            }
        }
    }
    /**
     * Uses the same address guard and photo choice as register. It also sends update_type, and it
     * sends retailer_name without the area prefix before handing the map to
     * collectUpdateStoreInfo.
     */
    private fun updateStoreInfo() {
        if (::province.isInitialized && ::city.isInitialized && ::district.isInitialized) {
            showLoading()
            val doorPhoto = doorPhotoUrl.firstOrNull { !TextUtils.isEmpty(it.url) }
            val doorPhotoUrl = doorPhoto?.url.toString()
            val licensePhotoUrl = licenseUrl.firstOrNull { !TextUtils.isEmpty(it.url) }?.let {
                it.url
            }.toString()

            val updateType = updateType
            val loginPhone = mBinding.editLoginPhone.text.toString()
            val phoneCode = mBinding.editPhoneCode.text.toString()
            val phonePwd = mBinding.editPhonePwd.text.toString()
            val terminalName = mBinding.editTerminalName.text.toString()
            val isBrandDoorPhoto = isBrandDoorPhoto
            val attribute = attribute
            val pidName = mBinding.editPidName.text.toString()
            val channelType = channelType
            val provinceName = province.code
            val cityName = city.code
            val districtName = district.code
            val address = mBinding.editAddress.text.toString()
            val contacts = mBinding.editContacts.text.toString()
            val phone = mBinding.editContactsPhone.text.toString()
            val lon = lon
            val lat = lat

            val parmas = mutableMapOf(
                "update_type" to updateType,
                "login_account" to loginPhone,
                "ver_code" to phoneCode,
                "password" to phonePwd,
                "retailer_name" to terminalName,
                "is_brand_door_photo" to isBrandDoorPhoto,
                "attribute" to attribute,
                "pid" to pidName,
                "channel_type" to channelType,
                "province" to provinceName,
                "city" to cityName,
                "district" to districtName,
                "address" to address,
                "contacts" to contacts,
                "phone" to phone,
                "license_img" to licensePhotoUrl,
                "door_photo" to doorPhotoUrl,
                "lon" to lon,
                "lat" to lat
            )

            collectUpdateStoreInfo(parmas)
        } else {
            showToast("请先完善省市区信息再注册")
        }
    }
    /**
     * The list argument is ignored; validateForm reads the activity's own lists.
     */
    private fun onDoorPhotoListChanged(list: ArrayList<ImgUpdate>) {
        validateForm()
    }

    /**
     * Same as the door-photo observer: the argument is ignored and the whole form is revalidated.
     */
    private fun onLicenseListChanged(list: ArrayList<ImgUpdate>) {
        validateForm()
    }

    /**
     * Closes the password hint popup opened by showPopupWindow.
     */
    private fun onWarnTipsClick(view: View) {
        popupWindow.dismiss()
    }

    /**
     * Maps the checked button by its text against two string resources: the yes text gives "1" and
     * the no text gives "0". Any other text keeps the previous value. The form is then revalidated
     * and formData saved.
     */
    private fun onBrandRadioChecked(group: RadioGroup, checkedId: Int) {
        val checkedBtn = findViewById<AppCompatRadioButton>(checkedId)
        val text = checkedBtn.text.toString()
        if (text == getString(R.string.txt_yes_register)) {
            isBrandDoorPhoto = "1"
        } else if (text == getString(R.string.txt_no_register)) {
            isBrandDoorPhoto = "0"
        }
        validateForm()

        formData.is_brand_door_photo = isBrandDoorPhoto
        mViewModel.setFormData(formData)
    }
}
