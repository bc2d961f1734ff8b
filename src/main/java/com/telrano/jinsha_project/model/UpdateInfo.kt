/*
 * Immutable holder for update details, with equality and copy generated from all seven properties.
 */
package com.telrano.jinsha_project.model

data class UpdateInfo(val if_upgrade:Boolean,
                      val new_version:String,
                      val apk_url:String,
                      val upgrade_tips:String,
                      val size: String?,
                      val version_name:String,
                      val version_code:String)
