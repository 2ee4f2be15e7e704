package app.group.ui

import android.app.AlertDialog
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.membersUtils.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine block for deleting a member and their associated transactions from the local database.
 *
 * This block launches the deletion of the member record and of all transactions linked
 * to the member's ID in the view models' scopes. Finally, it switches the context
 * to the Main dispatcher with the updated member count.
 *
 * @param memberRepository Repository used to interact with the local database
 * for member-related operations.
 * @param member The [Member] object to be deleted.
 * @param transactionRepository Repository used to interact with the local database
 * for transaction-related operations (specifically, deleting transactions).
 * @param dialog The AlertDialog handed to the Main thread step.
 * @param mode The mode handed to the Main thread step.
 * @param context The context handed to the Main thread step.
 */
class DeleteMemberAction(
    private val memberRepository: MemberViewModel,
    private val member: Member,
    private val transactionRepository: TransactionViewModel,
    private val dialog: AlertDialog,
    private val mode: Int,
    private val context: Context, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The member delete is awaited before the count read; the transactions delete is launched and
     * not awaited.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Launch a coroutine in the view model's scope to delete the member from the local database
        val memberId = member.Member_id
        // Launched in the view model's scope, so this delete is not cancelled together with the
        // caller's coroutine.
        memberRepository.viewModelScope.launch {
            // Delete the member record from the database using their unique ID
            memberRepository.deleteMember(memberId)

        }
            // The count below is read once the member is gone.
            .join()

        // Launch another coroutine to delete associated transactions
        val transactionMemberId = member.Member_id
        // Uses the same member id as above. All transactions with that member id are deleted in a
        // separate, independent launch.
        transactionRepository.viewModelScope.launch {
            // Delete all transactions linked to the member being deleted using their unique ID
            transactionRepository.deleteMemberTransactions(transactionMemberId)
        }

        // Get the updated member count for the group

        val memberCount = memberRepository.getMemberCount(member.Member_Group_id)

        withContext(Dispatchers.Main){
            // Dialog, member, mode, context and the count read above are handed over together on
            // the UI thread.
            MemberDeleteWidgetUpdate(dialog, member, mode, context, memberCount, null).t(Unit)
        }
    }

}
