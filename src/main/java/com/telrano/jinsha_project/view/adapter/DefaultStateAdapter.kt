/*
 * Feeds a ViewPager2 with fragments, one page per entry in listTitle, each built on demand by the
 * supplied creator from its page index.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrano.jinsha_project.base.BaseFragment
import java.util.function.Function

/**
 * ViewPager2集成
 */
class DefaultStateAdapter(
    fragmentActivity: FragmentActivity?,
    val listTitle: MutableList<String>,
    val createor: Function<Int, BaseFragment<*>>
) : FragmentStateAdapter(fragmentActivity!!) {

    /**
     * Called once per page index from 0 to listTitle.size - 1.
     */
    override fun createFragment(position: Int): Fragment {
        // This is java.util.function.Function.apply, which runs the creator for the index, not
        // Kotlin's apply scope function.
        return createor.apply(position)
    }

    override fun getItemCount(): Int = listTitle.size
}
