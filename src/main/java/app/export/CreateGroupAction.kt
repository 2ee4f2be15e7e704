/*
 * Creates a group numbered one above the current group count, stores each imported member from
 * memberImport, then reports the insert result on the main thread. groupNumber and groupMember are
 * shared Ref.IntRef boxes, so the caller can read the new group number and the next unused member
 * key afterwards.
 */
package app.export

import com.cyvanex.groupshare.activities.GroupList
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.membersUtils.Member
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import v2.f_2 as SheetDialog

suspend fun createGroup(
    groupNumber: Ref.IntRef,
    groupList: GroupList,
    groupName: String,
    groupDescription: String,
    groupMember: Ref.IntRef,
    memberImport: LinkedHashMap<String, String>,
    loadingDialog: SheetDialog
) {
    val groupCount = groupList.groupViewModel.getGroupCount()
    groupNumber.element = groupCount + 1
    val group = Group(0, groupNumber.element, groupName, groupDescription)
    val checkInsert = groupList.groupViewModel.insertGroup(group)
    // Keys are "Member" plus the counter, and the loop stops at the first gap: starting at 1 with
    // Member1 and Member2 present, members 1 and 2 are stored and the counter ends at 3.
    while (memberImport.containsKey("Member" + groupMember.element)) {
        val value = memberImport["Member" + groupMember.element]
        val member = Member(0, groupMember.element, groupNumber.element, value.toString())
        // Each member insert runs in its own IO scope and is awaited, so GroupCreated cannot run
        // before members are stored.
        CoroutineScope(Dispatchers.IO).launch {
            AddMemberTask(groupList, member, null).t(Unit)
        }.join()
        groupMember.element++
    }
    withContext(Dispatchers.Main) {
        GroupAddedTask(groupList, checkInsert, loadingDialog, null).t(Unit)
    }
}
