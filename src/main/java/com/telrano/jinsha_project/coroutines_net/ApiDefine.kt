/*
 * Shared network constants: app id and secret key strings, the success code 10000, and numeric
 * result codes grouped as common errors and business codes.
 */
package com.telrano.jinsha_project.coroutines_net

const val ARLA_API_APPID = "YOUR_APP_ID"
const val ARLA_SECRET_KEY = "YOUR_SECRET_KEY"


//请求服务器成功
const val REQUEST_SUCCESS = 10000


//公共错误码
const val REQUEST_CODE_20003 = 20003
const val REQUEST_CODE_20004 = 20004
const val REQUEST_CODE_20006 = 20006
const val REQUEST_CODE_20008 = 20008
const val REQUEST_CODE_20111 = 20111
const val REQUEST_CODE_22222 = 22222


//业务码
const val REQUEST_CODE_40001 = 40001
const val REQUEST_CODE_40002 = 40002
const val REQUEST_CODE_40003 = 40003
