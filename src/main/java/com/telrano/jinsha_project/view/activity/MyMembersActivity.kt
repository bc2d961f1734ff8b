/*
 * Shows a members list in a RecyclerView pushed below the status bar and header area by a top
 * margin computed at runtime. initUI sets that margin first, then attaches a MembersAdapter given
 * an empty list.
 */
package com.telrano.jinsha_project.view.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActMyMembersBinding
import com.telrano.jinsha_project.model.GoodBean
import com.telrano.jinsha_project.view.adapter.MembersAdapter
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class MyMembersActivity : BaseActivity<ActMyMembersBinding>() {

    private fun initRecycler() {
        val dataList = mutableListOf<GoodBean>()
        val adapter = MembersAdapter()
        adapter.setList(dataList)

        mBinding.recyclerMembers.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerMembers.adapter = adapter
    }


    //重写以下方法===========================================================================================================================================================================================

    override fun viewBinding() = ActMyMembersBinding.inflate(layoutInflater)

    override fun initUI() {
        //动态设置recyclerView的top
        mBinding.recyclerMembers.layoutParams.apply {
            // This cast throws ClassCastException unless the RecyclerView's parent is a
            // ConstraintLayout.
            this as ConstraintLayout.LayoutParams
            // The margin is the status bar height plus dp_44 and dp_110; each dimension is read as
            // a Float in pixels and truncated to Int separately before the sum.
            topMargin = DisplayUtils.getStatusBarHeight(mContext) + resources.getDimension(R.dimen.dp_44).toInt() + resources.getDimension(R.dimen.dp_110).toInt()
            // Assigning the params back makes the view apply the new margin on its next layout
            // pass.
            mBinding.recyclerMembers.layoutParams = this
        }
        initRecycler()
    }



}
