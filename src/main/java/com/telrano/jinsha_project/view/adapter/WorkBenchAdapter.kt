/*
 * Shows one titled section per WorkBenchBean, each holding a nested three-column grid of its
 * children rendered by WorkChildBenchAdapter. A child tap is forwarded to the registered
 * OnWorkItemClickListener with the child's tag, the section's position and the child's index.
 * Registering a listener is optional; until one is set, taps are dropped.
 */
package com.telrano.jinsha_project.view.adapter

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.WorkBenchBean

class WorkBenchAdapter() : BaseQuickAdapter<WorkBenchBean, BaseViewHolder>(R.layout.item_work_bench) {
    private lateinit var listener: OnWorkItemClickListener

    fun setOnWorkItemClickListener(onItemClickListener: OnWorkItemClickListener) {
        this.listener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: WorkBenchBean) {
        val title = holder.getView<AppCompatTextView>(R.id.item_work_bench_title)
        val recyclerView = holder.getView<RecyclerView>(R.id.item_recycler_work_child_bench)
        title.text = item.title
        // A new child adapter is built on every bind. Null or empty children clear the nested
        // adapter so a reused row drops the previous section's items.
        if (item.children != null && item.children.isNotEmpty()) {
            val adapter = WorkChildBenchAdapter()
            adapter.setList(item.children)
            adapter.setOnItemClickListener { a, v, i ->
                if (::listener.isInitialized) {
                    // layoutPosition is read at tap time, not bind time, so it reflects the row's
                    // current place in the list.
                    listener.onItemClick(item.children[i].tag, holder.layoutPosition, i)
                }
            }
            recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 3)
            recyclerView.adapter = adapter
        } else {
            recyclerView.adapter = null
        }
    }


    interface OnWorkItemClickListener {
        fun onItemClick(tag: String?, parentPosition: Int, childPosition: Int)
    }

    private fun startAct(holder: BaseViewHolder,c: Class<*>) {
        holder.itemView.context.startActivity(Intent(holder.itemView.context, c))
    }
}
