package com.telrano.jinsha_project.view.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class RegisterActivity  {

    /**
     * 加载渠道类型
     */
    private fun getChannelType() {
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.getChannelType())
            }.collect {
                // Keeps the view and list updates on the main thread.
                withContext(Dispatchers.Main) {
                    // Runs before the code check, so the loading indicator closes on both success
                    // and error responses.
                    dismissLoading()
                    // Only code 10000 counts as success; any other code goes to
                    // CommRespUtils.showResponse.
                    if (it.code == 10000) {
                        it.data?.let { data ->
                            data.list?.let { list ->
                                channelList.clear()
                                channelList.addAll(list)

                                // The names are passed in the same order as channelList, so a
                                // picked index also indexes channelList.
                                pvOptions.i(list.map { it.value })
                            }
                            pvOptions.h()
                        }
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }

    private fun getStoreInfo(params: Map<String, String>) {
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.getStoreInfo(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        it.data?.let { data ->
                            data.user_info?.let {
                                showStoreInfo(it)
                            }
                        }
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }


    private fun register(params: Map<String, String>) {
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.register(params))
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        showToast(it.msg)
                        //跳转到审批中页面
                        startActivity(Intent(mContext, PendApprovalActivity::class.java).apply {
                            this.putExtra("type", "0")
                        })
                        // Finishing removes registration from the back stack, so Back does not
                        // return to it.
                        finish()
                    } else CommRespUtils.showResponse(mContext, it)
                }
            }
        }
    }

}
