/*
 * Pairs one case_code with bottle codes; unlike CaseCodeBean, this list may be null.
 */
package com.telrano.jinsha_project.model

data class CodeInfoBean(
    val case_code: String,
    val bottle_code: List<String>?
)
