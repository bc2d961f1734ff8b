/*
 * Pairs a nullable MaterialBean list with a nullable TypeInfoBean list.
 */
package com.telrano.jinsha_project.model

data class MaterialList(
    val list: List<MaterialBean>?,
    val type_info: List<TypeInfoBean>?
)
