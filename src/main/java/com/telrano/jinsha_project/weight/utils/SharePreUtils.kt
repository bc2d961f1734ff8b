/*
 * Keeps app settings and session data in one private SharedPreferences file named by APP, through
 * getter and setter pairs on fixed keys plus a generic string pair. Every call looks the file up
 * again from the context and writes with apply. apply updates memory at once and saves to disk in
 * the background, so a read right after a write sees the new value. String getters return "" for a
 * missing key, except the privacy flag, which defaults to "0".
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context

object SharePreUtils {

    private const val APP = "JinSha"   //app配置文件名称
    private const val KEY_PRIVACY_AGREEMENT: String = "KEY_PRIVACY_AGREEMENT"


    //隐私协议
    fun setAgreeProtocol(mContext: Context, value: String) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString(KEY_PRIVACY_AGREEMENT, value).apply()
    }


    //隐私协议
    fun getAgreeProtocol(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        // Returns "0" until setAgreeProtocol stores a value, so a stored "0" looks the same as no
        // answer.
        return sharedPreferences.getString(KEY_PRIVACY_AGREEMENT, "0")
    }

    //保存下载文件
    fun setDownloadFile(mContext: Context, type: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        // Passing null as type removes the key, so getDownloadFile returns "" again.
        sharedPreferences.edit().putString("file", type).apply()
    }


    //保存下载文件
    fun getDownloadFile(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getString("file", "")
    }

    /**
     * key shares the file with the fixed keys below. A string written under "login" would make the
     * getBoolean call in isLogin throw ClassCastException.
     */
    fun setAppCommon(mContext: Context, key: String, value: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getAppCommon(mContext: Context, key: String): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "")
    }

    fun isLogin(mContext: Context): Boolean {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getBoolean("login", false)
    }

    fun setLogin(mContext: Context, isLogin: Boolean) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putBoolean("login", isLogin).apply()
        // Logging out also stores an empty token. getToken cannot tell this apart from a token
        // that was never set, because its default is also "".
        if (!isLogin) setToken(mContext, "")
    }

    fun getToken(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getString("access_token", "")
    }

    fun setToken(mContext: Context, token: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("access_token", token).apply()
    }

    //登录账号
    fun getLoginAccount(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        // setLogin(false) does not clear the account, role, retailer or phone values; only the
        // token is reset.
        return sharedPreferences.getString("login_account", "")
    }

    fun setLoginAccount(mContext: Context, account: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("login_account", account).apply()
    }

    //登录角色
    fun getLoginRole(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getString("access_login_role", "")
    }

    fun setLoginRole(mContext: Context, role: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("access_login_role", role).apply()
    }

    //登录商户名称
    fun getRetailerName(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getString("retailer_name", "")
    }

    fun setRetailerName(mContext: Context, retailer_name: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("retailer_name", retailer_name).apply()
    }

    //登录客服电话
    fun getCustomerPhone(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        return sharedPreferences.getString("customer_phone", "")
    }

    fun setCustomerPhone(mContext: Context, customer_phone: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("customer_phone", customer_phone).apply()
    }


    ///app位置权限
    fun getAppLocationAccess(mContext: Context): String? {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        // Stored as a string, not a boolean, so callers compare text; an unset value reads as "".
        return sharedPreferences.getString("app_location_access", "")
    }

    fun setAppLocationAccess(mContext: Context, app_location_access: String?) {
        val sharedPreferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE) //0私有
        sharedPreferences.edit().putString("app_location_access", app_location_access).apply()
    }
}
