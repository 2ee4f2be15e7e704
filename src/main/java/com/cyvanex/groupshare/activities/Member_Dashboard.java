/*
 * Builds the screen for one group member: it inflates the layout and checks that each view the
 * binding needs is there, then fills those views from the launching intent. If AdLoad holds an
 * interstitial and enough time has passed since the stored "Ads Time", it shows that ad and starts
 * watching connectivity. It then gets a TransactionViewModel from the activity's store and colours
 * the status bar and header by the "status" extra. Finally it gives an empty MixedListAdapter to a
 * TransactionLoadJob launched in a background scope. getBinding only works after onCreate has
 * assigned binding.
 */
package com.cyvanex.groupshare.activities;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.logging.ViewFinder;

import app.export.AdCallback;
import app.export.DialogShowHandler;
import app.export.ObserverWrapper;
import app.export.TransactionLoadJob;

import actions.ClickHandler;

import app.group.ui.MixedListAdapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.j_2;

import databinding.MemberDashboardBinding;

import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.internal.ads.Bd;

import app.transactions.TransactionViewModel;

import util.Checks;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import messages.Messages;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import coroutines.DispatcherHolder;
import coroutines.CoroutineBuilders;

/**
 * A single-screen activity. All setup runs in onCreate, which either finishes wiring and returns,
 * or throws when a required view is missing.
 */
public final class Member_Dashboard extends j_2 {

    /**
     * Stays null until onCreate has found every required view. Read it through getBinding, not
     * directly.
     */
    public MemberDashboardBinding binding;
    /**
     * Assigned once in onCreate, after the binding and content view are set up.
     */
    public TransactionViewModel dashboardViewModel;

    /**
     * Fails instead of returning null when read before onCreate assigns binding. If
     * Checks.throwUninitialized ever returned, the following throw null would still end the call
     * with a NullPointerException.
     */
    public final MemberDashboardBinding getBinding() {
        MemberDashboardBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached here. It reaches the window
        // through setContentView once the binding exists.
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // Each required view is looked up by id; a missing one ends in the exception below.
        int id = 2131296633;
        // Before each lookup, id is set to the id being looked up. If a lookup returns null, the
        // nested ifs fall through with id still naming that view, and the exception message uses
        // it.
        ImageView iconButton = (ImageView) ViewFinder.findChildViewById(view, 2131296633);
        if (iconButton != null) {
            id = 2131296634;
            // This layout is only checked for presence. The binding does not keep it.
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296634) != null) {
                id = 2131296635;
                LinearLayout summaryLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296635);
                if (summaryLayout != null) {
                    id = 2131296636;
                    TextView currencyText = (TextView) ViewFinder.findChildViewById(view, 2131296636);
                    if (currencyText != null) {
                        id = 2131296637;
                        LinearLayout amountLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296637);
                        if (amountLayout != null) {
                            id = 2131296638;
                            TextView detailText = (TextView) ViewFinder.findChildViewById(view, 2131296638);
                            if (detailText != null) {
                                // The inflated root is cast rather than looked up, so this step
                                // cannot fall through. It must be a LinearLayout, or the cast
                                // throws ClassCastException.
                                LinearLayout rootLayout = (LinearLayout) view;
                                id = 2131296640;
                                TextView memberNameText = (TextView) ViewFinder.findChildViewById(view, 2131296640);
                                if (memberNameText != null) {
                                    id = 2131296641;
                                    RecyclerView transactionRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131296641);
                                    if (transactionRecycler != null) {
                                        id = 2131296642;
                                        TextView secondCurrencyText = (TextView) ViewFinder.findChildViewById(view, 2131296642);
                                        if (secondCurrencyText != null) {
                                            id = 2131296643;
                                            LinearLayout listLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296643);
                                            if (listLayout != null) {
                                                id = 2131296644;
                                                TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131296644);
                                                if (footerText != null) {
                                                    // rootLayout is passed twice: once as the binding's
                                                    // root and once in a second slot, which later code
                                                    // reads as dashboardLayout.
                                                    this.binding = new MemberDashboardBinding(rootLayout, iconButton,
                                                            summaryLayout, currencyText, amountLayout, detailText,
                                                            rootLayout, memberNameText, transactionRecycler,
                                                            secondCurrencyText, listLayout, footerText);
                                                    // Must come after binding is assigned, because
                                                    // getBinding fails while binding is still null.
                                                    this.setContentView((LinearLayout) this.getBinding().root);
                                                    // A missing "Ads Time" reads as 0. With a loaded ad
                                                    // the first check then passes at once, since any
                                                    // current time minus 0 exceeds 600000. With a stored
                                                    // 1,000,000 and a current time of 1,500,000, the
                                                    // difference is 500,000, which is not above 600,000,
                                                    // so no ad is shown.
                                                    long adsTime = (new SharedPreferencesManager(this)).getLong("Ads Time", 0L);
                                                    // Show the interstitial at most once every ten minutes.
                                                    if (AdLoad.INSTANCE.getInterstitialAd() != null && System.currentTimeMillis() - adsTime > 600000L) {
                                                        InterstitialAd ad = AdLoad.INSTANCE.getInterstitialAd();
                                                        ad.show(this);
                                                        // The ad is read from AdLoad again and null-checked
                                                        // before the full-screen callback is attached to it.
                                                        ad = AdLoad.INSTANCE.getInterstitialAd();
                                                        if (ad != null) {
                                                            ad.setFullScreenContentCallback(new AdCallback(this));
                                                        }

                                                        // request is an empty holder shared with
                                                        // DialogShowHandler. Connectivity is observed with
                                                        // this activity as lifecycle owner, and only on this
                                                        // branch where an ad was shown.
                                                        Ref.ObjectRef request = new Ref.ObjectRef();
                                                        ConnectionCheck connectionCheck = new ConnectionCheck(this);
                                                        DialogShowHandler callback = new DialogShowHandler(this, request, connectionCheck, 4);
                                                        ObserverWrapper wrapper = new ObserverWrapper(callback, 1);
                                                        connectionCheck.observe(this, wrapper);
                                                    }

                                                    // The store, factory and extras all come from this
                                                    // activity, so the view model lives as long as the
                                                    // activity's store, for example across a
                                                    // configuration change.
                                                    ViewModelStore viewModelStore = this.getViewModelStore();
                                                    ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
                                                    CreationExtras extras = this.getDefaultViewModelCreationExtras();
                                                    Bd provider = Messages.createProvider(extras, "defaultCreationExtras",
                                                            viewModelStore, factory, extras);
                                                    KClass type = Reflection.getOrCreateKotlinClass(TransactionViewModel.class);
                                                    String qualifiedName = type.getQualifiedName();
                                                    // A class without a qualified name cannot form the
                                                    // lookup key, so it is rejected before any lookup.
                                                    if (qualifiedName == null) {
                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                    }
                                                    // The key is the default-key prefix plus the class
                                                    // name, e.g.
                                                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.transactions.TransactionViewModel".
                                                    this.dashboardViewModel = (TransactionViewModel) provider.o(type,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                                                    ((TextView) this.getBinding().memberNameText).startAnimation(AnimationUtils.loadAnimation(this, 2130771998));
                                                    ((LinearLayout) this.getBinding().amountLayout).startAnimation(AnimationUtils.loadAnimation(this, 2130772018));
                                                    ((LinearLayout) this.getBinding().listLayout).startAnimation(AnimationUtils.loadAnimation(this, 2130772017));
                                                    ((LinearLayout) this.getBinding().summaryLayout).startAnimation(AnimationUtils.loadAnimation(this, 2130771999));
                                                    // A missing "groupId" extra gives 0. The three
                                                    // string extras are null when absent.
                                                    int groupId = this.getIntent().getIntExtra("groupId", 0);
                                                    String memberName = this.getIntent().getStringExtra("memberName");
                                                    String groupCurrency = this.getIntent().getStringExtra("groupCurrency");
                                                    String status = this.getIntent().getStringExtra("status");
                                                    // The status picks the status bar colour and the header background.
                                                    TypedValue typedValue = new TypedValue();
                                                    // "Receive" and "Pay" each resolve their own theme
                                                    // attribute into typedValue and set their own header
                                                    // background. Any other status, including null,
                                                    // changes neither.
                                                    if (Checks.areEqual(status, "Receive")) {
                                                        this.getTheme().resolveAttribute(2130903428, typedValue, true);
                                                        ((LinearLayout) this.getBinding().dashboardLayout).setBackgroundResource(2131165358);
                                                    } else if (Checks.areEqual(status, "Pay")) {
                                                        this.getTheme().resolveAttribute(2130903429, typedValue, true);
                                                        ((LinearLayout) this.getBinding().dashboardLayout).setBackgroundResource(2131165359);
                                                    }

                                                    // Integer.MIN_VALUE is the bit for
                                                    // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                                                    // Without this flag, setStatusBarColor below has no
                                                    // effect.
                                                    this.getWindow().addFlags(Integer.MIN_VALUE);
                                                    // resourceId comes from whichever attribute was
                                                    // resolved above. Passing true to resolveAttribute
                                                    // follows references, so the value names a colour
                                                    // resource rather than the attribute itself.
                                                    this.getWindow().setStatusBarColor(this.getColor(typedValue.resourceId));
                                                    ((TextView) this.getBinding().memberNameText).setText(memberName);
                                                    ((TextView) this.getBinding().currencyText).setText(groupCurrency);
                                                    ((TextView) this.getBinding().secondCurrencyText).setText(groupCurrency);
                                                    // The adapter starts with an empty list and an empty
                                                    // header, and is attached to the RecyclerView before
                                                    // the job starts. The job receives this same
                                                    // instance.
                                                    MixedListAdapter adapter = new MixedListAdapter(1);
                                                    adapter.items = new ArrayList<>();
                                                    adapter.header = "";
                                                    ((RecyclerView) this.getBinding().transactionRecycler).setLayoutManager(new LinearLayoutManager(this));
                                                    ((RecyclerView) this.getBinding().transactionRecycler).setAdapter(adapter);
                                                    // The job is launched in a scope built from
                                                    // DispatcherHolder.background, so onCreate returns
                                                    // without waiting for it. It is given the group id,
                                                    // member name, currency and the adapter shown on
                                                    // screen.
                                                    CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherHolder.background), null,
                                                            new TransactionLoadJob(this, groupId, memberName, groupCurrency, adapter, null),
                                                            3);
                                                    ((ImageView) this.getBinding().iconButton).setOnClickListener(new ClickHandler(6, this));
                                                    // Returning here skips the exception, which is
                                                    // reached only when some lookup returned null.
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
        // id holds the last id tried. For example, if the member name lookup failed, id is
        // 2131296640 and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
