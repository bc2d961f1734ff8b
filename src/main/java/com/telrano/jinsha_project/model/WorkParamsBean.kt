/*
 * Immutable wrapper around a single optional activity_id string.
 */
package com.telrano.jinsha_project.model

data class WorkParamsBean(val activity_id:String?)
