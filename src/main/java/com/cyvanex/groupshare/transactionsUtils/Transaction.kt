/*
 * Holds one transaction record as a data class, so equals, hashCode, toString and copy are built
 * from all twelve constructor fields.
 */
package com.cyvanex.groupshare.transactionsUtils

/**
 * Only TransactionID is read-only, and TransactionRemark is the only nullable field.
 */
data class Transaction(
    val TransactionID: Int,
    var transaction_id: Int,
    var transaction_group_id: Int,
    var Transaction_payby_member_id: Int,
    var Transaction_payfor_member_id: Int,
    var transactionAmount: Int,
    var transaction_payby_member: String,
    var Transaction_payfor_member: String,
    var transactionDate: String,
    var transactionCategory: String,
    var transactionType: String,
    var TransactionRemark: String?

)
