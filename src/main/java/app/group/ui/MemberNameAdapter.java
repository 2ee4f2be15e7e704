/*
 * Serves two kinds of list. In mode 0 it shows Member objects as animated cards with the member
 * name; in mode 1 it shows name strings with an optional line break and a separator on the first
 * row only. The mode is fixed at construction and picks the layout, holder type and binding in
 * onCreateViewHolder and onBindViewHolder. The item count is mData's size in both modes.
 */
package app.group.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.viewbinding.ListItemBinding;
import com.cyvanex.groupshare.membersUtils.Member;

import java.util.List;

public final class MemberNameAdapter extends n0.z_2 {
    /**
     * Holds Member objects in mode 0 and String names in mode 1. The no-argument constructor
     * leaves it unassigned, so it must be set before the count is requested.
     */
    public List mData;
    public final int mode;

    public MemberNameAdapter() {
        mode = 0;
    }

    /**
     * The list constructor always selects mode 1.
     */
    public MemberNameAdapter(final List mData) {
        super();
        mode = 1;
        e4.i.e(mData, "list");
        this.mData = mData;
    }

    @Override
    public final int getItemCount() {
        // Both branches return mData's size.
        switch (this.mode) {
            default:{
                return this.mData.size();
            }
            case 1:
                break;
        }
        return this.mData.size();
    }

    @Override
    public final n0.X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any mode other than 0 uses the name layout and a NameHolder.
        switch (this.mode) {
            default:{

                e4.i.e(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492990, parent, false);
                // missingId tracks the view being looked up, so the exception names the first view
                // not found.
                int missingId = 2131296803;
                TextView textView = (TextView) T4.b_2.m(view, 2131296803);
                if (textView != null) {
                    missingId = 2131296804;
                    LinearLayout linearLayout = (LinearLayout) T4.b_2.m(view, 2131296804);
                    if (linearLayout != null) {
                        ListItemBinding itemBinding = new ListItemBinding((LinearLayout) view, textView, linearLayout, 17);
                        NameHolder nameHolder = new NameHolder(itemBinding);
                        return nameHolder;
                    }
                }

                String string = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(string));

            }
            case 0: {
                e4.i.e(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492925, parent, false);
                int missingId = 2131296515;
                CardView cardView = (CardView) T4.b_2.m(view, 2131296515);
                if (cardView != null) {
                    missingId = 2131296762;
                    TextView textView = (TextView) T4.b_2.m(view, 2131296762);
                    if (textView != null) {
                        ListItemBinding itemBinding = new ListItemBinding((LinearLayout) view, cardView, textView, 16);
                        MemberHolder memberHolder = new MemberHolder(itemBinding);
                        return memberHolder;
                    }
                }

                String string = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(string));

            }
        }
    }

    @Override
    public final void onBindViewHolder(n0.X_2 recyclerViewHolder, final int n) {
        switch (this.mode) {
            default:{

                // Holder types follow the mode, so this cast matches holders made by
                // onCreateViewHolder in the same mode.
                final NameHolder nameHolder = (NameHolder) recyclerViewHolder;
                e4.i.e(nameHolder, "holder");
                final String name = (String)this.mData.get(n);
                e4.i.e(name, "name");
                ListItemBinding listItemBinding = nameHolder.binding;
                final TextView textView = (TextView) listItemBinding.first;
                final View separatorView = (LinearLayout) listItemBinding.second;
                // m4.m_2.B0 receives the name with a space and a newline. The line limit follows:
                // 2 when t0 is true for the name and a space, 1 otherwise.
                textView.setText(m4.m_2.B0(name, " ", "\n"));
                ((TextView) listItemBinding.first).setMaxLines(m4.m_2.t0(name, " ") ? 2 : 1);
                // Only the first row shows the separator. Every other row hides it, which also
                // resets a recycled row that once sat first.
                if (n == 0) {
                    separatorView.setVisibility(View.VISIBLE);
                } else {
                    separatorView.setVisibility(View.GONE);
                }

                return;
            }
            case 0:{

                final MemberHolder memberHolder = (MemberHolder) recyclerViewHolder;
                e4.i.e(memberHolder, "holder");
                final Member member = (Member)this.mData.get(n);
                e4.i.e(member, "member");
                // The member name goes into the second bound view, and the card animation restarts
                // on every bind.
                final ListItemBinding listItemBinding2 = memberHolder.binding;
                ((TextView) listItemBinding2.second).setText(member.getMemberName());
                ((CardView) listItemBinding2.first).startAnimation(AnimationUtils.loadAnimation((((LinearLayout) listItemBinding2.root).getContext()), 2130771998));
                return;

            }
        }
    }
}
