/*
 * Recycler adapter for member balance cards. `onCreateViewHolder` inflates the card layout and
 * checks that every required child view exists. It then wraps them in `ItemBinding` and
 * `MemberBalanceHolder`, or throws naming the first missing id. `onBindViewHolder` fetches a
 * `TransactionViewModel` through the context's view model store and resolves five theme
 * attributes. It hands these, with the holder, to `MemberTransactionLoader` through `o4.w_2.j`.
 * The card's action view gets a click listener that shares a mutable export flag with that loader.
 */
package app.group.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.export.MemberActionClickListener;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.google.android.gms.internal.ads.Bd;
import databinding.ItemBinding;

import java.util.List;

public final class MemberAdapter extends n0.z_2 {
    /**
     * Used as the snackbar anchor for every bound row, so it must be assigned before the first
     * bind.
     */
    public ConstraintLayout mainLayout;
    /**
     * Read by position in `onBindViewHolder` and sized in `getItemCount`. It must be non-null, and
     * hold `Member` objects, before the RecyclerView queries the adapter.
     */
    public List members;
    public String searchText;
    public boolean selectable;
    public String purpose;
    public int mode;
    public int sortOrder;

    @Override
    public final n0.X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        e4.i.e(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(2131492996, parent, false);
        // `missingId` is reassigned just before each lookup. When a lookup comes back null, the
        // nested checks fall through with `missingId` still naming that view. Example: if
        // `memberName` is absent, the exception names `R.id.memberName`.
        int missingId = R.id.AddTransaction;
        LinearLayout addTransactionLayout = (LinearLayout) T4.b_2.m(root, R.id.AddTransaction);
        if (addTransactionLayout != null) {
            missingId = R.id.reimburseAmount;
            TextView reimburseAmountView = (TextView) T4.b_2.m(root, R.id.reimburseAmount);
            if (reimburseAmountView != null) {
                missingId = R.id.memberInitial;
                TextView memberInitialView = (TextView) T4.b_2.m(root, R.id.memberInitial);
                if (memberInitialView != null) {
                    missingId = R.id.memberName;
                    TextView memberNameView = (TextView) T4.b_2.m(root, R.id.memberName);
                    if (memberNameView != null) {
                        missingId = R.id.memberNet;
                        TextView memberNetView = (TextView) T4.b_2.m(root, R.id.memberNet);
                        if (memberNetView != null) {
                            missingId = R.id.memberNetLayout;
                            LinearLayout memberNetLayout = (LinearLayout) T4.b_2.m(root, R.id.memberNetLayout);
                            if (memberNetLayout != null) {
                                missingId = R.id.memberNetLine;
                                View memberNetLine = T4.b_2.m(root, R.id.memberNetLine);
                                if (memberNetLine != null) {
                                    missingId = R.id.memberNetText;
                                    TextView memberNetTextView = (TextView) T4.b_2.m(root, R.id.memberNetText);
                                    if (memberNetTextView != null) {
                                        missingId = R.id.memberPaid;
                                        TextView memberPaidView = (TextView) T4.b_2.m(root, R.id.memberPaid);
                                        if (memberPaidView != null) {
                                            // The inflated root itself is cast to `CardView`. The
                                            // layout's top element must be one, or this throws
                                            // `ClassCastException`.
                                            CardView cardView = (CardView) root;
                                            missingId = R.id.memberTotalLayout;
                                            LinearLayout memberTotalLayout = (LinearLayout) T4.b_2.m(root, R.id.memberTotalLayout);
                                            if (memberTotalLayout != null) {
                                                return new MemberBalanceHolder(this, new ItemBinding(cardView, addTransactionLayout, reimburseAmountView, memberInitialView, memberNameView, memberNetView, memberNetLine, memberNetTextView, memberPaidView, memberTotalLayout));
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
        // Reached only when a required child was null. The resource name makes the failure
        // identify the exact view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(n0.X_2 recyclerViewHolder, int position) {
        MemberBalanceHolder memberViewHolder = (MemberBalanceHolder) recyclerViewHolder;
        e4.i.e(memberViewHolder, "holder");
        MemberAdapter memberAdapter = memberViewHolder.adapter;
        Member member = (Member) this.members.get(position);
        ConstraintLayout mainLayout = this.mainLayout;
        e4.i.e(member, "data");
        e4.i.e(mainLayout, "mainLayout");
        ItemBinding itemBinding = memberViewHolder.binding;
        Context context = itemBinding.root.getContext();
        e4.i.d(context, "getContext(...)");
        CustomSnackBar customSnackBar = new CustomSnackBar(context, mainLayout);
        TypedValue typedValue = new TypedValue();
        // Five theme attributes are resolved into separate `TypedValue`s on every bind. They are
        // passed to the loader in the order 4, 1, 5, 2, 3, not the order they were resolved.
        context.getTheme().resolveAttribute(2130903851, typedValue, true);
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(2130903852, typedValue2, true);
        TypedValue typedValue3 = new TypedValue();
        context.getTheme().resolveAttribute(2130903853, typedValue3, true);
        TypedValue typedValue4 = new TypedValue();
        context.getTheme().resolveAttribute(2130904114, typedValue4, true);
        TypedValue typedValue5 = new TypedValue();
        context.getTheme().resolveAttribute(2130904115, typedValue5, true);

        // The item view's context is cast to `g.j_2`. A row inflated under any other context type
        // throws `ClassCastException` here.
        g.j_2 activity = (g.j_2) context;
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        e4.i.e(viewModelStore, "store");
        e4.i.e(defaultViewModelProviderFactory, "factory");
        Bd bd = g0.a_2.i(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass classReference = e4.o_2.a(TransactionViewModel.class);
        String className = classReference.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot serve as a
        // ViewModel key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the ViewModelProvider default-key prefix plus the qualified class name. Each
        // row therefore asks the same store for the same key.
        TransactionViewModel transactionViewModel = (TransactionViewModel) bd.o(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        itemBinding.memberName.setText(m4.m_2.B0(member.getMemberName(), " ", "\n"));
        // Starts as "No". The same `ObjectRef` goes to both the loader and the click listener, so
        // a change made by either one is seen by the other.
        kotlin.jvm.internal.Ref.ObjectRef exportRequest = new kotlin.jvm.internal.Ref.ObjectRef();
        exportRequest.element = "No";
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new MemberTransactionLoader(transactionViewModel, memberAdapter, member, memberViewHolder, exportRequest, context, typedValue4, typedValue, typedValue5, typedValue2, typedValue3, null), 3);
        itemBinding.memberActionView.setOnClickListener(new MemberActionClickListener(exportRequest, customSnackBar, context, memberAdapter, member));
    }

    @Override
    public final int getItemCount() {
        // Counts the whole `members` list. `searchText`, `sortOrder` and the other settings play
        // no part in this count.
        return this.members.size();
    }
}
