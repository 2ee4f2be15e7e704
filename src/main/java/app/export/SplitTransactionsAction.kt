/*
 * Records one expense as a set of transaction rows, one per person sharing it, all under one
 * serial number. splitTransactions first takes the next serial number straight from the database,
 * then follows one of two paths: payees starting with "All" or "all" splits among every member of
 * the group, and any other list splits among the named payees. Both paths check that the payer,
 * and on the second path every payee, belongs to the group before writing, and report success or a
 * missing member on the main thread. Only the all-members path may show an interstitial ad.
 */
package app.export

import androidx.room.util.performBlocking
import app.transactions.DatabaseHolder as TransactionDaoImpl
import com.cyvanex.groupshare.activities.GroupList
import com.cyvanex.groupshare.otherClasses.AdLoad
import com.cyvanex.groupshare.transactionsUtils.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun splitTransactions(
    groupList: GroupList,
    payees: List<String>,
    payer: Any?,
    amount: Any?,
    category: String,
    description: String
) {
    // itemId serves as the group key for every member lookup and every row written below.
    val groupName = groupList.itemId
    // Every row written by one split shares this serial number, which is the highest one stored
    // plus one.
    // So rows deleted before it leave no number to be taken again.
    val serialNo = performBlocking(
        (groupList.transactionViewModel.repository.dao as TransactionDaoImpl).database,
        true,
        false
    ) { connection ->
        val statement = connection.prepare("SELECT COALESCE(MAX(transaction_id), 0) FROM TransactionTable")
        // COALESCE turns an empty table into 0, so the first split gets serial number 1; the
        // finally block closes the statement even if reading the value throws.
        try {
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    } + 1
    // The contains checks below compare the payer and payees with these names exactly, including
    // case.
    val membersList = groupList.memberViewModel.getMembers(groupName) as List<String>
    if (payees[0] == "All" || payees[0] == "all") {
        if (membersList.contains(payer)) {
            val payerId = groupList.memberViewModel.getMemberId(groupName, payer.toString())
            var checkInsert = 0L
            for (member in membersList) {
                val payOpenBal = groupList.memberViewModel.getMemberId(groupName, member)
                // Integer division drops the remainder: 100 split among 3 members stores 33 each,
                // and a non-numeric amount makes toInt throw before any row is written.
                val share = amount.toString().toInt() / membersList.size
                val categories = listOf("Travel", "Food", "Hotel", "Utilities", "Medical", "Shopping", "Adventure", "Groceries")
                // Matching is case sensitive: "Food" is stored as is with "NA" in the last field,
                // while "food" or "Taxi" is stored as "Misc" with the typed text in the last
                // field.
                if (category in categories) {
                    val transaction = Transaction(0, serialNo, groupName, payerId, payOpenBal, share, payer.toString(), member,
                        description, category, membersList.joinToString(", "), "NA")
                    checkInsert = groupList.transactionViewModel.insertTransaction(transaction)
                    val adsTime = groupList.groupPrefs.getLong("Ads Time", 0L)
                    // Once an ad is shown and Ads Time updated, later members in the same loop
                    // fall inside the 10-minute window and skip it.
                    if (AdLoad.interstitialAd != null) {
                        // The ad shows only if one is loaded and more than 600000 ms (10 minutes)
                        // have passed since "Ads Time". This check runs once per member.
                        // So the time is written at the show, which runs on the main thread.
                        if (System.currentTimeMillis() - adsTime > 600000) {
                            withContext(Dispatchers.Main) {
                                AdLoad.interstitialAd!!.show(groupList)
                            }
                            groupList.groupPrefs.setLong("Ads Time", System.currentTimeMillis())
                            groupList.checkConnection()
                        }
                    }
                } else {
                    val transaction = Transaction(0, serialNo, groupName, payerId, payOpenBal, share, payer.toString(), member,
                        description, "Misc", membersList.joinToString(", "), category)
                    checkInsert = groupList.transactionViewModel.insertTransaction(transaction)
                    val adsTime = groupList.groupPrefs.getLong("Ads Time", 0L)
                    if (AdLoad.interstitialAd != null) {
                        if (System.currentTimeMillis() - adsTime > 600000) {
                            withContext(Dispatchers.Main) {
                                AdLoad.interstitialAd!!.show(groupList)
                            }
                            groupList.groupPrefs.setLong("Ads Time", System.currentTimeMillis())
                            groupList.checkConnection()
                        }
                    }
                }
            }
            // checkInsert holds only the last insert's result, so the success step runs when the
            // final row reports a value above 0.
            if (checkInsert > 0) {
                withContext(Dispatchers.Main) {
                    AddTransactionLambda(groupList, null).invokeSuspend(Unit)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                MissingMemberLambda(groupList, null).invokeSuspend(Unit)
            }
        }
    } else {
        // checkAll becomes true only when the payer is a member and every listed payee is one too;
        // the first unknown payee ends the check.
        var checkAll = false
        if (membersList.contains(payer)) {
            checkAll = true
            if (payees.isNotEmpty()) {
                for (payer2 in payees) {
                    if (!membersList.contains(payer2)) {
                        checkAll = false
                        break
                    }
                }
            }
        }
        if (checkAll) {
            val splitPosition = groupList.memberViewModel.getMemberId(groupName, payer.toString())
            var checkInsert = 0L
            for (splitterName in payees) {
                val payOpenBalance = groupList.memberViewModel.getMemberId(groupName, splitterName)
                // The share divides by the number of named payees, not group members: 90 among 2
                // payees stores 45 each.
                val share = amount.toString().toInt() / payees.size
                val categories = listOf("Travel", "Food", "Hotel", "Utilities", "Medical", "Shopping", "Adventure", "Groceries")
                if (category in categories) {
                    val transaction = Transaction(0, serialNo, groupName, splitPosition, payOpenBalance, share,
                        payer.toString(), splitterName, description, category, payees.joinToString(", "), "NA")
                    checkInsert = groupList.transactionViewModel.insertTransaction(transaction)
                } else {
                    val transaction = Transaction(0, serialNo, groupName, splitPosition, payOpenBalance, share,
                        payer.toString(), splitterName, description, "Misc", payees.joinToString(", "), category)
                    checkInsert = groupList.transactionViewModel.insertTransaction(transaction)
                }
            }
            if (checkInsert > 0) {
                withContext(Dispatchers.Main) {
                    AddTransactionLambda2(groupList, null).invokeSuspend(Unit)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                NoSuchMemberTask(groupList, null).t(Unit)
            }
        }
    }
}
