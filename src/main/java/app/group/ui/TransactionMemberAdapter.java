/*
 * RecyclerView adapter whose layout is fixed by the viewType given at construction, not chosen per
 * position. With viewType 0, each item is a Transaction shown with its category icon, remark,
 * payer and formatted date. Its inline date and category editors keep their choices in references
 * that the save button's listener also receives. Any other viewType shows Member cards,
 * highlighted with a "Pay for" label when the name is in the stored "Trans_mem_list" preference,
 * unless splitMode is "Specific". Every bind wires fresh listeners onto the reused holder.
 */
package app.group.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.android.gms.internal.ads.Bd;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding.ListItemBinding;
import app.databinding.TransactionItemBinding;
import app.export.MemberActionClickListener;
import app.export.SpinnerItemSelectedListener;
import actions.ClickHandler;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class TransactionMemberAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's life; getItemViewType is not overridden, so onCreateViewHolder and
     * onBindViewHolder switch on this field, not on their int argument.
     */
    public final int viewType;
    /**
     * Holds Transaction objects when viewType is 0 and Member objects otherwise; the casts in
     * onBindViewHolder throw if the kinds are mixed.
     */
    public List items;

    /**
     * The member path stores an ArrayList copy of the stored list here, while the transaction path
     * casts this field to String for membersView. A transaction adapter therefore needs a String
     * or null here.
     */
    public Serializable selectedMembers;
    /**
     * Only the value "Specific" changes anything here: it turns every member card plain.
     */
    public String splitMode;

    public TransactionMemberAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 0: {
                GroupViewHolder2 viewHolder = (GroupViewHolder2) holder;
                TransactionMemberAdapter adapter = viewHolder.parent;
                Transaction transaction = (Transaction) this.items.get(i);
                TransactionItemBinding binding = viewHolder.binding;
                View rootView = binding.rootView;
                TextView editDateView = binding.editDateView;
                Spinner spinner = binding.categorySpinner;
                TextView remarkView = binding.remarkView;
                ImageView categoryIcon = binding.categoryIcon;
                Context viewContext = rootView.getContext();
                // The row's context must be a g.j_2, because its view-model store, default factory
                // and creation extras are read twice, once per view model.
                g.j_2 activity = (g.j_2) viewContext;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Bd provider = g0.a_2.i(extras, "defaultCreationExtras", store, factory, extras);
                kotlin.reflect.KClass modelClass = e4.o_2.a(MemberViewModel.class);
                String className = modelClass.getQualifiedName();
                // The lookup key is the default-key prefix plus the class's qualified name; local
                // or anonymous classes have no such name and are rejected.
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                } else {
                    MemberViewModel memberViewModel = (MemberViewModel) provider.o(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                    store = activity.getViewModelStore();
                    factory = activity.getDefaultViewModelProviderFactory();
                    extras = activity.getDefaultViewModelCreationExtras();
                    provider = g0.a_2.i(extras, "defaultCreationExtras", store, factory, extras);
                    modelClass = e4.o_2.a(TransactionViewModel.class);
                    className = modelClass.getQualifiedName();
                    if (className == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    } else {
                        TransactionViewModel transactionViewModel = (TransactionViewModel) provider.o(modelClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                        // When the preference is absent, the group id is 0, and it is handed
                        // unchanged to the edit button's listener.
                        int groupId = (new SharedPreferencesManager(viewContext)).getInt("Widget_group_id", 0);
                        String category = transaction.getTransactionCategory();
                        // Categories without a case, such as "Misc", and any unknown text get the
                        // fallback icon; a null category throws from the String switch.
                        switch (category) {
                            case "Groceries":
                                categoryIcon.setImageResource(2131165372);
                                break;
                            case "Medical":
                                categoryIcon.setImageResource(2131165425);
                                break;
                            case "Travel":
                                categoryIcon.setImageResource(2131165506);
                                break;
                            case "Food":
                                categoryIcon.setImageResource(2131165368);
                                break;
                            case "Hotel":
                                categoryIcon.setImageResource(2131165377);
                                break;
                            case "Utilities":
                                categoryIcon.setImageResource(2131165509);
                                break;
                            case "Adventure":
                                categoryIcon.setImageResource(2131165308);
                                break;
                            case "Shopping":
                                categoryIcon.setImageResource(2131165495);
                                break;
                            default:
                                categoryIcon.setImageResource(2131165429);
                        }

                        // The remark is shown only when it is set and not "NA"
                        String remark = transaction.getTransactionRemark();
                        if (remark.length() > 0 && !remark.equals("NA")) {
                            remarkView.setText(remark);
                            remarkView.setVisibility(0);
                        } else {
                            // Setting GONE matters because holders are reused, and a row that last
                            // showed a remark would otherwise keep showing it.
                            remarkView.setVisibility(8);
                        }

                        String payByMember = transaction.getTransaction_payby_member();
                        binding.payByView.setText(m4.m_2.B0(payByMember, " ", "\n"));
                        // Unlike the member path, this path reads selectedMembers as text; the
                        // field belongs to viewHolder.parent, the adapter that created the holder.
                        binding.membersView.setText((String) adapter.selectedMembers);
                        o4.w_2.j(o4.w_2.a(o4.E_2.b), null,
                                new TransactionDetailsLoader(transactionViewModel, transaction, memberViewModel, viewHolder, null), 3);
                        String date = transaction.getTransactionDate();
                        String formattedDate;
                        // Stored dates are parsed as yyyy-MM-dd and shown as dd MMM, yy. Any
                        // exception, such as a malformed string, falls back to the stored text,
                        // and the date label and the edit-date label both get the same result.
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date parsedDate = sdf.parse(transaction.getTransactionDate());
                            if (parsedDate == null) {
                                parsedDate = new Date();
                            }
                            sdf = new SimpleDateFormat("dd MMM, yy");
                            formattedDate = sdf.format(parsedDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                            formattedDate = transaction.getTransactionDate();
                        }

                        binding.dateView.setText(formattedDate);
                        binding.expandView.setOnClickListener(new ClickHandler(8, viewHolder));
                        editDateView.setText(formattedDate);
                        Ref.ObjectRef dateRef = new Ref.ObjectRef();
                        // dateRef starts with the raw stored date, not the formatted one. The same
                        // reference goes to the edit-date listener and to the save listener, so
                        // both work on one shared slot.
                        dateRef.element = date;
                        editDateView.setOnClickListener(new MemberActionClickListener(date, viewContext, adapter, dateRef, viewHolder, 1));
                        Ref.ObjectRef categoryRef = new Ref.ObjectRef();
                        // categoryRef is likewise shared between the spinner listener and the save
                        // listener.
                        categoryRef.element = transaction.getTransactionCategory();
                        // The spinner's order comes from this list, not from the icon switch.
                        // indexOf finds the stored category's position, and a category outside the
                        // list gives -1, so this code sets no selection.
                        List categories = ArraysKt.asList(new String[]{"Travel", "Hotel", "Food", "Shopping", "Adventure", "Medical", "Groceries", "Utilities", "Misc"});
                        ArrayAdapter spinnerAdapter = new ArrayAdapter(viewContext, 17367048, categories);
                        spinnerAdapter.setDropDownViewResource(17367049);
                        int selectedIndex = categories.indexOf(transaction.getTransactionCategory());
                        spinner.setAdapter(spinnerAdapter);
                        if (selectedIndex != -1) {
                            spinner.setSelection(selectedIndex);
                        }

                        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(categoryRef, viewHolder, 2));
                        binding.saveButton.setOnClickListener(new MemberActionClickListener(viewHolder, transactionViewModel, transaction, dateRef, categoryRef, 2));
                        binding.editButton.setOnClickListener(new EditClickListener(viewContext, transaction, transactionViewModel, groupId));
                        // The animation restarts on every bind, including rebinds of a reused
                        // holder.
                        Animation animation = AnimationUtils.loadAnimation(viewContext, 2130771998);
                        binding.animatedView.startAnimation(animation);
                    }
                }
                break;
            }
            default: {
                ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
                Member member = (Member) items.get(i);
                TransactionMemberAdapter adapter = viewHolder.adapter;
                ListItemBinding binding = viewHolder.binding;
                LinearLayout rootLayout = (LinearLayout) binding.rootLayout;
                View indicatorView = (View) binding.indicatorView;
                TextView payForLabel = (TextView) binding.payForLabel;
                CardView card = (CardView) binding.card;
                Context viewContext = rootLayout.getContext();
                SharedPreferencesManager pref = new SharedPreferencesManager(viewContext);
                TextView nameView = (TextView) binding.nameView;
                nameView.setText(m4.m_2.B0(member.getMemberName(), " ", "\n"));
                nameView.setMaxLines(m4.m_2.t0(member.getMemberName(), " ") ? 2 : 1);
                // Each bind reads the stored "Trans_mem_list" set afresh, empty when absent, into
                // a mutable copy and puts it into the adapter's selectedMembers, so the last row
                // bound decides what that field holds.
                ArrayList memberList = (ArrayList) CollectionsKt.toMutableList(pref.getStringSet("Trans_mem_list", SetsKt.emptySet()));
                adapter.selectedMembers = memberList;
                // A rebound row starts plain, as a member's card does once taken off the list.
                card.setCardBackgroundColor(viewContext.getColor(2131034934));
                payForLabel.setVisibility(8);
                indicatorView.setVisibility(8);
                // Only members in the stored list get the highlighted card and the "Pay for"
                // label; the other members keep the plain card set above.
                if (memberList.contains(member.getMemberName())) {
                    card.setCardBackgroundColor(viewContext.getColor(2131034242));
                    payForLabel.setVisibility(0);
                    indicatorView.setVisibility(0);
                    payForLabel.setText("Pay for");
                }

                // This check comes after the highlight, so "Specific" mode wins: every card ends
                // plain, with label and indicator hidden, whatever the stored list says.
                if (Intrinsics.areEqual(adapter.splitMode, "Specific")) {
                    payForLabel.setVisibility(8);
                    indicatorView.setVisibility(8);
                    card.setCardBackgroundColor(viewContext.getColor(2131034934));
                }

                // A new listener is set on every bind, replacing the one left from the holder's
                // previous member.
                card.setOnClickListener(new MemberActionClickListener(adapter, member, viewHolder, viewContext, pref, 4));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (viewType) {
            case 0: {
                // Transaction rows come from TransactionItemBinding.inflate; the int argument is
                // ignored here, as elsewhere in this method.
                TransactionItemBinding transactionItemBinding = TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new GroupViewHolder2(this, transactionItemBinding);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492997, parent, false);
                // id is updated before each lookup, so when a child is missing the error names
                // that view's resource; the lookups stop at the first missing one.
                int id = 2131296814;
                View indicatorView = ViewBindings.findChildViewById(view, 2131296814);
                if (indicatorView != null) {
                    id = 2131296815;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131296815);
                    if (nameView != null) {
                        id = 2131296816;
                        TextView payForLabel = (TextView) ViewBindings.findChildViewById(view, 2131296816);
                        if (payForLabel != null) {
                            id = 2131296926;
                            CardView card = (CardView) ViewBindings.findChildViewById(view, 2131296926);
                            if (card != null) {
                                // The inflated root is cast to LinearLayout, so the layout's root
                                // view must be one.
                                ListItemBinding listItemBinding = new ListItemBinding((LinearLayout) view, indicatorView, nameView, payForLabel, card, 2);
                                return new ListItemViewHolder(this, listItemBinding);
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
