/*
 * Handles a tap on one of nine category cards in a transaction sheet. The index fixed at
 * construction decides which card gets the highlight color and which category label goes into a
 * shared Ref.ObjectRef. Every click repaints all nine cards, one in the highlight color resource
 * and eight in the plain one, so the result never depends on which card was highlighted before.
 * The label in the holder is the only output other code sees, and any code holding the same Ref
 * reads the latest pick after each click.
 */
package app.export;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import bindings.TransactionSheetBinding;

import com.cyvanex.groupshare.activities.TransactionList;

import kotlin.jvm.internal.Ref;

/**
 * Holds no state besides its four final captured values, so one instance produces the same card
 * and label on every click.
 */
public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 map in order to travel, hotel, food, shopping,
     * adventure, medical, groceries and utilities, and any other value, negatives included, falls
     * to the Misc branch.
     */
    public final int $index;
    public final TransactionSheetBinding $binding;
    public final TransactionList $this_with;
    /**
     * Mutable holder shared with the code that built this listener; onClick overwrites its element
     * on every click, so only the last chosen category survives.
     */
    public final Ref.ObjectRef $categoryHolder;

    /**
     * Arguments arrive in a different order from the fields: the holder is the third argument and
     * the index the last.
     */
    public CategoryClickListener(TransactionSheetBinding binding, TransactionList transactionList, Ref.ObjectRef exportRequest, int i2) {
        this.$index = i2;
        this.$binding = binding;
        this.$this_with = transactionList;
        this.$categoryHolder = exportRequest;
    }

    // Highlights the chosen category card and stores the category name
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.$index;
        Ref.ObjectRef exportRequest = this.$categoryHolder;
        // The TransactionList is used as the Context, so both color resources are resolved through
        // that activity's getColor.
        Context context = this.$this_with;
        // The binding must already hold all nine card views; a null card field throws on the first
        // click.
        TransactionSheetBinding binding = this.$binding;
        // Each branch sets all nine cards rather than only the old and new ones, which keeps
        // exactly one card highlighted, even on a repeated tap of the same card.
        switch (i2) {
            // Index 0: the travel card takes the highlight resource and the rest take the plain
            // resource.
            case 0:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034236));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                // Only some binding fields are cast to CardView; food, adventure and groceries are
                // called directly, so their declared binding types already offer
                // setCardBackgroundColor.
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                // Written after the repaint; the holder keeps this exact text, so renaming it
                // changes the value every later reader of the holder gets.
                exportRequest.element = "Travel";
                break;
            // Index 1: the hotel card is highlighted and the label is "Hotel".
            case 1:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034236));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Hotel";
                break;
            // Index 2: the food card is highlighted and the label is "Food".
            case 2:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034236));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Food";
                break;
            // Index 3: the shopping card is highlighted and the label is "Shopping".
            case 3:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034236));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Shopping";
                break;
            // Index 4: the adventure card is highlighted and the label is "Adventure".
            case 4:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034236));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Adventure";
                break;
            // Index 5: the medical card is highlighted and the label is "Medical".
            case 5:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034236));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Medical";
                break;
            // Index 6: the groceries card is highlighted and the label is "Groceries".
            case 6:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034236));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Groceries";
                break;
            // Index 7: the utilities card is highlighted and the label is "Utilities".
            case 7:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034236));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034934));
                exportRequest.element = "Utilities";
                break;
            // Any index outside 0 to 7 lands here, so an index of 8 or 42 highlights the misc card
            // and stores "Misc".
            default:
                ((CardView) binding.travelCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.hotelCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.foodCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.shoppingCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.adventureCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.medicalCard).setCardBackgroundColor(context.getColor(2131034934));
                binding.groceriesCard.setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.utilitiesCard).setCardBackgroundColor(context.getColor(2131034934));
                ((CardView) binding.miscCard).setCardBackgroundColor(context.getColor(2131034236));
                exportRequest.element = "Misc";
                break;
        }
    }
}
