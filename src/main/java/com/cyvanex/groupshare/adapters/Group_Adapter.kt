/*
 * Binds a list of Group records to card rows in a RecyclerView. onCreateViewHolder inflates the
 * item layout and gathers its child views into a GroupItemBinding wrapped in a GroupViewHolder.
 * onBindViewHolder fills each row from per-group preference entries, a currency list parsed from a
 * raw JSON resource and observable data from three activity-scoped view models, then attaches
 * listeners that receive the holder, the adapter and the group. Beyond the list, the adapter keeps
 * one piece of state shared across binds: the loaded set of group ids whose remote read has been
 * started. setGroups replaces the list and redraws every row.
 */
package com.cyvanex.groupshare.adapters

import com.google.firebase.database.FirebaseDatabase
import app.export.SpinnerItemSelectedListener
import app.export.ObserverWrapper as ObserverAdapter
import app.group.ui.DaysLeftCallback
import app.group.ui.ListCountCallback
import app.group.ui.GroupNavClickListener
import app.group.ui.MultiActionClickListener
import app.group.ui.LongClickDialogListener
import app.group.ui.VisibilityListener
import app.group.ui.SyncModeListener
import app.group.ui.VoiceInputListener
import app.group.ui.ActionClickListener
import app.group.ui.DeleteGroupClickListener
import app.group.ui.ShareClickListener
import app.group.ui.SyncResultListener
import app.group.ui.GroupViewHolder
import databinding.GroupItemBinding
import app.groupdb.GroupViewModel
import app.members.MemberViewModel
import app.transactions.TransactionViewModel
import listeners.ItemClickListener
import com.cyvanex.groupshare.activities.GroupList
import com.cyvanex.groupshare.groupUtils.Group
import com.cyvanex.groupshare.otherClasses.CustomSnackBar
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * The hosting context must be a ComponentActivity that is also a LifecycleOwner, because
 * onBindViewHolder casts each row's context to both types. A different context type throws
 * ClassCastException on the first bind.
 */
class Group_Adapter : RecyclerView.Adapter<GroupViewHolder> {
    /**
     * The list starts empty, so getItemCount returns 0 until setGroups runs. The list is public,
     * so assigning it directly skips notifyDataSetChanged and leaves visible rows unchanged.
     */
    var groupsList: List<Group> = ArrayList()

    var voiceListener: VoiceInputListener
    /**
     * Every call to sendNotification posts under this one fixed id. A later notification therefore
     * replaces the earlier one from this adapter instead of adding a second.
     */
    private val notificationId = 2
    /**
     * Passed as the parent of every CustomSnackBar built in onBindViewHolder, so messages from all
     * rows appear in this layout.
     */
    private val mainLayout: ConstraintLayout
    /**
     * Holds groupID values and is private. This class only ever adds to it, so a group's remote
     * read starts at most once per adapter instance, even across rebinds and setGroups calls.
     */
    private val loaded = HashSet<Int>()

    constructor(voiceListener: VoiceInputListener, main_layout: ConstraintLayout) {
        this.voiceListener = voiceListener
        this.mainLayout = main_layout
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView adds the row itself. On
     * success the method returns from inside run. If any lookup fails, run exits early and control
     * falls through to the throw below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val lay = LayoutInflater.from(parent.context)
            .inflate(2131492927, parent, false)

        // Looks up every child view of the item; missingId keeps the id of the first one not found
        var missingId = 2131296504
        run {
            val cardLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            // The cast happens only after the first lookup succeeds. If the inflated root is not a
            // CardView, this throws ClassCastException instead of the missing-view error.
            val root = lay as CardView
            missingId = 2131296763
            val viewButton = ViewBindings.findChildViewById<Button>(lay, missingId) ?: return@run
            missingId = 2131296764
            val editButton = ViewBindings.findChildViewById<Button>(lay, missingId) ?: return@run
            missingId = 2131296765
            // This view is only checked for presence. It is neither kept nor passed to the
            // binding, but its absence still aborts creation.
            ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296766
            val currencySpinner = ViewBindings.findChildViewById<Spinner>(lay, missingId) ?: return@run
            missingId = 2131296767
            val createdOnText = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296768
            val topLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296769
            val deleteButton = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296770
            val actionButton = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296771
            val expandLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296772
            val actionsLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296773
            val moreButton = ViewBindings.findChildViewById<CardView>(lay, missingId) ?: return@run
            missingId = 2131296774
            val groupNameLayout = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296775
            val groupNameText = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296776
            val groupEditText = ViewBindings.findChildViewById<EditText>(lay, missingId) ?: return@run
            missingId = 2131296777
            val codeLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296778
            val importIcon = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296779
            val importButton = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296780
            val syncButton = ViewBindings.findChildViewById<Button>(lay, missingId) ?: return@run
            missingId = 2131296781
            val codeText = ViewBindings.findChildViewById<EditText>(lay, missingId) ?: return@run
            missingId = 2131296782
            val hideButton = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            missingId = 2131296783
            val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(lay, missingId) ?: return@run
            missingId = 2131296784
            val infoButton = ViewBindings.findChildViewById<CardView>(lay, missingId) ?: return@run
            missingId = 2131296785
            val syncSwitch = ViewBindings.findChildViewById<SwitchCompat>(lay, missingId) ?: return@run
            missingId = 2131296786
            val codeLabel = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296787
            val syncStatusText = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296788
            val extraText = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296789
            val currencyText = ViewBindings.findChildViewById<TextView>(lay, missingId) ?: return@run
            missingId = 2131296790
            val divider = ViewBindings.findChildViewById<View>(lay, missingId) ?: return@run
            missingId = 2131296791
            val widgetIcon = ViewBindings.findChildViewById<ImageView>(lay, missingId) ?: return@run
            // Arguments must follow GroupItemBinding's constructor order exactly, and the root
            // appears in two positions. Many arguments share a type, so swapping two of them still
            // compiles but wires the wrong view.
            val binding = GroupItemBinding(
                root, cardLayout, root, viewButton,
                editButton, currencySpinner, createdOnText, topLayout, deleteButton,
                actionButton, expandLayout, actionsLayout, moreButton, groupNameLayout,
                groupNameText, groupEditText, codeLayout, importIcon, importButton,
                syncButton, codeText, hideButton, bottomLayout, infoButton,
                syncSwitch, codeLabel, syncStatusText, extraText, currencyText,
                divider, widgetIcon
            )
            return GroupViewHolder(this, binding)
        }
        // missingId still holds the id whose lookup failed, so the message names that view's
        // resource.
        val resourceName = lay.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs on every bind, including when a recycled holder receives a different group. Any view
     * state or listener this method sets only on some branches can keep the previous group's
     * value.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {

        //Defining Variables
        val group = groupsList[position]
        val mainLayout = this.mainLayout
        val itemView = holder.itemView
        val groupAdapter = holder.adapter
        val binding = holder.binding
        val context = binding.root.context
        val customSnackBar = CustomSnackBar(context, mainLayout)

        // Resolved with resolveRefs true, so typedValue.resourceId below is a color resource. It
        // is used only for the status text of imported groups.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            2130903162,
            typedValue,
            true
        )

        //ViewModels
        val groupViewModel = ViewModelProvider(context as ComponentActivity)[GroupViewModel::class.java]
        val memberViewModel =
            ViewModelProvider(context).get(MemberViewModel::class.java)
        val transactionViewModel =
            ViewModelProvider(context).get(TransactionViewModel::class.java)

        //settings service
        val sharedPreferencesManager = SharedPreferencesManager(context)
        // Preference keys are built from groupID, for example "Date <groupID>" and "Code
        // <groupID>". The widget comparison and the view-model queries use group_id instead.
        val prefKey = "Date ${group.groupID}"
        val currency = group.groupCurrency
        // When no widget group is stored, id is 0. A group whose group_id is 0 would then show the
        // selected widget icon.
        val id = sharedPreferencesManager.getInt("Widget_group_id", 0)

        //Assigning values on views
        binding.groupNameText.text = group.groupName
        if (id == group.group_id) {
            binding.widgetIcon.setImageResource(2131165515)
        } else {
            binding.widgetIcon.setImageResource(2131165514)
        }
        val createdOnDate = sharedPreferencesManager.getString(prefKey, "")
        // The stored text is parsed as day-month-year with dashes and reformatted as day,
        // abbreviated month and two-digit year. Any parse failure, including the empty default,
        // prints the stack trace and shows the stored text unchanged, so a missing date displays
        // "Created on ".
        val formattedDate = try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy")
            val date = inputFormat.parse(createdOnDate)
            val outputFormat = SimpleDateFormat("dd MMM, yy")
            outputFormat.format(date ?: Date())
        } catch (e: Exception) {
            e.printStackTrace()
            createdOnDate
        }
        binding.createdOnText.text = "Created on $formattedDate"
        // The raw resource is read and parsed again on every bind. Every element must carry
        // "country" and "currency_code" strings, otherwise getString throws JSONException and the
        // bind fails.
        val inputStream = context.resources.openRawResource(2131755008)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)
        val jsonArray = JSONArray(json)

        // Entries use the form "country : code", the same form as groupCurrency. That shared form
        // is what lets the loop below find the stored currency by exact string match.
        val currencyList = mutableListOf<String>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            currencyList.add("${jsonObject.getString("country")} : ${jsonObject.getString("currency_code")}")
        }

        val dataAdapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, currencyList)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.currencySpinner.adapter = dataAdapter
        // Shared with the spinner and import listeners, which read and update the selected currency
        val isCurrVisible = Ref.ObjectRef<String>()
        isCurrVisible.element = group.groupCurrency
        // The loop keeps the last matching index. With no match, currIndex stays 0 and the spinner
        // shows the first entry.
        var currIndex = 0
        currencyList.forEachIndexed { i, it ->
            if (it == isCurrVisible.element) {
                currIndex = i
            }
        }
        binding.currencySpinner.setSelection(currIndex)

        // The listener receives the isCurrVisible holder itself, not a copy of its string, so
        // later changes are seen by every listener sharing it.
        binding.currencySpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(isCurrVisible, holder, 1)

        val code = sharedPreferencesManager.getString("Code ${group.groupID}", "")
        // Takes the text after the first " : ", so "Country : ABC" yields "ABC". A currency
        // without " : " has no index 1 and throws ArrayIndexOutOfBoundsException.
        val curr = currency.split(" : ").toTypedArray()[1]
        binding.currencyText.text = curr

        // The row drops its observers of the group it showed before, so they do not pile up with
        // each bind and only its new group's data reaches it.
        holder.observed.forEach { it.removeObservers(context as LifecycleOwner) }
        holder.observed.clear()
        // also adds each observable to holder.observed before observing it. That way the cleanup
        // above can find and remove it on the next bind.
        transactionViewModel.observeTransactionCount(group.group_id).also { holder.observed.add(it) }
            .observe(context as LifecycleOwner, ObserverAdapter(DaysLeftCallback(
                groupAdapter,
                holder,
                transactionViewModel,
                group,
                sharedPreferencesManager,
                context
            ), 4
            ))

        memberViewModel.observeMembers(group.group_id).also { holder.observed.add(it) }
            .observe(context as LifecycleOwner, ObserverAdapter(ListCountCallback(groupAdapter, holder), 4))

        transactionViewModel.observeTransactionList(group.group_id).also { holder.observed.add(it) }.observe(
            context as LifecycleOwner, ObserverAdapter(
                ListCountCallback(holder, groupAdapter), 4
            )
        )

        // The empty string is the default for a missing "Code <groupID>" entry. Groups without a
        // stored code hide the label.
        if (code == "") {
            binding.codeLabel.visibility = View.GONE
        } else {
            binding.codeLabel.visibility = View.VISIBLE
            binding.codeLabel.text = "Code: $code"
            binding.codeText.setText(code)
        }


        //OnclickListeners
        binding.card.setOnClickListener(ItemClickListener(3, holder, groupAdapter))

        binding.viewButton.setOnClickListener(
            GroupNavClickListener(
                context,
                group, 0
            )
        )

        binding.editButton.setOnClickListener(
            GroupNavClickListener(
                context,
                group, 1
            )
        )



        binding.moreButton.setOnClickListener(
            GroupNavClickListener(
                context,
                group,
                2
            )
        )

        binding.actionButton.setOnClickListener(
            ItemClickListener(4, holder, group)
        )

        // Like the spinner listener, this one gets the isCurrVisible holder. A click therefore
        // sees the value in it at click time, not the currency at bind time.
        binding.importButton.setOnClickListener(
            MultiActionClickListener(
                holder,
                groupViewModel,
                group,
                isCurrVisible,
                0
            )
        )

        binding.groupNameLayout.setOnClickListener(
            MultiActionClickListener(
                sharedPreferencesManager,
                groupAdapter,
                group,
                context,
                1
            )
        )

        binding.groupNameLayout.setOnLongClickListener(LongClickDialogListener(context))

        binding.infoButton.setOnClickListener(VisibilityListener(holder, 0))


        //Defining unique Keys
        val importExportKey = "Import_Export ${group.groupID}"
        val modeKey = "Mode ${group.groupID}"
        val importExportStatus = sharedPreferencesManager.getString(importExportKey, "")
        // The stored status decides which of divider, importIcon, syncSwitch and syncStatusText
        // are visible. Any other value, including the empty default, shows only the divider.
        // importIcon is set again after the switch block from the same status, and that later
        // setting wins.
        when (importExportStatus) {
            "Not Found" -> {
                binding.syncSwitch.visibility = View.VISIBLE
                binding.syncStatusText.visibility = View.VISIBLE
            }
            "Uploaded" -> {
                binding.divider.visibility = View.GONE
                binding.importIcon.visibility = View.GONE
                binding.syncSwitch.visibility = View.VISIBLE
                binding.syncStatusText.visibility = View.VISIBLE
            }
            "Imported" -> {
                binding.divider.visibility = View.GONE
                binding.syncSwitch.visibility = View.GONE
                binding.importIcon.visibility = View.VISIBLE
                binding.syncStatusText.visibility = View.VISIBLE
            }
            else -> {
                binding.divider.visibility = View.VISIBLE
                binding.importIcon.visibility = View.GONE
                binding.syncStatusText.visibility = View.GONE
                binding.syncSwitch.visibility = View.GONE
            }
        }
        // mode defaults to "Not Sync" when nothing is stored. Only an exact "Sync" together with
        // status "Uploaded" turns the switch on below.
        val defMode = "Not Sync"
        val mode = sharedPreferencesManager.getString(modeKey, defMode)
        // Reads the same "Code <groupID>" key as code, so it holds the same value. It is used to
        // name the remote node.
        val code1 = sharedPreferencesManager.getString("Code ${group.groupID}", "")
        // The listener of the group this row showed before would take the isChecked set below.
        binding.syncSwitch.setOnCheckedChangeListener(null)
        // Every bind of a group whose mode is "Sync" and whose status is "Uploaded" turns its
        // switch on; loaded holds the groups whose remote listener this adapter has attached, so
        // each such group's node is read once, on its first bind.
        if (mode == "Sync" && importExportStatus == "Uploaded") {
            run {
                binding.syncSwitch.isChecked = true
                binding.syncStatusText.text = "Sync On"
                binding.syncStatusText.setTextColor(Color.parseColor("#27A34C"))
                if (group.groupID in groupAdapter.loaded) return@run

                // docRef points to the database node named by the stored code.
                // addListenerForSingleValueEvent delivers one result and then stops listening, so
                // later remote changes do not reach this row through it.
                val db = FirebaseDatabase.getInstance().reference
                val docRef = db.child(code1)

                docRef.addListenerForSingleValueEvent(SyncResultListener(
                    docRef,
                    holder,
                    sharedPreferencesManager,
                    group,
                    code1,
                    createdOnDate,
                    memberViewModel,
                    transactionViewModel,
                    0)
                )
                // The id is recorded as soon as the read is requested, before any result arrives.
                // A rebind while the read is pending therefore does not start a second one.
                groupAdapter.loaded.add(group.groupID)
            }
        } else {
            binding.syncSwitch.isChecked = false
            binding.syncStatusText.text = "Sync Off"
            binding.syncStatusText.setTextColor(Color.parseColor("#ff8787"))
        }

        // Attached only after isChecked is set above. The programmatic change from this bind
        // therefore does not reach SyncModeListener.
        binding.syncSwitch.setOnCheckedChangeListener(
            SyncModeListener(
                sharedPreferencesManager,
                group, customSnackBar, holder
            )
        )

        // Runs after the status block and decides importIcon visibility on its own. For
        // "Imported", mode cannot satisfy the Sync branch, so "Sync" in the theme color replaces
        // the "Sync Off" text set above.
        if (importExportStatus == "Imported") {
            binding.importIcon.visibility = View.VISIBLE
            binding.syncStatusText.text = "Sync"
            binding.syncStatusText.setTextColor(context.getColor(typedValue.resourceId))
        } else {
            binding.importIcon.visibility = View.GONE
        }

        // The code captured here was read during this bind. A code stored later reaches this
        // listener only after the row is bound again.
        binding.importIcon.setOnClickListener(
            ActionClickListener(
                context,
                holder,
                code,
                customSnackBar,
                groupViewModel,
                group, memberViewModel, transactionViewModel, sharedPreferencesManager
            )
        )

        // Status, widget id and code are passed as values read during this bind, not looked up
        // again when the delete button is clicked.
        binding.deleteButton.setOnClickListener(
            DeleteGroupClickListener(
                context,
                importExportStatus,
                group,
                groupViewModel,
                memberViewModel,
                transactionViewModel,
                id,
                code,
                sharedPreferencesManager
            )
        )

        // Gets the same bind-time code and createdOnDate as above. It differs from the importIcon
        // listener only in which constructor arguments it receives.
        binding.syncButton.setOnClickListener(

            ActionClickListener(
                holder,
                customSnackBar,
                context,
                sharedPreferencesManager,
                group,
                memberViewModel,
                transactionViewModel,
                createdOnDate,
                code
            )
        )

        // The info and hide buttons both use VisibilityListener on the same holder, told apart
        // only by the trailing 0 or 1.
        binding.hideButton.setOnClickListener(VisibilityListener(holder, 1))

        binding.widgetIcon.setOnClickListener(
            ShareClickListener(
                groupViewModel,
                group,
                transactionViewModel,
                memberViewModel,
                sharedPreferencesManager, context, groupAdapter, customSnackBar
            )
        )

        //Animations
        val anim: Animation =
            AnimationUtils.loadAnimation(itemView.context, 2130772017)
        // Animations restart on every bind, so scrolling a row back into view replays them. The
        // two views below share one animation resource but get separate Animation objects, so each
        // runs on its own.
        binding.expandLayout.startAnimation(anim)
        val anim1: Animation =
            AnimationUtils.loadAnimation(itemView.context, 2130771998)
        binding.cardLayout.startAnimation(anim1)
        val anim2: Animation =
            AnimationUtils.loadAnimation(itemView.context, 2130771998)
        binding.card.startAnimation(anim2)

    }

    /**
     * Counts from 0 to finalValue over 600 ms, writing "prefix value" on each frame. For example,
     * prefix "Members:" with 5 shows "Members: 0" up to "Members: 5". Two overlapping calls on one
     * view both keep writing to it.
     */
    fun animateTextViewValue(view: TextView, prefix: String, finalValue: Int) {
        val animator = ValueAnimator.ofInt(0, finalValue)
        animator.duration = 600
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            view.text = "$prefix $animatedValue"
        }
        animator.start()
    }

    /**
     * Builds and posts a high-importance notification whose action opens GroupList. The channel is
     * created on every call; creating a channel whose id already exists does not change the
     * importance the user sees.
     */
    fun sendNotification(context: Context, title: String, message: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "delete_channel"
        val channelName = "Delete Channel"
        val channelDescription = "For offline messages and actions"

        // Create a notification channel
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelDescription
        }
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(2131623936)
            setContentTitle(title)
            setContentText(message)
            // This priority applies on devices that predate notification channels. On newer
            // devices, the channel's IMPORTANCE_HIGH governs instead.
            setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Action button that opens the group list
            val intent = Intent(context, GroupList::class.java)
            // The request code is always 0 and the intent is the same each time, so every call
            // resolves to the same PendingIntent. FLAG_IMMUTABLE stops the receiver from altering
            // the intent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            addAction(
                2131165430,
                "Check Groups",
                pendingIntent
            )
        }
        // Uses the fixed notificationId, so this notification replaces one posted by an earlier
        // call.
        notificationManager.notify(notificationId, builder.build())
    }

    override fun getItemCount(): Int {
        // Row count follows the current list, which is empty until setGroups runs.
        return groupsList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, re-reading preferences and the currency JSON
     * for each. loaded is left as is, so remote reads already started are not repeated for groups
     * in the new list.
     */
    fun setGroups(groups: List<Group>) {
        this.groupsList = groups
        notifyDataSetChanged()
    }
}
