/*
 * Shows a group's transactions as cards, one per list entry, each with the payer, group name,
 * reformatted date, category and an amount rounded to tens. For entries whose type contains a
 * comma, the amount shown is the sum of all identical entries in the group. That sum is found by
 * fetching the group's whole list from the activity's TransactionViewModel on every bind.
 */
package app.group.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import databinding.DetailedViewBinding as DeleteDialogBinding
import app.transactions.TransactionViewModel
import com.cyvanex.groupshare.R
import com.cyvanex.groupshare.transactionsUtils.Transaction
import java.text.SimpleDateFormat
import java.util.Date

class TransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position on each bind, and its size is the item count.
     */
    var transactions: List<Transaction> = ArrayList()
    var groupName: String = ""
    /**
     * Selects the group whose full transaction list each row is matched against; it is zero until
     * set.
     */
    var groupId: Int = 0

    class RowHolder(
        private val adapter: TransactionAdapter,
        private val binding: DeleteDialogBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: Transaction) {

            // A string that does not parse as year-month-day is shown unchanged, and the month
            // abbreviation follows the device's default locale.
            val formattedDate = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = sdf.parse(transaction.transactionDate)
                SimpleDateFormat("dd MMM, yy").format(date ?: Date()) // Fallback to current date if null
            } catch (e: Exception) {
                e.printStackTrace()
                transaction.transactionDate // Fallback to original string
            }

            binding.payBy.text = transaction.transaction_payby_member
            binding.groupName.text = adapter.groupName

            // The view model is scoped to the activity, so the row's context must be an
            // AppCompatActivity or the cast throws. Rows are matched on amount, payer, date,
            // category and type, so three equal rows of 40 give 120. With whole amounts the
            // rounding below turns 123 into 120 and 125 into 130.
            val transactionViewModel =
                ViewModelProvider(binding.root.context as AppCompatActivity).get(TransactionViewModel::class)

            // Total of all identical entries in the group
            val item = (transactionViewModel.getTransactionList(adapter.groupId) as List<Transaction>).count { item ->
                item.transactionAmount == transaction.transactionAmount &&
                        item.transaction_payby_member == transaction.transaction_payby_member &&
                        item.transactionDate == transaction.transactionDate &&
                        item.transactionCategory == transaction.transactionCategory &&
                        item.transactionType == transaction.transactionType
            } * transaction.transactionAmount

            // A non-shared entry is a row of its own, as it was not merged with its copies.
            val shown = if (transaction.transactionType.contains(",")) item else transaction.transactionAmount
            // Rounded to the nearest multiple of ten
            binding.amount.text = ((shown + 5) / 10 * 10).toString()

            binding.date.text = formattedDate

            binding.category.text = transaction.transactionCategory

            val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_scale)
            // Runs on every bind, so a recycled row replays the fade each time it is bound again.
            binding.card.startAnimation(animation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val logging = LayoutInflater.from(parent.context)
            .inflate(R.layout.detailed_view, parent, false)
        val binding = DeleteDialogBinding.bind(logging)
        // This is the only holder type created, which lets onBindViewHolder cast without checking
        // viewType.
        return RowHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as RowHolder
        rowHolder.bind(transactions[position])
    }

    override fun getItemCount(): Int = transactions.size
}
