package app.group.ui

import databinding.DeleteDialogBinding
import app.members.MemberViewModel
import com.cyvanex.groupshare.membersUtils.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for loading member data from the local database.
 *
 * This block counts the total number of members in the group and then switches
 * to the Main dispatcher to update the UI through [DeleteDialogBinding].
 *
 * @param memberRepository Repository used to interact with the local database
 * to get member count.
 * @param member The [Member] object being viewed or deleted.
 * @param callback The object responsible for binding member data to the dialog UI.
 */
class LoadMemberAction(
    private val memberRepository: MemberViewModel,
    private val member: Member,
    private val callback: DeleteDialogBinding
) {
    /**
     * The count is for the member's whole group, taken from getMember_Group_id, and is read before
     * any deletion happens.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Count the number of members in the current group from the local database
        val memberCount = memberRepository.getMemberCount(member.Member_Group_id)

        // Switch to Main thread to update the UI
        withContext(Dispatchers.Main){
            // The dialog binding receives the count and the member on the UI thread.
            DeleteDialogUpdate(memberCount,callback,member, null).t(Unit)

        }
    }
}
