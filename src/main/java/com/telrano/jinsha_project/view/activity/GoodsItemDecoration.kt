package com.telrano.jinsha_project.view.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap below each goods row of the order being created, the same 20dp as on the order detail.
 */
class GoodsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.bottom = (20 * view.resources.displayMetrics.density).toInt()
    }
}
