package app.members

import androidx.room.util.performBlocking
import app.groupdb.GroupDataQuery
import app.repository.TransactionRepository

/**
 * Deletes every member of the group pageId (the body of ClearTransactionsAction).
 */
fun syncInRepository(owner: TransactionRepository, pageId: Int) {
    performBlocking((owner.dao as DatabaseHolder).database, false, true, GroupDataQuery(pageId, 6))
}

/**
 * Deletes the member whose member_id is pageId (the body of ClearMembersAction).
 */
fun altSyncInRepository(owner: TransactionRepository, pageId: Int) {
    performBlocking((owner.dao as DatabaseHolder).database, false, true, GroupDataQuery(pageId, 7))
}
