/*
 * Drives order confirmation, coupon and rebate selection, order creation and payment for one
 * checkout. initUI reads the from, ticket_code and goods_info extras and asks for a confirmation;
 * the address picker, coupon sheet and rebate dialog then change delInfo, useCoupon, ifPlus and
 * the rebate box. The coupon and rebate paths end in getCouponRebate, which sends these values for
 * recalculation. Submitting needs delInfo and an address id, and builds the create-order map from
 * delInfo, the checked coupons, payOrderPrice, the rebate and the latest location. Payment then
 * starts from payWayDialog, and onResume asks for the pay result whenever orderCode is not empty.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.map.geolocation.TencentLocation
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseLocationActivity
import com.telrano.jinsha_project.databinding.ActOrderCreateBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.AddressBean
import com.telrano.jinsha_project.model.AliPayInfo
import com.telrano.jinsha_project.model.CouponInfoBean
import com.telrano.jinsha_project.model.CouponList
import com.telrano.jinsha_project.model.GoodParams
import com.telrano.jinsha_project.model.OrderConfirmBean
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.model.PayOrderBean
import com.telrano.jinsha_project.model.PayWayBean
import com.telrano.jinsha_project.view.adapter.CouponAdapter
import com.telrano.jinsha_project.view.adapter.OrderCreateGoodAdapter
import com.telrano.jinsha_project.view.adapter.PayWayAdapter
import com.telrano.jinsha_project.weight.utils.LogUtils.showLog
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * The confirm, create, pay, rebate and pay-result requests all run in lifecycleScope on the main
 * dispatcher with coroutineExceptionHandler, and each gets this activity so the request helpers
 * can call back into it.
 */
class OrderCreateActivity : BaseLocationActivity<ActOrderCreateBinding>() {

    //拿到地址相关信息后刷新界面
    private lateinit var getAddressLauncher: ActivityResultLauncher<Intent>

    /**
     * Filled only when the intent carries goods_info. confirmOrder and getCouponRebate put it into
     * their maps with !!, so both need it to be set first.
     */
    private var goodsInfo: List<GoodParams>? = null


    //来源
    var from: String = "2"

    /**
     * Read by createOrder for goods_list, address and freight, and by the submit check. The
     * address picker result replaces its address, but nothing in this class assigns the bean
     * itself.
     */
    var delInfo: OrderConfirmBean? = null
    /**
     * Holds the latest bean passed to payWayDialog, so the cached sheet's item listener always
     * pays or goes offline for the newest order_code.
     */
    var payInfo: PayOrderBean? = null
    var couponPrice: Float = 0f

    //定位信息
    private var lat: String = ""
    private var lng: String = ""

    //优惠券
    val couponList: MutableList<CouponInfoBean> = mutableListOf()

    //订单总价
    var payOrderPrice = ""

    //可用返利金额
    var usableRebate: String = ""

    //使用的优惠券 若为叠加券则展示id 不叠加则展示couponId
    var useCoupon: String = ""

    //是否叠加券 1-是
    var ifPlus: String = ""

    //订单编码
    var orderCode: String = ""

    //优惠券适配器
    val adapter: CouponAdapter by lazy { CouponAdapter() }

    //code码
    private var ticketCode: String = ""

    /**
     * Inflates the generated binding from the activity's own layoutInflater, and mBinding exposes
     * it.
     */
    override fun viewBinding(): ActOrderCreateBinding {
        return ActOrderCreateBinding.inflate(layoutInflater)
    }

    private fun addressLauncher() {
        // The Activity Result API wants registration before the activity reaches STARTED, and
        // initUI calls this once during setup.
        getAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The picker returns the address as JSON under "address_info", and Gson maps it
                // onto AddressBean.
                val data = it.data?.getStringExtra("address_info").toString()
                val address = Gson().fromJson(data, AddressBean::class.java)
                // If no confirmation has arrived yet, the toast is shown, but the consignee and
                // address labels below still show the picked address.
                delInfo?.let {
                    it.address = address
                } ?: showToast("订单信息为空,请重新获取")
                mBinding.tvConsignee.text = "${address.consignee}  ${address.phone}"
                mBinding.tvFullAddress.text = address.full_address
            }
        }
    }

    /**
     * 获取订单确认信息
     */
    private fun confirmOrder() {
        showLoading()
        // The map holds the source, the parsed goods list and the ticket code, which initUI leaves
        // empty when the extra is missing.
        val params = mutableMapOf(
            "from" to from,
            "goods_info" to goodsInfo!!, "ticket_code" to ticketCode
        )
        showLog("DevLog", "params -------- $params")
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            sendConfirmOrder(params, this@OrderCreateActivity)
        }
    }

    /**
     * 选择优惠券弹窗
     */
    private fun couponDialog() {
        val dialog = BottomSheetDialog(mContext)
        val dialogView = layoutInflater.inflate(R.layout.dialog_choose_coupon, null)
        //调用设置dialog的view
        dialog.setContentView(dialogView)
        //设置背景并禁止拖动
        val parent = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        parent?.background = ContextCompat.getDrawable(mContext, R.drawable.border_whitef5f5f5_top_20)
        // The sheet container must exist for BottomSheetBehavior.from. Dragging is turned off so
        // the sheet only closes through its buttons.
        val behavior = BottomSheetBehavior.from(parent!!)
        behavior.isDraggable = false

        // The lazy adapter is shared by every opening of this dialog, so the list, empty view and
        // listener are set again each time it is shown.
        adapter.setList(couponList)
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text =
            getString(R.string.txt_order_empty_coupon)
        adapter.setEmptyView(emptyView)
        //添加点击监听
        adapter.addChildClickViewIds(R.id.item_coupon_check)
        // The listener keeps at most one coupon checked. Say index 0 is checked and the user taps
        // 1: 0 becomes false and 1 becomes true. Tapping 1 again leaves none checked.
        adapter.setOnItemClickListener { adapter, view, position ->
            couponList.forEachIndexed { index, couponInfoBean ->
                if (index == position) {
                    couponInfoBean.checked = !couponInfoBean.checked
                } else {
                    couponInfoBean.checked = false
                }
            }

            this.adapter.setList(couponList)
        }

        //初始化recyclerView
        dialogView.findViewById<RecyclerView>(R.id.recycler_coupon).also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = adapter
        }
        //去使用优惠券
        dialogView.findViewById<AppCompatTextView>(R.id.coupon_post).setOnClickListener {
            dialog.dismiss()
            // With no coupons the button only closes the sheet, and the current coupon, rebate and
            // prices stay as they are.
            if (couponList.size > 0) {
                val checkedCoupon = couponList.firstOrNull { it.checked }
                checkedCoupon?.let { couponInfo ->
                    if (couponInfo.if_plus == "1") {
                        useCoupon = couponInfo.id
                    } else {
                        couponInfo.list?.firstOrNull()?.let {
                            useCoupon = it.coupon_id
                        }
                    }
                    ifPlus = couponInfo.if_plus
                    val couponDesc =
                        if (couponInfo.if_plus == "1") "叠加券${couponInfo.discount_amount}*${couponInfo.usable_num}张" else ""
                    // couponPrice and the label both come from usable_amount. The label greys
                    // couponDesc and shows the amount in red through setAbleCouponName.
                    couponPrice = couponInfo.usable_amount.toFloat()
                    setAbleCouponName(couponDesc, "￥${couponInfo.usable_amount}")
                } ?: run {
                    // With nothing checked, the coupon fields are reset so the next rebate request
                    // carries no coupon.
                    useCoupon = ""
                    ifPlus = ""
                    mBinding.orderCouponEdit.hint = "请选择优惠券"
                    mBinding.orderCouponEdit.setText("")
                }

                //切换了优惠券后 清空返利输入框
                mBinding.editInputRebate.setText("")

                //把叠加券的id传过去
                getCouponRebate(withState = true)
            }
        }

        //关闭弹窗
        dialogView.findViewById<AppCompatImageView>(R.id.dialog_goods_close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * 创建订单
     */
    private fun createOrder() {
        showLoading()
        // Each checked coupon adds the first usable_num entries of its list. For example,
        // usable_num "2" with three entries sends two coupon_ids.
        val couponIdList = couponList.filter { it.checked }
        val couponId: MutableList<CouponList> = mutableListOf()
        couponIdList.forEach {
            couponId.addAll(it.list!!.take(it.usable_num.toInt()))
        }
        val idList: MutableList<String> = mutableListOf()
        for (i in 0 until couponId.size) {
            idList.add(couponId[i].coupon_id)
        }

        //商品信息
        val goodsParams: MutableList<GoodParams> = mutableListOf()
        // The goods are rebuilt from the confirmed goods_list as id and quantity pairs, not taken
        // from the intent's goodsInfo.
        delInfo!!.goods_list?.forEach {
            goodsParams.add(GoodParams(it.id, it.goods_num))
        }

        // The submit handler has already checked that this id is non-empty before createOrder
        // runs, which the !! below relies on.
        val addressId = delInfo!!.address?.id

        val rebateStr = mBinding.editInputRebate.text.toString()
        // An empty rebate box is sent as "0", the same rule getCouponRebate uses.
        val useRebate = if (rebateStr.isEmpty()) "0" else rebateStr
        val remark = mBinding.editRemark.text.toString()

        // lat and lng stay empty strings until the first non-null location arrives in
        // onLocationChanged.
        val params = mutableMapOf(
            "from" to from,
            "address_id" to addressId!!,
            "goods_info" to goodsParams,
            "order_price" to payOrderPrice,
            "coupon_ids" to idList,
            "use_rebate" to useRebate,
            "remark" to remark,
            "freight" to delInfo!!.freight,
            "longitude" to lng,
            "latitude" to lat,
            "ticket_code" to ticketCode
        )

        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            sendCreateOrder(params, this@OrderCreateActivity)
        }
    }

    /**
     * payType is the PayWayBean type as a string, "1" or "2" from payWayDialog. DoPayRequest also
     * gets it so it can branch on the channel.
     */
    private fun doPay(orderCode : String , payType : String) {
        showLoading()
        val params = mutableMapOf(
            "order_code" to orderCode,
            "pay_type" to payType
        )
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            DoPayRequest(params, this@OrderCreateActivity, payType).run()
        }
    }

    /**
     * 获取返利信息
     */
    fun getCouponRebate(withState: Boolean = false, withProgress: Boolean = true) {
        // withProgress only controls the loading view here, and it is also passed to
        // CouponRebateRequest. withState is passed through without being read in this class.
        if (withProgress) {
            showLoading()
        }
        val rebate = mBinding.editInputRebate.text.toString()
        val useRebate = if (rebate.isEmpty()) "0" else rebate
        // The rebate comes from the page's rebate box and the coupon from useCoupon and ifPlus, so
        // callers must update those before calling this.
        val params = mutableMapOf<String, Any>(
            "goods_info" to goodsInfo!!, "use_rebate" to useRebate, "use_coupon" to useCoupon,
            "if_plus" to ifPlus
        )
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            CouponRebateRequest(params, withProgress, this@OrderCreateActivity, withState).run()
        }
    }

    /**
     * Unlike the other requests, this one shows no loading view, and the activity is passed to run
     * rather than to the constructor.
     */
    private fun getPayResult() {
        val params = mutableMapOf(
            "order_code" to orderCode
        )
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            PayResultRequest(params).run(this@OrderCreateActivity)
        }
    }

    fun openAliPayScheme(info: AliPayInfo) {
        val urlHead = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID"
        // The return scheme is URL-encoded once, so its "://" and "/" do not break the outer query
        // string.
        val urlQuery =
            "&page=pages/index/index&thirdPartSchema=${URLEncoder.encode("app_jin_sha://payback/", "UTF-8")}"
        val query = "&query="
        val marker = "payinfo="
        // The order JSON is encoded, prefixed with "payinfo=" and encoded again, so "{" becomes
        // %7B and then %257B in the final URL.
        val encodedInfo =
            URLEncoder.encode("$marker${URLEncoder.encode(info.toJson(), "UTF-8")}", "UTF-8")
        val url = "$urlHead$urlQuery$query$encodedInfo"
        showLog("DevLog", "支付链接--------- $url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity is null when no installed app handles the alipays scheme, and in that
        // case a toast replaces the launch.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("请先安装支付宝")
        }
    }


    fun openWxPay(bean: PayInfoBean) {
        val wxInfo = bean.json
        // Nothing happens when bean.json is null. Otherwise the thirteen fields are joined as
        // key=value pairs with "&", and their values are not URL-encoded.
        wxInfo?.let {
            val infoStr = mutableListOf(
                "appId=${it.appId}",
                "mchNo=${it.mchNo}",
                "amount=${it.amount}",
                "version=${it.version}",
                "notify_url=${it.notifyUrl}",
                "body=${it.body}",
                "expiredTime=${it.expiredTime}",
                "payTypeInfo=${it.payTypeInfo}",
                "directPayType=${it.directPayType}",
                "signType=${it.signType}",
                "sign=${it.sign}",
                "mchOrderNo=${it.mchOrderNo}",
                "reqTime=${it.reqTime}"
            ).joinToString("&")
            // The mini program path gets the joined pairs as its query string and is handed to
            // WxLaunchMiniProgramUtils with bean.userName.
            val path = "${bean.path}?$infoStr"
            showLog("DevLog", "pathUrl-------- $path")
            //小程序路径传进去
            WxLaunchMiniProgramUtils.launchMinProgram(mContext, path, bean.userName, 0)
        }
    }


    /**
     * 选择支付方式弹窗
     * @param bean 支付信息
     */
    fun payWayDialog(bean: PayOrderBean) {
        // The sheet is built only on the first call. Its item listener reads the latest bean from
        // payInfo, so later calls show it again for the newest order_code.
        payInfo = bean
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(mContext)
            val dialogView = layoutInflater.inflate(R.layout.dialog_pay_way, null)
            //调用设置dialog的view
            bottomSheetDialog!!.setContentView(dialogView)
            //设置背景并禁止拖动
            val parent =
                bottomSheetDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parent?.background = ContextCompat.getDrawable(mContext, R.drawable.border_whitef5f5f5_top_20)
            val behavior = BottomSheetBehavior.from(parent!!)
            behavior.isDraggable = false

            val titleList =
                listOf(
                    "微信支付",
                    "支付宝支付",
                    "线下支付"
                )

            // titleList, typeList and picList are matched by index, so all three must keep the
            // same length and order.
            val typeList = listOf(1, 2, 3)

            val picList = listOf(
                R.mipmap.icon_pay_wx,
                R.mipmap.icon_pay_ali,
                R.mipmap.icon_pay_offline
            )

            val dataList: MutableList<PayWayBean> = mutableListOf()
            for (i in titleList.indices) {
                dataList.add(PayWayBean(titleList[i], typeList[i], picList[i]))
            }

            val adapter = PayWayAdapter()
            adapter.setList(dataList)
            adapter.setOnItemClickListener { adapter, view, position ->
                if (dataList[position].type == 3) {
                    bottomSheetDialog!!.dismiss()
                    startActivity(Intent(mContext, PayOfflineActivity::class.java).also {
                        it.putExtra("order_code", payInfo!!.order_code)
                    })
                    finish()
                } else {
                    bottomSheetDialog!!.dismiss()
                    doPay(payInfo!!.order_code, dataList[position].type.toString())
                }
            }

            //初始化recyclerView
            dialogView.findViewById<RecyclerView>(R.id.recycler_pay_way).also {
                it.layoutManager = LinearLayoutManager(mContext)
                it.adapter = adapter
            }
            //关闭弹窗
            dialogView.findViewById<AppCompatImageView>(R.id.dialog_goods_close)
                .setOnClickListener {
                    bottomSheetDialog!!.dismiss()
                }

            dialogView.findViewById<AppCompatTextView>(R.id.pay_post).setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
        }
        bottomSheetDialog!!.show()
    }

    /**
     *
     * 优惠券可使用金额
     *
     * @param couponDesc 是否有叠加券 例:无叠加券（空）、有叠加券（叠加券1*1张）
     * @param ableAmount 可使用金额
     */
    fun setAbleCouponName(couponDesc: String, ableAmount: String) {
        // coupon_dj_title is formatted with couponDesc and the amount. The span split assumes the
        // result starts with couponDesc followed by exactly one character.
        val str = getString(R.string.coupon_dj_title, couponDesc, ableAmount)
        mBinding.orderCouponEdit.movementMethod = LinkMovementMethod.getInstance()
        val ssContent = SpannableStringBuilder(str)
        // The grey span covers couponDesc plus one character. With an empty couponDesc it covers
        // only index 0, and LinkMovementMethod makes the spans' colours apply.
        ssContent.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResourcesCompat.getColor(resources, R.color.color_999999, null)
                    //去掉下划线
                    ds.isUnderlineText = false
                }
            },
            0, couponDesc.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The red span runs from just after that character to the end, so the amount text is shown
        // in red.
        ssContent.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, R.color.red_c30c0e, null)
                    //去掉下划线
                    ds.isUnderlineText = false
                }
            },
            couponDesc.length + 1, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.orderCouponEdit.text = ssContent
    }

    /**
     * Built once by payWayDialog and reused. showCancelPayDialog dismisses it if it exists.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Confirming dismisses this dialog and any payment sheet and then finishes the activity.
     * Cancelling closes only this dialog.
     */
    private fun showCancelPayDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        //替换成自定义布局文件
        dialog.setContentView(
            LayoutInflater
                .from(mContext)
                //获取自定义布局文件的根布局
                .inflate(R.layout.dialog_cancel_order, null, false)
        )
        // The attributes are changed and then assigned back, so the window picks up a centred,
        // full-width and wrap-height layout.
        dialog.window?.apply {
            // 获取对话框当前的参数值
            val attributes = this.attributes
            attributes?.let {
                it.gravity = Gravity.CENTER
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            this.attributes = attributes
        }
        //标题
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title).also {
            it.text = getString(R.string.txt_pay_cancel_tips)
        }
        //确定
        dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
            dialog.dismiss()
            bottomSheetDialog?.dismiss()
            finish()
        }
        //取消
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 显示底部的一些金额信息
     * @param bean 订单信息
     */
    @SuppressLint("SetTextI18n")
    fun showInfo(bean: OrderConfirmBean) {
        //地址
        bean.address?.let {
            mBinding.tvConsignee.text = "${it.consignee}  ${it.phone}"
            mBinding.tvFullAddress.text = it.full_address
        }
        //商品
        bean.goods_list?.let {
            // Each call builds a new goods adapter and adds a GoodsItemDecoration to the same
            // RecyclerView.
            val adapter = OrderCreateGoodAdapter()
            adapter.setList(it)
            mBinding.orderGoodsRecycler.also { root ->
                root.layoutManager = LinearLayoutManager(mContext)
                root.adapter = adapter
                root.addItemDecoration(GoodsItemDecoration())
            }
            mBinding.tvGoodsNum.text = getString(R.string.txt_order_goods_num, it.size.toString())
        }

        // usableRebate is the cap shown in the rebate dialog tip. payOrderPrice is later sent as
        // order_price when the order is created.
        usableRebate = bean.usable_rebate
        mBinding.tvDspName.text = bean.dsp_name
        mBinding.tvProductPrice.text = "¥${bean.product_price}"
        //部分专区没有运费
        if (from != "3" && from != "4") {
            mBinding.tvFreight.text = "¥${bean.freight}"
            mBinding.tvRebatePrice.text = getString(R.string.txt_order_rebate_able, bean.rebate_price)
        }
        mBinding.tvOrderPrice.text = "¥${bean.order_price}"
        payOrderPrice = bean.order_price

        if (from == "3" || from == "4") {
            mBinding.tvActPrice.text = "¥${bean.activity_price}"
        }
    }

    /**
     * 使用返利金额的弹窗
     */
    private fun showRebateDialog() {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        //替换成自定义布局文件
        dialog.setContentView(
            LayoutInflater
                .from(mContext)
                //获取自定义布局文件的根布局
                .inflate(R.layout.dialog_input_warehouse, null, false)
        )
        dialog.window?.apply {
            // 获取对话框当前的参数值
            val attributes = this.attributes
            attributes?.let {
                it.gravity = Gravity.CENTER
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            this.attributes = attributes
        }
        //标题
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title_input).also {
            it.text = getString(R.string.txt_use_rebate)
        }

        //返利提示
        dialog.findViewById<AppCompatTextView>(R.id.tv_input_tips).also {
            it.text = getString(R.string.tip_max_rebate, usableRebate)
            it.visible()
        }
        //输入框
        dialog.findViewById<AppCompatEditText>(R.id.edit_input_content).also { text ->
            text.hint = getString(R.string.txt_use_rebate_hint)
            // The input type allows digits and a decimal point. RebateTextWatcher gets both the
            // field and this activity while the user types.
            text.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            text.gravity = Gravity.CENTER
            // The field opens with the amount already in the page's rebate box, so reopening the
            // dialog edits the current value.
            text.setText(mBinding.editInputRebate.text.toString())
            text.addTextChangedListener(RebateTextWatcher(text, this))
        }
        //取消
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel_input).setOnClickListener {
            dialog.dismiss()
        }
        //确定
        dialog.findViewById<AppCompatTextView>(R.id.post_sure_input).setOnClickListener {
            val content =
                (dialog.findViewById<AppCompatEditText>(R.id.edit_input_content)).text.toString()
            // An empty entry is refused with a toast. A non-empty one is copied to the page box
            // before getCouponRebate, which reads that box.
            if (content.isNotEmpty()) {
                mBinding.editInputRebate.setText(dialog.findViewById<AppCompatEditText>(R.id.edit_input_content)
                    .text.toString())
                getCouponRebate(withState = true)
                dialog.dismiss()
            } else {
                showToast("请输入返利金额")
            }
        }
        dialog.show()
    }

    override fun initUI() {
        super.initUI()
        // A missing "from" extra gives an empty string, which replaces the default "2" and falls
        // into the normal-order branch below.
        from = intent.getStringExtra("from") ?: ""
        showLog("DevLog", "from------ $from")
        if (intent.hasExtra("ticket_code")) {
            ticketCode = intent.getStringExtra("ticket_code") ?: ""
        }
        // Sources "3" and "4" swap to the activity layout. Other sources start with submit
        // disabled and greyed, and nothing in this class enables it again.
        if (from == "3" || from == "4") {
            mBinding.layoutActReduce.visible()
            mBinding.layoutNormalOrder.gone()
        } else {
            mBinding.orderSubmit.isEnabled = false
            mBinding.orderSubmit.setBackgroundResource(R.drawable.shape_login_unchecked)
        }
        // The confirmation is requested only when goods_info is present, since confirmOrder needs
        // goodsInfo.
        if (intent.hasExtra("goods_info")) {
            val info = intent.getStringExtra("goods_info") ?: ""
            goodsInfo = Gson().fromJson(
                info, object : TypeToken<List<GoodParams>>() {}.type
            )
            //获取确认订单信息
            confirmOrder()
        }
        addressLauncher()
        mBinding.orderChooseCoupon.setOnClickListener(this)
        mBinding.orderCouponEdit.setOnClickListener(this)
        mBinding.orderSubmit.setOnClickListener(this)
        mBinding.orderAddressLayout.setOnClickListener(this)
        mBinding.editInputRebate.setOnClickListener(this)
    }

    /**
     * A null location leaves the last known coordinates, or the empty strings, in place for
     * createOrder.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        super.onLocationChanged(location, error, reason)
        if (location != null) {
            lat = location.latitude.toString()
            lng = location.longitude.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // The pay result is checked each time the screen comes back to the foreground, including
        // after returning from a payment app, but only once orderCode has been set.
        if (orderCode.isNotEmpty()) {
            getPayResult()
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        v.let {
            // The coupon row and the coupon text both open the same coupon sheet.
            if (it == mBinding.orderChooseCoupon || it == mBinding.orderCouponEdit) {
                couponDialog()
            } else if (it == mBinding.orderAddressLayout) {
                getAddressLauncher.launch(Intent(mContext, ReceiveAddressActivity::class.java).also { intent ->
                        intent.putExtra("mode", "1")
                    })
            } else if (it == mBinding.editInputRebate) {
                showRebateDialog()
            } else if (it == mBinding.orderSubmit) {
                // Submit needs the confirmation and an address id, checked with TextUtils.isEmpty.
                // Otherwise a toast explains what is missing.
                delInfo?.let { order ->
                    if (TextUtils.isEmpty(order.address?.id)) {
                        showToast("请先选择收货地址")
                    } else {
                        createOrder()
                    }
                } ?: showToast("订单信息为空,请重新获取")
            }
        }
    }
}
