/*
 * Shows an inventory list screen with a status filter: a single-level wheel picker offering three
 * status labels. Tapping cardIsNormal opens the picker, and the chosen label is written into
 * tvShowStatus; in this code the choice changes only that text, not the list. The list is a
 * RecyclerView driven by InventoryDelAdapter and filled in initRecycler. initUI builds the picker
 * before wiring the click, because onViewClick relies on the lateinit pvOptions.
 */
package com.telrano.jinsha_project.view.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActInventoryDelBinding
import com.telrano.jinsha_project.model.ScanModel
import com.telrano.jinsha_project.view.adapter.InventoryDelAdapter
import java.util.ArrayList

class InventoryDelActivity: BaseActivity<ActInventoryDelBinding>() {
    private val dataList = ArrayList<ScanModel>()
    /**
     * Assigned only in initOptionPicker; showing it earlier throws.
     */
    private lateinit var pvOptions: OptionsPickerView<String>
    private val adapter: InventoryDelAdapter by lazy { InventoryDelAdapter() }
    private fun initOptionPicker() {

        val list = listOf("全部", "正常", "不正常")

        // options1 indexes the single wheel, so 2 picks the third label; the other option indices
        // are ignored.
        val listener = OnOptionsSelectListener { options1: Int, _, _, _ ->
            val rebateTypes = list
            val selectedRebateType = rebateTypes[options1]
            mBinding.tvShowStatus.text = selectedRebateType
        }
        // This local shadows the field, which receives it only at the end of the method.
        val pvOptions = OptionsPickerBuilder(
            this,
            listener
        ).setTitleText("请选择").setTitleSize(20).setDividerColor(Color.LTGRAY)
            .setSelectOptions(0).setDividerType(WheelView.DividerType.WRAP)
            .setTextColorCenter(Color.WHITE).setSubmitColor(getColor(R.color.color_e1ab2e))
            .setCancelColor(getColor(R.color.color_e1ab2e)).setTitleColor(getColor(R.color.color_333333))
            .isCyclic(true).isCenterLabel(false).setLabels("", "", "")
            .setBackgroundId(0x66000000)
            .setTypeface(Typeface.DEFAULT).build<String>()
        pvOptions.setPicker(list)// 一级选择器
        this.pvOptions = pvOptions
    }
    private fun initRecycler(){
        // Adds six entries, each constructed from an empty string, before the adapter is set.
        for (index in 0 until 6){
            dataList.add(ScanModel(""))
        }
        adapter.setList(dataList)
        // Inflated with a null parent; the adapter shows it in place of rows when its list is
        // empty.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message_small, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo_small).setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip_small).text = getString(R.string.txt_empty_data)
        adapter.setEmptyView(emptyView)

        mBinding.recyclerInventoryList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerInventoryList.adapter = adapter
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when(v){
            mBinding.cardIsNormal -> {
                pvOptions.show()
            }
        }
    }

    override fun initUI() {
        initOptionPicker()
        initRecycler()
        // The picker already exists here, so a tap cannot reach an uninitialised pvOptions.
        mBinding.cardIsNormal.setOnClickListener(this)
    }

    override fun viewBinding(): ActInventoryDelBinding {
        return ActInventoryDelBinding.inflate(layoutInflater)
    }
}
