/*
 * Holds a group's two integer IDs, its name and its currency string as a plain data class.
 */
package com.cyvanex.groupshare.groupUtils

public data class Group(
    val groupID: Int,
    var group_id: Int,
    var groupName: String,
    var groupCurrency: String
)
