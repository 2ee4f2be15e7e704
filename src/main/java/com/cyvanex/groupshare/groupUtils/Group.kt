package com.cyvanex.groupshare.groupUtils

/**
 * GroupID is fixed once built, while Group_id, name and currency can be reassigned.
 */
public data class Group(
    val GroupID: Int,
    var Group_id: Int,
    var GroupName: String,
    var GroupCurrency: String
)
