package app.group.ui

import android.content.Context
import com.cyvanex.groupshare.adapters.Group_Adapter
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.otherClasses.CustomSnackBar
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import app.groupdb.GroupViewModel
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block for updating the home screen widget's display.
 *
 * This block fetches the latest group summary details from the local Room database
 * (name, transaction count, member count and contribution), extracts the currency symbol,
 * hands everything to the Main thread and then stores the group's id for the widget.
 *
 * @param groupRepository Repository for accessing local Group table data.
 * @param group The current [Group] object.
 * @param transactionRepository Repository for accessing local Transaction data.
 * @param memberRepository Repository for accessing local Member data (for count).
 * @param preferences Utility for saving widget-related shared preferences.
 * @param context Context handed to the Main thread step.
 * @param adapter The [Group_Adapter] handed to the Main thread step.
 * @param snackBar Custom utility for showing notifications.
 */
class UpdateGroupWidgetAction(
    private val groupRepository: GroupViewModel,
    private val group: Group,
    private val transactionRepository: TransactionViewModel,
    private val memberRepository: MemberViewModel,
    private val preferences: SharedPreferencesManager,
    private val context: Context,
    private val adapter: Group_Adapter,
    private val snackBar: CustomSnackBar, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Everything shown on the widget is read here from Room, keyed by group_id, before the Main
     * dispatcher is entered.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch widget data from the local Room database.
        val widgetGroupName = groupRepository.getGroupName(group.group_id)
        // Each count and the contribution comes from its own separate call, all for the same
        // group_id.
        val widgetGroupTransactionCount = transactionRepository.getTransactionCount(group.group_id)
        val widgetGroupMemberCount = memberRepository.getMemberCount(group.group_id)
        val widgetGroupContribution = transactionRepository.getTotalContribution(group.group_id)

        // Split the currency string to extract only the symbol (part after " : ").
        val currencySymbol = group.groupCurrency.split(" : ")[1]

        // The symbol is the second piece of splitting on " : ", so "Name : S" gives "S". A
        // currency string without " : " throws IndexOutOfBoundsException before this point, which
        // skips both the broadcast and the preference write.
        withContext(Dispatchers.Main){
            WidgetBroadcastUpdate(
                context,
                widgetGroupName,
                currencySymbol,
                widgetGroupTransactionCount,
                widgetGroupMemberCount,
                widgetGroupContribution,
                adapter,
                snackBar, null
            ).t(Unit)
        }
        // Stored only after the Main step returns and only if nothing above threw.
        // LeaveGroupAction later resets this same key to 0.
        preferences.setInt("Widget_group_id", group.group_id)
    }
}
