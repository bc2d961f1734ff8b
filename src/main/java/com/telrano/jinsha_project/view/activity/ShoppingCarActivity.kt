/*
 * Shows the shopping cart as two lists, valid item groups and expired ones. The user can check
 * items, change quantities, delete items and send checked items to order creation. Every server
 * call follows one pattern: a coroutine on the IO dispatcher emits one response through a flow,
 * and the collector switches to the main thread. There, code 10000 counts as success and any other
 * response goes to CommRespUtils. Each successful delete or quantity update ends with getCarList,
 * which rebuilds both lists and resets the total and the current dealer id. A tvNumEdit toggle
 * switches modes: outside edit mode, checks drive the price total and must share one dsp_id; in
 * edit mode, checks drive select-all and deletion.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActShoppingCarBinding
import com.telrano.jinsha_project.databinding.ItemEmptyMessageBinding
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.invisible
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.DesGoodsBean
import com.telrano.jinsha_project.model.GoodParams
import com.telrano.jinsha_project.model.ShopGoodsBean
import com.telrano.jinsha_project.view.adapter.ShoppingCarAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 购物车界面
 * */
class ShoppingCarActivity : BaseActivity<ActShoppingCarBinding>() {
    /**
     * Lists the valid groups; the only difference from voidAdapter is the constructor argument.
     * Click positions it reports index straight into carGoodsList and that group's goods.
     */
    private val adapter: ShoppingCarAdapter by lazy { ShoppingCarAdapter(0) }
    /**
     * Lists the expired groups from carVoidGoodsList; only its delete click is handled.
     */
    private val voidAdapter: ShoppingCarAdapter by lazy { ShoppingCarAdapter(1) }
    private var isEditing: Boolean = false //是否编辑状态
    /**
     * Tracks whether every valid item is checked, and so which icon ivChooseAll shows and what its
     * next tap does.
     */
    private var isChooseAll: Boolean = false //全选
    private var goodsNum: Int = 0 //有效商品数量
    private var orderPrice: BigDecimal = BigDecimal.ZERO //订单总价
    /**
     * Holds the dsp_id shared by the items checked outside edit mode; empty means no item is
     * checked yet.
     */
    private var curDspId: String = "" //当前经销商ID
    /**
     * Holds the valid groups from the last successful load; each group holds its ShopGoodsBean
     * rows in goods.
     */
    val carGoodsList: MutableList<DesGoodsBean> = mutableListOf()
    val carVoidGoodsList: MutableList<DesGoodsBean> = mutableListOf()
    /**
     * Is bound in initRecycler, which initUI runs before getCarList, so the load callback can
     * toggle the placeholder.
     */
    lateinit var emptyBinding: ItemEmptyMessageBinding

    /**删除商品*/
    private fun delCar(
        type: Int, isAllGoods: Boolean = true, delIndex: String = "", subDelIndex: String = ""
    ) {
        // Collects cart row ids to send; an empty result stops before any request.
        val carIds: MutableList<String> = mutableListOf()
        // Type 0 works on the valid groups; any other type works on the expired groups.
        val checkedList = if (type == 0) {
            carGoodsList
        } else {
            carVoidGoodsList
        }
        // There are three modes: every row of the chosen list, one row given by group and row
        // index strings, or every checked row. For example, delCar(1) clears all expired rows, and
        // the delete dialog passes an empty subDelIndex, so it takes the checked rows.
        if (isAllGoods) {
            val goodsList = mutableListOf<ShopGoodsBean>()
            checkedList.forEach { goodsList.addAll(it.goods ?: mutableListOf()) }
            carIds.addAll(goodsList.map { it.id })
        } else {
            if (subDelIndex.isNotEmpty()) {
                // Only the group at delIndex and its row at subDelIndex match, so at most one id
                // is added. For example, "1" and "0" pick the first row of the second group.
                checkedList.forEachIndexed { index, carBean ->
                    if (index == delIndex.toInt()) {
                        carBean.goods?.forEachIndexed { subIndex, desGoodsBean ->
                            if (subIndex == subDelIndex.toInt()) {
                                carIds.add(desGoodsBean.id)
                            }
                        }
                    }
                }
            } else {
                val goodsList = mutableListOf<ShopGoodsBean>()
                checkedList.forEach { goodsList.addAll(it.goods ?: mutableListOf()) }
                val checkList = goodsList.filter { it.isChecked }
                carIds.addAll(checkList.map { it.id })
            }
        }
        /*判断是否选择商品*/
        LogUtils.showLog("Hmy", "carIds-------- $carIds")
        if (carIds.isEmpty()) {
            showToast("请选择要删除的商品")
            return
        }
        /*请求接口*/
        showLoading()
        // Sends the ids as a list under cart_ids in one request, so several rows are removed at
        // once.
        val queryMap = mapOf("cart_ids" to carIds)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.delCar(queryMap))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(if (type == 0) "删除成功" else "已清空失效商品")
                        // Reloads without the loading dialog, because this method already showed
                        // and dismissed its own.
                        getCarList(false)
                        // The select-all controls are hidden after a delete outside edit mode.
                        if (!isEditing) {
                            mBinding.tvAllChoose.invisible() //全选
                            mBinding.ivChooseAll.invisible()
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**获取购物车清单*/
    fun getCarList(isShow: Boolean = true) {
        // Pass false when the caller already manages the loading dialog, as delete and update do
        // after their own request.
        if (isShow) {
            showLoading()
        }
        // Runs the request off the main thread; UI changes happen only inside the
        // withContext(Main) block below.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.getCarList())
            }.collect {
                withContext(Dispatchers.Main) {
                    if (isShow) {
                        dismissLoading()
                    }
                    if (it.code == 10000) {
                        //购物车
                        it.data?.let { car ->
                            carGoodsList.clear()
                            carVoidGoodsList.clear()
                            //购物车
                            var carNum = 0
                            car.list?.let { list ->
                                carGoodsList.addAll(list)
                                list.forEach { bean ->
                                    bean.goods?.let { goods ->
                                        carNum += goods.size
                                    }
                                }
                                mBinding.tvGoodsNumTitle.text = "共计${carNum}件商品"
                            }
                            // Hands the adapter the same mutable list that click handlers index
                            // into, keeping positions aligned.
                            adapter.setList(carGoodsList)
                            carGoodsList.isNotEmpty().apply {
                                mBinding.tvGoodsNumTitle.visibleOrGone(this)
                                mBinding.tvNumEdit.visibleOrGone(this) //编辑
                            }
                            // Clears the shown total, the dealer id and the shown item count after
                            // every load. The goodsNum and orderPrice fields are left for the next
                            // check tap to recompute.
                            mBinding.tvTotalMoney.text = "¥0.00" //合计金额
                            curDspId = ""
                            mBinding.tvGoodsNum.text = getString(R.string.txt_goods_num, "0") //共x件有效商品
                            //失效商品
                            car.void?.let { list ->
                                carVoidGoodsList.addAll(list)
                                // Shows the number of expired groups, which is the size of the
                                // void list.
                                mBinding.tvShopVoidTitle.text = "失效商品(${list.size})"
                            }
                            voidAdapter.setList(carVoidGoodsList)
                            carVoidGoodsList.isNotEmpty().apply {
                                mBinding.layoutExpired.visibleOrGone(this) //失效商品
                            }
                            //结算栏
                            (carGoodsList.isNotEmpty() || carVoidGoodsList.isNotEmpty()).apply {
                                mBinding.orderBottomLayout.visibleOrGone(this)
                            }
                            //缺省图
                            (carGoodsList.isEmpty() && carVoidGoodsList.isEmpty()).apply {
                                emptyBinding.constraintEmptyMessage.visibleOrGone(this)
                            }
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**初始化Recycler*/
    private fun initRecycler() {
        // Binds the included empty-message layout so its views can be reached through
        // emptyBinding.
        emptyBinding = ItemEmptyMessageBinding.bind(mBinding.layoutEmptyCar.root)
        emptyBinding.itemEmptyTip.text = getString(R.string.txt_empty_data)
        //购物车
        adapter.setOnGoodsItemClickListener(object : ShoppingCarAdapter.OnGoodsItemClickListener {
            override fun onItemViewClick(vId: Int, position: Int, subPosition: Int) {
                when (vId) {
                    R.id.car_goods_del -> {//删除商品
                        // Passes indices as strings because delCar parses them back with toInt.
                        delCar(0, false, position.toString(), subPosition.toString())
                    }

                    R.id.constraint_choose_goods -> {//选中/反选商品
                        // Reaches the tapped row through group position and row position. A null
                        // goods list or a missing row does nothing inside let.
                        carGoodsList[position].goods?.get(subPosition)?.let {
                            // Outside edit mode, once an item is checked, items from another
                            // dsp_id are refused. Unchecking clears curDspId once no item stays
                            // checked.
                            if (curDspId.isNotEmpty() && it.dsp_id != curDspId && !isEditing) {
                                showToast("结算商品属于不同的经销商，请选择同一经销商的商品进行结算")
                                return
                            } else {
                                it.isChecked = !it.isChecked
                                curDspId = if (it.isChecked) it.dsp_id
                                else if (carGoodsList.any { b -> b.goods?.any { g -> g.isChecked } == true }) curDspId
                                else ""
                            }
                        }
                        // Becomes true as soon as any item is unchecked, so isChooseAll ends up
                        // true only when every item is checked, including when the list is empty.
                        var allChooseAll = false //全部选中
                        // A refused check returns from onItemViewClick above, so no recalculation
                        // or list refresh happens after it.
                        if (!isEditing) {
                            goodsNum = 0
                            orderPrice = BigDecimal.ZERO
                            // Recomputes the count and total from scratch over all checked rows.
                            // For example, price "12.5" with num "3" adds 37.5, shown as "¥37.50"
                            // after rounding half up to two places.
                            carGoodsList.forEach {
                                it.goods?.forEach { check ->
                                    if (check.isChecked) {
                                        goodsNum++
                                        orderPrice += BigDecimal(check.goods_price.toDouble()) * BigDecimal(
                                            check.num.toInt()
                                        )
                                    }
                                }
                            }
                            mBinding.tvTotalMoney.text =
                                "¥" + orderPrice.setScale(2, RoundingMode.HALF_UP)
                            mBinding.tvGoodsNum.text =
                                getString(R.string.txt_goods_num, goodsNum.toString())
                        } else {
                            // In edit mode the price is not tracked; only the select-all state is
                            // refreshed.
                            carGoodsList.forEach {
                                it.goods?.forEach { check ->
                                    if (!check.isChecked) {
                                        allChooseAll = true
                                    }
                                }
                            }
                            if (isEditing) { //编辑状态
                                isChooseAll = !allChooseAll
                                mBinding.ivChooseAll.setImageResource(if (isChooseAll) R.mipmap.icon_coupon_checked else R.mipmap.icon_coupon_uncheck)
                            }
                        }
                        //更新UI
                        adapter.setList(carGoodsList)
                    }

                    R.id.constraint_shop_car_layout -> {//商品详情
                        // goods may be null here, and then goods_id is put as a null extra.
                        val goods = carGoodsList[position].goods?.get(subPosition)
                        //商品详情
                        val intent = Intent(mContext, GoodsDelActivity::class.java).apply {
                            putExtra("goods_id", goods?.goods_id)
                        }
                        startActivity(intent)
                    }

                    R.id.edit_car_shop_num -> {//修改商品
                        carGoodsList[position].goods?.get(subPosition)?.let {
                            showInputDialog(it)
                        }
                    }

                    R.id.item_good_add_car -> {//加1
                        carGoodsList[position].goods?.get(subPosition)?.let {
                            // With if_multiple_purchase "1" the step is min_buy_num. For example,
                            // num 6 and min_buy_num 3 request 9; otherwise 6 requests 7.
                            if (it.if_multiple_purchase == "1") {
                                val num = it.num.toInt() + it.min_buy_num.toInt()
                                // Sends the new quantity to the server only; the local row changes
                                // when getCarList reloads after success.
                                updateCar(it.id, num.toString())
                            } else {
                                updateCar(it.id, (it.num.toInt() + 1).toString())
                            }
                        }
                    }

                    R.id.item_good_reduce_car -> {//减1
                        carGoodsList[position].goods?.get(subPosition)?.let {
                            // Refuses any decrease while num is at or below min_buy_num. For
                            // example, num 3 with min_buy_num 3 shows the toast and sends nothing.
                            if (it.num.toInt() <= it.min_buy_num.toInt()) {
                                showToast("数量不能低于起购量哦")
                            } else {
                                if (it.if_multiple_purchase == "1") {
                                    // With multiples the step down is min_buy_num, so num 9 with
                                    // min_buy_num 3 requests 6.
                                    val num = it.num.toInt() - it.min_buy_num.toInt()
                                    updateCar(it.id, num.toString())
                                } else {
                                    updateCar(it.id, (it.num.toInt() - 1).toString())
                                }
                            }
                        }
                    }
                }
            }
        })
        mBinding.recyclerShoppingCar.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerShoppingCar.adapter = adapter
        //失效商品
        voidAdapter.setOnGoodsItemClickListener(object : ShoppingCarAdapter.OnGoodsItemClickListener {
            override fun onItemViewClick(vId: Int, position: Int, subPosition: Int) {
                when (vId) {
                    R.id.car_void_goods_del -> {
                        // Deletes the tapped expired line by its group and row.
                        delCar(1, false, position.toString(), subPosition.toString())
                    }
                }
            }
        })
        mBinding.recyclerGoodsExpired.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerGoodsExpired.adapter = voidAdapter
    }

    /**修改提示弹窗-确定删除*/
    private fun showConfirmDelDialog() {
        // Builds a centered, full-width dialog that a tap outside can dismiss.
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_cancel_order)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (window != null) {
            val attributes: WindowManager.LayoutParams? = window.attributes
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = attributes
        }
        val topTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
        topTitle.text = getString(R.string.txt_del_address_tips)
        val btnCancel = dialog.findViewById<AppCompatTextView>(R.id.post_cancel)
        btnCancel.setOnClickListener { dialog.dismiss() }
        val btnSure = dialog.findViewById<AppCompatTextView>(R.id.post_sure)
        btnSure.setOnClickListener {
            dialog.dismiss()
            // With isAllGoods false and an empty subDelIndex, delCar deletes every checked valid
            // row.
            delCar(0, false, "")
        }
        dialog.show()
    }

    /**修改购物车数量弹窗*/
    private fun showInputDialog(goods: ShopGoodsBean) {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_input_warehouse)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (window != null) {
            val attributes: WindowManager.LayoutParams? = window.attributes
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = attributes
        }
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title_input)
            .text = getString(R.string.txt_update_num)

        val editInput = dialog.findViewById<AppCompatEditText>(R.id.edit_input_content)
        editInput.hint = getString(R.string.txt_update_num_hint)
        editInput.inputType = InputType.TYPE_CLASS_NUMBER
        editInput.gravity = Gravity.CENTER
        // Prefills the current quantity as a string, so confirming without editing resends it.
        editInput.setText(goods.num)
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel_input)
            .setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatTextView>(R.id.post_sure_input).setOnClickListener {
            // An empty input only shows a toast, and the dialog stays open for another try.
            if (editInput.text.toString().isEmpty()) {
                showToast("请输入修改数量")
            } else if (goods.if_multiple_purchase == "1") {
                // Multiple-purchase items accept only multiples of min_buy_num. For example, with
                // min_buy_num 3, 9 is sent and 7 is rejected while the dialog stays open.
                if (editInput.text.toString().toInt() % goods.min_buy_num.toInt() == 0) {
                    dialog.dismiss()
                    updateCar(goods.id, editInput.text.toString())
                } else {
                    showToast("商品数量不符合倍数要求")
                }
            } else {
                dialog.dismiss()
                // Sends other items with the typed value as is, with no minimum check in this
                // path.
                updateCar(goods.id, editInput.text.toString())
            }
        }
        dialog.show()
    }

    /**更新购物车*/
    private fun updateCar(cartId: String, goodsNum: String) {
        showLoading()
        // Sends both values as strings under cart_id and goods_num.
        val queryMap = mapOf("cart_id" to cartId, "goods_num" to goodsNum)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                emit(ApiRepository.updateCar(queryMap))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        //更新UI
                        getCarList(false)
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    /**
     *********************************************************************
     *  Activity基础方法
     ********************************************************************
     */
    override fun viewBinding(): ActShoppingCarBinding {
        return ActShoppingCarBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        // Runs initRecycler first because getCarList's callback uses emptyBinding and both
        // adapters.
        initRecycler()
        getCarList()
        mBinding.tvNumEdit.setOnClickListener(this)
        mBinding.ivChooseAll.setOnClickListener(this)
        mBinding.tvGoDel.setOnClickListener(this)
        mBinding.tvClearVoidGoods.setOnClickListener(this)
        mBinding.tvGoSettle.setOnClickListener(this)
    }

    /**
     * Clears the dealer lock each time the screen returns. It reloads only when the cart already
     * holds groups, so an empty cart is not refreshed here.
     */
    override fun onResume() {
        super.onResume()
        curDspId = ""
        if (carGoodsList.isNotEmpty()) getCarList()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            mBinding.tvNumEdit -> {
                // Leaving edit mode unchecks every row and zeroes the count and total. The settle
                // view therefore starts with nothing checked.
                if (isEditing) {
                    mBinding.tvGoSettle.visible()
                    mBinding.tvGoDel.gone()
                    mBinding.layoutSettleBottom.visible()
                    mBinding.tvAllChoose.invisible() //全选
                    mBinding.ivChooseAll.invisible()
                    mBinding.tvNumEdit.text = "编辑"
                    carGoodsList.forEach { item ->
                        item.goods?.forEach {
                            it.isChecked = false
                        }
                    }
                    adapter.setList(carGoodsList)
                    isChooseAll = false
                    mBinding.ivChooseAll.setImageResource(R.mipmap.icon_coupon_uncheck)
                    goodsNum = 0
                    orderPrice = BigDecimal.ZERO
                    mBinding.tvTotalMoney.text = "¥" + orderPrice.setScale(2, RoundingMode.HALF_UP)
                    mBinding.tvGoodsNum.text = getString(R.string.txt_goods_num, goodsNum.toString())
                } else {
                    // Entering edit mode keeps existing checks and sets the select-all icon from
                    // them.
                    mBinding.tvGoSettle.gone()
                    mBinding.tvGoDel.visible()
                    mBinding.layoutSettleBottom.invisible()
                    mBinding.tvAllChoose.visible() //全选
                    mBinding.ivChooseAll.visible()
                    mBinding.tvNumEdit.text = "完成"
                    var allChooseAll = false //全部选中
                    carGoodsList.forEach { item ->
                        item.goods?.forEach {
                            if (!it.isChecked) {
                                allChooseAll = true
                            }
                        }
                    }
                    isChooseAll = !allChooseAll
                    mBinding.ivChooseAll.setImageResource(if (isChooseAll) R.mipmap.icon_coupon_checked else R.mipmap.icon_coupon_uncheck)
                }
                // Flips the mode after both branches have used the old value, and clears the
                // dealer lock since checks may now cross dealers.
                isEditing = !isEditing
                curDspId = ""
            }

            // Sets every row to the opposite of isChooseAll, then flips the flag. For example,
            // when all are chosen, one tap unchecks all and shows 0. The label counts all rows
            // only when selecting; the price total is not touched here.
            mBinding.ivChooseAll -> {
                /*全选/取反*/
                goodsNum = 0
                mBinding.ivChooseAll.setImageResource(if (isChooseAll) R.mipmap.icon_coupon_uncheck else R.mipmap.icon_coupon_checked)
                carGoodsList.forEach {
                    it.goods?.let { goodsItem ->
                        goodsNum += goodsItem.size
                        goodsItem.forEach { item -> item.isChecked = !isChooseAll }
                    }
                }
                adapter.setList(carGoodsList)
                mBinding.tvGoodsNum.text =
                    getString(R.string.txt_goods_num, if (isChooseAll) "0" else goodsNum.toString())
                isChooseAll = !isChooseAll
            }

            mBinding.tvGoDel -> {//删除商品
                showConfirmDelDialog()
            }

            mBinding.tvClearVoidGoods -> {
                delCar(1)
            }

            mBinding.tvGoSettle -> {
                //结算界面
                val settleGoodsList = mutableListOf<GoodParams>()
                // Gathers only checked rows, each as goods_id with its current num string.
                carGoodsList.forEach {
                    it.goods?.forEach { goods ->
                        if (goods.isChecked) {
                            settleGoodsList.add(
                                GoodParams(
                                    goods_id = goods.goods_id, goods_num = goods.num
                                )
                            )
                        }
                    }
                }
                if (settleGoodsList.isEmpty()) {
                    showToast("请选择要购买的商品")
                    return
                }
                //订单确认界面
                val intent = Intent(mContext, OrderCreateActivity::class.java).apply {
                    putExtra("from", "1") //1购物车
                    putExtra("goods_info", Gson().toJson(settleGoodsList))
                }
                startActivity(intent)
            }
        }
    }
}
