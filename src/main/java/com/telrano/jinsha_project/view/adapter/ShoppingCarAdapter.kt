/*
 * Shows cart entries grouped by dealer. Each outer row sets the dealer name and hosts a nested
 * list of that dealer's goods. The type given at construction picks, for all rows, either the
 * active goods adapter with editable controls (type 0) or the expired goods adapter with only a
 * delete control. Nested child clicks reach one listener as the view id, the outer row position
 * and the inner goods position.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.DesGoodsBean
import com.telrano.jinsha_project.model.ShopGoodsBean

class ShoppingCarAdapter(private val type:Int) : BaseQuickAdapter<DesGoodsBean, BaseViewHolder>(R.layout.item_shopping_car){
    /**
     * This stays null until setOnGoodsItemClickListener is called, and the safe call drops any
     * clicks made before then.
     */
    private var listener:OnGoodsItemClickListener ?= null
    fun setOnGoodsItemClickListener(onItemClickListener: OnGoodsItemClickListener){
        this.listener = onItemClickListener
    }

    interface OnGoodsItemClickListener{
        fun onItemViewClick(viewId:Int,position: Int,childPosition: Int)
    }
    override fun convert(holder: BaseViewHolder, item: DesGoodsBean) {
        val tvDes = holder.getView<AppCompatTextView>(R.id.tv_shopping_dealer)
        val recyclerViewGoods = holder.getView<RecyclerView>(R.id.recycler_shopping_car)
        // A fresh layout manager and nested adapter are built on every bind, so a recycled row
        // never keeps the previous dealer's goods.
        recyclerViewGoods.layoutManager = LinearLayoutManager(holder.itemView.context)
        tvDes.text = item.dsp_name
        if(type ==0){
            tvDes.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            val adapterGoods: BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> = ShoppingGoodsAdapter()
            adapterGoods.addChildClickViewIds(R.id.car_goods_del,R.id.constraint_choose_goods,R.id.edit_car_shop_num,R.id.item_good_reduce_car,R.id.item_good_add_car,R.id.constraint_shop_car_layout)
            // holder.layoutPosition is read when the click happens, not at bind time, so the outer
            // index matches the row's current place.
            adapterGoods.setOnItemChildClickListener { _, view, position ->
                listener?.onItemViewClick(view.id, holder.layoutPosition, position)
            }
            adapterGoods.setList(item.goods)
            recyclerViewGoods.adapter = adapterGoods
        }else{
            //失效
            tvDes.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_999999))
            val adapterGoods: BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> = ShoppingGoodsExpiredAdapter()
            adapterGoods.addChildClickViewIds(R.id.car_void_goods_del)
            adapterGoods.setOnItemChildClickListener { _, view, position ->
                listener?.onItemViewClick(view.id, holder.layoutPosition, position)
            }
            adapterGoods.setList(item.goods)
            recyclerViewGoods.adapter = adapterGoods
        }
    }

}
