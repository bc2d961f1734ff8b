/*
 * Holds store form values as mutable strings that default to empty, so an instance can be built
 * with no arguments and filled in field by field.
 */
package com.telrano.jinsha_project.model

data class StoreFormDataBean (
    var login_account:String = "",
    var retailer_name_preview:String = "",
    var attribute:String ="",
    var attribute_val:String ="",
    var pid:String ="",
    var pid_name:String ="",
    var channel_type:String ="",
    var channel_type_val:String ="",
    var province:String ="",
    var province_name:String ="",
    var city:String ="",
    var city_name:String ="",
    var district:String ="",
    var district_name:String ="",
    var address:String ="",
    var is_brand_door_photo:String =""
    )
