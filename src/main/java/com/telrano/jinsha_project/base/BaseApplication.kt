/*
 * Application entry point that stores itself as a static instance and reads login values from
 * SharePreUtils. Startup work runs only when the stored agreement flag is "1". That work works out
 * the current process name, builds a TaskDispatcher around the WeChat init task, and orders the
 * tasks by dependency. It then submits the background tasks to their executors and runs the
 * main-thread tasks inline. Tencent location and map setup and Bugly crash reporting come last.
 * initTaskSDK must be called on the main thread or it throws.
 */
package com.telrano.jinsha_project.base

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArraySet
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.telrano.jinsha_project.coroutines_net.OKHttpUpdateHttpService
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.PhoneInfoUtils
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import task.DispatchRunnable
import task.Graph
import task.MainTaskCallback
import task.ProcessNameCache
import task.Task
import task.TaskDispatcher
import task.TaskSortUtil

class BaseApplication : Application() {

    /**
     * Set by initWX the first time it runs, so reading it before the WeChat task has run throws.
     */
    lateinit var mIWXAPI: IWXAPI

    /**
     * A stored null comes back as an empty string, and getToken does the same.
     */
    fun getLoginAccount(): String{
        return SharePreUtils.getLoginAccount(this) ?: ""
    }

    fun getToken(): String{
        return SharePreUtils.getToken(this) ?: ""
    }

    /**
     * True only when the stored role is exactly "2", and a missing role counts as false.
     */
    fun isEmployeeLogin(): Boolean {
        val loginRole = SharePreUtils.getLoginRole(this) ?: ""
        return loginRole.isNotEmpty() && loginRole == "2"
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the agreement check, so getInstance works even when no SDK is started.
        instance = this
        if (SharePreUtils.getAgreeProtocol(this) == "1") {
            initTaskSDK()
        }
    }

    fun initTaskSDK() {
        // 初始化任务调度器
        TaskDispatcher.context = this
        TaskDispatcher.hasInit = true
        val context: Context = TaskDispatcher.context
        // 获取当前进程名，优先使用缓存
        var processName: String? = ProcessNameCache.processName
        // The name is resolved from the cache first, then from the running process list, then from
        // /proc.
        if (TextUtils.isEmpty(processName)) {
            var foundInRunningProcesses = false
            try {
                val myPid = android.os.Process.myPid()
                // Any exception here is printed, and the code falls through to the /proc read.
                for (info in (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses) {
                    if (info.pid == myPid) {
                        processName = info.processName
                        ProcessNameCache.processName = processName
                        foundInRunningProcesses = true
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!foundInRunningProcesses) {
                // 从 /proc/<pid>/cmdline 读取进程名
                processName = null
                var reader: BufferedReader? = null
                try {
                    // iso-8859-1 maps each byte to exactly one char, so the bytes are rebuilt
                    // unchanged.
                    reader = BufferedReader(
                        InputStreamReader(
                            FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                            "iso-8859-1"
                        )
                    )
                    val builder = StringBuilder()
                    while (true) {
                        val read = reader.read()
                        // cmdline ends each argument with a NUL byte, so reading stops at the
                        // first 0 or at end of stream (-1). For "pkg:remote\0" followed by more
                        // bytes, the result is "pkg:remote".
                        if (read <= 0) {
                            break
                        }
                        builder.append(read.toChar())
                    }
                    processName = builder.toString()
                } catch (e: Throwable) {
                }
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: Exception) {
                    }
                }
                // A null is cached as well, but TextUtils.isEmpty treats it as empty, so the next
                // call resolves the name again.
                ProcessNameCache.processName = processName
            }
        }
        // True only when the name equals the package name exactly. A null name gives false, and
        // "pkg:push" gives false because it contains ":".
        TaskDispatcher.isMainProcess = (processName == null || !processName.contains(":")) &&
                (processName != null && processName == context.packageName)
        if (!TaskDispatcher.hasInit) {
            throw RuntimeException("must call TaskDispatcher.init first")
        }

        // 创建调度器并添加微信初始化任务
        val dispatcher = TaskDispatcher()
        // initWXTask is an inner class, so the task holds this application and calls its initWX.
        val wxTask: Task = initWXTask()
        // The task is recorded as waiting on each class it depends on. It is marked satisfied at
        // once if that class is already in dispatcher.finishedTasks.
        if (wxTask.dependsOn() != null && wxTask.dependsOn().size > 0) {
            for (dependClass in wxTask.dependsOn()) {
                // The list for each dependency class is created on first use.
                if (dispatcher.waitingTasks[dependClass] == null) {
                    dispatcher.waitingTasks[dependClass] = ArrayList()
                }
                dispatcher.waitingTasks[dependClass].add(wxTask)
                if (dispatcher.finishedTasks.contains(dependClass)) {
                    wxTask.satisfy()
                }
            }
        }
        dispatcher.allTasks.add(wxTask)
        dispatcher.allTaskClasses.add(wxTask.javaClass)
        // Only background tasks that need waiting are counted, and that count later sizes the
        // CountDownLatch.
        if (!wxTask.runOnMainThread() && wxTask.needWait()) {
            dispatcher.needWaitTasks.add(wxTask)
            dispatcher.needWaitCount.getAndIncrement()
        }

        // 开始分发任务，必须在主线程调用
        dispatcher.startTime = System.currentTimeMillis()
        // Checked after the task is queued but before any task is sorted or started.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw RuntimeException("must be called from UiThread")
        }
        if (dispatcher.allTasks.size > 0) {
            dispatcher.analyseCount.getAndIncrement()
            Log.i("task", "needWait size : " + dispatcher.needWaitCount.get())
            val allTasks = dispatcher.allTasks
            val allTaskClasses = dispatcher.allTaskClasses
            // 按依赖关系对任务排序
            val sortedTasks = synchronized(TaskSortUtil::class.java) {
                val currentTimeMillis = System.currentTimeMillis()
                val dependSet = ArraySet<Int>(0)
                val graph = Graph(allTasks.size, 1)
                for (index in allTasks.indices) {
                    val currentTask = allTasks[index]
                    // Tasks already marked as sent are left out of the graph.
                    if (!currentTask.isSend() && currentTask.dependsOn() != null && currentTask.dependsOn().size != 0) {
                        for (dependClass in currentTask.dependsOn()) {
                            var dependIndex = allTaskClasses.indexOf(dependClass)
                            // If no class matches exactly, the code falls back to the first task
                            // with the same simple name. If that also fails, it throws and names
                            // both classes.
                            if (dependIndex < 0) {
                                for (taskIndex in 0 until allTasks.size) {
                                    if (dependClass.simpleName == allTasks[taskIndex].javaClass.simpleName) {
                                        dependIndex = taskIndex
                                        break
                                    }
                                }
                            }
                            if (dependIndex < 0) {
                                throw IllegalStateException(
                                    currentTask.javaClass.simpleName + " depends on " +
                                            dependClass.simpleName + " can not be found in task list "
                                )
                            }
                            // dependSet records which indices other tasks depend on, and it goes
                            // to TaskSortUtil.sort with the topological order.
                            dependSet.add(dependIndex)
                            // Each edge runs from the dependency to the dependent, so the
                            // topological order puts dependencies first.
                            graph.adjacencyLists[dependIndex].add(index)
                        }
                    }
                }
                val result = TaskSortUtil.sort(allTasks, dependSet, graph.topologicalSort())
                Log.i("task", "task analyse cost makeTime " + (System.currentTimeMillis() - currentTimeMillis))
                result
            }
            dispatcher.allTasks = sortedTasks
            dispatcher.countDownLatch = CountDownLatch(dispatcher.needWaitCount.get())
            // 主线程任务放入队列稍后执行，其余任务提交到线程池
            for (sortedTask in dispatcher.allTasks) {
                // Tasks limited to the main process are handed to dispatcher.markTaskDone instead of
                // being run when this is not the main process.
                if (sortedTask.onlyInMainProcess() && !TaskDispatcher.isMainProcess) {
                    dispatcher.markTaskDone(sortedTask)
                } else if (sortedTask.runOnMainThread()) {
                    // Main-thread tasks are only collected here, so every background task is
                    // submitted before any of them runs.
                    dispatcher.mainThreadTasks.add(sortedTask)
                    if (sortedTask.needCall()) {
                        sortedTask.setTaskCallBack(MainTaskCallback(dispatcher, sortedTask))
                    }
                } else {
                    // Each background task runs on the executor its runOn() returns, and its
                    // future is kept in dispatcher.futures.
                    val future = sortedTask.runOn().submit(DispatchRunnable(sortedTask, dispatcher))
                    dispatcher.futures.add(future)
                }
                // Marking the task as sent makes a later analysis skip it at the graph step.
                sortedTask.setSend(true)
            }
            Log.i("task", "task analyse cost " + (System.currentTimeMillis() - dispatcher.startTime) + "  begin main ")
            // Reset so that the "maintask cost" log measures only the inline main-thread runs.
            dispatcher.startTime = System.currentTimeMillis()
            for (mainTask in dispatcher.mainThreadTasks) {
                val currentTimeMillis = System.currentTimeMillis()
                // Runs synchronously on this thread, in sorted order.
                DispatchRunnable(mainTask, dispatcher).run()
                Log.i(
                    "task",
                    "real main " + mainTask.javaClass.simpleName + " cost   " +
                            (System.currentTimeMillis() - currentTimeMillis)
                )
            }
            Log.i("task", "maintask cost " + (System.currentTimeMillis() - dispatcher.startTime))
        }
        Log.i("task", "task analyse cost startTime cost " + (System.currentTimeMillis() - dispatcher.startTime))

        // Both privacy-agreement calls come before TencentMapInitializer.start.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(this, true)
        TencentMapInitializer.start(this)
        initBugly()
    }

    private fun initXUpdate() {
        // The version code falls back to -1 when the lookup yields null.
        LogUtils.showLog("AppUpdate", "XUpdate------- " + (o6.e_2.f(this)?.versionCode
            ?: -1) + "  ${this.packageName}")
        val xUpdate = e6.b_2.a()
        t.d_2.I("[XUpdate]")
        t.d_2.G("\u8bbe\u7f6e\u5168\u5c40\u662f\u5426\u53ea\u5728wifi\u4e0b\u8fdb\u884c\u7248\u672c\u66f4\u65b0\u68c0\u67e5:true")
        xUpdate.d = true //默认设置只在wifi下检查版本更新
        t.d_2.G("\u8bbe\u7f6e\u5168\u5c40\u662f\u5426\u4f7f\u7528\u7684\u662fGet\u8bf7\u6c42:true")
        xUpdate.c = true //默认设置使用get请求检查版本
        t.d_2.G("\u8bbe\u7f6e\u5168\u5c40\u662f\u5426\u662f\u81ea\u52a8\u7248\u672c\u66f4\u65b0\u6a21\u5f0f:false")
        xUpdate.e = false //默认设置非自动模式，可根据具体使用配置
        xUpdate.c("versionCode", o6.e_2.f(this)?.versionCode
            ?: -1) //设置默认公共请求参数
        xUpdate.c("appKey", this.packageName)
        // Every failure except CHECK_NO_NEW_VERSION is logged, so "no new version" stays silent.
        xUpdate.m = OnUpdateFailureListener { error -> // 对不同的错误进行处理
            if (error.code != UpdateError.CHECK_NO_NEW_VERSION) {
                LogUtils.showLog("AppUpdate", "error------ $error")
            }
        }
        o6.a_2.a = true
        xUpdate.d(OKHttpUpdateHttpService())
        xUpdate.a = this
        UpdateError.init(this)
    }

    private fun initBugly() {
        //------------------- 利用用户策略来上报相关信息   ---------------------------//
        val androidId: String? = Settings.Secure.getString(
            Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID
        )
        val userStrategy = CrashReport.UserStrategy(applicationContext)
        // An Android ID equal to this fixed value is reported as an empty device ID, and a null ID
        // is reported as empty too.
        val aDefault = "9774d56d682e549c"
        userStrategy.deviceID =
            if (aDefault == androidId) "" else androidId ?: "" // 设置自定义的deviceId
        userStrategy.setDeviceModel(PhoneInfoUtils.getPhoneInfo())
        userStrategy.appChannel = "demo_channel" // 设置渠道
        var packageInfo: PackageInfo? = null
        val defaultAppPackageName = Utils.getApp().packageName
        if (!StringUtils.isSpace(defaultAppPackageName)) {
            try {
                packageInfo = Utils.getApp().packageManager.getPackageInfo(defaultAppPackageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // Stays -1 when the package name is blank or the package lookup throws
        // NameNotFoundException.
        var versionCode = -1
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode
        }
        userStrategy.setAppVersion(versionCode.toString())
        userStrategy.appPackageName = this.packageName
        // 获取当前进程名
        val currentProcessName = PhoneInfoUtils.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        userStrategy.isUploadProcess =
            currentProcessName == null || currentProcessName == packageName
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, userStrategy)
        // Links crash reports to the stored login account.
        CrashReport.setUserId(applicationContext, SharePreUtils.getLoginAccount(applicationContext))
    }


    private fun initWX() {
        // Guards against creating and registering the API twice if initWX runs again.
        if (!this@BaseApplication::mIWXAPI.isInitialized) {
            mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            mIWXAPI.registerApp("YOUR_WECHAT_APP_ID")
        }
        // 微信刷新时重新注册
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 将该app注册到微信
                mIWXAPI.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    inner class initWXTask : Task() {
        override fun run() {
            // Logs the thread name, because the dispatcher decides whether this task runs on the
            // main thread or on an executor.
            LogUtils.showLog("WxTask", Thread.currentThread().name + " run start: initWXTask")
            initWX()
            LogUtils.showLog("WxTask", Thread.currentThread().name + " run end: initWXTask")
        }
    }

    companion object {
        /**
         * Assigned in onCreate, so getInstance throws if it is called before that.
         */
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication {
            return instance
        }
    }
}
