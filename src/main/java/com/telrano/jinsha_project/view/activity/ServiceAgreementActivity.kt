/*
 * Fetches a list of agreements from the server, shows them in a RecyclerView and opens the tapped
 * one in UserAgreementActivity. initUI first sets up the list with an empty-state view and a click
 * handler, then requests agreements of type "4". The response is collected on the IO dispatcher
 * and applied on Main, where it replaces dataList and is handed to the adapter. The click handler
 * reads dataList by position and passes the chosen item as JSON in the intent extra.
 */
package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActServiceAgreementBinding
import com.telrano.jinsha_project.ext.toJson
import com.telrano.jinsha_project.model.UserAgreeBean
import com.telrano.jinsha_project.view.adapter.ServiceAgreementAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class ServiceAgreementActivity : BaseActivity<ActServiceAgreementBinding>() {


    /**
     * Holds the same items the adapter shows, so a clicked position indexes into it directly; it
     * is replaced only by a successful response.
     */
    val dataList = arrayListOf<UserAgreeBean>()
    private val adapter: ServiceAgreementAdapter by lazy { ServiceAgreementAdapter() }

    private fun getAgreement() {
        showLoading()
        val map = mapOf("type" to "4")
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow {
                val res = ApiRepository.getAgreement(map)
                emit(res)
            }.collect {
                // UI updates happen on the main thread
                withContext(Dispatchers.Main) {
                    // Runs before the code check, so the loading indicator hides for both success
                    // and error responses.
                    dismissLoading()
                    // Only code 10000 counts as success; any other response goes to
                    // CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        // When data is null, the previous contents of dataList are kept and set on
                        // the adapter again.
                        it.data?.let {
                            dataList.clear()
                            dataList.addAll(it)
                        }
                        adapter.setList(dataList)
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }


    private fun initRecycler() {
        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null)
        val emptyIcon = emptyView.findViewById<AppCompatImageView>(R.id.item_empty_logo)
        emptyIcon.setImageResource(R.mipmap.icon_empty_goods)
        emptyView.findViewById<AppCompatTextView>(R.id.item_empty_tip).text =
            getString(R.string.txt_empty_data)
        adapter.apply {
            setEmptyView(emptyView)
            setOnItemClickListener(::onItemClick)
        }
        mBinding.recyclerServiceAgreement.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ServiceAgreementActivity.adapter
        }

    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (dataList.isNotEmpty()) {
            val intent = Intent(mContext, UserAgreementActivity::class.java)
            intent.putExtra("agreement", dataList[position].toJson())
            startActivity(intent)
        }
    }

    override fun initUI() {
        // The empty view and click listener are set before the request starts.
        initRecycler()
        getAgreement()
    }

    override fun viewBinding() = ActServiceAgreementBinding.inflate(layoutInflater)
}
