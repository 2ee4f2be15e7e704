/*
 * Holds a member's three integer IDs and a mutable name, with equality and copy from the data
 * class.
 */
package com.cyvanex.groupshare.membersUtils

data class Member(
    val MemberID: Int,
    val Member_id: Int,
    val Member_Group_id: Int,
    var memberName: String
)
