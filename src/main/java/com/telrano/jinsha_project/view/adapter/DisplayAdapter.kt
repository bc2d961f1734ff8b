/*
 * Shows display tasks as rows, each with a horizontal nested list of its upload entries rendered
 * by DisplayItemAdapter. Taps on an entry's review action inside a nested list go to the single
 * listener registered through setOnItemChildClick. That listener receives both the outer row
 * position and the inner entry position.
 */
package com.telrano.jinsha_project.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.DisplayTaskDataBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class DisplayAdapter :
    BaseQuickAdapter<DisplayTaskDataBean, BaseViewHolder>(R.layout.item_display_task) {

    /**
     * Stays null until setOnItemChildClick is called, and the safe call below drops any clicks
     * that arrive before then.
     */
    private var onItemChildItemClick: OnItemChildItemClick? = null

    fun setOnItemChildClick(itemChildClick: OnItemChildItemClick) {
        onItemChildItemClick = itemChildClick
    }

    interface OnItemChildItemClick {

        /**
         * position is the task row's layout position in this list, and childPosition is the
         * entry's position within that row's nested list.
         */
        fun onClick(position: Int, childPosition: Int, view: View)
    }

    override fun convert(holder: BaseViewHolder, item: DisplayTaskDataBean) {
        val taskName = holder.getView<AppCompatTextView>(R.id.tv_task_name)
        val taskTime = holder.getView<AppCompatTextView>(R.id.tv_activity_time)
        val boxNum = holder.getView<AppCompatTextView>(R.id.tv_display_box_num)

        taskName.setText(item.name)
        taskTime.text = holder.itemView.context.getString(R.string.tip_act_star_time, item.activity_time);
        boxNum.text = holder.itemView.context.getString(R.string.txt_box_num, item.box_num);
        // The nested list is built only when upload_data is non-null, with a fresh layout manager
        // and adapter on every bind; otherwise the recycled row's adapter is cleared.
        if (item.upload_data == null) holder.getView<RecyclerView>(R.id.recycler_cl_task).adapter = null
        item.upload_data?.let {
            val chileTaskRecycler = holder.getView<RecyclerView>(R.id.recycler_cl_task)
            chileTaskRecycler.layoutManager =
                LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            val childAdapter = DisplayItemAdapter()
            childAdapter.setList(it)
            chileTaskRecycler.adapter = childAdapter
            childAdapter.addChildClickViewIds(R.id.tv_review_action)
            // holder.layoutPosition is read when the click happens, not when the row was bound, so
            // it reflects the row's current place in the list.
            childAdapter.setOnItemChildClickListener { _, view, position ->
                onItemChildItemClick?.onClick(holder.layoutPosition, position, view)
            }
            // The RecyclerView is reused across binds while its adapter is replaced each time, so
            // the decoration is added only once. Adding it on every bind would stack the offsets.
            if (chileTaskRecycler.itemDecorationCount == 0) {
                chileTaskRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // Every entry except the last gets a 12dp gap on its right. With three
                        // entries, positions 0 and 1 get the gap and position 2 does not.
                        if (position != parent.adapter!!.itemCount - 1) {
                            outRect.right = DisplayUtils.dpTopx(12f)
                        }
                    }
                })
            }
        }
    }
}
