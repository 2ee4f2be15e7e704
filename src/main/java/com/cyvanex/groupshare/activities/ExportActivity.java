/*
 * Builds the export screen for one group. It inflates the layout, checks that each required view
 * exists, and wraps the views in a binding that the rest of onCreate reads through getBinding. It
 * then gets member and transaction view models from the activity's ViewModelStore and observes
 * three LiveData queries for the group id taken from the launching Intent. Those queries feed two
 * list adapters and a totals updater. One string holder, set to "PDF" at the start, is passed to
 * both format-option click listeners and to the export button listener, so all three work on the
 * same value.
 */
package com.cyvanex.groupshare.activities;

import T4.b_2;

import app.export.ObserverWrapper;
import app.export.DialogShowHandler;
import app.export.FormatOptionClickListener;
import app.export.UiUpdater;
import app.export.WidgetClickListener;

import app.group.ui.MemberNameAdapter;
import app.group.ui.TransactionAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.members.MemberViewModel;

import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.ExportBinding;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import e4.o_2;

import g.j_2;

import g0.a_2;

import actions.ClickHandler;

import observers.TransactionObserverLambda;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// Lets the user pick an export format for a group's members and transactions.
public final class ExportActivity extends j_2 {

    public static final int DEFAULT_STATE;

    /**
     * Assigned once in onCreate, and only after every view lookup succeeds; until then it is null
     * and getBinding throws instead of returning it.
     */
    public ExportBinding binding;
    /**
     * Both view-model fields are filled in onCreate before any LiveData is observed, because the
     * observation code reads them.
     */
    public MemberViewModel memberViewModel;
    public TransactionViewModel transactionViewModel;
    public CustomSnackBar snackBar;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Returns the binding or throws, so code after the view lookups can use it without null
     * checks; calling it before onCreate assigns the field fails.
     */
    public final ExportBinding getBinding() {
        ExportBinding zi = binding;

        if (zi == null) {
            e4.i.g("binding");
            throw null;
        }

        return zi;
    }

    /* ----------------------------------------
		INITIALIZE UI AND FETCH DATA
	---------------------------------------- */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the view tree is attached only by the setContentView call
        // below.
        View rootView = getLayoutInflater().inflate(2131492893, null, false);
        int missingId;

        // Look up every required view; stop at the first one that is missing
        findViews:
        {
            // missingId is updated before each lookup, so when a lookup returns null and the block
            // is left, it still holds that view's id; for example, a missing second view leaves it
            // at 2131296509.
            missingId = 2131296508;
            // Some views, like this one, are only checked for presence and are not passed to the
            // binding.
            if ((LinearLayout) b_2.m(rootView, 2131296508) == null) {
                break findViews;
            }
            missingId = 2131296509;
            ImageView backButton = (ImageView) b_2.m(rootView, 2131296509);
            if (backButton == null) {
                break findViews;
            }
            missingId = 2131296510;
            Button exportButton = (Button) b_2.m(rootView, 2131296510);
            if (exportButton == null) {
                break findViews;
            }
            missingId = 2131296511;
            TextView secondFormatOption = (TextView) b_2.m(rootView, 2131296511);
            if (secondFormatOption == null) {
                break findViews;
            }
            missingId = 2131296512;
            TextView groupNameText = (TextView) b_2.m(rootView, 2131296512);
            if (groupNameText == null) {
                break findViews;
            }
            missingId = 2131296513;
            RelativeLayout relativeLayout = (RelativeLayout) b_2.m(rootView, 2131296513);
            if (relativeLayout == null) {
                break findViews;
            }
            // The root itself is the main layout, so it needs no lookup and is passed twice to the
            // binding constructor.
            ConstraintLayout exportMainLayout = (ConstraintLayout) rootView;
            missingId = 2131296516;
            if ((CardView) b_2.m(rootView, 2131296516) == null) {
                break findViews;
            }
            missingId = 2131296517;
            RecyclerView memberRecycler = (RecyclerView) b_2.m(rootView, 2131296517);
            if (memberRecycler == null) {
                break findViews;
            }
            missingId = 2131296518;
            if ((LinearLayout) b_2.m(rootView, 2131296518) == null) {
                break findViews;
            }
            missingId = 2131296519;
            TextView pdfOption = (TextView) b_2.m(rootView, 2131296519);
            if (pdfOption == null) {
                break findViews;
            }
            missingId = 2131296520;
            TextView headingText = (TextView) b_2.m(rootView, 2131296520);
            if (headingText == null) {
                break findViews;
            }
            missingId = 2131296522;
            TextView firstDetailText = (TextView) b_2.m(rootView, 2131296522);
            if (firstDetailText == null) {
                break findViews;
            }
            missingId = 2131296523;
            TextView secondDetailText = (TextView) b_2.m(rootView, 2131296523);
            if (secondDetailText == null) {
                break findViews;
            }
            missingId = 2131296524;
            if ((CardView) b_2.m(rootView, 2131296524) == null) {
                break findViews;
            }
            missingId = 2131296525;
            LinearLayout optionsLayout = (LinearLayout) b_2.m(rootView, 2131296525);
            if (optionsLayout == null) {
                break findViews;
            }
            missingId = 2131296526;
            TextView thirdDetailText = (TextView) b_2.m(rootView, 2131296526);
            if (thirdDetailText == null) {
                break findViews;
            }
            missingId = 2131296527;
            RecyclerView transactionRecycler = (RecyclerView) b_2.m(rootView, 2131296527);
            if (transactionRecycler == null) {
                break findViews;
            }
            missingId = 2131296528;
            TextView transactionHeader = (TextView) b_2.m(rootView, 2131296528);
            if (transactionHeader == null) {
                break findViews;
            }

            // Reached only when no lookup broke out of the block, so binding is still null below
            // exactly when a required view is missing.
            this.binding = new ExportBinding(exportMainLayout, backButton, exportButton, secondFormatOption, groupNameText,
                    relativeLayout, exportMainLayout, memberRecycler, pdfOption, headingText, firstDetailText,
                    secondDetailText, optionsLayout, thirdDetailText, transactionRecycler, transactionHeader);
        }

        if (this.binding == null) {
            // getResourceName turns the stored id into its resource name, so the message says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        setContentView( (ConstraintLayout) this.getBinding().a );

        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute and follows references; the resulting resourceId must name a
        // colour resource, because getColor throws Resources.NotFoundException for an id of 0.
        getTheme().resolveAttribute(2130903852, typedValue, true);
        // Let the window draw the system bar backgrounds
        getWindow().addFlags(Integer.MIN_VALUE);

        int color = typedValue.resourceId;
        getWindow().setStatusBarColor(getColor(color));

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = this.getDefaultViewModelCreationExtras();
        e4.i.e(viewModelStore, "store");
        e4.i.e(factory, "factory");
        // Builds a provider over this activity's ViewModelStore, so a view model it returns lives
        // as long as that store, including across configuration changes.
        Bd viewModelProvider = a_2.i(defaultCreationExtras, "defaultCreationExtras", viewModelStore, factory, defaultCreationExtras);

        KClass modelClass = o_2.a(MemberViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key is the default prefix plus the qualified class name, so repeated requests
            // for the same class return the same stored instance; local and anonymous classes have
            // no qualified name and are rejected.
            this.memberViewModel = (MemberViewModel) viewModelProvider.o(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        ViewModelStore viewModelStore$1 = this.getViewModelStore();
        ViewModelProvider.Factory factory$1 = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras$1 = this.getDefaultViewModelCreationExtras();
        e4.i.e(viewModelStore$1, "store");
        e4.i.e(factory$1, "factory");
        // A second provider is built the same way over the same store for the transaction model;
        // the two models are kept apart only by their keys.
        Bd viewModelProvider$1 = a_2.i(defaultCreationExtras$1, "defaultCreationExtras", viewModelStore$1, factory$1, defaultCreationExtras$1);

        KClass modelClass$1 = o_2.a(TransactionViewModel.class);
        String canonicalName$1 = modelClass$1.getQualifiedName();
        if (canonicalName$1 != null) {
            this.transactionViewModel = (TransactionViewModel) viewModelProvider$1.o(modelClass$1, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName$1);
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        ConstraintLayout mainLayout = (ConstraintLayout) this.getBinding().g;
        e4.i.d(mainLayout, "exportMainLayout");
        this.snackBar = new CustomSnackBar(this, mainLayout);

        // One mutable holder is shared by the format-option listeners and the export-button
        // listener below. It reads "PDF" when no option has been clicked.
        final Ref.ObjectRef exportReq = new Ref.ObjectRef();
        exportReq.element = "PDF";

        SharedPreferences preferences = this.getSharedPreferences("Group Details", 0);
        // Mode 0 keeps the file private to the app. With no stored time, the default of 0 makes
        // the elapsed time equal the whole current epoch time, far over the 600,000 ms limit, so a
        // loaded ad is shown.
        long lastAdTime = preferences.getLong("Ads Time", 0L);

        AdLoad adLoad = AdLoad.INSTANCE;

        // Show the interstitial ad at most once every ten minutes
        if (adLoad.getInterstitialAd() != null && (System.currentTimeMillis() - lastAdTime) > TimeUnit.MINUTES.toMillis(10L)) {
            InterstitialAd ad = adLoad.getInterstitialAd();
            e4.i.b(ad);
            ad.show(this);

            // Connectivity is observed only in this branch, once the ad has been shown. The
            // handler gets the activity, an empty holder and the check itself, with 1 as its last
            // argument.
            Ref.ObjectRef localState = new Ref.ObjectRef();
            ConnectionCheck connectionCheck = new ConnectionCheck(this);
            DialogShowHandler updateHandler = new DialogShowHandler(this, localState, connectionCheck, 1);
            connectionCheck.observe(this, new ObserverWrapper(updateHandler, 0));
        }

        int[] attrs = new int[1];
        attrs[0] = 2130904215;

        // The theme's string attribute is read once here and reused below for the PDF option's
        // text colour and by both format-option listeners.
        TypedArray typedArray = this.getTheme().obtainStyledAttributes(attrs);
        e4.i.d(typedArray, "obtainStyledAttributes(...)");
        String appTheme = typedArray.getString(0);
        // Recycled right after the read, because TypedArray instances are pooled and must not be
        // used after recycle.
        typedArray.recycle();

        ((TextView) this.getBinding().i).setBackgroundResource(2131165330);

        if (e4.i.a(appTheme, "Night Theme")) {
            ((TextView) this.getBinding().i).setTextColor(getColor(2131034145));
        } else {
            ((TextView) this.getBinding().i).setTextColor(getColor(2131034934));
        }

        Intent intent = this.getIntent();
        // A missing group id falls back to 0, and that value is then used for all three queries
        // and for the export listener.
        int groupId = intent.getIntExtra("group_id", 0);
        String groupName = intent.getStringExtra("group_name");
        String groupCurrency = intent.getStringExtra("group_currency");
        // The currency defaults to an empty string so the adapter, the totals updater and the
        // export listener never receive null; the group name is passed on as is and may be null.
        if (groupCurrency == null) {
            groupCurrency = "";
        }

        ((TextView) this.getBinding().e).setText(groupName);

        final MemberNameAdapter memberAdapter = new MemberNameAdapter();
        // Both adapters start with empty lists, so the lists show nothing until the first LiveData
        // value arrives.
        memberAdapter.mData = new ArrayList();

        ((RecyclerView) this.getBinding().h).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) this.getBinding().h).setAdapter(memberAdapter);

        final TransactionAdapter transactionAdapter = new TransactionAdapter();
        transactionAdapter.setTransactions(new ArrayList());
        transactionAdapter.setGroupName(groupCurrency);
        transactionAdapter.setGroupId(groupId);

        ((RecyclerView) this.getBinding().o).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.getBinding().o).setAdapter(transactionAdapter);

        MemberViewModel memberViewModel = this.memberViewModel;
        if (memberViewModel == null) {
            e4.i.g("memberViewmodel");
            throw null;
        }

        // Each query is observed with this activity as its lifecycle owner, so updates arrive only
        // while the activity is started, and the observers are removed when it is destroyed.
        LiveData membersData = memberViewModel.getGroupMembers(groupId);
        TransactionObserverLambda m_memberDetails = new TransactionObserverLambda(1, memberAdapter);
        membersData.observe(this, new ObserverWrapper(m_memberDetails, 0));

        TransactionViewModel transactionViewModel = this.transactionViewModel;
        if (transactionViewModel == null) {
            e4.i.g("transactionViewmodel");
            throw null;
        }

        LiveData totalsData = transactionViewModel.getGroupTotals(groupId);
        // Group totals go to an updater that holds the activity and the currency rather than to an
        // adapter; they do not pass through the transaction adapter.
        UiUpdater transDetails = new UiUpdater(0, this, groupCurrency);
        totalsData.observe(this, new ObserverWrapper(transDetails, 0));

        TransactionViewModel transactionViewModel2 = this.transactionViewModel;
        if (transactionViewModel2 == null) {
            e4.i.g("transactionViewmodel");
            throw null;
        }

        LiveData transactionsData = transactionViewModel2.getGroupTransactions(groupId);
        // The stream of group transactions is forwarded to the transaction adapter built above.
        UiUpdater memberDetails = new UiUpdater(transactionAdapter, this);
        transactionsData.observe(this, new ObserverWrapper(memberDetails, 0));

        // Each loadAnimation call returns a new Animation, so every view animates on its own; the
        // animations start before the click listeners are attached.
        Animation animation = AnimationUtils.loadAnimation(this, 2130772018);
        ((TextView) this.getBinding().j).startAnimation(animation);

        ((TextView) this.getBinding().e).startAnimation(AnimationUtils.loadAnimation(this, 2130771998));
        ((LinearLayout) this.getBinding().m).startAnimation(AnimationUtils.loadAnimation(this, 2130771998));

        ((TextView) this.getBinding().i).startAnimation(AnimationUtils.loadAnimation(this, 2130772017));
        ((TextView) this.getBinding().d).startAnimation(AnimationUtils.loadAnimation(this, 2130772018));
        ((Button) this.getBinding().c).startAnimation(AnimationUtils.loadAnimation(this, 2130771999));

        // This background drawable is captured once and handed to both format-option listeners,
        // together with the shared holder and the theme string.
        Drawable background = ((TextView) this.getBinding().p).getBackground();

        ((TextView) this.getBinding().i).setOnClickListener(new FormatOptionClickListener(exportReq, this, background, appTheme, 0));
        ((TextView) this.getBinding().d).setOnClickListener(new FormatOptionClickListener(exportReq, this, background, appTheme, 1));
        ((Button) this.getBinding().c).setOnClickListener(new WidgetClickListener(this, exportReq, groupId, groupName, groupCurrency));
        ((ImageView) this.getBinding().b).setOnClickListener(new ClickHandler(4, this));
    }
}
