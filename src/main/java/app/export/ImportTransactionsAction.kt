/*
 * Writes one imported transaction row, marks the export group as imported in the group
 * preferences, then hands off to DismissDialogTask on the main thread. ImportTransactionsAction
 * stores the arguments and forwards them to importTransactions when invoked.
 */
package app.export

import com.cyvanex.groupshare.activities.GroupList
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import v2.f_2 as SheetDialog

suspend fun importTransactions(
    positionOne: Int,
    position: Ref.IntRef,
    splitterPosition: Ref.IntRef,
    amount: Ref.IntRef,
    share: Int,
    payer: String,
    category: String,
    format: String,
    description: String,
    note: String,
    splitNote: String,
    exportGroup: Long,
    groupList: GroupList,
    loadingDialog: SheetDialog
) {
    // The three Ref.IntRef values are read when this runs, not when the action was built, so any
    // change made to them in between ends up in the row.
    val transaction = Transaction(0, positionOne, position.element, splitterPosition.element, amount.element, share,
        payer, category, format, description, note, splitNote)
    groupList.transactionViewModel.insertTransaction(transaction)
    // This key is written once per imported row; writing the same value again leaves it unchanged.
    groupList.groupPrefs.setString("Import_Export $exportGroup", "Imported")
    withContext(Dispatchers.Main) {
        DismissDialogTask(loadingDialog, groupList, null).t(Unit)
    }
}

/** Launched by ImportTransactionTask for each imported row; the continuation is null. */
class ImportTransactionsAction(
    private val positionOne: Int, private val position: Ref.IntRef, private val splitterPosition: Ref.IntRef,
    private val amount: Ref.IntRef, private val share: Int, private val payer: String, private val category: String,
    private val format: String, private val description: String, private val note: String, private val splitNote: String,
    private val groupList: GroupList, private val exportGroup: Long, private val loadingDialog: SheetDialog,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The constructor takes groupList before exportGroup, while importTransactions takes
     * exportGroup before groupList; this call puts them back in the function's order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importTransactions(
        positionOne, position, splitterPosition, amount, share, payer, category, format, description, note, splitNote,
        exportGroup, groupList, loadingDialog
    )
}
