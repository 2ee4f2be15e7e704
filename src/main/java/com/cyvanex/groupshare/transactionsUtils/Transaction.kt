package com.cyvanex.groupshare.transactionsUtils

/**
 * Only TransactionRemark may be null; TransactionID is the one field fixed after construction.
 */
data class Transaction(
    val TransactionID: Int,
    var Transaction_id: Int,
    var Transaction_group_id: Int,
    var Transaction_payby_member_id: Int,
    var Transaction_payfor_member_id: Int,
    var TransactionAmount: Int,
    var Transaction_payby_member: String,
    var Transaction_payfor_member: String,
    var TransactionDate: String,
    var TransactionCategory: String,
    var TransactionType: String,
    var TransactionRemark: String?

)
