/*
 * Binds one card per category string. Each card shows an icon and title chosen by the name, the
 * group's currency, a total rounded to the nearest ten with a progress bar and badge, and a list
 * of dated payer rows built in code. onBindViewHolder gets a TransactionViewModel through the
 * activity context and reads a count and a total through the view model's repository database. It
 * then calls populateRows, which fills the card's rows container. The nine show flags are state
 * shared across all cards: each bind sets them all true before populateRows, and populateRows
 * clears the flag of the category it filled.
 */
package app.group.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.repository.TransactionRepository;
import app.databinding.ItemBinding;
import app.export.ActionClickListener;
import app.members.TransactionQueries;
import app.transactions.DatabaseHolder;
import app.transactions.TransactionViewModel;
import app.util.SortComparator;
import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.android.gms.internal.ads.Bd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;

public final class CategoryAdapter extends n0.z_2 {
    /**
     * Category names, one card each, read by position in onBindViewHolder and compared against the
     * nine fixed names. An entry outside those names gets the default icon and no rows.
     */
    public final List categories;
    /**
     * One flag per category. It turns false once populateRows has added a row for that category;
     * each bind clears the card's rows and sets all flags true again.
     */
    public boolean showMisc;
    public boolean showUtilities;
    public boolean showGroceries;
    public boolean showMedical;
    public boolean showAdventure;
    public boolean showShopping;
    public boolean showFood;
    public boolean showHotel;
    public boolean showTravel;
    /**
     * Shown in each card's currency view and passed to populateRows as the currency printed beside
     * every row amount.
     */
    public final String currencyLabel;
    /**
     * Group whose transactions are counted and summed. It is also passed to both
     * TransactionQueries objects.
     */
    public final int groupId;

    public CategoryAdapter(final int groupId, final String currencyLabel, final List categories) {
        this.groupId = groupId;
        this.currencyLabel = currencyLabel;
        this.categories = categories;
        // All flags start true, matching the state each bind resets them to.
        showTravel = true;
        showHotel = true;
        showFood = true;
        showShopping = true;
        showAdventure = true;
        showMedical = true;
        showGroceries = true;
        showUtilities = true;
        showMisc = true;
    }

    /**
     * Appends one row view per entry to binding.rows without clearing it first; the bind clears
     * it before, so repeat binds add no duplicates. selection must not be null, because the
     * string switch below throws NullPointerException on null.
     */
    public final void populateRows(final ItemBinding itemBinding, final String selection, final String groupCurrency, final TransactionViewModel viewModel) {
        // The catch below covers only ParseException, which comes from the date parsing in the row
        // loop.
        try {
            e4.i.e(itemBinding, "binding");
            e4.i.e(groupCurrency, "groupCurrency");
            // The card root's context creates every view built below and loads the amount font.
            final Context context = itemBinding.root.getContext();
            e4.i.d(context, "getContext(...)");

            TransactionRepository repository = viewModel.repository;
            // The repository's dao must be a DatabaseHolder; its database goes to R2.b_2.N along
            // with the query object.
            DatabaseHolder dao = (DatabaseHolder) repository.dao;
            // The query object carries the group id, the selection and the value 4. The result is
            // cast to a List whose entries are used as Transaction objects.
            List transactions = (List) R2.b_2.N(dao.database, true, false, new TransactionQueries(groupId, selection, 4));
            List singlePayer = new ArrayList<Transaction>();
            List multiplePayers = new ArrayList<Transaction>();
            // Entries are split in two by their type. Those for which m4.m_2.t0 is true with a
            // comma go to multiplePayers and are merged below; the rest become one row each.
            for (Object obj : transactions) {
                if (m4.m_2.t0(((Transaction) obj).getTransactionType(), ",")) {
                    multiplePayers.add(obj);
                } else {
                    singlePayer.add(obj);
                }
            }
            // Each single-payer transaction maps to a (date, payer, amount) triple, with capacity
            // starting at the list's size.
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(singlePayer, 10));
            for (Object object : singlePayer) {
                Transaction transaction = (Transaction) object;
                list.add(new kotlin.Triple(transaction.getTransactionDate(),
                        transaction.getTransaction_payby_member(),
                        Integer.valueOf(transaction.getTransactionAmount())));
            }

            // Transactions shared by several payers are grouped by payer and type and summed up.
            LinkedHashMap groups = new LinkedHashMap<>();
            // Groups keep first-seen order because LinkedHashMap preserves insertion order. For
            // example, two entries with the same payer and type and amounts 300 and 200 share one
            // key and later become one row of 500.
            for (Object obj : multiplePayers) {
                Transaction transaction = (Transaction) obj;
                kotlin.Pair key = new kotlin.Pair(transaction.getTransaction_payby_member(), transaction.getTransactionType());
                Object group = groups.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(key, group);
                }
                ((List) group).add(obj);
            }
            // One triple per group, keyed by the same (payer, type) pair as groups.
            LinkedHashMap totals = new LinkedHashMap<>(P3.v_2.m0(groups.size()));
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                List value = (List) entry.getValue();
                e4.i.e(value, "<this>");
                // Every list put in groups received an entry when it was created, so this
                // exception is not reached from the loop above.
                if (value.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // A merged row takes the date of its group's first entry, so the order of the
                // query result decides which date it shows.
                String date = ((Transaction) value.get(0)).getTransactionDate();
                int sum = 0;
                for (Transaction transaction : (Iterable<Transaction>) entry.getValue()) {
                    sum += transaction.getTransactionAmount();
                }
                // The triple has the same (date, payer, amount) shape as the single-payer triples,
                // so both kinds can be merged and sorted together.
                totals.put(entry.getKey(), new kotlin.Triple(date, ((kotlin.Pair) entry.getKey()).getFirst(), sum));
            }
            // Single rows and group totals are concatenated and sorted with SortComparator(6), and
            // one row view is built per triple in that order.
            Iterator iterator = ((List) CollectionsKt.sortedWith(CollectionsKt.plus(list, CollectionsKt.toList(totals.values())), new SortComparator(6))).iterator();
            // With no triples the loop body never runs, so no rows are added and no flag changes.
            while (iterator.hasNext()) {
                kotlin.Triple datedAmount = (kotlin.Triple) iterator.next();

                // Each row holds a date column, the payer name taking the spare width, the
                // currency and the amount. Margins and padding set through these calls are in
                // pixels.
                LinearLayout rowLayout = new LinearLayout(context);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                rowParams.setMargins(10, 0, 10, 0);
                rowLayout.setLayoutParams(rowParams);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setGravity(Gravity.CENTER_VERTICAL);
                rowLayout.setPadding(10, 10, 10, 0);

                LinearLayout dateLayout = new LinearLayout(context);
                dateLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                dateLayout.setOrientation(LinearLayout.VERTICAL);
                dateLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                // The font is loaded again for every row and is applied only to the day and month
                // texts.
                final Typeface font = ResourcesCompat.getFont(context, R.font.amount_font);

                TextView dayText = new TextView(context);
                LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dayParams.setMargins(10, 0, 10, 0);
                dayText.setLayoutParams(dayParams);
                // The date string must be in yyyy-MM-dd form. Other text raises ParseException,
                // which leaves populateRows through rethrow, and rows added before it stay on the
                // card.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse((String) datedAmount.getFirst());
                // Two-digit day of the month.
                dayText.setText(date != null ? new SimpleDateFormat("dd").format(date) : null);

                dayText.setTypeface(font);

                TextView monthText = new TextView(context);
                LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                monthParams.setMargins(10, 0, 10, 0);
                monthText.setLayoutParams(monthParams);
                Date monthDate = new SimpleDateFormat("yyyy-MM-dd").parse((String) datedAmount.getFirst());
                // Month as a short name in the device's default locale.
                monthText.setText(monthDate != null ? new SimpleDateFormat("MMM").format(monthDate) : null);

                monthText.setTypeface(font);
                dateLayout.addView(dayText);
                dateLayout.addView(monthText);
                TextView payerText = new TextView(context);
                // Weight 1 makes the payer text take the width left over by the other views in the
                // row.
                LinearLayout.LayoutParams payerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                payerParams.setMargins(40, 0, 0, 0);
                payerText.setLayoutParams(payerParams);
                payerText.setText((CharSequence) datedAmount.getSecond());
                payerText.setTypeface(Typeface.DEFAULT_BOLD);
                payerText.setTextSize(16.0f);
                TextView currencyText = new TextView(context);
                currencyText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                currencyText.setText(groupCurrency);
                currencyText.setTextSize(12.0f);
                TextView amountText = new TextView(context);
                LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                amountParams.setMargins(10, 0, 25, 0);
                // The right margin of 25 keeps the amount off the card edge. The rounding below
                // uses integer division: 47 gives (52 / 10) * 10 = 50, and 44 gives 40.
                amountText.setLayoutParams(amountParams);
                // Amount rounded to the nearest ten.
                amountText.setText(String.valueOf(((((Number) datedAmount.getThird()).intValue() + 5) / 10) * 10));
                amountText.setTypeface(Typeface.DEFAULT_BOLD);
                amountText.setTextSize(16.0f);
                rowLayout.addView(dateLayout);
                rowLayout.addView(payerText);
                rowLayout.addView(currencyText);
                rowLayout.addView(amountText);
                // Rows are appended without clearing, relying on the bind having emptied the
                // container beforehand.
                itemBinding.rows.addView(rowLayout);

                // Remember that the rows of this category were added already.
                switch (selection) {
                    // Each named case uses continue to move to the next triple, so it skips the
                    // showMisc line after the switch.
                    case "Travel":
                        showTravel = false;
                        continue;
                    case "Hotel":
                        showHotel = false;
                        continue;
                    case "Food":
                        showFood = false;
                        continue;
                    case "Shopping":
                        showShopping = false;
                        continue;
                    case "Adventure":
                        showAdventure = false;
                        continue;
                    case "Medical":
                        showMedical = false;
                        continue;
                    case "Groceries":
                        showGroceries = false;
                        continue;
                    case "Utilities":
                        showUtilities = false;
                        continue;
                    default:
                        break;
                }
                // Reached only through default, so Misc or any name other than the eight listed
                // clears showMisc.
                showMisc = false;
            }
        } catch (ParseException e) {
            // ParseException is checked; rethrow passes the same exception on without a throws
            // clause on this method.
            throw rethrow(e);
        }
    }


    @Override
    public final int getItemCount() {
        // One card per entry in categories.
        return categories.size();
    }

    @Override
    public final n0.X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        e4.i.e(parent, "parent");
        // The card layout is inflated with attachToRoot false, which leaves adding it to the
        // parent to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492924, parent, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception below names that view. Lookups run in a fixed order and stop at the first
        // one missing.
        int missingId = R.id.badge;
        ImageView imageView = (ImageView) T4.b_2.m(view, R.id.badge);
        if (imageView != null) {
            missingId = R.id.card;
            CardView cardView = (CardView) T4.b_2.m(view, R.id.card);
            if (cardView != null) {
                missingId = R.id.card_shadow;
                CardView cardView2 = (CardView) T4.b_2.m(view, R.id.card_shadow);
                if (cardView2 != null) {
                    missingId = R.id.amount_text;
                    TextView textView = (TextView) T4.b_2.m(view, R.id.amount_text);
                    if (textView != null) {
                        missingId = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) T4.b_2.m(view, R.id.progress);
                        if (progressBar != null) {
                            missingId = R.id.title_text;
                            TextView textView2 = (TextView) T4.b_2.m(view, R.id.title_text);
                            if (textView2 != null) {
                                missingId = R.id.currency_text;
                                TextView textView3 = (TextView) T4.b_2.m(view, R.id.currency_text);
                                if (textView3 != null) {
                                    missingId = R.id.rows;
                                    LinearLayout linearLayout = (LinearLayout) T4.b_2.m(view, R.id.rows);
                                    if (linearLayout != null) {
                                        missingId = R.id.icon;
                                        ImageView imageView2 = (ImageView) T4.b_2.m(view, R.id.icon);
                                        if (imageView2 != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // inflated layout's root must be one.
                                            return new ContentViewHolder(this, new ItemBinding((LinearLayout) view, imageView, cardView, cardView2, textView, progressBar, textView2, textView3, linearLayout, imageView2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(final n0.X_2 viewHolder, int position) {
        // Holders come from onCreateViewHolder as ContentViewHolder, so this cast matches holders
        // this adapter created.
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        e4.i.e(holder, "holder");
        String category = (String) this.categories.get(position);
        CategoryAdapter adapter = holder.adapter;
        e4.i.e(category, "category");
        ItemBinding binding = holder.binding;
        View root = binding.root;
        View card = (CardView) binding.card;
        View badge = binding.badge;
        TextView amountText = binding.amountText;
        ProgressBar progress = (ProgressBar) binding.progress;
        TextView titleText = binding.titleText;
        ImageView icon = (ImageView) binding.icon;
        Context context = root.getContext();
        e4.i.d(context, "getContext(...)");

        // The view's context is cast to g.j_2, so a card inflated under any other context type
        // fails here with ClassCastException.
        g.j_2 activity = (g.j_2) context;
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        e4.i.e(viewModelStore, "store");
        e4.i.e(factory, "factory");
        Bd provider = g0.a_2.i(creationExtras, "defaultCreationExtras", viewModelStore,
                factory, creationExtras);
        // The view model key joins a fixed prefix with the class's qualified name. A local or
        // anonymous class has no such name, hence the exception.
        kotlin.reflect.KClass modelClass = e4.o_2.a(TransactionViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        TransactionViewModel viewModel = (TransactionViewModel) provider.o(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // The icon depends on the name, and five categories also set a title size. Misc and any
        // unknown name take the default icon.
        switch (category) {
            case "Hotel":
                icon.setImageResource(2131165377);
                break;
            case "Travel":
                icon.setImageResource(2131165506);
                break;
            case "Food":
                icon.setImageResource(2131165368);
                break;
            case "Adventure":
                icon.setImageResource(2131165308);
                titleText.setTextSize(17.0f);
                break;
            case "Groceries":
                icon.setImageResource(2131165372);
                titleText.setTextSize(18.0f);
                break;
            case "Utilities":
                icon.setImageResource(2131165509);
                titleText.setTextSize(18.0f);
                break;
            case "Shopping":
                icon.setImageResource(2131165495);
                titleText.setTextSize(18.0f);
                break;
            case "Medical":
                icon.setImageResource(2131165425);
                titleText.setTextSize(20.0f);
                break;
            default:
                icon.setImageResource(2131165429);
                break;
        }
        titleText.setText(category);
        TextView currencyText = binding.currencyText;
        String currency = adapter.currencyLabel;
        int adapterGroupId = adapter.groupId;
        currencyText.setText(currency);
        // The bar's maximum is the group's transaction count from the view model. A count of zero
        // or less falls back to 100.
        int transactionCount = viewModel.getTransactionCount(adapterGroupId);
        if (transactionCount > 0) {
            progress.setMax(transactionCount);
        } else {
            progress.setMax(100);
        }
        TransactionRepository repository = viewModel.repository;
        DatabaseHolder dao = (DatabaseHolder) repository.dao;
        // The second query carries the group id, the category and the value 3, and its result is
        // read as a Number and used as the category's total.
        int categoryTotal = ((Number) R2.b_2.N(dao.database, true, false, new TransactionQueries(adapterGroupId, category, 3))).intValue();
        // A positive total is shown rounded, for example 1234 becomes 1230, while the bar gets the
        // exact value, which ProgressBar clamps to its maximum. A zero or negative total shows 0,
        // sets progress to 1 and hides the badge.
        if (categoryTotal > 0) {
            amountText.setText(String.valueOf(((categoryTotal + 5) / 10) * 10));
            progress.setProgress(categoryTotal);
            badge.setVisibility(View.VISIBLE);
        } else {
            amountText.setText("0");
            progress.setProgress(1);
            badge.setVisibility(View.GONE);
        }
        // The card's rows are built again at each bind: a recycled card drops the rows of the
        // category it showed before, and a category bound again to another card gets its rows.
        binding.rows.removeAllViews();
        // All flags are reset just before the chain below, so the branch whose name matches the
        // category always passes its flag check.
        adapter.showTravel = adapter.showHotel = adapter.showFood = adapter.showShopping = adapter.showAdventure =
                adapter.showMedical = adapter.showGroceries = adapter.showUtilities = adapter.showMisc = true;
        // Each of the nine names gets its rows rebuilt here; any other category string adds no
        // rows.
        if (category.equals("Travel") && adapter.showTravel) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Hotel") && adapter.showHotel) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Food") && adapter.showFood) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Shopping") && adapter.showShopping) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Adventure") && adapter.showAdventure) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Medical") && adapter.showMedical) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Groceries") && adapter.showGroceries) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Utilities") && adapter.showUtilities) {
            adapter.populateRows(binding, category, currency, viewModel);
        } else if (category.equals("Misc") && adapter.showMisc) {
            adapter.populateRows(binding, category, currency, viewModel);
        }
        // The listener receives the unrounded total along with the holder and this adapter.
        card.setOnClickListener(new ActionClickListener(categoryTotal, holder, adapter));
        // The card animation restarts on every bind, including when a recycled card is bound
        // again.
        card.startAnimation(AnimationUtils.loadAnimation(context, 2130771998));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
