package app.group.ui

import android.content.Context
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import com.google.firebase.database.DatabaseReference

/**
 * The name, with its argument names, under which the three details actions build their
 * UploadGroupListener; mode picks UploadGroupListener's position (0 load, 1 share, 2 refresh).
 */
fun GroupDetailsListener(
    groupName: String,
    group: Group,
    groupCurrency: String,
    groupRef: DatabaseReference,
    membersList: List<*>,
    membersRef: DatabaseReference,
    transactionList: List<*>,
    transactionsRef: DatabaseReference,
    context: Context,
    preferences: SharedPreferencesManager,
    state: GroupViewHolder,
    mode: Int
) = UploadGroupListener(groupName, group, groupCurrency, groupRef, membersList, membersRef,
    transactionList, transactionsRef, context, preferences, state, mode)
