/*
 * Keeps one process-wide stack of weak references to activities, so any code can finish the newest
 * one, all of one class, or all of them. Activities join only through addActivity, and nothing
 * here removes them when they close on their own. Cleared references are therefore pruned lazily
 * before reads and during each removal.
 */
package com.telrano.jinsha_project.receiver

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

class ActivityFinishManager private constructor() {

    companion object {

        @Volatile
        private var instance: ActivityFinishManager? = null

        val manager: ActivityFinishManager
            get() = instance ?: synchronized(this) {
                instance ?: ActivityFinishManager().also { instance = it }
            }
    }

    private val activityStack = Stack<WeakReference<Activity>>()

    //移除已被回收的activity引用
    private fun checkWeakReferences() {
        activityStack.removeAll { it.get() == null }
    }

    private fun currentActivity(): Activity? {
        checkWeakReferences()
        // The last element is the most recently added activity.
        return if (!activityStack.isEmpty()) activityStack.lastElement().get() else null
    }

    //将当前的activity加入到栈中
    fun addActivity(activity: Activity) {
        // The same activity may be added twice; the private finishActivity later removes every
        // matching entry.
        activityStack.add(WeakReference(activity))
    }

    //结束当前activity
    fun finishActivity() {
        currentActivity()?.let { finishActivity(it) }
    }

    //结束所有的activity
    fun finishAllActivity() {
        activityStack.forEach { it.get()?.finish() }
        activityStack.clear()
    }

    //返回栈中activity数量,为null时列表为空
    fun getActivityListSize(): Int? {
        checkWeakReferences()
        return if (!activityStack.isEmpty()) activityStack.size else null
    }

    //结束指定的activity
    private fun finishActivity(activity: Activity) {
        if (activityStack.isEmpty()) return
        activityStack.removeAll { weakReference ->
            val item = weakReference.get()
            if (item == null || item == activity) {
                item?.finish()
                true
            } else false
        }
    }

    //有多个相同的实例时慎用
    fun finishActivity(cls: Class<*>) {
        activityStack.removeAll { weakReference ->
            val item = weakReference.get()
            if (item == null) true
            else if (item.javaClass == cls) {
                item.finish()
                true
            } else false
        }
    }
}
