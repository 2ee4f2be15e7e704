/*
 * Adapter whose single viewType, fixed at construction, decides every row. With 0, rows show
 * members from items; with any other value, rows show transactions from items, an ArrayList of
 * Pair values holding a Transaction and a name. header and items are set from outside and read
 * when rows are counted and bound. Member rows look up two activity view models, observe the
 * member's sum from the transaction table and wire click listeners. Transaction rows hide their
 * content and start a LoadTransactionAction that receives the holder and this adapter.
 */
package app.group.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.android.gms.internal.ads.Bd;

import databinding.MemberItemBinding;
import app.databinding.TransactionItemBinding;
import app.export.ObserverWrapper;
import app.export.WidgetClickListener;
import listeners.ItemClickListener;
import app.members.MemberViewModel;
import observers.TransactionObserverLambda;
import app.transactions.DatabaseHolder;
import app.transactions.SumByMemberQuery;
import app.transactions.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MixedListAdapter
   extends n0.z_2 {
   /**
    * Shown in each member row's header, and read by TransactionTextBinder for transaction rows.
    */
   public String header;
   /**
    * Must be set before the list is counted or bound, since a null list throws in getItemCount.
    * For any viewType other than 0 it must be an ArrayList.
    */
   public List items;
   /**
    * Fixed per adapter; onCreateViewHolder ignores its own viewType argument and uses this field.
    */
   public final
      int viewType;
   
   public MixedListAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }
   
   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0: {
            return items.size();
         }
         default: {
            // This cast makes a list that is not an ArrayList fail here with ClassCastException.
            return ((ArrayList)items).size();
         }
      }
   }
   
   @Override
   public final n0.X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.viewType) {
         case 0: {
            e4.i.e(parent, "parent");
            // attachToRoot is false, so parent only supplies layout parameters.
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(2131492949, parent, false);
            
            // id of the first view that could not be found
            int missingId = 2131296793;
            // Each lookup first records its id in missingId. If a lookup returns null, the chain
            // falls through to the throw with that id, e.g. a missing name edit reports the
            // resource name of 2131296800.
            LinearLayout primaryRow = (LinearLayout) T4.b_2.m(inflatedView, 2131296793);
            if (primaryRow != null) {
               missingId = 2131296794;
               TextView memberLabel = (TextView) T4.b_2.m(inflatedView, 2131296794);
               if (memberLabel != null) {
                  missingId = 2131296795;
                  ImageView userIcon = (ImageView) T4.b_2.m(inflatedView, 2131296795);
                  if (userIcon != null) {
                     missingId = 2131296796;
                     ImageView dropdownIcon = (ImageView) T4.b_2.m(inflatedView, 2131296796);
                     if (dropdownIcon != null) {
                        missingId = 2131296797;
                        LinearLayout secondaryRow = (LinearLayout) T4.b_2.m(inflatedView, 2131296797);
                        if (secondaryRow != null) {
                           // The inflated view is itself the root, so it is passed to the binding
                           // twice: once as root and once in a second LinearLayout slot.
                           LinearLayout root = (LinearLayout) inflatedView;
                           missingId = 2131296799;
                           TextView nameText = (TextView) T4.b_2.m(inflatedView, 2131296799);
                           if (nameText != null) {
                              missingId = 2131296800;
                              EditText nameEdit = (EditText) T4.b_2.m(inflatedView, 2131296800);
                              if (nameEdit != null) {
                                 missingId = 2131296801;
                                 ImageView actionButton = (ImageView) T4.b_2.m(inflatedView, 2131296801);
                                 if (actionButton != null) {
                                    missingId = 2131296802;
                                    TextView deleteButton = (TextView) T4.b_2.m(inflatedView, 2131296802);
                                    if (deleteButton != null) {
                              
                                       MemberItemBinding binding = new MemberItemBinding(root, primaryRow, memberLabel, userIcon, dropdownIcon,
                                          secondaryRow, root, nameText, nameEdit, actionButton, deleteButton);
                              
                                       return new MemberViewHolder(this, binding);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when some lookup returned null; getResourceName turns the recorded id
            // into its resource name for the message.
            String resourceName = inflatedView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

         }
         default: {
            e4.i.e(parent, "parent");
            // The transaction row binding inflates itself, and the holder is a BudgetHolder that
            // shares this adapter.
            TransactionItemBinding transactionItemBinding = TransactionItemBinding.inflate(
               LayoutInflater.from(parent.getContext()), parent
            );
            return new BudgetHolder(this, transactionItemBinding);
         }
      }
   }
   
   @Override
   public final void onBindViewHolder(
         n0.X_2 recyclerViewHolder,
         int i) {
      switch (viewType) {
         case 0: {
            MemberViewHolder holder = (MemberViewHolder) recyclerViewHolder;
            e4.i.e(holder, "holder");
            Member member = (Member)items.get(i);
            MixedListAdapter adapter = holder.adapter;
            e4.i.e(member, "member");
            
            MemberItemBinding binding = holder.binding;
            View root = (LinearLayout) binding.root;
            View primaryRow = (LinearLayout) binding.primaryRow;
            ImageView actionButton = (ImageView) binding.actionButton;
   
            // The row's context is treated as the activity. It must be a g.j_2 and, further down,
            // a LifecycleOwner, or the casts throw ClassCastException.
            Context context = root.getContext();
            e4.i.d(context, "getContext(...)");
   
            g.j_2 activity = (g.j_2)context;
            androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            e4.i.e(store, "store");
            e4.i.e(factory, "factory");
   
            // Both view models come from the activity's own store, factory and creation extras.
            // Each is keyed by the default-key prefix plus the class's qualified name, so every
            // row asks for the same two keys.
            Bd bd = g0.a_2.i(
               extras,
               "defaultCreationExtras",
               store,
               factory,
               extras
            );
            kotlin.reflect.KClass memberRef = e4.o_2.a(MemberViewModel.class);
            String namememberRef = memberRef.getQualifiedName();
            // A class without a qualified name cannot form a key, so the lookup stops with
            // IllegalArgumentException.
            if (namememberRef == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            MemberViewModel viewModel = (MemberViewModel) bd.o(memberRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(namememberRef));
   
            store = activity.getViewModelStore();
            factory = activity.getDefaultViewModelProviderFactory();
            extras = activity.getDefaultViewModelCreationExtras();
            e4.i.e(store, "store");
            e4.i.e(factory, "factory");
            
            bd = g0.a_2.i(
               extras,
               "defaultCreationExtras",
               store,
               factory,
               extras);
            
            kotlin.reflect.KClass transactionRef = e4.o_2.a(TransactionViewModel.class);
            String nameTransactionRef = transactionRef.getQualifiedName();
            if (nameTransactionRef == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            TransactionViewModel editViewModel = (
               TransactionViewModel
            )bd.o(transactionRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(nameTransactionRef));
            
            ((TextView) binding.memberLabelText).setText(m4.m_2.B0(member.getMemberName(), " ", "\n"));
            ((EditText) binding.nameEdit).setVisibility(View.GONE);
            // Like nameEdit, the action button is hidden on every bind, so a recycled row does not
            // keep it visible from an earlier member.
            actionButton.setVisibility(View.GONE);
   
            // Mode 0 is Context.MODE_PRIVATE. With no saved group the id defaults to 0, and it is
            // only passed on to the delete listener.
            SharedPreferences prefs = activity.getSharedPreferences("Group Details", 0);
            int saved_id = prefs.getInt("Widget_group_id", 0);
   
            TextView headerTxt = (TextView) binding.header;
            // Every member row shows the same adapter-wide header.
            headerTxt.setText(adapter.header);
   
            // watch this member's transactions in the group
            int groupId = member.getMember_Group_id(),
                memberId = member.getMember_id();
            // Room's invalidation tracker reruns SumByMemberQuery for this group and member each
            // time transactiontable changes; false means the query is not run inside a
            // transaction.
            androidx.lifecycle.LiveData live_sum = ((DatabaseHolder) editViewModel.repository.dao).database.getInvalidationTracker()
                  .createLiveData(new String[]{"transactiontable"}, false, new SumByMemberQuery(groupId, memberId));
            // The context must also cast to androidx.lifecycle.u_2. The observer is tied to that
            // owner, not to this holder, and every bind replaces the one of the member shown before.
            androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) context;
            // Null only on the holder's first bind. After that, the previous member's sum loses
            // its observers on this owner before the row follows the new sum.
            if (holder.memberSum != null) {
               holder.memberSum.removeObservers(owner);
            }
            holder.memberSum = live_sum;
            // A fresh observer is made on every bind and registered against the owner's lifecycle.
            TransactionObserverLambda observerLambda = new TransactionObserverLambda(7, holder);
            live_sum.observe(owner, new ObserverWrapper(observerLambda, 2));
            
            // edit button code
            ((ImageView) binding.editButton).setOnClickListener(new ItemClickListener(5, holder, member));
            
            // action button
            actionButton.setOnClickListener(
               new MultiActionClickListener(holder, viewModel, member, editViewModel, 3)
            );
            
            // Listeners are replaced on every bind, and each closes over the current member, so
            // clicks act on the member now shown. The delete listener also gets the saved widget
            // group id.
            ImageView delete_button = (ImageView) binding.deleteButton;
            delete_button.setOnClickListener(
                new WidgetClickListener(
                   context,
                   viewModel,
                   member,
                   editViewModel,
                    saved_id
                )
            );
            
            primaryRow.setOnClickListener(
               new ItemClickListener(6, holder, adapter)
            );
   
            // The animation restarts on primaryRow every time the row is bound, including rebinds
            // of the same row.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), 2130771998);
            primaryRow.startAnimation(animation);
            return;
         }
         default: {
            // Any viewType other than 0 binds transaction rows from Pair items: first the
            // Transaction, second a name string.
            BudgetHolder holder = (BudgetHolder) recyclerViewHolder;
   
            e4.i.e(holder, "holder");
   
            kotlin.Pair pair = (kotlin.Pair) ((ArrayList) items).get(i);
            e4.i.e(pair, "pair");
   
            Transaction transaction = (Transaction) pair.getFirst();
            String memberName = (String) pair.getSecond();
   
            TransactionItemBinding binding = holder.binding;
   
            // Only the member view model is looked up here, in the same way as for member rows.
            Context context2 = binding.root.getContext();
            e4.i.d(context2, "getContext(...)");
            g.j_2 activity2 = (g.j_2)context2;
            androidx.lifecycle.ViewModelStore store = activity2.getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory factory = activity2.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras extras = activity2.getDefaultViewModelCreationExtras();
            e4.i.e(store, "store");
            e4.i.e(factory, "factory");
            Bd bd = g0.a_2.i(
               extras,
               "defaultCreationExtras",
               store,
               factory,
               extras
            );
            kotlin.reflect.KClass memberRef = e4.o_2.a(MemberViewModel.class);
            String namememberRef = memberRef.getQualifiedName();
            if (namememberRef == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            
            MemberViewModel viewModel2 = (
               MemberViewModel
            ) bd.o(memberRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(namememberRef));
   
   
            // Both rows are hidden on every bind before the load is started; nothing in this
            // method shows them again.
            binding.primaryRow.setVisibility(View.GONE);
            binding.secondaryRow.setVisibility(View.GONE);
   
            // The load gets the view model, transaction, name, holder and adapter, and a new scope
            // from o4.E_2.b is made for each bind.
            o4.w_2.j(
               o4.w_2.a(
                  o4.E_2.b
               ), null, new LoadTransactionAction(viewModel2, transaction, memberName, holder, holder.adapter, null), 3
            );
            return;
         }
      }
   }
}
