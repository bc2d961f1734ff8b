/*
 * Immutable holder of user_name and the if_read flag, both non-null.
 */
package com.telrano.jinsha_project.model

data class UserInfoBean(val user_name:String,
                        val if_read:Boolean)
