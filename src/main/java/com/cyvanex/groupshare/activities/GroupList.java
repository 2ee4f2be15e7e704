/*
 * The app's start screen: it lists the saved groups, opens bottom sheets to create a group or join
 * one by code, turns a spoken sentence into split transactions, and shows a blocking dialog while
 * offline. onCreate builds the views, view models and observers. The static handlers take the
 * activity and any shared state as arguments; for example, the chosen currency and the offline
 * dialog travel in Ref holders that several listeners share. Work that writes groups or
 * transactions runs in coroutines on the IO dispatcher.
 */
package com.cyvanex.groupshare.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.export.ConnectionClickListener;
import app.export.CreateGroupActionKt;
import app.export.DialogShowHandler;
import app.export.GroupListClickListener;
import app.export.MemberActionClickListener;
import app.export.ObserverWrapper;
import app.export.SpinnerItemSelectedListener;
import app.export.SplitTransactionsActionKt;
import app.group.ui.VoiceInputListener;
import app.groupdb.GroupViewModel;
import app.listeners.JoinGroupListener;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import bindings.DialogBinding;
import bindings.MemberBinding;
import databinding.GroupListBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// The launcher screen: the saved groups, adding a group, joining a shared one by code, and the
// no-connection dialog.
public final class GroupList extends g.j_2 implements VoiceInputListener {
    /**
     * All three come from this activity's ViewModelProvider, so they outlive configuration changes
     * and are the same instances for anything using this owner.
     */
    public GroupViewModel groupViewModel;
    public MemberViewModel memberViewModel;
    public TransactionViewModel transactionViewModel;
    public SharedPreferencesManager groupPrefs;
    // group_id of the row whose mic was used last
    public int itemId;
    /**
     * Set in onCreate; getBinding returns null before that.
     */
    private GroupListBinding binding;
    private CustomSnackBar customSnackBar;
    /**
     * Matched in onActivityResult so that results of other launched activities are ignored.
     */
    private static final int VOICE_REQUEST = 1;
    private static final Pattern SPOKEN_SPLIT = Pattern.compile("(.+?) paid (\\d+) for (.+?) to (.+)");

    /**
     * Accessors for helper classes that receive only the activity; both return null until onCreate
     * has run.
     */
    public final GroupListBinding getBinding() {
        return binding;
    }

    public final CustomSnackBar getCustomSnackBar() {
        return customSnackBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView and before anything else, because every later line reads
        // views from binding.
        binding = GroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        groupPrefs = new SharedPreferencesManager(this);
        // Anchored to mainLayout; the handlers below report validation and connection messages
        // through it.
        customSnackBar = new CustomSnackBar(this, binding.mainLayout);

        Group_Adapter adapter = new Group_Adapter(this, binding.mainLayout);
        binding.groupRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.groupRecycler.setAdapter(adapter);
        // Each emission of the groups LiveData replaces the adapter's list, and observing with
        // this activity as owner stops delivery once it is destroyed.
        groupViewModel.database.observe(this, groups -> adapter.setGroups((List) groups));

        // One listener class serves the four toolbar buttons; the int chooses the action.
        binding.addButton.setOnClickListener(new GroupListClickListener(this, 0));
        binding.joinButton.setOnClickListener(v -> onJoinClick(this));
        binding.menuButton.setOnClickListener(new GroupListClickListener(this, 1));
        binding.searchButton.setOnClickListener(new GroupListClickListener(this, 2));
        binding.profileButton.setOnClickListener(new GroupListClickListener(this, 3));

        AdLoad.INSTANCE.loadAd(this);
        checkConnection();
    }

    // On the main thread, also when a background split calls it after its ad.
    public final void checkConnection() {
        runOnUiThread(() -> {
            // Each call makes its own ConnectionCheck and an empty dialog holder, so dialogs from
            // separate calls are tracked apart.
            ConnectionCheck check = new ConnectionCheck(this);
            check.observe(this, new ObserverWrapper(new DialogShowHandler(this, new Ref.ObjectRef(), check, 2), 0));
        });
    }

    // The mic of a group row: the device's speech recognizer is asked for one sentence, which
    // comes back in onActivityResult.
    @Override
    public void onVoiceInput(int index) {
        itemId = index;
        Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The prompt shows the sentence shape that onActivityResult parses.
        speech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Ann paid 90 for Food to Bob and Cara");
        startActivityForResult(speech, VOICE_REQUEST);
    }

    // "<payer> paid <amount> for <category> to <payee>[, <payee>| and <payee>...]" or "... to All":
    // one transaction per payee, dated today, through splitTransactions.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition, another request code or missing data ends here with no effect.
        if (requestCode != VOICE_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Only the top result is parsed; a missing or empty result list becomes "", which cannot
        // match, so the method returns.
        Matcher sentence = SPOKEN_SPLIT.matcher(results == null || results.isEmpty() ? "" : results.get(0).trim());
        // The whole sentence must fit the pattern. The lazy groups stop at the first " paid " and
        // at the first " to " after " for ": "Ann paid 90 for Food to Bob and Cara" gives payer
        // Ann, amount 90, category Food and payees "Bob and Cara".
        if (!sentence.matches()) {
            return;
        }
        // Splits on commas or the word "and" with their surrounding spaces: "Bob, Cara and Dan"
        // gives Bob, Cara, Dan, while a lone "All" stays one element.
        List<String> payees = Arrays.asList(sentence.group(4).split("\\s*,\\s*|\\s+and\\s+"));
        // Today as yyyy-MM-dd, the text form in which the transaction rows are sorted by date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Launched in a new IO scope that is not tied to the activity, so the split keeps running
        // if the screen closes; the amount is passed as its digit text.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplitTransactionsActionKt.splitTransactions(this, payees, sentence.group(1),
                        sentence.group(2), sentence.group(3), today, continuation));
    }

    // Opens the add-group sheet: name, currency, and two member names to start with.
    public static void onAddClick(GroupList groupList, View view) {
        BottomSheetDialog sheet = new v2.f_2(groupList);
        DialogBinding sheetBinding = DialogBinding.inflate(groupList.getLayoutInflater());
        // Read before the spinner is filled; an empty list would make the get(0) below throw.
        List<String> currencies = currencyList(groupList);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(groupList, android.R.layout.simple_spinner_item, currencies);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sheetBinding.spinner.setAdapter(dataAdapter);
        // Starts at the first currency so that saving without touching the spinner still has one;
        // the spinner listener and the save listener share this same ref.
        Ref.ObjectRef currency = new Ref.ObjectRef();
        currency.element = currencies.get(0);
        sheetBinding.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(currency, sheetBinding, 0));
        // Two fields to begin with, matching the two-member minimum checked at save.
        addMemberField(sheetBinding);
        addMemberField(sheetBinding);
        sheetBinding.addMemberButton.setOnClickListener(v -> addMemberField(sheetBinding));
        // A fresh map is handed over; it is cleared and refilled on each save press.
        sheetBinding.saveButton.setOnClickListener(new MemberActionClickListener(new LinkedHashMap<String, String>(), groupList, sheetBinding, currency, sheet, 0));
        sheet.setContentView(sheetBinding.root);
        sheet.show();
    }

    private static void addMemberField(DialogBinding sheetBinding) {
        EditText memberName = new EditText(sheetBinding.root.getContext());
        // The hint follows the field count: with two fields present, the next one reads "Member
        // 3".
        memberName.setHint("Member " + (sheetBinding.memberLayout.getChildCount() + 1));
        sheetBinding.memberLayout.addView(memberName);
    }

    // The app's currencies, "Country : CODE", from the raw list that the group rows use too.
    private static List<String> currencyList(GroupList groupList) {
        List<String> currencies = new ArrayList<>();
        // The try-with-resources closes the stream even when reading or parsing fails.
        try (InputStream inputStream = groupList.getResources().openRawResource(R.raw.currencies)) {
            JSONArray jsonArray = new JSONArray(new String(inputStream.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must have "country" and "currency_code";
                // {"country":"Japan","currency_code":"JPY"} becomes "Japan : JPY".
                currencies.add(jsonArray.getJSONObject(i).getString("country") + " : " + jsonArray.getJSONObject(i).getString("currency_code"));
            }
        } catch (IOException | JSONException e) {
            // A missing resource or bad JSON is rethrown unchecked, so opening the sheet fails
            // instead of showing an empty spinner.
            throw new IllegalStateException(e);
        }
        return currencies;
    }

    // Save of the add-group sheet: "Member1".."MemberN" from the filled member fields, then createGroup.
    public static void onSaveTransactionClick(LinkedHashMap members, GroupList groupList, DialogBinding sheetBinding,
                                              Ref.ObjectRef currency, BottomSheetDialog sheet, View view) {
        // Trimmed, so a name made only of spaces counts as empty.
        String groupName = sheetBinding.groupName.getText().toString().trim();
        if (groupName.isEmpty()) {
            groupList.getCustomSnackBar().show("Enter the Group Name");
            return;
        }
        // Cleared first so that a second press after a failed check does not keep entries from the
        // first press.
        members.clear();
        for (int i = 0; i < sheetBinding.memberLayout.getChildCount(); i++) {
            String name = ((EditText) sheetBinding.memberLayout.getChildAt(i)).getText().toString().trim();
            if (!name.isEmpty()) {
                // Keys number only the non-empty fields: fields "Ann", "" and "Bob" give
                // Member1=Ann and Member2=Bob.
                members.put("Member" + (members.size() + 1), name);
            }
        }
        // Counts non-empty names, not fields, so three fields with only one filled still fail.
        if (members.size() < 2) {
            groupList.getCustomSnackBar().show("Minimum 2 members required in a group!");
            return;
        }
        // Passed to createGroup as mutable refs so it can change them; the group number starts at
        // 0 and the member number at 1.
        Ref.IntRef groupNumber = new Ref.IntRef();
        Ref.IntRef memberNumber = new Ref.IntRef();
        memberNumber.element = 1;
        // The sheet is cast to v2.f_2, the type onAddClick creates, so this cast holds for saves
        // from that sheet.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CreateGroupActionKt.createGroup(groupNumber, groupList, groupName,
                        (String) currency.element, memberNumber, members, (v2.f_2) sheet, continuation));
    }

    // Opens the member sheet for the code of a shared group; its submit joins that group.
    public static void onJoinClick(GroupList groupList) {
        // Reuses the member sheet for the code: the hint, plain-text input and "Join" label
        // replace its member-name setup.
        v2.f_2 sheet = new v2.f_2(groupList);
        MemberBinding sheetBinding = MemberBinding.inflate(groupList.getLayoutInflater());
        sheetBinding.memberName.setHint("Code");
        sheetBinding.memberName.setInputType(InputType.TYPE_CLASS_TEXT);
        sheetBinding.submitButton.setText("Join");
        sheetBinding.submitButton.setOnClickListener(new ConnectionClickListener(groupList, sheetBinding, sheet, 2));
        sheet.setContentView(sheetBinding.root);
        sheet.show();
    }

    // Join by code: the share's checks (a code, a connection), then the node under the code is read;
    // JoinGroupListener refuses a missing one as the refresh does, or stores the group through CreateGroupTask.
    public static void handleMemberSheetClick(GroupList groupList, MemberBinding memberBinding, BottomSheetDialog sheet, View view) {
        // Not trimmed, unlike the group name, but isBlank still rejects a code made only of
        // whitespace.
        String code = memberBinding.memberName.getText().toString();
        if (code.isBlank()) {
            groupList.getCustomSnackBar().show("Enter the Code");
        } else if (!new ConnectionCheck(groupList).checkCurrent(groupList)) {
            groupList.getCustomSnackBar().show("No Internet Connection");
        } else {
            // The code is used as-is as a child key under the database root, and the node is read
            // once.
            FirebaseDatabase.getInstance().getReference().child(code)
                    .addListenerForSingleValueEvent(new JoinGroupListener(groupList, (v2.f_2) sheet, code));
        }
    }

    // Nothing in the code shows what the menu, search and profile actions do.
    public static void onMenuClick(GroupList groupList, View view) {
    }

    public static void onSearchClick(GroupList groupList, View view) {
    }

    public static void onProfileClick(GroupList groupList, View view) {
    }

    /**
     * Unit.INSTANCE is what a Kotlin function returning Unit yields when seen from Java.
     */
    public static Object getDefaultValue() {
        return Unit.INSTANCE;
    }

    // Offline: the non-cancelable retry dialog, shown once; online again: dismissed.
    public static Object handleConnectionChange(GroupList groupList, Ref.ObjectRef holder, ConnectionCheck check, Boolean isConnected) {
        // The Boolean is unboxed here, so a null value throws.
        if (isConnected) {
            // Online: any held dialog is dismissed, and the holder keeps the dismissed instance.
            if (holder.element != null) {
                ((AlertDialog) holder.element).dismiss();
            }
        } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
            // Offline with no dialog showing: a new dialog is built each time, so a dismissed one
            // is replaced rather than reshown, and while one is showing, repeated offline reports
            // do nothing.
            AlertDialog.Builder builder = new AlertDialog.Builder(groupList, R.style.styledDialogBox);
            View dialogView = LayoutInflater.from(groupList).inflate(R.layout.ui_connection_dialog_layout, null);
            Button retryButton = dialogView.findViewById(R.id.retryButton);
            // Not cancelable, so back or a touch outside cannot close it; only going online or a
            // successful retry dismisses it.
            builder.setCancelable(false);
            builder.setView(dialogView);
            holder.element = builder.create();
            ((AlertDialog) holder.element).show();
            // The retry button is part of the dialog's own view, so pressing it does not close the
            // dialog by itself; handleRetryClick decides.
            retryButton.setOnClickListener(new ConnectionClickListener(check, groupList, holder, 3));
        }
        return Unit.INSTANCE;
    }

    public static void handleRetryClick(ConnectionCheck check, GroupList groupList, Ref.ObjectRef holder, View view) {
        // Checked at the moment of the press: success dismisses the dialog, and failure shows it
        // again, which changes nothing if it is already showing.
        if (check.checkCurrent(groupList)) {
            if (holder.element != null) {
                ((AlertDialog) holder.element).dismiss();
            }
        } else if (holder.element != null) {
            ((AlertDialog) holder.element).show();
        }
    }
}
