/*
 * Groups delivery_type, express_id, express_code and delivery_desc as four read-only non-null
 * strings.
 */
package com.telrano.jinsha_project.model

data class ExpressInfoBean(val delivery_type:String,val express_id:String,val express_code:String, val delivery_desc:String)
