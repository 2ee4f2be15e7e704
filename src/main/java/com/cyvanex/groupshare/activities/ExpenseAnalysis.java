/*
 * Builds an expense analysis screen. It inflates the layout and checks that four required child
 * views exist before wrapping three of them, with the root, in a binding. It tints the status bar
 * from a theme attribute and registers a connection check whose changes feed a dialog handler.
 * When an interstitial ad is loaded and enough time has passed since a stored timestamp, it shows
 * the ad. Finally it hands the intent's group id, the currency and a fixed category list to an
 * adapter on the recycler view.
 */
package com.cyvanex.groupshare.activities;

import app.logging.ViewFinder;

import app.export.DialogShowHandler;
import app.export.ObserverWrapper;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.ui.CategoryAdapter;
import actions.ClickHandler;

import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import databinding.ExpenseAnalysisBinding;

import kotlin.jvm.internal.Ref;

import g.j_2;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ExpenseAnalysis extends j_2 {
    /**
     * Shared zero, used as the default for the stored timestamp and the group id and as the int
     * argument to each handler and observer wrapper.
     */
    public static final int ZERO = 0;
    public ExpenseAnalysisBinding binding;

    public final ExpenseAnalysisBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root stays detached until setContentView attaches it.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        ExpenseAnalysisBinding inflated = null;
        // missingId is advanced before each lookup, so when a lookup returns null it still holds
        // the id of that first absent view, which the exception then names.
        int missingId = 2131296342;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131296342);
        if (backButton != null) {
            missingId = 2131296343;
            TextView titleView = (TextView) ViewFinder.findChildView(view, 2131296343);
            if (titleView != null) {
                missingId = 2131296506;
                // This view is only checked for presence and is not passed into the binding.
                if ((LinearLayout) ViewFinder.findChildView(view, 2131296506) != null) {
                    missingId = 2131296507;
                    RecyclerView categoryRecyclerview = (RecyclerView) ViewFinder.findChildView(view, 2131296507);
                    if (categoryRecyclerview != null) {
                        inflated = new ExpenseAnalysisBinding((ConstraintLayout) view, backButton, titleView, categoryRecyclerview);
                    }
                }
            }
        }
        // inflated stays null unless all four lookups succeed, so any missing view ends in an
        // exception instead of a partial binding.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView((ConstraintLayout) binding.n);
        TypedValue typedValue = new TypedValue();
        // Resolution is on, so resourceId refers to the colour resource that getColor reads below.
        getTheme().resolveAttribute(2130903092, typedValue, true);
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getColor(typedValue.resourceId));

        // Empty mutable reference handed to the dialog handler along with the connection check.
        Ref.ObjectRef requestDemonConnection=new Ref.ObjectRef();
        ConnectionCheck connection=new ConnectionCheck(this);
        DialogShowHandler showHandler=new DialogShowHandler(this,requestDemonConnection,connection,ZERO);
        // Registers the wrapped handler on the connection check with this activity as owner.
        connection.observe(this, new ObserverWrapper(showHandler, ZERO));

        ((TextView) binding.p).startAnimation(AnimationUtils.loadAnimation(this, 2130772018));

        SharedPreferencesManager sharedPref=new SharedPreferencesManager(this);
        // Last ad time in milliseconds; when none is stored, the default 0 lets any current time
        // exceed the interval.
        long timeStamp=sharedPref.getLong("Ads Time",ZERO);
        AdLoad adLoad=AdLoad.INSTANCE;
        long currentTimestamp=System.currentTimeMillis();
        // The ad shows only when one is loaded and more than 10*60*1000 = 600000 ms have passed;
        // for example, stored 1000000 and now 1500000 differ by 500000, so no ad is shown.
        if (adLoad.getInterstitialAd() != null && currentTimestamp-timeStamp>(10*60*1000)) {
            adLoad.getInterstitialAd().show(this);
            // A second connection check and handler are registered only on the ad path, separate
            // from the pair above.
            Ref.ObjectRef requestDemonShowAds = new Ref.ObjectRef();
            ConnectionCheck connectionAds = new ConnectionCheck(this);
            DialogShowHandler showHandlerAds =
                    new DialogShowHandler(this, requestDemonShowAds, connectionAds, ZERO);
            connectionAds.observe(this,new ObserverWrapper(showHandlerAds, ZERO));
        }
        // A missing group_id yields 0.
        int groupId=getIntent().getIntExtra("group_id",ZERO);
        String currencyType=getIntent().getStringExtra("group_currency");
        // A null currency becomes an empty string, so the adapter never receives null.
        if(currencyType==null){ currencyType="";};
        // Nine fixed categories, handed to the adapter in this order.
        List<String> categories= ArraysKt.asList(new String[]{"Travel","Hotel","Food","Shopping","Adventure","Medical","Groceries","Utilities","Misc"});
        CategoryAdapter categoryAdapter=new CategoryAdapter(groupId,currencyType,categories);
        ((RecyclerView) binding.q).setAdapter(categoryAdapter);
        ((RecyclerView) binding.q).setLayoutManager(new LinearLayoutManager(this));

        ((ImageView) binding.o).setOnClickListener(new ClickHandler(3,this));


    }
}
