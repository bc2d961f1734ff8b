/*
 * Stores a token and a user string in its own preferences file, app_js, which is separate from the
 * file SharePreUtils uses, so a token saved through one is not seen by the other. Getters return
 * null when a value is absent, and clear removes every key in this file.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import android.content.SharedPreferences

class SharedUtils(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_js", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_TOKEN = "key_token"
        private const val KEY_USER = "key_user"
    }

    fun saveToken(token: String) {
        sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(): String? {
        return sharedPreferences.getString(KEY_TOKEN, null)
    }

    fun clearToken() {
        sharedPreferences.edit().remove(KEY_TOKEN).apply()
    }

    fun saveUser(user: String) {
        sharedPreferences.edit().putString(KEY_USER, user).apply()
    }

    fun getUser(): String? {
        return sharedPreferences.getString(KEY_USER, null)
    }

    fun clearUser() {
        sharedPreferences.edit().remove(KEY_USER).apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
