/*
 * Lists the user's orders under status tabs, with keyword search, pull-to-refresh and paged
 * load-more, and sends each order action to a cancel, confirm, pay, warehouse-scan or detail flow.
 * getOrderList is the shared loader. Tab changes, searches, refresh, load-more, a successful
 * cancel or confirm, and every onResume set page and then call it. Its reply replaces orderList on
 * page 1 and appends to it on later pages. The fields page, tabType and keyWords are shared by all
 * these entry points and are read when each request is built. Payment starts from a bottom sheet;
 * choosing WeChat or Alipay sets isPayOrder and stores orderCode, so the next onResume asks the
 * server for the payment result.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActMyOrderBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.AliPayInfo
import com.telrano.jinsha_project.model.OrdersBean
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.model.PayWayBean
import com.telrano.jinsha_project.view.adapter.MyOrderAdapter
import com.telrano.jinsha_project.view.adapter.PayWayAdapter
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.TextUtils
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder

class MyOrderActivity : BasePermissionActivity<ActMyOrderBinding>() {
  /**
   * 1-based page sent with the list request. Every reset sets it to 1, and only load-more raises
   * it. When a request above page 1 fails or returns a code other than 10000, it drops back by
   * one.
   */
  private var page = 1
  /**
   * Server tab id taken from tabIds, not the tab's position. For example, the third tab is
   * position 2 but sends "1". It defaults to "0", the first tab.
   */
  private var tabType = "0"
  /**
   * Follows the search box on every edit, so it can differ from the keywords the shown list was
   * fetched with.
   */
  private var keyWords = ""
  /**
   * Keywords used by the last page-1 request; load-more compares keyWords against it.
   */
  private var listKeyWords = ""
  /**
   * Set to true when WeChat or Alipay is picked in the pay sheet; only a 10000 pay-result reply
   * clears it.
   */
  private var isPayOrder = false
  /**
   * Order picked in the most recent pay sheet, for any pay type; getPayResult sends it.
   */
  private var orderCode = ""
  /**
   * Orders loaded across all fetched pages. Adapter callbacks index into it by position, so it is
   * handed to adapter.setList after each reply that changes it.
   */
  private val orderList: MutableList<OrdersBean> = ArrayList()
  private val adapter by lazy { MyOrderAdapter() }

  override fun viewBinding(): ActMyOrderBinding {
    return ActMyOrderBinding.inflate(layoutInflater)
  }

  override fun initUI() {
    // The extra must hold one of the tabIds values. An unknown value gives index -1, getTabAt
    // returns null, and this code selects no tab.
    if (intent.hasExtra("tab_type")) {
      tabType = intent.getStringExtra("tab_type") ?: "0"
    }
    // The tab is selected before initTabLayout adds its listener, so this setup sends no request;
    // the first load comes from onResume.
    initTabLayout()
    initRecycler()
    initSearchBar()
    mBinding.postClickInWarehouse.setOnClickListener {
      // The camera permission is requested first; the one-click warehouse screen opens from
      // onPermissionsGranted.
      requestCamera()
    }
  }

  private fun initSearchBar() {
    // Only editor action id 3 runs a search and consumes the event; other actions return false and
    // keep their default handling.
    mBinding.editSearch.setOnEditorActionListener { v, i, _ ->
      if (i == 3) {
        keyWords = v.text.toString()
        page = 1
        getOrderList()
        true
      } else {
        false
      }
    }

    mBinding.editSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // Only keyWords changes here. No request is sent until the search action, the clear button
        // or another reload runs.
        keyWords = s.toString()
        mBinding.ivClearKeywords.visibleOrGone(!TextUtils.isEmpty(s.toString()))
      }
    })
    // setText("") also fires afterTextChanged, which hides this button; the reload then fetches
    // page 1 with no keywords.
    mBinding.ivClearKeywords.setOnClickListener {
      mBinding.editSearch.setText("")
      keyWords = ""
      page = 1
      getOrderList()
    }
  }

  private fun initTabLayout() {
    // The two lists are parallel: the tab at position i sends tabIds[i] as tab_type.
    val tabTxt = listOf("全部", "待确认", "待支付", "待审核", "待发货", "待收货", "已完成", "已取消")
    val tabIds = listOf("0", "7", "1", "2", "3", "4", "5", "6")
    tabTxt.forEach {
      mBinding.tabOrder.addTab(mBinding.tabOrder.newTab().apply { text = it })
    }
    mBinding.tabOrder.getTabAt(tabIds.indexOf(tabType))?.select()
    // Posted so the strip and the selected tab are laid out and report real widths; a negative
    // result is clamped to 0 before scrolling.
    mBinding.tabOrder.post {
      // 获取 tabLayout 和 selectedTab
      if (mBinding.tabOrder.tabCount > 0) {
        val selectedTab = mBinding.tabOrder.getTabAt(tabIds.indexOf(tabType))
        val selectedTabView = selectedTab?.view
        if (selectedTabView != null) {
          val tabLayoutWidth = mBinding.tabOrder.width
          val tabWidth = selectedTabView.width
          // 计算需要滚动的距离
          val scrollX =
            selectedTabView.left - (tabLayoutWidth - tabWidth * tabIds.indexOf(tabType))
          mBinding.tabOrder.scrollTo(if (scrollX < 0) 0 else scrollX, 0) // 偏移时避免越界
        }
      }
    }

    mBinding.tabOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
          // The position maps through tabIds, and page resets to 1 so the reply replaces the list.
          this@MyOrderActivity.tabType = tabIds[it.position]
          page = 1
          getOrderList()
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })
  }

  private fun initRecycler() {
    val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
    emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
      .setImageResource(R.mipmap.icon_car_empty)
    emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text =
      getString(R.string.txt_empty_data)
    // Shown by the adapter whenever the list it holds is empty, including after a page-1 reply
    // with no dataset.
    adapter.setEmptyView(emptyView)
    adapter.setOnOrderItemClickListener(object : MyOrderAdapter.OnOrderItemClickListener {
      override fun onItemViewClick(tagName: String, position: Int, itemPosition: Int) {
        // tagName is matched against the button label the adapter reports, and position indexes
        // orderList. Labels that match no branch do nothing.
        when (tagName) {
          "取消订单" ->
            showCancelOrderDialog(orderList[position].order_code)

          "立即支付" -> {
            // 立即支付
            payWayDialog(orderList[position].order_code)
          }

          "去确认" -> {
            // Orders with order_type "3" open the detail screen instead of the confirm dialog.
            if (orderList[position].order_type == "3") {
              startActivity(Intent(mContext, OrderDetailActivity::class.java).apply {
                putExtra("order_code", orderList[position].order_code)
              })
            } else {
              // Confirmation goes through a yes/no dialog; only its confirm button calls
              // goConfirm.
              showConfirmOrderDialog(orderList[position].order_code)
            }
          }

          "扫码入库" -> {
            startActivity(Intent(mContext, InWareHouseActivity::class.java).apply {
              putExtra("order_code", orderList[position].order_code)
            })
          }

          "查看物流" -> {
            startActivity(
              Intent(mContext, OrderDetailActivity::class.java).apply {
                putExtra("order_code", orderList[position].order_code)
              },
            )
          }
        }
      }
    })
    // Tapping the row outside its buttons always opens the detail screen for that order.
    adapter.setOnItemClickListener { _, _, position ->
      val intent = Intent(mContext, OrderDetailActivity::class.java)
      intent.putExtra("order_code", orderList[position].order_code)
      startActivity(intent)
    }
    mBinding.recyclerMyOrder.layoutManager = LinearLayoutManager(mContext)
    mBinding.recyclerMyOrder.adapter = adapter
    mBinding.smartRefresh.setRefreshHeader(ClassicsHeader(mContext))
    mBinding.smartRefresh.setRefreshFooter(ClassicsFooter(mContext))
    // 下拉刷新
    mBinding.smartRefresh.setOnRefreshListener {
      page = 1
      getOrderList()
    }
    // 上拉加载
    mBinding.smartRefresh.setOnLoadMoreListener {
      // With ten or more orders loaded for the current keywords the next page is requested.
      // Otherwise page resets to 1, so the response clears and replaces the list instead of
      // appending to it.
      if (orderList.size >= 10 && keyWords == listKeyWords) {
        // Example: ten orders are shown and keywords are unchanged, so page 2 is requested. If the
        // box was edited to "abc" without searching, page 1 is fetched with "abc" instead.
        page += 1
      } else {
        page = 1
      }
      getOrderList()
    }
  }

  fun getOrderList() {
    showLoading()
    val map = mapOf(
      "page" to page.toString(),
      "tab_type" to tabType,
      "keywords" to keyWords,
    )
    // Records the keywords the fresh list is built from, so a later load-more can tell whether the
    // box changed.
    if (page == 1) listKeyWords = keyWords
    // The request runs on IO; every view update below switches to Main.
    lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      flow {
        emit(ApiRepository.getOrderList(map))
      }.catch { e ->
        withContext(Dispatchers.Main) {
          // A failed page step is undone. For example, if page 3 fails, page goes back to 2, so
          // the next load-more asks for 3 again. Both refresh states are finished so the header
          // and footer stop.
          if (page > 1) page -= 1
          mBinding.smartRefresh.finishLoadMore()
          mBinding.smartRefresh.finishRefresh()
        }
        // Rethrown so the failure reaches coroutineExceptionHandler.
        throw e
      }.collect {
        withContext(Dispatchers.Main) {
          dismissLoading()
          mBinding.smartRefresh.finishLoadMore()
          mBinding.smartRefresh.finishRefresh()
          if (it.code == 10000) {
            // A reply for an earlier tab or page is dropped.
            if (map["tab_type"] != tabType || map["page"] != page.toString()) return@withContext
            // Page 1 clears the list and later pages append. For example, 10 loaded plus a page 2
            // of 10 gives 20.
            if (page == 1) {
              orderList.clear()
            }
            it.data?.let { data ->
              data.dataset?.let { list ->
                orderList.addAll(list)
              }
              // The one-key warehouse button shows only when oneKeyBtn is "1"; with null data it
              // keeps its last state.
              mBinding.postClickInWarehouse.visibleOrGone(data.oneKeyBtn == "1")
            }
            // Called even when dataset is null, so a cleared first page shows the empty view.
            adapter.setList(orderList)
          } else {
            if (page > 1) page -= 1
            CommRespUtils.showResponse(mContext, it)
          }
        }
      }
    }
  }

  private fun cancelOrder(orderCode: String) {
    val map = mapOf(
      "order_code" to orderCode,
    )
    lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      flow {
        emit(ApiRepository.cancelOrder(map))
      }.collect {
        withContext(Dispatchers.Main) {
          if (it.code == 10000) {
            showToast("订单取消成功")
            // Reloads page 1 for the current tab and keywords, so the cancelled order shows its
            // new state.
            page = 1
            getOrderList()
          } else {
            CommRespUtils.showResponse(mContext, it)
          }
        }
      }
    }
  }

  private fun goConfirm(orderCode: String) {
    showLoading()
    val map = mapOf(
      "order_code" to orderCode,
    )
    lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      flow {
        emit(ApiRepository.goConfirm(map))
      }.collect {
        withContext(Dispatchers.Main) {
          dismissLoading()
          if (it.code == 10000) {
            showToast("订单已确认")
            // Same reload as after a cancel, so the confirmed order moves out of the
            // awaiting-confirmation tab.
            page = 1
            getOrderList()
          } else {
            CommRespUtils.showResponse(mContext, it)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Every resume reloads the first page. If a WeChat or Alipay payment was started, the result
    // is also queried. isPayOrder is cleared only by a 10000 response, so other outcomes query
    // again on the next resume.
    page = 1
    getOrderList()
    if (isPayOrder && orderCode.isNotEmpty()) {
      // 获取支付结果
      getPayResult()
    }
  }

  private fun doPay(orderCode: String, payType: String) {
    showLoading()
    val map = mapOf(
      "order_code" to orderCode,
      "pay_type" to payType,
    )
    lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      flow { emit(ApiRepository.doPay(map)) }.collect {
        withContext(Dispatchers.Main) {
          dismissLoading()
          if (it.code == 10000) {
            // Nothing further happens when data or json is null; loading was already dismissed.
            it.data?.let { payInfoBean ->
              payInfoBean.json?.let { json ->
                when (payType) {
                  // 支付宝支付
                  "2" -> openAliPayScheme(json)
                  else -> {
                    // 微信支付
                    openWxPay(payInfoBean)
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

  /**
   * 获取支付结果
   */
  private fun getPayResult() {
    val map = mapOf(
      "order_code" to orderCode,
    )
    lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      flow { emit(ApiRepository.getPayResult(map)) }.collect {
        withContext(Dispatchers.Main) {
          dismissLoading()
          if (it.code == 10000) {
            // Any 10000 reply clears the flag, so the result is checked once. pay_status "2" opens
            // the success screen and closes this one. Any other status shows a failure toast and
            // reloads the list.
            isPayOrder = false
            it.data?.let { data ->
              if (data.pay_status == "2") {
                startActivity(Intent(mContext, PaySucceedActivity::class.java))
                finish()
              } else {
                showToast("支付失败")
                getOrderList()
              }
            }
          } else {
            CommRespUtils.showResponse(mContext, it)
          }
        }
      }
    }
  }

  fun openAliPayScheme(aliPayInfo: AliPayInfo) {
    // The JSON is encoded as the payinfo value, then the whole "payinfo=..." string is encoded
    // again to become the query value, so it stays one parameter inside the outer URL.
    val jsonParam = "payinfo=${URLEncoder.encode(aliPayInfo.toJson(), "UTF-8")}"
    val metaInfo = URLEncoder.encode(jsonParam, "UTF-8")
    // 支付宝支付
    val alipayScheme =
      "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index&thirdPartSchema=${
        URLEncoder.encode(
          "app_demo_my_order://payback/",
          "UTF-8",
        )
      }&query=$metaInfo"
    LogUtils.showLog("PayLog", "支付链接--------- ${alipayScheme}")
    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(alipayScheme)
    }

    // resolveActivity is null when no installed app handles the alipays scheme; the user then gets
    // a toast instead of a crash.
    if (intent.resolveActivity(mContext.packageManager) != null) {
      startActivity(intent)
    } else {
      showToast("未找到可以打开该应用")
    }
  }

  fun openWxPay(payInfoBean: PayInfoBean) {
    payInfoBean.json?.let { json ->
      val param = arrayListOf(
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
        "reqTime=${json.reqTime}",
      ).joinToString("&")
      val pathUrl = "${payInfoBean.path}?$param"
      LogUtils.showLog("PayLog", "pathUrl-------- $pathUrl")
      // The mini program is picked by userName. The payment outcome is read later, when onResume
      // calls getPayResult.
      WxLaunchMiniProgramUtils.launchMinProgram(mContext, pathUrl, payInfoBean.userName, 0)
    }
  }


  /**
   * 支付方式对话框
   */
  private fun payWayDialog(orderCode: String) {
    // 创建 BottomSheetDialog
    val bottomSheetDialog = BottomSheetDialog(mContext)
    val sheetView = layoutInflater.inflate(R.layout.dialog_pay_way, null)
    bottomSheetDialog.setContentView(sheetView)
    // design_bottom_sheet is the dialog's own sheet container. Its background is replaced, and the
    // !! throws if it is missing.
    val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet?.background =
      ContextCompat.getDrawable(mContext, R.drawable.border_whitef5f5f5_top_20)
    val behavior =
      BottomSheetBehavior.from(bottomSheet!!)
    // Dragging cannot close the sheet; it closes through the close and pay_post buttons, a row
    // tap, or the dialog's own cancel.
    behavior.isDraggable = false
    // names, types and iconRes are parallel by index. type is the value doPay later sends as
    // pay_type.
    val names: List<String> = listOf(
      "微信支付",
      "支付宝支付",
      "线下支付",
    )
    val types: List<Int> = listOf(
      1,
      2,
      3,
    )
    val iconRes: List<Int> = listOf(
      R.mipmap.icon_pay_wx,
      R.mipmap.icon_pay_ali,
      R.mipmap.icon_pay_offline,
    )
    val payWayList = mutableListOf<PayWayBean>()
    names.forEachIndexed { index, name ->
      payWayList.add(
        PayWayBean(
          name = name,
          type = types[index],
          resId = iconRes[index],
        ),
      )
    }
    val payWayAdapter = PayWayAdapter()
    payWayAdapter.setList(payWayList)
    payWayAdapter.setOnItemClickListener { adapter, view, position ->
      this@MyOrderActivity.orderCode = orderCode
      // 线下支付
      if (payWayList[position].type == 3) {
        bottomSheetDialog.dismiss()
        val intent = Intent(mContext, PayOfflineActivity::class.java)
        intent.putExtra("order_code", orderCode)
        startActivity(intent)
      } else {
        isPayOrder = true
        // 支付订单
        bottomSheetDialog.dismiss()
        doPay(orderCode, payWayList[position].type.toString())
      }
    }
    // Rows are laid out in one column in the order of payWayList.
    val wayRecycler = sheetView.findViewById<RecyclerView>(R.id.recycler_pay_way)
    wayRecycler.layoutManager = LinearLayoutManager(mContext)
    // This button only closes the sheet; payment starts only from tapping a row.
    sheetView.findViewById<AppCompatTextView>(R.id.pay_post).setOnClickListener {
      bottomSheetDialog.dismiss()
    }
    wayRecycler.adapter = payWayAdapter
    sheetView.findViewById<AppCompatImageView>(R.id.dialog_goods_close).setOnClickListener {
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.show()
  }

  /**
   * 取消订单对话框
   */
  private fun showCancelOrderDialog(orderCode: String) {
    // Centered at full width with height fitted to content; tapping outside closes it without
    // cancelling.
    val dialog = Dialog(mContext, R.style.MyDialogStyle)
    dialog.setContentView(R.layout.dialog_cancel_order)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window
    val params = window?.attributes
    params?.apply {
      gravity = Gravity.CENTER
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    window?.attributes = params
    dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
      dialog.dismiss()
      // The dialog is closed before the request, and cancelOrder reloads the list itself on
      // success.
      cancelOrder(orderCode)
    }
    dialog.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
      dialog.dismiss()
    }
    dialog.show()
  }

  /**
   * 确认订单对话框
   */
  private fun showConfirmOrderDialog(orderCode: String) {
    val dialog = Dialog(mContext, R.style.MyDialogStyle)
    // Reuses the cancel layout; only the title text is replaced below, and the button ids stay the
    // same.
    dialog.setContentView(R.layout.dialog_cancel_order)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window
    val params = window?.attributes
    params?.apply {
      gravity = Gravity.CENTER
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    window?.attributes = params
    dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
      .setText(getString(R.string.txt_confirm_order_tip))
    dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
      dialog.dismiss()
      // goConfirm shows loading and, on success, reloads page 1.
      goConfirm(orderCode)
    }
    dialog.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
      dialog.dismiss()
    }
    dialog.show()
  }

  override fun onPermissionsGranted(requestCode: Int) {
    super.onPermissionsGranted(requestCode)
    // Only the camera request code, sent from the one-click button, opens the one-click warehouse
    // screen.
    if (requestCode == Constant.PER_CAMERA) {
      // 一键入库
      startActivity(Intent(mContext, OneClickInWareHouseOrderActivity::class.java))
    }
  }
}
