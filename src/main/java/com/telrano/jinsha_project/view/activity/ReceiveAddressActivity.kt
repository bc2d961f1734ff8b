/*
 * Shows the user's shipping addresses in a refreshable list and lets them pick, edit, add or
 * delete one. The list is fetched from ApiRepository every time the screen resumes and on each
 * pull-to-refresh or load-more gesture, and each fetch replaces dataList wholesale. Adapter
 * positions index straight into dataList, so the two must stay in the same order. In choose mode a
 * tapped row is returned to the caller as JSON; otherwise rows open AddAddressActivity. Deletion
 * goes through a confirmation dialog, then an API call, then removal of that one local entry.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActReceiveAddressListBinding
import com.telrano.jinsha_project.ext.initDialog
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.model.AddressBean
import com.telrano.jinsha_project.model.AddressBeanParams
import com.telrano.jinsha_project.view.adapter.ReceiveAddressAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 收货地址
 */
class ReceiveAddressActivity : BaseActivity<ActReceiveAddressListBinding>() {

    internal val adapter: ReceiveAddressAdapter by lazy { ReceiveAddressAdapter() }
    /**
     * Set only in initUI from the "mode" extra; just the string "1" enables it, and a missing or
     * null extra leaves it false.
     */
    private var isChooseMode = false
    /**
     * Backing list handed to adapter.setList; click callbacks read dataList[position], so it must
     * mirror what the adapter shows.
     */
    val dataList = mutableListOf<AddressBean>()

    override fun initUI() {
        if (intent.hasExtra("mode")) {
            isChooseMode = (intent.getStringExtra("mode") ?: "") == "1"
        }
        initRecycler()
        // No result is awaited here; the onResume reload picks up the new address when the editor
        // closes.
        mBinding.tvCreateAddress.setOnClickListener {
            startActivity(Intent(mContext, AddAddressActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start too, since onResume follows initUI.
        getAddressList()
    }

    override fun viewBinding() = ActReceiveAddressListBinding.inflate(layoutInflater)

    private fun getAddressList() {
        showLoading()
        // The request runs on IO; every view update is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // On failure the refresh and load-more animations are stopped, and the error is
            // rethrown so the launch's coroutineExceptionHandler receives it.
            flow { emit(ApiRepository.getAddressList()) }.catch { e ->
                withContext(Dispatchers.Main) {
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                }
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    mBinding.smartCustomRefresh.finishRefresh()
                    mBinding.smartCustomRefresh.finishLoadMore()
                    // 10000 is treated as success; any other code goes to CommRespUtils for
                    // display.
                    if (it.code == 10000) {
                        dataList.clear()
                        // Null data becomes an empty list, which makes the adapter show the empty
                        // view set in initRecycler.
                        dataList.addAll(it.data?.address ?: mutableListOf())
                        adapter.setList(dataList)
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
            .setImageResource(R.mipmap.icon_receive_address)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip)
            .setText(getString(R.string.txt_address_no))
        adapter.setEmptyView(emptyView)
        // Registering these ids is what lets the child click listener below fire for the edit and
        // delete buttons.
        adapter.addChildClickViewIds(R.id.tv_edit_address, R.id.tv_del_address)
        adapter.setOnItemClickListener { _, _, position ->
            if (isChooseMode) {
                // In choose mode the tapped address goes back as JSON under "address_info" with
                // RESULT_OK, and the screen closes.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("address_info", dataList[position].toJson())
                })
                finish()
            } else {
                // Outside choose mode a row tap does the same as the edit button and opens the
                // editor prefilled with that address.
                startActivity(Intent(mContext, AddAddressActivity::class.java).apply {
                    putExtra("address_info", dataList[position].toJson())
                })
            }

        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_edit_address -> {
                    startActivity(Intent(mContext, AddAddressActivity::class.java).apply {
                        putExtra("address_info",
                            dataList[position].toJson())
                    })
                }
                R.id.tv_del_address -> {
                    showDelDialog(position)
                }
            }
        }
        mBinding.recyclerAddressList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerAddressList.adapter = adapter
        mBinding.smartCustomRefresh.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartCustomRefresh.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartCustomRefresh.setOnRefreshListener {
            getAddressList()
        }
        // Load-more reruns the full fetch rather than requesting a further page, and the result
        // replaces the list instead of appending.
        mBinding.smartCustomRefresh.setOnLoadMoreListener {
            getAddressList()
        }
    }

    /**
     * Reuses the cancel-order dialog layout with its title replaced; only the confirm button
     * triggers deletion.
     */
    private fun showDelDialog(pos: Int) {
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        // initDialog's result is null-checked, so window sizing is skipped when it returns null;
        // otherwise the dialog is centered at full width.
        dialog.initDialog(R.layout.dialog_cancel_order, true)?.run {
            attributes?.run {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setAttributes(attributes)
        }
        dialog.findViewById<AppCompatTextView>(R.id.tv_top_title)
            .text = getString(R.string.txt_del_address_tips)
        dialog.findViewById<AppCompatTextView>(R.id.post_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_sure).setOnClickListener {
            dialog.dismiss()
            addressDelete(pos)
        }
        dialog.show()
    }

    private fun addressDelete(pos: Int) {
        showLoading()
        // The request carries only the address id, with every other field an empty string; the id
        // is read before the coroutine starts.
        val params =
            AddressBeanParams("", "", "", "", "", "", "", dataList[pos].id)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // There is no catch here, so request failures go straight to
            // coroutineExceptionHandler.
            flow { emit(ApiRepository.addressDelete(params)) }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast("收货地址已删除")
                        // Removes the entry locally instead of refetching; deleting position 2 of
                        // 5 leaves 4 rows, and the old position 3 becomes 2.
                        dataList.removeAt(pos)
                        adapter.setList(dataList)
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }
}
