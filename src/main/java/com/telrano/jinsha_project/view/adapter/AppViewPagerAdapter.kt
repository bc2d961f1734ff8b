/*
 * Supplies prebuilt fragments to a ViewPager2, taking the page count from listTitle and looking up
 * each page in fragments by the same position.
 */
package com.telrano.jinsha_project.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrano.jinsha_project.base.BaseFragment

/**
* viewPage2的适配器
*/
class AppViewPagerAdapter(fragmentActivity: FragmentActivity?, val listTitle: List<String>,val fragments:List<BaseFragment<*>>):FragmentStateAdapter(fragmentActivity!!){
    override fun getItemCount(): Int {
        // The count comes from listTitle, not fragments, so createFragment needs fragments to hold
        // at least this many entries.
        return listTitle.size
    }

    override fun createFragment(position: Int): Fragment {
        return  fragments[position]
    }

}
