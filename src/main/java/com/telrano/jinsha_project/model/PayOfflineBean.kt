/*
 * Holds an account number, bank name and bank_company, none of them nullable.
 */
package com.telrano.jinsha_project.model

data class PayOfflineBean(
    val bank_account: String,//银行账号
    val bank_name: String,
    val bank_company: String,
)
