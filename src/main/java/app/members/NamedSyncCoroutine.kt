package app.members

import androidx.room.util.performSuspending
import app.repository.TransactionRepository

suspend fun keyedSyncCoroutine(owner: TransactionRepository, pageId: Int, text: String) {
    // The cast throws ClassCastException when the repository's dao is not a MemberDao.
    val dbHolder = owner.dao as DatabaseHolder
    val db = dbHolder.database
    // Write access (not read-only), run inside a transaction
    performSuspending(db, false, true, TransactionQueries(text, pageId, 1))
}
