/*
 * Holds shared compile-time constants: the WeChat app id, five consecutive integer codes from 7460
 * to 7464, and one string key.
 */
package com.telrano.jinsha_project.weight.constant

object Constant {

    //微信appId
    const val WeChat_APP_ID = "YOUR_WECHAT_APP_ID"
    const val PER_LOCATION = 7460
    const val PER_CAMERA = 7461
    const val PER_STORE = 7462
    const val PER_RECORD = 7463
    const val PER_READ_PHONE = 7464

    const val Per_Camera_Access = "app_camera_access"

}
