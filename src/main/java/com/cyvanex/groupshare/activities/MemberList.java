/*
 * Shows one group's members in a two-column grid. It inflates the layout, checks each required
 * view, wraps the views in a binding and gets the member view model from the activity's
 * ViewModelStore. Connectivity is observed from the start. The member list for the group id in the
 * launching Intent is streamed into a list adapter. The member card's click listener receives the
 * group id, a widget group id read from preferences, the preferences manager and a shared int
 * holder.
 */
package com.cyvanex.groupshare.activities;

import T4.b_2;

import app.export.ObserverWrapper;
import app.export.DialogShowHandler;
import app.export.MemberDialogClickListener;

import app.group.ui.MixedListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.members.MemberViewModel;

import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.internal.ads.Bd;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import e4.o_2;

import g.j_2;

import g0.a_2;

import actions.ClickHandler;

import observers.TransactionObserverLambda;

import java.util.ArrayList;

import bindings.MemberListBinding;

// Lists the members of a group.
public final class MemberList extends j_2 {

    public static final int DEFAULT_STATE;

    /**
     * Set only in onCreate, and only once all lookups succeed; getBinding throws while it is still
     * null.
     */
    public MemberListBinding binding;
    public MemberViewModel memberViewModel;
    public CustomSnackBar snackBar;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Throws instead of returning null, so later code can read views without null checks.
     */
    public final MemberListBinding getBinding() {
        MemberListBinding binding = this.binding;

        if (binding == null) {
            e4.i.g("binding");
            throw null;
        }

        return binding;
    }

    /* ----------------------------------------
		INITIALIZE UI AND FETCH DATA
	---------------------------------------- */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so setContentView is what attaches it.
        View rootView = getLayoutInflater().inflate(2131492896, null, false);
        int missingId;

        // Look up every required view; stop at the first one that is missing
        findViews:
        {
            // missingId is set before each lookup, so a break leaves it holding the id of the
            // first missing view; for example, 2131296646 if the back button is absent.
            missingId = 2131296412;
            CardView memberCard = (CardView) b_2.m(rootView, 2131296412);
            if (memberCard == null) {
                break findViews;
            }
            missingId = 2131296646;
            ImageView backButton = (ImageView) b_2.m(rootView, 2131296646);
            if (backButton == null) {
                break findViews;
            }
            missingId = 2131296645;
            // This view is only checked for presence and is not kept in the binding.
            if ((LinearLayout) b_2.m(rootView, 2131296645) == null) {
                break findViews;
            }
            // The root serves as the main layout and is passed twice to the binding constructor.
            ConstraintLayout memberMainLayout = (ConstraintLayout) rootView;
            missingId = 2131296648;
            RecyclerView memberRecycler = (RecyclerView) b_2.m(rootView, 2131296648);
            if (memberRecycler == null) {
                break findViews;
            }
            missingId = 2131296649;
            TextView titleText = (TextView) b_2.m(rootView, 2131296649);
            if (titleText == null) {
                break findViews;
            }

            this.binding = new MemberListBinding(memberMainLayout, memberCard, backButton, memberMainLayout,
                    memberRecycler, titleText);
        }

        if (this.binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        setContentView( (ConstraintLayout) this.getBinding().root );

        TypedValue typedValue = new TypedValue();
        // The resolved resourceId must name a colour resource, since getColor throws for an id of
        // 0.
        getTheme().resolveAttribute(2130903853, typedValue, true);
        // Let the window draw the system bar backgrounds
        getWindow().addFlags(Integer.MIN_VALUE);

        int color = typedValue.resourceId;
        getWindow().setStatusBarColor(getColor(color));

        Ref.ObjectRef memberState = new Ref.ObjectRef();
        ConnectionCheck connectionCheck = new ConnectionCheck(this);
        // Here connectivity is observed unconditionally, with 3 as the handler's last argument and
        // 2 for the wrapper.
        DialogShowHandler noData = new DialogShowHandler(this, memberState, connectionCheck, 3);
        connectionCheck.observe(this, new ObserverWrapper(noData, 2));

        ConstraintLayout mainLayout = (ConstraintLayout) this.getBinding().mainLayout;
        e4.i.d(mainLayout, "memberMainLayout");
        this.snackBar = new CustomSnackBar(this, mainLayout);

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        e4.i.e(viewModelStore, "store");
        e4.i.e(factory, "factory");
        // Provider over this activity's store; a model it returns survives configuration changes
        // together with that store.
        Bd viewModelProvider = a_2.i(extras, "defaultCreationExtras", viewModelStore, factory, extras);

        KClass memberClass = o_2.a(MemberViewModel.class);
        String canonicalName = memberClass.getQualifiedName();
        if (canonicalName != null) {
            // The default-key prefix plus the class name means repeated requests return the same
            // instance; a class without a qualified name is rejected.
            this.memberViewModel = (MemberViewModel) viewModelProvider.o(memberClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        ((TextView) this.getBinding().titleText).startAnimation(AnimationUtils.loadAnimation(this, 2130772018));
        ((CardView) this.getBinding().memberCard).startAnimation(AnimationUtils.loadAnimation(this, 2130772017));

        SharedPreferencesManager prefsManager = new SharedPreferencesManager(this);
        // Defaults to 0 when no widget group has been stored. It is read once here and passed to
        // the card listener.
        int widgetGroupId = prefsManager.getInt("Widget_group_id", 0);

        Intent intent = this.getIntent();
        // A missing group id falls back to 0, and a missing currency becomes an empty string.
        int groupId = intent.getIntExtra("group_id", 0);
        String groupCurrency = intent.getStringExtra("group_currency");
        if (groupCurrency == null) {
            groupCurrency = "";
        }

        final MixedListAdapter mixedListAdapter = new MixedListAdapter(0);
        // Starts empty, so the grid is blank until the first member list arrives; the currency
        // string is stored as the adapter's header.
        mixedListAdapter.items = new ArrayList();
        mixedListAdapter.header = groupCurrency;

        ((RecyclerView) this.getBinding().memberRecycler).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) this.getBinding().memberRecycler).setAdapter(mixedListAdapter);

        // Starts at 0 and is held only by the card listener, so its value persists across clicks
        // for the life of this activity.
        Ref.IntRef memberDialog = new Ref.IntRef();
        MemberViewModel memberViewModel = this.memberViewModel;
        if (memberViewModel == null) {
            e4.i.g("memberViewModel");
            throw null;
        }

        // Observed with the activity as its lifecycle owner, so updates stop when the activity is
        // destroyed.
        LiveData membersData = memberViewModel.getGroupMembers(groupId);
        TransactionObserverLambda m_memberDetails = new TransactionObserverLambda(3, mixedListAdapter);
        membersData.observe(this, new ObserverWrapper(m_memberDetails, 2));

        ((CardView) this.getBinding().memberCard).setOnClickListener(new MemberDialogClickListener(
                this, memberDialog, groupId, widgetGroupId, prefsManager));

        ((ImageView) this.getBinding().backButton).setOnClickListener(new ClickHandler(5, this));
    }
}
