/*
 * Holds mutable form state in ten string vars, each with a default so FormDataBean() needs no
 * arguments; province, city and district each pair a value with its _name.
 */
package com.telrano.jinsha_project.model

data class FormDataBean(

    var attribute:String="",
    var retailer_name_preview:String="",
    var channel_type:String="",
    var province:String="",
    var province_name:String="",
    var city:String="",
    var city_name:String="",
    var district:String="",
    var district_name:String="",
    var is_brand_door_photo:String ="")
