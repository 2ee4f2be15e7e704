/*
 * Sets up the screen listing one group's transactions. After every required view is found, it
 * builds the binding, observes connectivity, and gets group, member and transaction view models
 * from the activity's store. It then creates three adapters and connects them to LiveData for the
 * group's members, transactions, summary and a totals query. That query re-runs whenever the
 * transaction table changes. A background member load and the transaction list handler share one
 * sort holder, and the card and icon click handlers receive the group id, currency, theme name and
 * preferences. binding and customSnackBar must not be read through their getters before onCreate
 * assigns them.
 */
package com.cyvanex.groupshare.activities;

import kotlin.collections.CollectionsKt;
import observers.TransactionObserverLambda;

import app.export.TransactionListHandler;
import app.export.ActionClickListener;
import app.export.DialogShowHandler;
import app.export.ObserverWrapper;
import app.export.MemberLoadContinuation;
import app.export.UiUpdater;

import app.group.ui.TransactionMemberAdapter;
import app.group.ui.MemberAdapter;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.j_2;

import viewbinding.TransactionListBinding;

import app.groupdb.GroupDataQuery;
import app.groupdb.GroupViewModel;

import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.internal.ads.Bd;

import app.members.MemberViewModel;

import app.transactions.TransactionViewModel;
import app.transactions.DatabaseHolder;

import util.Checks;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import messages.Messages;

import app.logging.ViewFinder;

import actions.ClickHandler;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import coroutines.DispatcherHolder;
import coroutines.CoroutineBuilders;

/**
 * All wiring happens in onCreate. The observers registered there use this activity as lifecycle
 * owner, so they only get updates while it is active.
 */
public final class TransactionList extends j_2 {

    public NotificationManager notificationManager;
    /**
     * The three view model fields are set in onCreate from the same store, each under its own
     * class-name key.
     */
    public GroupViewModel groupViewModel;
    public MemberViewModel memberViewModel;
    public TransactionViewModel transactionViewModel;
    /**
     * Null until onCreate finds every required view.
     */
    public TransactionListBinding binding;
    /**
     * Built in onCreate on the binding's main layout, after the binding exists.
     */
    public CustomSnackBar customSnackBar;
    /**
     * Fixed at 1 and passed to the adapter for the summary member list. The on-screen transaction
     * adapter gets 0 instead.
     */
    public final int mode;

    /** Id of the ongoing notification of the latest transaction; each new one replaces it. */
    public final int notificationId;

    /**
     * Both final ints are fixed here at 1, so every instance holds the same values.
     */
    public TransactionList() {
        mode = 1;
        notificationId = 1;
    }

    /**
     * Ends in an exception, never a null return, when read before onCreate assigns binding. The
     * throw null covers the case where the Checks call returns.
     */
    public final TransactionListBinding getBinding() {
        TransactionListBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Same guard as getBinding, for the snackbar created partway through onCreate.
     */
    public final CustomSnackBar getCustomSnackBar() {
        CustomSnackBar snackBar = this.customSnackBar;
        if (snackBar == null) {
            Checks.throwUninitialized("customSnackBar");
            throw null;
        }
        return snackBar;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. It is attached only by setContentView once all required views
        // have been found.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // Each required view is looked up by id; a missing one ends in the exception below.
        int id = 2131296922;
        // id is updated before each lookup, so when a lookup returns null and the nested ifs fall
        // through, id names the view that was missing.
        CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131296922);
        if (cardView != null) {
            id = 2131296923;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131296923);
            if (recyclerView != null) {
                id = 2131296927;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296927);
                if (linearLayout != null) {
                    id = 2131296928;
                    CardView cardView2 = (CardView) ViewFinder.findChildViewById(view, 2131296928);
                    if (cardView2 != null) {
                        id = 2131296929;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296929);
                        if (imageView != null) {
                            id = 2131296930;
                            // This TextView is checked for presence only and is not stored in the
                            // binding.
                            if ((TextView) ViewFinder.findChildViewById(view, 2131296930) != null) {
                                id = 2131296931;
                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, 2131296931);
                                if (recyclerView2 != null) {
                                    // The root is cast, not looked up. It must be a
                                    // ConstraintLayout, and it fills both the root slot and the
                                    // slot read later as transactionMainLayout.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = 2131296933;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131296933);
                                    if (textView != null) {
                                        id = 2131296934;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131296934);
                                        if (textView2 != null) {
                                            id = 2131296935;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131296935);
                                            if (textView3 != null) {
                                                id = 2131296936;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131296936);
                                                if (textView4 != null) {
                                                    id = 2131296937;
                                                    CardView cardView3 = (CardView) ViewFinder.findChildViewById(view, 2131296937);
                                                    if (cardView3 != null) {
                                                        // The constructor takes the views in a fixed order.
                                                        // rootLayout appears twice, so the root and the main
                                                        // layout field refer to the same view.
                                                        this.binding = new TransactionListBinding(rootLayout, cardView,
                                                                recyclerView, linearLayout, cardView2, imageView,
                                                                recyclerView2, rootLayout, textView, textView2, textView3,
                                                                textView4, cardView3);
                                                        // Must follow the assignment above, since getBinding
                                                        // throws while binding is null.
                                                        this.setContentView((ConstraintLayout) this.getBinding().root);
                                                        // Here connectivity is always observed, with an
                                                        // empty request holder shared with
                                                        // DialogShowHandler. On the member dashboard the
                                                        // same setup happens only after an ad is shown.
                                                        Ref.ObjectRef request = new Ref.ObjectRef();
                                                        ConnectionCheck connectionCheck = new ConnectionCheck(this);
                                                        DialogShowHandler callback = new DialogShowHandler(this, request, connectionCheck, 5);
                                                        ObserverWrapper wrapper = new ObserverWrapper(callback, 3);
                                                        connectionCheck.observe(this, wrapper);
                                                        // One preferences instance is used here for the
                                                        // widget group id and is later passed to the summary
                                                        // card's click handler.
                                                        SharedPreferencesManager prefs = new SharedPreferencesManager(this);
                                                        // The three view models are fetched in the same way.
                                                        // Each call reads the same activity store, factory
                                                        // and extras, and only the class-name key differs,
                                                        // so each type gets its own instance that survives
                                                        // as long as the store.
                                                        ViewModelStore groupStore = this.getViewModelStore();
                                                        ViewModelProvider.Factory groupFactory = this.getDefaultViewModelProviderFactory();
                                                        CreationExtras groupExtras = this.getDefaultViewModelCreationExtras();
                                                        Bd groupProvider = Messages.createProvider(groupExtras,
                                                                "defaultCreationExtras", groupStore, groupFactory,
                                                                groupExtras);
                                                        KClass groupType = Reflection.getOrCreateKotlinClass(GroupViewModel.class);
                                                        String groupTypeName = groupType.getQualifiedName();
                                                        // A class with no qualified name cannot form the
                                                        // key, so it is refused first. The same check is
                                                        // repeated for the member and transaction types.
                                                        if (groupTypeName == null) {
                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                        }
                                                        // The key is the default-key prefix plus the
                                                        // qualified name, e.g.
                                                        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.groupdb.GroupViewModel".
                                                        this.groupViewModel = (GroupViewModel) groupProvider.o(groupType,
                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                .concat(groupTypeName));
                                                        ViewModelStore memberStore = this.getViewModelStore();
                                                        ViewModelProvider.Factory memberFactory = this.getDefaultViewModelProviderFactory();
                                                        CreationExtras memberExtras = this.getDefaultViewModelCreationExtras();
                                                        Bd memberProvider = Messages.createProvider(memberExtras,
                                                                "defaultCreationExtras", memberStore, memberFactory,
                                                                memberExtras);
                                                        KClass memberType = Reflection.getOrCreateKotlinClass(MemberViewModel.class);
                                                        String memberTypeName = memberType.getQualifiedName();
                                                        if (memberTypeName == null) {
                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                        }
                                                        this.memberViewModel = (MemberViewModel) memberProvider.o(memberType,
                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                .concat(memberTypeName));
                                                        ViewModelStore transactionStore = this.getViewModelStore();
                                                        ViewModelProvider.Factory transactionFactory = this.getDefaultViewModelProviderFactory();
                                                        CreationExtras transactionExtras = this.getDefaultViewModelCreationExtras();
                                                        Bd transactionProvider = Messages.createProvider(transactionExtras,
                                                                "defaultCreationExtras", transactionStore,
                                                                transactionFactory, transactionExtras);
                                                        KClass transactionType = Reflection.getOrCreateKotlinClass(TransactionViewModel.class);
                                                        String transactionTypeName = transactionType.getQualifiedName();
                                                        if (transactionTypeName == null) {
                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                        }
                                                        this.transactionViewModel = (TransactionViewModel) transactionProvider.o(transactionType,
                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                .concat(transactionTypeName));
                                                        // The snackbar is tied to the main layout, which is
                                                        // the same view as the root.
                                                        ConstraintLayout mainLayout = (ConstraintLayout) this.getBinding().transactionMainLayout;
                                                        this.customSnackBar = new CustomSnackBar(this, mainLayout);
                                                        // The header and both cards start their entry
                                                        // animations as soon as the views are in place.
                                                        this.getBinding().headerLayout.startAnimation(AnimationUtils.loadAnimation(this, 2130772018));
                                                        this.getBinding().addTransactionCard.startAnimation(AnimationUtils.loadAnimation(this, 2130772017));
                                                        this.getBinding().summaryCard.startAnimation(AnimationUtils.loadAnimation(this, 2130772017));
                                                        // Reads 0 when "Widget_group_id" was never stored.
                                                        // The value is passed only to the summary card's
                                                        // click handler.
                                                        int notificationGroupId = prefs.getInt("Widget_group_id", 0);
                                                        // A missing "group_id" extra gives 0. That 0 is then
                                                        // used as the group id for every query and handler
                                                        // below.
                                                        int groupId = this.getIntent().getIntExtra("group_id", 0);
                                                        // The "group_currency" extra is read into groupName.
                                                        // When it is absent, the next line replaces null
                                                        // with the empty string, so later setText calls and
                                                        // adapters never get null.
                                                        String groupName = this.getIntent().getStringExtra("group_currency");
                                                        String groupCurrency = groupName == null ? "" : groupName;
                                                        Resources.Theme themeC = this.getTheme();
                                                        // One attribute is read from the current theme as a
                                                        // string. The array must be recycled after use
                                                        // because TypedArray instances are pooled.
                                                        TypedArray array = themeC.obtainStyledAttributes(new int[]{2130904215});
                                                        String themeName = array.getString(0);
                                                        array.recycle();
                                                        // Only an exact "Night Theme" gives "Night". A
                                                        // different name or a missing value (null) gives
                                                        // "Day".
                                                        String theme = Checks.areEqual(themeName, "Night Theme") ? "Night" : "Day";
                                                        ConstraintLayout memberLayout = (ConstraintLayout) this.getBinding().transactionMainLayout;
                                                        // The member adapter starts with an empty list. Its
                                                        // mode field gets the group id, searchText gets the
                                                        // currency, and mainLayout gets the root layout.
                                                        MemberAdapter memberAdapter = new MemberAdapter();
                                                        memberAdapter.members = new ArrayList<>();
                                                        memberAdapter.mode = groupId;
                                                        memberAdapter.searchText = groupCurrency;
                                                        memberAdapter.mainLayout = memberLayout;
                                                        // This adapter is not attached to any RecyclerView
                                                        // here. It goes to the transaction list handler and
                                                        // the summary card's click handler, which share it.
                                                        TransactionMemberAdapter memberListAdapter = new TransactionMemberAdapter(this.mode);
                                                        memberListAdapter.items = new ArrayList<>();
                                                        memberListAdapter.selectedMembers = new ArrayList<>();
                                                        memberListAdapter.splitMode = "NA";
                                                        // The adapter shown in the transaction list. Its
                                                        // splitMode takes the theme name ("Night" or "Day")
                                                        // and its selectedMembers takes the currency string.
                                                        TransactionMemberAdapter transactionAdapter = new TransactionMemberAdapter(0);
                                                        transactionAdapter.items = new ArrayList<>();
                                                        transactionAdapter.splitMode = theme;
                                                        transactionAdapter.selectedMembers = groupCurrency;
                                                        // The member list uses a two-column grid. The
                                                        // transaction list uses a vertical list with
                                                        // transactionAdapter.
                                                        this.getBinding().currencyText.setText(groupCurrency);
                                                        ((RecyclerView) this.getBinding().transactionRecycler)
                                                                .setLayoutManager(new LinearLayoutManager(this));
                                                        ((RecyclerView) this.getBinding().transactionRecycler).setAdapter(transactionAdapter);
                                                        ((RecyclerView) this.getBinding().memberRecycler)
                                                                .setLayoutManager(new GridLayoutManager(this, 2));
                                                        // The public field is re-read into a local and
                                                        // checked, so a null here ends in an exception
                                                        // instead of a call on null. The later checks on
                                                        // transactionViewModel work the same way.
                                                        MemberViewModel memberViewModel = this.memberViewModel;
                                                        if (memberViewModel == null) {
                                                            Checks.throwUninitialized("memberViewModel");
                                                            throw null;
                                                        }
                                                        // Member updates for this group go to the member
                                                        // adapter through an observer tied to this
                                                        // activity's lifecycle.
                                                        LiveData members = memberViewModel.getGroupMembers(groupId);
                                                        TransactionObserverLambda membersObserver = new TransactionObserverLambda(4, memberAdapter);
                                                        members.observe(this, new ObserverWrapper(membersObserver, 3));
                                                        // One mutable holder, starting at the empty list.
                                                        // It is shared by the background member load and the
                                                        // transaction list handler, so both see the same
                                                        // sort value.
                                                        Ref.ObjectRef sortRequest = new Ref.ObjectRef();
                                                        sortRequest.element = CollectionsKt.emptyList();
                                                        // Launched in a scope built from
                                                        // DispatcherHolder.background, so onCreate does not
                                                        // wait for it. The job gets the shared sort holder,
                                                        // the activity and the group id.
                                                        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherHolder.background), null,
                                                                new MemberLoadContinuation(sortRequest, this, groupId, null), 3);
                                                        TransactionViewModel transactionViewModel = this.transactionViewModel;
                                                        if (transactionViewModel == null) {
                                                            Checks.throwUninitialized("transactionViewModel");
                                                            throw null;
                                                        }
                                                        // Each emitted transaction list goes to a handler
                                                        // holding both transaction adapters, the member
                                                        // adapter and the shared sort holder, so all of them
                                                        // are updated from one place.
                                                        LiveData transactions = transactionViewModel.getGroupTransactions(groupId);
                                                        TransactionListHandler listHandler = new TransactionListHandler(transactionAdapter, this,
                                                                memberAdapter, sortRequest, memberListAdapter);
                                                        transactions.observe(this, new ObserverWrapper(listHandler, 3));
                                                        TransactionViewModel totalsViewModel = this.transactionViewModel;
                                                        if (totalsViewModel == null) {
                                                            Checks.throwUninitialized("transactionViewModel");
                                                            throw null;
                                                        }
                                                        // Re-runs the group query whenever the transaction table changes.
                                                        LiveData totals = ((DatabaseHolder) totalsViewModel.repository.dao).database
                                                                .getInvalidationTracker()
                                                                .createLiveData(new String[]{"transactiontable"}, false,
                                                                new GroupDataQuery(groupId, 8));
                                                        // The updater gets this activity and the theme
                                                        // captured earlier, so it can resolve theme
                                                        // attributes when totals change.
                                                        UiUpdater uiUpdater = new UiUpdater(2, this, themeC);
                                                        totals.observe(this, new ObserverWrapper(uiUpdater, 3));
                                                        TransactionViewModel summaryViewModel = this.transactionViewModel;
                                                        if (summaryViewModel == null) {
                                                            Checks.throwUninitialized("transactionViewModel");
                                                            throw null;
                                                        }
                                                        // The group summary is observed separately from the
                                                        // totals query. Each value goes to an observer that
                                                        // holds this activity.
                                                        LiveData summary = summaryViewModel.getGroupSummary(groupId);
                                                        TransactionObserverLambda summaryObserver = new TransactionObserverLambda(5, this);
                                                        summary.observe(this, new ObserverWrapper(summaryObserver, 3));
                                                        // Both the add-transaction card and the summary card
                                                        // handlers receive the group id and currency. The
                                                        // summary card's handler also gets the preferences,
                                                        // the member list adapter, the theme name and the
                                                        // widget group id.
                                                        this.getBinding().addTransactionCard.setOnClickListener(
                                                                new ActionClickListener(this, groupId, groupCurrency));
                                                        this.getBinding().summaryCard.setOnClickListener(new app.export.ClickHandler(this, prefs,
                                                                memberListAdapter, groupCurrency, theme, groupId, notificationGroupId));
                                                        ((ImageView) this.getBinding().iconButton).setOnClickListener(new ClickHandler(7, this));
                                                        // Returning here skips the exception below, which
                                                        // runs only when a lookup fails.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the message, so the
        // error names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
