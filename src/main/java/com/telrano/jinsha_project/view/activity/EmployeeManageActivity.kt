/*
 * Shows a paged list of employees with pull-to-refresh and load-more, and lets the user delete an
 * employee or open one for editing. getEmployeeList requests the current page on the IO
 * dispatcher, then on Main it either replaces dataList (page 1) or appends to it, and hands the
 * list to the adapter. The shared page counter is set by onResume, refresh, load-more and a
 * successful delete before each fetch, and it is stepped back when a later page fails. Delete runs
 * through a confirmation dialog and then reloads from page 1, while row and edit taps open
 * AddEmployeeActivity with the row's emp_id.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActReceiveAddressListBinding
import com.telrano.jinsha_project.model.CommonListResp
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.EmployeeBean
import com.telrano.jinsha_project.view.adapter.EmployeeAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmployeeManageActivity : BaseActivity<ActReceiveAddressListBinding>() {

    /**
     * Created on first use and shared by initRecycler and getEmployeeList.
     */
    private val adapter: EmployeeAdapter by lazy { EmployeeAdapter() }
    /**
     * 1-based page number sent as the "page" parameter, read when getEmployeeList is called.
     */
    var page: Int = 1
    /**
     * Click handlers and the delete dialog index this list by adapter position, so they rely on
     * the adapter showing its rows in this order.
     */
    val dataList: MutableList<EmployeeBean> = mutableListOf()


    private fun delEmployee(id: String) {
        showLoading()
        val param = mapOf<String, String>("emp_id" to id)
        // There is no catch operator here, so a failing request goes to coroutineExceptionHandler.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val result: CommonResp<Any> = ApiRepository.delEmployee(param)
                emit(result)
            }
                .collect {
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        // Code 10000 is treated as success, and any other code is passed to
                        // CommRespUtils for display.
                        if (it.code == 10000) {
                            showToast(it.msg)
                            // 重新加载
                            page = 1
                            // With page at 1, the result clears dataList before refilling it, so
                            // the deleted row drops out.
                            getEmployeeList()
                        } else {
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
        }
    }

    /**
     * 员工列表
     */
    internal fun getEmployeeList() {
        showLoading()
        // The page value is captured here, so a later change to page does not alter a request
        // already in flight.
        val param = mapOf<String, String>("page" to "$page")
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val result: CommonListResp<EmployeeBean> = ApiRepository.getEmployeeList(param)
                emit(result)
            }
                .catch { e ->
                    withContext(Dispatchers.Main) {
                        // On a thrown error the load-more step is undone so the next load-more
                        // asks for the same page again, for example a failed page 3 sets page back
                        // to 2. The error is then rethrown to coroutineExceptionHandler.
                        if (page > 1) page -= 1
                        mBinding.smartCustomRefresh.finishRefresh()
                        mBinding.smartCustomRefresh.finishLoadMore()
                    }
                    throw e
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        mBinding.smartCustomRefresh.finishRefresh()
                        mBinding.smartCustomRefresh.finishLoadMore()
                        if (it.code == 10000) {
                            // A null list leaves dataList unchanged, but it is still handed to the
                            // adapter again.
                            it.data?.list?.let { lists ->
                                if (page == 1) {
                                    // Page 1 means a refresh, so old rows are dropped and not
                                    // duplicated.
                                    dataList.clear()
                                }
                                dataList.addAll(lists)
                            }
                            adapter.setList(dataList)
                        } else {
                            // A non-success code undoes the page step in the same way as a thrown
                            // error.
                            if (page > 1) page -= 1
                            CommRespUtils.showResponse(mContext, it)
                        }
                    }
                }
        }

    }

    /**
     * 刷新
     */
    private fun initRecycler() {
        // The adapter shows this view when it has no items.
        val emptyV = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyV.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_employees)
        emptyV.findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_no_employees)
        adapter.setEmptyView(emptyV)
        // These ids must be registered for setOnItemChildClickListener to fire on them.
        adapter.addChildClickViewIds(R.id.iv_employee_del, R.id.iv_employee_edit)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, AddEmployeeActivity::class.java)
            intent.putExtra("emp_id", dataList[position].emp_id)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_employee_del -> {
                    showDelDialog(position)
                }
                R.id.iv_employee_edit -> {
                    val intent = Intent(mContext, AddEmployeeActivity::class.java)
                    intent.putExtra("emp_id", dataList[position].emp_id)
                    startActivity(intent)
                }
            }
        }
        mBinding.recyclerAddressList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerAddressList.adapter = adapter
        // Each row gets 12dp on top, left and right and none at the bottom, so the gap between
        // rows comes from the top offset alone.
        mBinding.recyclerAddressList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = DisplayUtils.dpTopx(12f)
                outRect.left = DisplayUtils.dpTopx(12f)
                outRect.right = DisplayUtils.dpTopx(12f)
            }
        })

        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener { _ -> // 刷新
            page = 1
            getEmployeeList()
        }
        // The page only advances when at least 10 rows are loaded. With 7 rows the page stays at 1
        // and the list is replaced, and with 10 rows page 2 is requested and appended.
        mBinding.smartCustomRefresh.setOnLoadMoreListener { _ -> //加载更多
            if (dataList.size >= 10) page += 1
            else page = 1
            getEmployeeList()
        }
    }

    /**
     * The position is captured when the dialog opens and is used on confirm to look up the emp_id
     * in dataList.
     */
    private fun showDelDialog(pos: Int) {
        val builder = Dialog(mContext, R.style.MyDialogStyle)
        builder.setContentView(R.layout.dialog_cancel_order)
        builder.setCancelable(true)
        val window: Window? = builder.window
        if (window != null) {
            val attributes: WindowManager.LayoutParams? = window.attributes
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // The changed attributes are assigned back so the dialog is centred and full width.
            window.attributes = attributes
        }
        builder.findViewById<AppCompatTextView>(R.id.tv_top_title).text = getString(R.string.txt_del_address_tips)
        builder.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
                builder.dismiss()
            }
        builder.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
                builder.dismiss()
                // The dialog is closed first, and delEmployee then shows its own loading state.
                delEmployee(dataList[pos].emp_id)
            }
        builder.show()
    }

    override fun viewBinding(): ActReceiveAddressListBinding {
        return ActReceiveAddressListBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        mBinding.receiveAddrTitleBarView.setTitle(getString(R.string.txt_employees_manage))
        mBinding.tvCreateAddress.text = getString(R.string.txt_add_employees)
        initRecycler()
        mBinding.tvCreateAddress.setOnClickListener {
                startActivity(Intent(mContext, AddEmployeeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen returns, so changes made in AddEmployeeActivity
        // appear in the list.
        page = 1
        getEmployeeList()
    }
}
