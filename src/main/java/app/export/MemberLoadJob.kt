package app.export

import app.binding.TransactionFormBinding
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
    private val preferences: SharedPreferencesManager
) {
    /**
     * Members are read on the caller's dispatcher, and SaveMembers, which gets the form binding,
     * runs on Main.
     */
    suspend fun run() {
        val memberViewModel = activity.memberViewModel
        val members = memberViewModel.getMembers(groupId)
        withContext(Dispatchers.Main) {
            val transactionMembers = SaveMembers(members, binding, memberRef, preferences)
            transactionMembers.run()
        }
    }
}
