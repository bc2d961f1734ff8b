/*
 * Builds the account page, which reloads the user's data each time the page resumes. The request
 * runs on an IO coroutine, and the result is applied on the main thread to the retailer details,
 * the three balance figures and a five-cell grid of order counts. The views registered in initView
 * with this fragment as listener are matched in onViewClick, and each one opens another screen,
 * some with extras. The grid is assembled from parallel lists paired by index. The customer-phone
 * dialog reads the stored number only when its icon is tapped.
 */
package com.telrano.jinsha_project.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.base.BaseFragment
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.FrgMeBinding
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.MeOrderBean
import com.telrano.jinsha_project.model.MyDataInfo
import com.telrano.jinsha_project.model.MyOrderBean
import com.telrano.jinsha_project.view.activity.EmployeeManageActivity
import com.telrano.jinsha_project.view.activity.MessageListActivity
import com.telrano.jinsha_project.view.activity.MyCouponActivity
import com.telrano.jinsha_project.view.activity.MyOrderActivity
import com.telrano.jinsha_project.view.activity.RebateAccountActivity
import com.telrano.jinsha_project.view.activity.ReceiveAddressActivity
import com.telrano.jinsha_project.view.activity.RetrievePwdActivity
import com.telrano.jinsha_project.view.activity.ServiceAgreementActivity
import com.telrano.jinsha_project.view.activity.SettingActivity
import com.telrano.jinsha_project.view.activity.StoreInfoActivity
import com.telrano.jinsha_project.view.activity.UpdateAccountActivity
import com.telrano.jinsha_project.view.adapter.MeOrderAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import com.telrano.jinsha_project.weight.utils.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description 我的页面
 */
class MeFragment : BaseFragment<FrgMeBinding>() {

    /**
     * Grid labels. Index i pairs with imageList[i], countList[i] and tabValueList[i] in
     * initRecyclerOrder, so all five lists must keep the same order and length, because the loop
     * walks tabNameList.indices.
     */
    private val tabNameList = listOf("待确认", "待支付", "待审核", "待发货", "待收货")
    /**
     * Status values sent to MyOrderActivity as "tab_type" when a cell is tapped. Position, not
     * numeric order, ties each value to its label. For example, the first cell carries "7" and the
     * second carries "1".
     */
    private val tabValueList = listOf("7", "1", "2", "3", "4")

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FrgMeBinding {
        return FrgMeBinding.inflate(layoutInflater)
    }

    /**
     * Only wires clicks here; the data arrives later through onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.meSettingIv.setOnClickListener(this)
        mBinding.meAllOrder.setOnClickListener(this)
        mBinding.layoutMyRebate.setOnClickListener(this)
        mBinding.layoutMyCoupon.setOnClickListener(this)
        mBinding.layoutMyPoints.setOnClickListener(this)
        mBinding.settingStore.setOnClickListener(this)
        mBinding.settingMyEmployees.setOnClickListener(this)
        mBinding.settingMyAddress.setOnClickListener(this)
        mBinding.settingMyService.setOnClickListener(this)
        mBinding.settingMyMessage.setOnClickListener(this)
        mBinding.settingServices.setOnClickListener(this)
        mBinding.settingUpdatePwd.setOnClickListener(this)
        mBinding.settingUpdateAccount.setOnClickListener(this)
    }

    /**
     * Fetching here rather than in initView refreshes the page every time it returns to the
     * foreground, including after coming back from any screen it opened.
     */
    override fun onResume() {
        super.onResume()
        getMyInfo()
    }

    /**
     * Each branch compares the clicked view against the binding's views. A registered view without
     * a branch does nothing beyond the super call.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            mBinding.meSettingIv -> {
                val intent = Intent(mBaseActivity, SettingActivity::class.java)
                // Passes whatever tvRetailerName shows at tap time. Before the first successful
                // load, that is the layout's initial text.
                intent.putExtra("store_name", mBinding.tvRetailerName.text.toString())
                startActivity(intent)
            }
            mBinding.meAllOrder -> startActivity(Intent(mBaseActivity, MyOrderActivity::class.java))
            mBinding.layoutMyRebate -> startActivity(
                Intent(
                    mBaseActivity,
                    RebateAccountActivity::class.java
                )
            )
            mBinding.layoutMyCoupon -> startActivity(
                Intent(
                    mBaseActivity,
                    MyCouponActivity::class.java
                )
            )
            mBinding.settingStore -> {
                val intent = Intent(mBaseActivity, StoreInfoActivity::class.java)
                // The login account is read from the application object when the tap happens, not
                // cached in this fragment.
                intent.putExtra("login_account", BaseApplication.getInstance().getLoginAccount())
                startActivity(intent)
            }
            mBinding.settingMyAddress -> startActivity(
                Intent(
                    mBaseActivity,
                    ReceiveAddressActivity::class.java
                )
            )
            mBinding.settingMyEmployees -> {
                startActivity(Intent(mBaseActivity, EmployeeManageActivity::class.java))
            }
            mBinding.settingMyService -> showCustomerPhoneDialog()
            mBinding.settingMyMessage -> startActivity(
                Intent(
                    mBaseActivity,
                    MessageListActivity::class.java
                )
            )//消息列表
            mBinding.settingServices -> {
                startActivity(Intent(mBaseActivity, ServiceAgreementActivity::class.java))
            }
            mBinding.settingUpdatePwd -> {
                startActivity(Intent(mBaseActivity, RetrievePwdActivity::class.java))
            }
            mBinding.settingUpdateAccount -> {
                startActivity(Intent(mBaseActivity, UpdateAccountActivity::class.java))
            }
        }
    }

    /**
     * 显示客服电话
     */
    private fun showCustomerPhoneDialog() {
        // The dialog is rebuilt on every tap, so nothing carries over between showings. Tapping
        // outside it or pressing back cancels it.
        val dialog = Dialog(mBaseActivity, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_customer_phone)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The window exists only once a content view is set. The attributes center the dialog,
        // stretch it to full width and size its height to its content. They are assigned back to
        // the window so the changes take effect.
        if (window != null) {
            val lp = window.attributes
            lp?.let {
                it.gravity = Gravity.CENTER
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = lp
        }
        val customerBtn = dialog.findViewById<AppCompatImageView>(R.id.iv_customer_phone)
        customerBtn.setOnClickListener {
            // If no phone is stored, the dialer is not opened, but the dialog is still dismissed.
            // ACTION_DIAL only pre-fills the number; the user still has to place the call.
            val phone = SharePreUtils.getCustomerPhone(mBaseActivity)
            if (phone != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${phone}")
                startActivity(intent)
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun getMyInfo() {
        // The loading indicator is dismissed inside collect. If the request throws, control passes
        // to coroutineExceptionHandler, and that dismiss line is never reached.
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The flow emits exactly once, so collect, and the UI update within it, runs once per
            // getMyInfo call.
            flow { emit(ApiRepository.getMyInfo()) }
                .collect { result ->
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        // Only code 10000 counts as success. Any other code is passed to
                        // CommRespUtils. A success response with null data leaves the screen
                        // unchanged.
                        if (result.code == 10000) {
                            val data = result.data
                            if (data != null) {
                                showMyData(data)
                            }
                        } else {
                            CommRespUtils.showResponse(mBaseActivity, result)
                        }
                    }
                }
        }
    }


    private fun initRecyclerOrder(bean: MyOrderBean) {
        val imageList = listOf(
            R.mipmap.icon_me_wait_confirm,
            R.mipmap.icon_me_wait_pay,
            R.mipmap.icon_me_wait_audit,
            R.mipmap.icon_me_wait_send,
            R.mipmap.icon_me_wait_recieve
        )
        // Counts arrive as strings. Each count falls back to "0" when empty before the
        // toInt conversion below.
        val countList = listOf(
            if (TextUtils.isEmpty(bean.wait_confirm)) "0" else bean.wait_confirm,
            if (TextUtils.isEmpty(bean.wait_pay)) "0" else bean.wait_pay,
            if (TextUtils.isEmpty(bean.wait_audit)) "0" else bean.wait_audit,
            if (TextUtils.isEmpty(bean.wait_deliver)) "0" else bean.wait_deliver,
            if (TextUtils.isEmpty(bean.wait_receive)) "0" else bean.wait_receive
        )
        val beanList = arrayListOf<MeOrderBean>()
        for (i in tabNameList.indices) {
            // For example, if wait_pay is "3", then countList[1] is "3". The cell becomes label
            // tabNameList[1], image icon_me_wait_pay, count 3 and status "1".
            val meOrderBean = MeOrderBean(tabNameList[i], imageList[i], countList[i].toInt(), tabValueList[i])
            beanList.add(meOrderBean)
        }
        // Each load creates a fresh adapter and replaces the previous one, so counts never
        // accumulate across resumes.
        val adapter = MeOrderAdapter()
        adapter.setList(beanList)
        // The listener captures this load's beanList, so the tapped position always maps to the
        // status of the cell that is displayed.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mBaseActivity, MyOrderActivity::class.java)
            intent.putExtra("tab_type", beanList[position].status)
            startActivity(intent)
        }
        // Five columns fit all five cells in a single row.
        mBinding.recyclerOrderWait.layoutManager = GridLayoutManager(mBaseActivity, 5)
        mBinding.recyclerOrderWait.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun showMyData(info: MyDataInfo) {
        info.retailer_info?.let {
            mBinding.tvRetailerName.text = it.retailer_name
            mBinding.tvChannelType.text = it.channel_type
            mBinding.tvFullAddress.text = "终端地址: ${it.full_address}"
            // The attribute view is shown only once retailer data has arrived.
            mBinding.tvMyAttribute.visible()
            mBinding.tvMyAttribute.text = it.attribute
        }

        info.my_info?.let {
            // An empty value for any of these three figures displays as "0" instead of blank text.
            mBinding.tvMyRebate.text = if (TextUtils.isEmpty(it.rebate)) "0" else it.rebate
            mBinding.tvCoupon.text = if (TextUtils.isEmpty(it.coupon)) "0" else it.coupon
            mBinding.tvIntegral.text = if (TextUtils.isEmpty(it.integral)) "0" else it.integral
        }

        // The order grid is rebuilt only when my_order is present; otherwise the previous grid, or
        // none at all, remains.
        info.my_order?.let {
            initRecyclerOrder(it)
        }
    }


}
