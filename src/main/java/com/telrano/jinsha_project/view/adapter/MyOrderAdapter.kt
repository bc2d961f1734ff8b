/*
 * Binds one order card: order code, status, distributor name and total, plus two nested lists. One
 * is a vertical list of the order's goods (MyOrderGoodAdapter). The other is a horizontal row of
 * action buttons (ActionAdapter). Tapping a goods row opens OrderDetailActivity for that order.
 * Tapping a button forwards the button name and both positions to the registered
 * OnOrderItemClickListener. Employee logins hide the total and the per-item prices.
 */
package com.telrano.jinsha_project.view.adapter

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.model.OrderBtnBean
import com.telrano.jinsha_project.model.OrdersBean
import com.telrano.jinsha_project.view.activity.OrderDetailActivity
import com.telrano.jinsha_project.weight.utils.DisplayUtils

/**
 * 我的 订单列表
 */
class MyOrderAdapter : BaseQuickAdapter<OrdersBean, BaseViewHolder>(R.layout.item_my_order) {

    /**
     * Set from outside. While it is null, button taps do nothing.
     */
    private var listener: OnOrderItemClickListener? = null

    fun setOnOrderItemClickListener(onItemClickListener: OnOrderItemClickListener) {
        listener = onItemClickListener
    }

    companion object {
        /**
         * Starts OrderDetailActivity with the order's order_code under the "order_code" extra,
         * using the row's context.
         */
        fun openOrderDetail(
            holder: BaseViewHolder,
            simpleDataBean: OrdersBean,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val context = holder.itemView.context
            val intent = Intent(holder.itemView.context, OrderDetailActivity::class.java)
            intent.putExtra("order_code", simpleDataBean.order_code)
            context.startActivity(intent)
        }

    }

    /**
     * Creates new child adapters on every bind. Their click handlers capture this holder and item.
     */
    override fun convert(holder: BaseViewHolder, item: OrdersBean) {
        val orderCode = holder.getView<AppCompatTextView>(R.id.tv_order_code)
        val orderStatus = holder.getView<AppCompatTextView>(R.id.tv_order_status)
        val dspName = holder.getView<AppCompatTextView>(R.id.tv_dsp_name)
        val totalMoney = holder.getView<AppCompatTextView>(R.id.tv_total_money)
        orderCode.text = "订单编号：" + item.order_code
        orderStatus.text = item.status_name
        dspName.text = item.dsp_name
        totalMoney.text = "¥" + item.order_price
        val childAdapter = MyOrderGoodAdapter()
        // isHidePrice is set before the adapter receives its list, so the goods rows bind without
        // prices.
        if (BaseApplication.getInstance().isEmployeeLogin()) {
            //是员工隐藏价格
            holder.getView<View>(R.id.item_bootom_line).gone()
            holder.getView<View>(R.id.tv_total_title).gone()
            holder.getView<View>(R.id.tv_total_money).gone()
            childAdapter.isHidePrice = true
        }
        //商品recycle
        val goodsRecycle = holder.getView<RecyclerView>(R.id.recycler_item_order)
        // Copies the goods into a child adapter.
        childAdapter.setList(item.goods)
        goodsRecycle.layoutManager = LinearLayoutManager(holder.itemView.context)
        goodsRecycle.adapter = childAdapter
        //进入订单详情
        childAdapter.setOnItemClickListener { adapter, view, position ->
            openOrderDetail(holder, item, adapter, view, position)
        }
        // The nested RecyclerView is reused when the holder is recycled, so the spacing decoration
        // is added only once.
        if (goodsRecycle.itemDecorationCount == 0)
            goodsRecycle.addItemDecoration(MarginItemDecoration(DisplayUtils.dpTopx(12f)))

        //订单操作按钮
        val btnAdapter = ActionAdapter()
        // A copy of btn_attr, or null when the order has none. The tap handler indexes this copy
        // by the tapped position.
        val actionList: List<OrderBtnBean>? = item.btn_attr?.toMutableList()
        btnAdapter.setList(actionList)
        btnAdapter.setOnItemClickListener { adapter, view, position ->
            if (actionList != null) {
                // Sends the button name, the order's position in this list (holder.layoutPosition)
                // and the button's index within the row.
                listener?.onItemViewClick(actionList[position].btn_name, holder.layoutPosition, position)
            }
        }
        //action recycle
        val actionRecycle = holder.getView<RecyclerView>(R.id.recycler_action)
        actionRecycle.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        actionRecycle.adapter = btnAdapter
        // Added once per holder for the same reason as the goods list. Every button, including the
        // first, gets a 10dp left offset.
        if (actionRecycle.itemDecorationCount == 0)
            actionRecycle.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.left = DisplayUtils.dpTopx(10f)
                }
            })
    }

    /**
     * Implemented by the screen that owns the list to act on order buttons.
     */
    interface OnOrderItemClickListener {

        fun onItemViewClick(btnName: String, layoutPosition: Int, position: Int)
    }
}

/**
 * 商品列表间距：除最后一项外，每项下方留 margin 像素。
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    /**
     * The last adapter position is compared with state.itemCount - 1. With 3 items, positions 0
     * and 1 get the bottom margin and position 2 gets none.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            outRect.bottom = margin
        }
    }
}
