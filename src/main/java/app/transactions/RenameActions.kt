package app.transactions

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.groupdb.NameUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The three renames of a member in the transaction database, launched by MemberRenameAction; the
 * trailing continuation is the one its callers pass as null.
 */
private suspend fun write(viewModel: TransactionViewModel, block: (SQLiteConnection) -> Any?) {
    withContext(Dispatchers.IO) {
        performBlocking((viewModel.repository.dao as DatabaseHolder).database, false, true, block)
    }
}

/** Renames the payer in the rows the member (memberId) paid that still carry the old name. */
class RenameMemberAction(
    private val viewModel: TransactionViewModel, private val memberId: Int,
    private val oldName: String, private val newName: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = write(viewModel, NameUpdate(memberId, 2, newName, oldName))
}

/** Renames the paid-for member in the rows paid for memberId that still carry the old name. */
class RenameTransactionAction(
    private val viewModel: TransactionViewModel, private val memberId: Int,
    private val oldName: String, private val newName: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = write(viewModel, NameUpdate(memberId, 3, newName, oldName))
}

/** Renames the member inside the ", "-joined payee lists (transaction_type) of the group. */
class RenameGroupAction(
    private val viewModel: TransactionViewModel, private val groupId: Int,
    private val oldName: String, private val newName: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = write(viewModel) { connection ->
        connection.prepare("UPDATE transactiontable SET transaction_type = TRIM(REPLACE(', ' || transaction_type || ', ', ', ' || ? || ', ', ', ' || ? || ', '), ', ') WHERE transaction_group_id = ?").use {
            it.bindText(1, oldName)
            it.bindText(2, newName)
            it.bindLong(3, groupId.toLong())
            it.step()
        }
    }
}
