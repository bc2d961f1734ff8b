/*
 * Holds an express_way and express_code pair, both read-only non-null strings.
 */
package com.telrano.jinsha_project.model

data class ExpressInfo(val express_way:String, val express_code:String)
