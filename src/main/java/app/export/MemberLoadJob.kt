/*
 * Reads the members of the group through the activity's member view model before switching to the
 * main thread. It then hands that list, with the form binding, the member reference and the
 * preferences, to MemberSaveContinuation and runs it once.
 */
package app.export

import bindings.TransactionSheetBinding as TransactionFormBinding
import com.cyvanex.groupshare.activities.TransactionList
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberLoadJob(
    private val activity: TransactionList,
    private val groupId: Int,
    private val binding: TransactionFormBinding,
    private val memberRef: Ref.ObjectRef<String>,
    private val preferences: SharedPreferencesManager, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val memberViewModel = activity.memberViewModel
        val members = memberViewModel.getMembers(groupId)
        // The member query runs before this switch, so only the hand-off to MemberSaveContinuation
        // happens on the main thread.
        withContext(Dispatchers.Main) {
            val transactionMembers = MemberSaveContinuation(members, binding, memberRef, preferences, null)
            transactionMembers.invokeSuspend(Unit)
        }
    }
}
