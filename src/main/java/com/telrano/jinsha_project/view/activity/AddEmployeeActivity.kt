/*
 * Runs a form screen that either creates an employee or edits an existing one, depending on
 * whether the launching intent carries "emp_id". In edit mode, initUI hides the password areas,
 * locks the phone field and calls getEmployeeDel, which fills the form and the status radio group
 * from the server. In add mode, it checks the first radio button. The shared isUse field holds the
 * selected status and is written by both the radio listener and the loaded detail. The confirm
 * click validates the fields and then calls addEmployee or updateEmployee, each of which finishes
 * the screen on code 10000.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActAddEmployeesBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class AddEmployeeActivity : BaseActivity<ActAddEmployeesBinding>() {

    /**
     * Created on the first showPopupWindow call and reused after that, so it must not be read
     * before that call.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Status value sent as "is_use"; in add mode it keeps this default because the first radio
     * button is checked before the change listener is attached.
     */
    var isUse: String = "1"

    /**
     * Empty means add mode; a non-empty value makes the confirm click call updateEmployee and is
     * sent as "emp_id".
     */
    private var empId: String = ""

    private fun addEmployee() {
        showLoading()

        val name = mBinding.editEmployeeName.text.toString()
        val loginAccount = mBinding.editEmployeePhone.text.toString()
        val password = mBinding.editEmployeePwd.text.toString()
        val isUse = isUse
        val tips = mBinding.editEmployeeTips.text.toString()

        // Keys are the request field names; every value is the raw text of its field, so an empty
        // remark is sent as an empty string.
        val params = mapOf(
            "name" to name,
            "login_account" to loginAccount,
            "password" to password,
            "is_use" to isUse,
            "tips" to tips
        )

        // The flow emits a single response produced on the IO dispatcher, so the UI work in
        // collect is switched to Main.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.addEmployee(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only 10000 counts as success; any other code goes to
                    // CommRespUtils.showResponse and the screen stays open.
                    if (it.code == 10000) {
                        showToast(it.msg)
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getEmployeeDel() {
        showLoading()
        val id = empId
        val params = mapOf("emp_id" to id)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {

                emit(ApiRepository.getEmployeeDel(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        val data = it.data
                        data?.let {
                            val detail = it.detail
                            detail?.let {
                                // Updates isUse before the loop below so the matching radio button
                                // can be found by its tag.
                                isUse = it.is_use
                                mBinding.editEmployeeName.setText(it.name)
                                mBinding.editEmployeePhone.setText(it.login_account)
                                mBinding.editEmployeeTips.setText(it.tips)
                                // Shows the remark length as "n/50", or "0/50" when tips is null,
                                // matching the 50-character filter set in initUI.
                                mBinding.tvRemarkLength.text = "${it.tips?.length ?: 0}/50"
                                // Checks the radio button whose tag equals is_use, which also
                                // fires onStatusChecked; a button matches only if its tag is equal
                                // to that string.
                                for (i in 0..<mBinding.radioGroupStatus.childCount) {
                                    val childView = mBinding.radioGroupStatus.getChildAt(i)
                                    if (childView is AppCompatRadioButton) {
                                        if (childView.tag == isUse) {
                                            childView.isChecked = true
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun onStatusChecked(group: RadioGroup, checkId: Int) {
        // Each radio button's tag holds the status value it stands for, so the checked button's
        // tag becomes isUse.
        isUse = findViewById<AppCompatRadioButton>(checkId).tag.toString()
    }

    private fun showPopupWindow(anchor: View?) {
        if (!::popupWindow.isInitialized) {
            // Inflated without a parent, so its size comes from the width and height given to
            // PopupWindow below.
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_password_warn, null)
            popupWindow =
                PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A background drawable is set together with isOutsideTouchable so that a touch
            // outside the popup closes it.
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = true
            // Tapping the tip text inside the popup closes it.
            view.findViewById<AppCompatTextView>(R.id.tv_warn_tips).setOnClickListener({
                dismissPopupWindow(it)
            })

        }
        // Shows the popup below the anchor, shifted down by 20 pixels.
        popupWindow.showAsDropDown(anchor, 0, 20)
    }

    private fun dismissPopupWindow(v: View?) {
        popupWindow.dismiss()
    }

    private fun updateEmployee() {
        showLoading()
        val id = empId
        val name = mBinding.editEmployeeName.text.toString()
        val isUse = isUse
        val tips = mBinding.editEmployeeTips.text.toString()
        // Unlike addEmployee, it sends no login account or password, because edit mode hides or
        // disables those fields.
        val params = mapOf(
            "emp_id" to id,
            "name" to name,
            "is_use" to isUse,
            "tips" to tips
        )

        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.updateEmployee(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(it.msg)
                        finish()
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    override fun initUI() {
        if (intent.hasExtra("emp_id")) {//编辑
            empId = intent.getStringExtra("emp_id") ?: ""
            mBinding.layoutPdtView.gone()
            mBinding.layoutEmployeePwd.gone()
            // The phone field is shown but locked, since updateEmployee never sends it.
            mBinding.editEmployeePhone.isEnabled = false
            mBinding.addAddressTitleBarView.setTitle(getString(R.string.txt_employees_manage))
            getEmployeeDel()
        } else {
            (mBinding.radioGroupStatus[0] as AppCompatRadioButton).isChecked = true
        }

        mBinding.constraintInitialPwd.setOnClickListener(this)
        mBinding.employeeSure.setOnClickListener(this)
        // Registered after the default check in add mode, so that first check does not change
        // isUse.
        mBinding.radioGroupStatus.setOnCheckedChangeListener(this::onStatusChecked)
        mBinding.editEmployeeTips.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        // Keeps the "n/50" counter in step with typing; setText calls made after the detail loads
        // also trigger it.
        mBinding.editEmployeeTips.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvRemarkLength.text = s.toString().length.toString() + "/50"
            }
        })
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            mBinding.constraintInitialPwd -> {
                showPopupWindow(v)
            }

            mBinding.employeeSure -> {
                // The fields are checked in order and the first empty one stops the submit, using
                // its hint text as the toast message.
                if (mBinding.editEmployeeName.text.toString().isEmpty()) {
                    showToast(mBinding.editEmployeeName.hint.toString())
                    return
                }
                if (mBinding.editEmployeePhone.text.toString().isEmpty()) {
                    showToast(mBinding.editEmployeePhone.hint.toString())
                    return
                }

                // Both branches reject an empty isUse; an empty empId means a new employee is
                // being added.
                if (empId.isEmpty()) {
                    if (isUse.isEmpty()) {
                        showToast("请选择状态")
                        return
                    }
                    addEmployee()
                } else {
                    if (isUse.isEmpty()) {
                        showToast("请选择状态")
                        return
                    }
                    updateEmployee()
                }
            }

        }
    }

    override fun viewBinding(): ActAddEmployeesBinding{
        return ActAddEmployeesBinding.inflate(layoutInflater)
    }
}
