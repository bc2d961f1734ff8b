/*
 * Fetches version information from ApiRepository on the IO dispatcher and, back on the main
 * thread, decides whether to prompt for an update. A code of 10000 with a true if_upgrade leads
 * either to the Huawei-specific check or to the update dialog. Any other code goes to
 * CommRespUtils.showResponse, which calls versionCheck again with isForceUpdate true for code
 * 20008.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import com.blankj.utilcode.util.RomUtils
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUpdateUtils {

    /**
     * 版本更新
     */
    fun versionCheck(context: Context, isForceUpdate: Boolean = false) {
        GlobalScope.launch((Dispatchers.IO)) {
            flow {
                emit(ApiRepository.versionCheck())
            }.collect {
                // Switches to Main because the dialog and toast paths touch the UI.
                withContext(Dispatchers.Main) {
                    if (it.code == 10000) {
                        it.data?.let { updateInfo ->
                            LogUtils.showLog("Zed", "版本更新信息------ $updateInfo")
                            if (updateInfo.if_upgrade) {
                                if (RomUtils.isHuawei()) {
                                    VersionUpdateUtils().checkHuaweiUpdate(context)
                                } else {
                                    //提示更新
                                    VersionUpdateUtils().showUpdateDialog(context, updateInfo, isForceUpdate)
                                }
                            }
                        }
                    } else {
                        CommRespUtils.showResponse(context, it)
                    }
                }
            }
        }
    }


}
