/*
 * Adds one member to a group from the name typed into memberBinding, then refreshes the screen.
 * addMember reads the group's member count, gives the new member the next number, stores it
 * through memberViewModel, and reads the count again for the follow-up steps on the main thread.
 * memberCount is a shared Ref.IntRef, so the caller sees the number given here.
 */
package app.export

import com.cyvanex.groupshare.activities.MemberList
import com.cyvanex.groupshare.membersUtils.Member
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bindings.MemberBinding
import v2.f_2 as SheetDialog

suspend fun addMember(
    memberBinding: MemberBinding,
    memberCount: Ref.IntRef,
    groupList: MemberList,
    groupNumber: Int,
    loadingDialog: SheetDialog,
    groupPosition: Int,
    groupPrefs: SharedPreferencesManager
) {
    // A blank or all-space name writes nothing and leaves memberCount unchanged.
    if (memberBinding.memberName.text.toString().trim().isEmpty()) {
        groupList.runOnUiThread {
            TextEmpty(groupList)
        }
    } else {
        val memberCountValue = groupList.memberViewModel.getMemberCount(groupNumber)
        // Example: a group holding 3 members gives the new member number 4.
        memberCount.element = memberCountValue + 1
        val memberName = memberBinding.memberName.text.toString().trim().toString()
        // Capitalise the first letter of every word, lower-case the rest
        val toUpperCase = memberName.mapIndexed { index, char ->
            if (index == 0 || memberName[index - 1] == ' ') {
                val upperCasedChar = char.uppercase()
                upperCasedChar
            } else {
                val lowerCasedChar = char.lowercase()
                lowerCasedChar
            }
        }.joinToString("")
        val member = Member(0, memberCount.element, groupNumber, toUpperCase)
        groupList.memberViewModel.addMember(member)
        // The count is read again after the insert, so the widget step and DeferredAction both get
        // a total that includes the new member.
        val finalCount = groupList.memberViewModel.getMemberCount(groupNumber)

        // withContext waits for the widget step to finish before DeferredAction is posted to the
        // UI thread.
        withContext(Dispatchers.Main) {
            WidgetUpdateCoroutine(loadingDialog, groupNumber, groupPosition,
                groupList, finalCount, null).t(Unit)
        }
        groupList.runOnUiThread {
            DeferredAction(finalCount, groupPrefs, groupList).run()
        }
    }
}

/** Shown for a blank member name, as GroupList does for a blank group name. */
private fun TextEmpty(memberList: MemberList) = memberList.snackBar.show("Enter the Member Name")

/** Launched by ClickHandler from the add-member sheet; the continuation is null. */
class AddMemberAction(
    private val memberBinding: MemberBinding, private val memberCount: Ref.IntRef, private val groupList: MemberList,
    private val groupNumber: Int, private val loadingDialog: SheetDialog, private val groupPosition: Int,
    private val groupPrefs: SharedPreferencesManager, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is not used; every value comes from the constructor.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        addMember(memberBinding, memberCount, groupList, groupNumber, loadingDialog, groupPosition, groupPrefs)
}
