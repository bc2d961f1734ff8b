/*
 * Shows the detail of one order, found by the "order_code" intent extra, and runs the actions on
 * it: cancel, pay, confirm, view logistics and scan into the warehouse. onResume loads the detail
 * each time the screen returns. When the pay-way dialog has just set isPayOrder, onResume queries
 * the pay result once instead. showDelData binds each detail response into the views, builds the
 * action buttons from btn_attr, and starts a once-per-second countdown on a main-looper handler
 * that onDestroy cancels. Requests are launched in lifecycleScope on Dispatchers.IO, and their
 * results switch to Main before touching views. isEmployeeRole hides all price rows.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActOrderDetailBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.AliPayInfo
import com.telrano.jinsha_project.model.OrderDelBean
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.model.PayWayBean
import com.telrano.jinsha_project.view.adapter.ActionAdapter
import com.telrano.jinsha_project.view.adapter.LoginAgreementAdapter
import com.telrano.jinsha_project.view.adapter.MyOrderGoodAdapter
import com.telrano.jinsha_project.view.adapter.OrderLogisticAdapter
import com.telrano.jinsha_project.view.adapter.PayWayAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class OrderDetailActivity : BaseActivity<ActOrderDetailBinding>() {
    override fun viewBinding(): ActOrderDetailBinding {
        return ActOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * One goods adapter, wired into recyclerGoods by initRecycler; showDelData replaces its list
     * on every load instead of creating a new adapter.
     */
    private val adapter: MyOrderGoodAdapter by lazy { MyOrderGoodAdapter() }
    /**
     * Read once in initUI; while it stays empty, onResume sends no request at all.
     */
    private var orderCode = ""
    private var isEmployeeRole = false
    /**
     * Set to true only right before doPay starts an online payment; onResume clears it and runs
     * exactly one getPayResult for that return.
     */
    private var isPayOrder = false
    /**
     * Toggled by the agreement checkbox; the "去确认" button on order_type 3 refuses to proceed while
     * it is false, and showDelData forces it true when the checkbox is locked.
     */
    private var isAgreement = false

    /**
     * Remaining payment seconds, loaded from remain_pay_time and decremented once per tick by
     * updateTask.
     */
    private var totalSeconds = 0 // 总秒数
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick renders totalSeconds and re-posts itself 1000 ms later until the value drops below
     * zero, when it shows the end text and stops posting. Example: 3725 gives hours 1, minutes
     * 125/60 = 2, seconds 5, shown as 01时02分05秒; 59 gives 00分59秒.
     */
    private val updateTask = object : Runnable {
        override fun run() {
            // The tick that shows 00分00秒 decrements to -1, so the end text appears one second
            // after zero.
            if (totalSeconds < 0) {
                mBinding.tvOrderDelLeftTime.text = "倒计时结束！"
            } else {
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                // 不足一小时时只显示分秒
                if (hours <=0){
                    val timeText = String.format("%02d分%02d秒", minutes, seconds)
                    mBinding.tvOrderDelLeftTime.text = timeText
                    totalSeconds--
                }else{
                    val timeText = String.format("%02d时%02d分%02d秒", hours, minutes, seconds)
                    mBinding.tvOrderDelLeftTime.text = timeText
                    // 更新总时间并重新发布以实现倒计时
                    totalSeconds--
                }
                // The same Runnable re-queues itself; removeCallbacks in showDelData or onDestroy
                // stops the chain early.
                handler.postDelayed(this, 1000)
            }
        }
    }

    // 格式化剩余时间为 00:00:00 格式
    private fun formatTime(millis: Long): String {
        // The input is treated as seconds, not milliseconds, and hours are not wrapped at 24: 3725
        // gives "01:02:05", and 90000 gives "25:00:00".
        val hours = millis / 3600
        val minutes = (millis % 3600) / 60
        val seconds = millis % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Only wires views here; the first data load happens in onResume, which runs right after this.
     */
    override fun initUI() {
        orderCode = intent.getStringExtra("order_code") ?: ""
        isEmployeeRole = BaseApplication.getInstance().isEmployeeLogin()
        initRecycler()
        //员工不显示金额
        if (isEmployeeRole) {
            // Applied before any data arrives, since getOrderDel is first called from onResume.
            adapter.isHidePrice = true
            mBinding.goodsDetailLayout.gone()
        }

        mBinding.tvOrderCode.setOnClickListener {
            copyToClipboard()
        }

        // 同意协议
        mBinding.checkActAgreement.setOnClickListener {
            // The icon is chosen from the value before the flip on the next line, so it shows the
            // new state.
            mBinding.checkActAgreement.setImageResource(if (isAgreement) R.mipmap.icon_uncheck else R.mipmap.icon_checked)
            isAgreement = !isAgreement
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued tick so the countdown no longer writes to the binding after the
        // activity is destroyed.
        handler.removeCallbacks(updateTask)
    }

    /**
     * This also runs on first display, so it performs the initial load. Returning from any screen
     * opened here, including LogisticActivity, PayOfflineActivity or the payment apps, reloads the
     * detail.
     */
    override fun onResume() {
        super.onResume()
        if (orderCode.isNotEmpty()) {
            if (isPayOrder) {
                isPayOrder = false
                getPayResult()
            } else {
                getOrderDel(orderCode)
            }
        }
    }

    private fun initRecycler() {
        adapter.isShowOut = true
        mBinding.recyclerGoods.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerGoods.adapter = adapter
        mBinding.recyclerGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Adds a 20 dp gap under every goods row, converted with the screen density; at
                // density 3.0 that is 60 px.
                outRect.bottom = (20 * view.resources.displayMetrics.density).toInt()
            }
        })
    }

    /**复制单号*/
    private fun copyToClipboard() {
        // Copies whatever tvOrderCode currently shows, which showDelData fills from
        // order_info.order_code.
        val text = mBinding.tvOrderCode.text.toString()
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        showToast("已复制到剪贴板")
    }

    /**通过支付宝小程序支付*/
    fun openAliPayScheme(info: AliPayInfo) {
        // The JSON is encoded once as the payinfo value, and then the whole "payinfo=..." string
        // is encoded again so that it travels as a single query parameter of the scheme URL.
        val query = URLEncoder.encode("payinfo=" + URLEncoder.encode(info.toJson(), "UTF-8"), "UTF-8")
        val url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index&thirdPartSchema=" +
                URLEncoder.encode("app_demo_order_detail://payback/", "UTF-8") + "&query=" + query
        LogUtils.showLog("Dev", "支付链接--------- " + url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed app handles the alipays scheme; a toast
        // is shown instead of calling startActivity.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("未找到可以打开该应用")
        }
    }

    /**跳转微信小程序支付*/
    fun openWxPay(bean: PayInfoBean) {
        // Does nothing when bean.json is null. Field values are joined into the query as they are,
        // without URL encoding.
        bean.json?.let { json ->
            val params = listOf(
                "appId=${json.appId}",
                "mchNo=${json.mchNo}",
                "amount=${json.amount}",
                "version=${json.version}",
                "notify_url=${json.notifyUrl}",
                "body=${json.body}",
                "expiredTime=${json.expiredTime}",
                "payTypeInfo=${json.payTypeInfo}",
                "directPayType=${json.directPayType}",
                "signType=${json.signType}",
                "sign=${json.sign}",
                "mchOrderNo=${json.mchOrderNo}",
                "reqTime=${json.reqTime}"
            ).joinToString("&")
            val path = bean.path + "?" + params
            WxLaunchMiniProgramUtils.launchMinProgram(mContext, path, bean.userName, 0)
        }
    }

    /**
     * Offers three fixed options, matched by index across the three lists: WeChat has type 1,
     * Alipay type 2 and offline type 3. The offline branch uses the orderCode parameter, while
     * doPay uses the activity's orderCode field.
     */
    private fun payWayDialog(orderCode: String) {
        val bottomSheetDialog = BottomSheetDialog(mContext)
        val view = layoutInflater.inflate(R.layout.dialog_pay_way, null)
        bottomSheetDialog.setContentView(view)
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.background =
            ContextCompat.getDrawable(mContext, R.drawable.border_whitef5f5f5_top_20)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        // With dragging turned off, the sheet cannot be swiped shut and closes through its buttons
        // or dismiss.
        bottomSheetBehavior.isDraggable = false
        val tvTxtList = listOf("微信支付", "支付宝支付", "线下支付")
        val valList = listOf(1, 2, 3)
        val iconList = listOf(R.mipmap.icon_pay_wx, R.mipmap.icon_pay_ali, R.mipmap.icon_pay_offline)
        val listData = ArrayList<PayWayBean>()
        // tvTxtList, valList and iconList are read at the same index, so they must stay the same
        // length.
        for (i in tvTxtList.indices) {
            listData.add(PayWayBean(tvTxtList[i], valList[i], iconList[i]))
        }
        val adapter = PayWayAdapter()
        adapter.setList(listData)
        // Type 3 opens PayOfflineActivity without setting isPayOrder, so the following onResume
        // reloads the detail instead of querying a pay result.
        adapter.setOnItemClickListener { _, _, position ->
            if (listData[position].type == 3) {
                bottomSheetDialog.dismiss()
                val intent = Intent(mContext, PayOfflineActivity::class.java)
                intent.putExtra("order_code", orderCode)
                startActivity(intent)
            } else {
                bottomSheetDialog.dismiss()
                // Set before paying, so the onResume that follows the return from the payment app
                // queries the pay result. onResume clears the flag again after that one query.
                isPayOrder = true
                // The pay type goes to the server as a string, such as "1" or "2".
                doPay(this.orderCode, listData[position].type.toString())
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_pay_way)
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = adapter

        // 立即支付
        view.findViewById<AppCompatTextView>(R.id.pay_post)
            .setOnClickListener { bottomSheetDialog.dismiss() }
        // 关闭
        view.findViewById<AppCompatImageView>(R.id.dialog_goods_close)
            .setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * 弹出取消订单弹窗
     */
    private fun showCancelOrderDialog(orderCode: String) {
        // Same centered, full-width dialog setup as showConfirmOrderDialog; the window attributes
        // only take effect once they are written back to it.
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_cancel_order)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.let {
            val attributes = it.attributes
            attributes?.apply {
                gravity = Gravity.CENTER
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            it.attributes = attributes
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the request starts.
            cancelOrder(orderCode)
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**取消订单*/
    private fun cancelOrder(orderCode: String) {
        val params = mapOf("order_code" to orderCode)
        // Unlike goConfirm and doPay, this does not call showLoading before the request.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            cancelOrderCollect(params, orderCode)
        }
    }

    /**
     * 弹出确认订单弹窗
     */
    private fun showConfirmOrderDialog(orderCode: String) {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        // Reuses the cancel layout and only swaps the title text.
        dialog.setContentView(R.layout.dialog_cancel_order)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.let {
            val attributes = it.attributes
            attributes?.apply {
                gravity = Gravity.CENTER
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            it.attributes = attributes
        }
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title).text =
            getString(R.string.txt_confirm_order_tip)
        // 确认订单
        dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
            dialog.dismiss()
            goConfirm(orderCode)
        }
        // 取消
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows the loading indicator, which goConfirmRequest dismisses when its response arrives.
     */
    private fun goConfirm(orderCode: String) {
        showLoading()
        val params = mapOf("order_code" to orderCode)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            goConfirmRequest(params)
        }
    }

    /**
     * Also called by getPayResultRequest after an unsuccessful payment, so that the screen shows
     * the order's current state.
     */
    fun getOrderDel(orderCode: String) {
        showLoading()
        val params = mapOf("order_code" to orderCode)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            getOrderDelFlow(params).collect(GetOrderDelCollector(this@OrderDetailActivity))
        }
    }

    /**去支付*/
    private fun doPay(orderCode: String, payType: String) {
        // The loading indicator is shown here, before the request goes out.
        showLoading()
        val params = mapOf(
            "order_code" to orderCode, "pay_type" to payType
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            doPayCollect(params, payType)
        }
    }

    /**查询支付结果*/
    private fun getPayResult() {
        // Always uses the activity's orderCode field. It calls no showLoading, but
        // getPayResultRequest still calls dismissLoading.
        val params = mapOf(
            "order_code" to orderCode
        )
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            getPayResultRequest(params)
        }
    }

    /**
     * Runs on every successful load, which happens on each onResume, so it can rebind the same
     * screen many times. This is why it rebuilds adapters, resets the countdown and guards against
     * stacking decorations.
     */
    @SuppressLint("SetTextI18n")
    fun showDelData(body: OrderDelBean) {
        // Status codes are compared as strings. 20 and 25 share an icon, as do 35, 40 and 45, and
        // an unknown code clears the image with resource 0.
        body.status_info?.let { status ->
            when (status.status_val) {
                "5" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_to_pay)

                "10" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_audit)

                "15" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_wait_send)

                "20" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_wait_accept)

                "25" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_wait_accept)

                "30" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_succeed)

                "35" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_had_cancel)

                "40" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_had_cancel)

                "45" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_had_cancel)

                "50" -> mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_to_confirm)

                else -> mBinding.ivOrderStatus.setImageResource(0)
            }
            mBinding.tvOrderStatus.text = status.status_name
            // 有剩余支付时间才显示
            mBinding.linDelPayTips.visibleOrGone(status.remain_pay_time.isNotEmpty())
            if (status.remain_pay_time.isNotEmpty()) {
                // remain_pay_time is a string holding whole seconds.
                totalSeconds = status.remain_pay_time.toInt()
                formatTime(status.remain_pay_time.toLong())
                // Removing the pending tick first keeps a reload from running two chains at once,
                // which would count down two seconds per second.
                handler.removeCallbacks(updateTask)
                handler.post(updateTask)
            }
        }

        body.address_info?.let {
            mBinding.tvOrderDelConsignee.text = "${it.consignee}  ${it.phone}"
            mBinding.tvOrderDelAddress.text = it.full_address
        }
        body.express_info?.let {
            // The logistics block is shown only when entries exist. A new adapter is built on each
            // load.
            mBinding.logisticLayout.visibleOrGone(it.isNotEmpty())
            // 物流信息
            val adapter = OrderLogisticAdapter()
            adapter.setList(it)
            adapter.setOnItemClickListener { _, _, position ->
                if (it.isNotEmpty()) {
                    val intent = Intent(mContext, LogisticActivity::class.java)
                    intent.putExtra("express", it[position].toJson())
                    startActivity(intent)
                }
            }
            mBinding.recyclerLogistics.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerLogistics.adapter = adapter
        }

        // A null goods_list leaves the previous rows in place.
        body.goods_list?.let { adapter.setList(it) }
        // 订单信息
        body.order_info?.let {
            // 业代角色不展示金额
            mBinding.goodsDetailLayout.visibleOrGone(!isEmployeeRole)
            // order_type 1 shows the coupon, delivery and rebate rows; types 2 and 3 show only the
            // activity reduction row.
            if (!isEmployeeRole) {
                mBinding.tvGoodsTotalPrice.text = "\u00A5" + it.goods_total_price
                mBinding.tvPayPrice.text = "\u00A5" + it.pay_price
                mBinding.orderChooseCoupon.visibleOrGone(it.order_type == 1)
                mBinding.layoutDelivery.visibleOrGone(it.order_type == 1)
                mBinding.layoutRebate.visibleOrGone(it.order_type == 1)
                mBinding.layoutActPrice.visibleOrGone(it.order_type == 3 || it.order_type == 2)
                if (it.order_type == 1) {
                    mBinding.tvDeliveryPrice.text = "\u00A5" + it.delivery_price
                    mBinding.tvCouponInfo.text = it.coupon_info
                    mBinding.tvCouponTotalPrice.text = "-\u00A5" + it.coupon_total_price
                    mBinding.tvRebatePrice.text = "-\u00A5" + it.rebate_price
                } else if (it.order_type == 2 || it.order_type == 3) {
                    mBinding.tvActPrice.text = "-\u00A5" + it.reduce_price
                }
            }
            mBinding.tvOrderCode.text = it.order_code
            mBinding.tvOrderTime.text = it.order_time

            mBinding.tvAuditTime.text = it.audit_time
            mBinding.tvDeliveryTime.text = it.delivery_time
            mBinding.tvSuccessTime.text = it.success_time
            mBinding.tvCloseTime.text = it.close_time
            mBinding.tvDspName.text = it.dsp_name
            mBinding.tvSfaName.text = it.sfa_id
            mBinding.tvRetailerTips.text = it.retailer_tips

            // Each optional time row is hidden when its value is empty, so only the stages the
            // order has reached are shown.
            mBinding.linAuditTime.visibleOrGone(!TextUtils.isEmpty(it.audit_time))
            mBinding.linDeliveryTime.visibleOrGone(!TextUtils.isEmpty(it.delivery_time))
            mBinding.linSuccessTime.visibleOrGone(!TextUtils.isEmpty(it.success_time))
            mBinding.linCloseTime.visibleOrGone(!TextUtils.isEmpty(it.close_time))
            mBinding.linSfaName.visibleOrGone(!TextUtils.isEmpty(it.sfa_id))
            // 不通过原因
            mBinding.layoutReasonTips.visibleOrGone(!TextUtils.isEmpty(it.dsp_tips))
            mBinding.tvDspTips.text = it.dsp_tips
        }

        body.agreement?.let { list ->
            mBinding.layoutActProtocol.visibleOrGone(list.isNotEmpty())
            // The agreement list scrolls horizontally; tapping an item opens UserAgreementActivity
            // with that item as JSON.
            if (list.isNotEmpty()) {
                val adapter = LoginAgreementAdapter()
                adapter.setList(list)
                adapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent(mContext, UserAgreementActivity::class.java)
                    intent.putExtra("agreement", list[position].toJson())
                    startActivity(intent)
                }
                mBinding.recyclerOrderAgreement.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                mBinding.recyclerOrderAgreement.adapter = adapter
            }
            // 只有状态为50时才可以点选协议
            if (body.status_info != null && body.status_info?.status_val != "50") {
                // Applies only when status_info is present and its status_val is not "50". The
                // checkbox is then disabled and greyed, and isAgreement is forced to true so that
                // confirming is not blocked. With a null status_info, the checkbox is left as it
                // was.
                mBinding.checkActAgreement.isEnabled = false
                mBinding.checkActAgreement.setImageResource(R.mipmap.icon_radio_grey)
                isAgreement = true
            }
        }

        body.btn_attr?.let {
            mBinding.orderDelBottomLayout.visibleOrGone(it.isNotEmpty())
            // The click listener reads this snapshot, so positions line up with the list the
            // adapter received.
            val list = it.toList()
            val ac = ActionAdapter()
            ac.setList(list)
            // Buttons are dispatched by their displayed name, so the server text must match these
            // literals exactly; a name that matches none of them does nothing.
            ac.setOnItemClickListener { _, _, position ->
                when (list[position].btn_name) {
                    "取消订单" -> {
                        val orderCode = body.order_info?.order_code
                        if (orderCode != null) showCancelOrderDialog(orderCode)
                    }
                    "立即支付" -> {
                        val orderCode = body.order_info?.order_code
                        if (orderCode != null) payWayDialog(orderCode)
                    }
                    "查看物流" -> {
                        // Opens only the first logistics entry; an empty or missing list ignores
                        // the tap.
                        val info = body.express_info
                        if (info != null && info.isNotEmpty()) {
                            val intent = Intent(mContext, LogisticActivity::class.java)
                            intent.putExtra("express", info[0].toJson())
                            startActivity(intent)
                        }
                    }
                    "去确认" -> {
                        body.order_info?.let {
                            // Only order_type 3 requires the agreement checkbox; other types go
                            // straight to the confirm dialog.
                            if (it.order_type == 3) {
                                if (!isAgreement) {
                                    showToast("请先勾选并同意后才能进行确认")
                                    return@setOnItemClickListener
                                }
                            }
                            showConfirmOrderDialog(it.order_code)
                        }
                    }
                    "扫码入库" -> {
                        body.order_info?.let {
                            val intent = Intent(mContext, InWareHouseActivity::class.java)
                            intent.putExtra("order_code", it.order_code)
                            startActivity(intent)
                        }
                    }
                }
            }
            mBinding.recyclerDelAction.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBinding.recyclerDelAction.adapter = ac
            // showDelData runs again on every reload; without this check, each reload would add
            // another 10 dp to the right-hand gap between buttons.
            if (mBinding.recyclerDelAction.itemDecorationCount == 0) {
                mBinding.recyclerDelAction.addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        outRect.right = (10 * view.resources.displayMetrics.density).toInt()
                    }
                })
            }
        }

    }

    /**
     * 查询支付结果
     */
    private suspend fun getPayResultRequest(params:Map<String,String>){
        // Wraps a single response in a one-item flow and handles it on the main thread.
        flow {
            emit(ApiRepository.getPayResult(params))
        }.collect{
            withContext(Dispatchers.Main){
                dismissLoading()
                when(it.code){
                    10000->{
                        it.data?.apply {
                            // A pay_status of "2" counts as success and replaces this screen with
                            // PaySucceedActivity. Any other status shows a toast and reloads the
                            // detail. A code of 10000 with null data only dismisses the loading
                            // indicator.
                            if (this.pay_status=="2"){
                                startActivity(Intent(mContext,PaySucceedActivity::class.java))
                                finish()
                            }else{
                                showToast("支付失败")
                                getOrderDel(orderCode)
                            }
                        }
                    }
                    else->{
                        // Every code other than 10000 is passed to CommRespUtils.showResponse.
                        CommRespUtils.showResponse(mContext,it)
                    }
                }
            }
        }
    }

    /**
     * 查询确认订单结果
     */
    private suspend fun goConfirmRequest(params:Map<String,String>){
        // A code of 10000 shows a toast and finishes the screen; any other code goes to
        // CommRespUtils.showResponse.
        flow {
            emit(ApiRepository.goConfirm(params))
        }.collect{
            withContext(Dispatchers.Main){
                dismissLoading()
                when(it.code){
                    10000->{
                        showToast("订单已确认")
                        finish()
                    }
                    else->{
                        CommRespUtils.showResponse(mContext,it)
                    }
                }
            }
        }
    }

    /**
     * 左侧距离设置
     */
    class LeftSpaceDecoration:RecyclerView.ItemDecoration(){
        /**
         * Adds a 10 dp left offset, converted by DisplayUtils.dpTopx, before every item, including
         * the first.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left=DisplayUtils.dpTopx(10f)
        }
    }

    /**
     * 底部距离设置，最后一项除外
     */
    class BottomSpaceDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item except the last gets a 12 dp bottom gap; with 5 items, positions 0 to 3
            // get the gap and position 4 does not.
            if (parent.getChildAdapterPosition(view)!=parent.adapter!!.itemCount-1){
                outRect.bottom=DisplayUtils.dpTopx(12f)
            }
        }
    }
}
