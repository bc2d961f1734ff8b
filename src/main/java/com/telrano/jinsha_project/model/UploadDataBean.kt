/*
 * Immutable record of one upload entry made of six strings.
 */
package com.telrano.jinsha_project.model

data class UploadDataBean(val name:String,
                          val status:String,
                          val status_name:String,
                          val audit_name:String,
                          val upload_id:String,
                          val img_ur:String?)
