/*
 * Collects a consignee, phone, region and street address and submits them through
 * ApiRepository.addressEdit, both for a new address and for one passed in as JSON under the
 * "address_info" extra. initUI pre-fills the form and the province, city and district fields when
 * that extra exists, builds the region dialog and attaches one shared TextWatcher so validateForm
 * enables the submit button only when all four text fields are non-empty. Picking a region in
 * AddressDialogFragment stores the three SubAddressBean values and writes their names into the
 * region field. Submitting reads the three region codes, so a region must have been set first.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActAddAddressBinding
import com.telrano.jinsha_project.model.AddressBean
import com.telrano.jinsha_project.model.AddressBeanParams
import com.telrano.jinsha_project.model.SubAddressBean
import com.telrano.jinsha_project.view.fragment.AddressDialogFragment
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新增收货地址，编辑收货地址
 */
class AddAddressActivity : BaseActivity<ActAddAddressBinding>() {

    /**
     * Created once in initUI and reused for every click on the region field; onViewClick checks
     * isInitialized before showing it.
     */
    private lateinit var addressDialog: AddressDialogFragment

    /**
     * Sent as address_id. It is set from the passed address in edit mode and otherwise keeps its
     * initial value, and addressEdit picks its success toast by whether it is empty.
     */
    var addressId = ""

    /**
     * Filled either from the passed address in initUI or by the dialog callback; addressEdit reads
     * .code from all three without an isInitialized check.
     */
    private lateinit var province:SubAddressBean
    private lateinit var city:SubAddressBean
    private lateinit var district:SubAddressBean

    //编辑地址
    private fun addressEdit(){
        showLoading()
        // Built from the current widget text at click time; is_default is "1" when the switch is
        // open and "0" otherwise, the same encoding initUI reads back.
        val params = AddressBeanParams(
            consignee = mBinding.tvConsignee.text.toString(),
            phone = mBinding.tvPhone.text.toString(),
            province = this.province.code,
            city = this.city.code,
            district = this.district.code,
            address = mBinding.editAddressDel.text.toString(),
            is_default = if (mBinding.switchAddress.isOpened) "1" else "0",
            address_id = addressId
        )
        // The request runs on the IO dispatcher with the base class's exception handler, and the
        // response handling switches to Main because it touches views and the toast.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The flow emits exactly one response, so collect runs once per submit.
            flow {
                emit(ApiRepository.addressEdit(params))
            }.collect { resp ->
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only code 10000 counts as success, which shows a toast and closes the
                    // screen; any other code is handed to CommRespUtils with the full response.
                    if (resp.code == 10000) {
                        showToast(if(addressId.isNullOrEmpty()) "收货地址新增成功" else "收货地址修改成功")
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, resp)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAddressDialog(){
        addressDialog = AddressDialogFragment()
        addressDialog.isShowBackData = true
        addressDialog.setAddressChooseListener(object : AddressDialogFragment.AddressChooseListener{
            override fun chooseAddress(
                province: SubAddressBean,
                city: SubAddressBean,
                district: SubAddressBean
            ) {
                this@AddAddressActivity.province = province
                this@AddAddressActivity.city = city
                this@AddAddressActivity.district = district
                // Names are joined with no separator, for example "A" + "B" + "C" gives "ABC";
                // setting the text also fires the TextWatcher, so the button state is rechecked.
                mBinding.editChooseAddress.setText("${this@AddAddressActivity.province.name}${this@AddAddressActivity.city.name}${this@AddAddressActivity.district.name}")
            }
        })
    }

    private fun validateForm() {
        // A field holding only spaces still counts as filled, since only null or empty text fails.
        val isFormValid = !mBinding.tvConsignee.text.isNullOrEmpty() &&
                !mBinding.tvPhone.text.isNullOrEmpty() &&
                !mBinding.editChooseAddress.text.isNullOrEmpty() &&
                !mBinding.editAddressDel.text.isNullOrEmpty()
        mBinding.retrieveSure.isEnabled = isFormValid
        mBinding.retrieveSure.setBackgroundResource(
            if (isFormValid) R.drawable.shape_login_checked else R.drawable.shape_login_unchecked
        )
    }

    override fun initUI() {
        //地址信息
        if (intent.hasExtra("address_info")){
            val addressBean = Gson().fromJson<AddressBean>(intent.getStringExtra("address_info"), object : TypeToken<AddressBean>(){}.type)
            // Only name and code come from the stored address; the child list is empty and the
            // flag false.
            province = SubAddressBean(addressBean.province_name, addressBean.province, arrayListOf(), false)
            city = SubAddressBean(addressBean.city_name, addressBean.city, arrayListOf(), false)
            district = SubAddressBean(addressBean.district_name, addressBean.district, arrayListOf(), false)
            addressId = addressBean.id
            mBinding.tvConsignee.setText(addressBean.consignee)
            mBinding.tvPhone.setText(addressBean.phone)
            mBinding.editChooseAddress.setText(addressBean.province_name + addressBean.city_name + addressBean.district_name)
            mBinding.editAddressDel.setText(addressBean.address)
            mBinding.switchAddress.isOpened = addressBean.is_default == "1"
        }
        initAddressDialog()
        mBinding.editChooseAddress.setOnClickListener(this)
        mBinding.retrieveSure.setOnClickListener(this)

        // Each character change in any of the four fields reruns validateForm.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        mBinding.tvConsignee.addTextChangedListener(textWatcher)
        mBinding.tvPhone.addTextChangedListener(textWatcher)
        mBinding.editChooseAddress.addTextChangedListener(textWatcher)
        mBinding.editAddressDel.addTextChangedListener(textWatcher)

        // The pre-filled setText calls above ran before the watcher was attached, so this call
        // sets the button's first state.
        validateForm()
    }

    override fun viewBinding(): ActAddAddressBinding {
        return ActAddAddressBinding.inflate(layoutInflater)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if (view == mBinding.editChooseAddress){
            if (this::addressDialog.isInitialized){
                // A previous selection is passed to the dialog only when a province exists; city
                // and district are added one by one under their own keys, each as Gson JSON.
                if (this::province.isInitialized){
                    val args = Bundle()
                    args.putString("selected_province", Gson().toJson(province))
                    if (this::city.isInitialized){
                        args.putString("selected_city", Gson().toJson(city))
                    }
                    if (this::district.isInitialized){
                        args.putString("selected_district", Gson().toJson(district))
                    }
                    addressDialog.arguments = args
                }
                addressDialog.show(supportFragmentManager, addressDialog.tag)
            }
        } else if (view == mBinding.retrieveSure){
            // No check here beyond the button's enabled state set by validateForm.
            addressEdit()
        }
    }
}
