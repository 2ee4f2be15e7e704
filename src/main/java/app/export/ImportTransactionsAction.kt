package app.export

import com.cyvanex.groupshare.activities.GroupList
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    // The row uses the Ref values as they stand at call time.
    val transaction = Transaction(0, positionOne, position.element, splitterPosition.element, amount.element, share,
        payer, category, format, description, note, splitNote)
    groupList.transactionViewModel.insertTransaction(transaction)
    // The group is marked imported before the completion callback runs.
    groupList.groupPrefs.setString("Import_Export $exportGroup", "Imported")
    // The UI callback must run on the main thread.
    withContext(Dispatchers.Main) {
        ImportCompleted(loadingDialog, groupList, null)
    }
}
