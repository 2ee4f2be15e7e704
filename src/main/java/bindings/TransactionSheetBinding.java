/*
 * Stores the views of the add-transaction sheet as its builder hands them over; nothing is looked
 * up or checked here. The one thing to get right is which card argument lands in which category
 * field.
 */
package bindings;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

// View binding of the add-transaction sheet (transaction_sheet); app.export.ClickHandler looks the
// views up. The nine category cards are named by their category: One Travel, Two Food, Three
// Adventure, Four Groceries, Five Hotel, Six Medical, Seven Misc, Eight Shopping, Nine Utilities.
public final class TransactionSheetBinding {
    public final NestedScrollView root;
    public final Button submitButton;
    /**
     * Filled from cvCategoryOne, the tenth constructor argument, not the argument after
     * submitButton.
     */
    public final CardView travelCard;
    public final CardView foodCard;
    public final CardView adventureCard;
    public final CardView groceriesCard;
    public final CardView hotelCard;
    public final CardView medicalCard;
    public final CardView miscCard;
    public final CardView shoppingCard;
    public final CardView utilitiesCard;
    public final EditText amountInput;
    public final TextView monthText;
    public final TextView dateText;
    public final ViewPager2 memberPager;
    public final CheckBox memberCheckbox;
    public final RecyclerView memberRecycler;
    public final EditText noteInput;

    /**
     * The card parameters are not in category order: the third argument is card Three (adventure),
     * then Two (food), then Four through Eight, then One (travel), and Nine last. Passing the
     * cards in numeric order would put the travel card into adventureCard.
     */
    public TransactionSheetBinding(NestedScrollView root, Button submitButton, CardView cvCategoryThree,
                                   CardView cvCategoryTwo, CardView cvCategoryFour, CardView cvCategoryFive,
                                   CardView cvCategorySix, CardView cvCategorySeven, CardView cvCategoryEight,
                                   CardView cvCategoryOne, CardView cvCategoryNine, EditText amountInput, TextView monthText,
                                   TextView dateText, ViewPager2 memberPager, CheckBox memberCheckbox,
                                   RecyclerView memberRecycler, EditText noteInput) {
        this.root = root;
        this.submitButton = submitButton;
        // Each card field takes the parameter of its category number, so the field order and the
        // parameter order differ from here on.
        this.adventureCard = cvCategoryThree;
        this.foodCard = cvCategoryTwo;
        this.groceriesCard = cvCategoryFour;
        this.hotelCard = cvCategoryFive;
        this.medicalCard = cvCategorySix;
        this.miscCard = cvCategorySeven;
        this.shoppingCard = cvCategoryEight;
        this.travelCard = cvCategoryOne;
        this.utilitiesCard = cvCategoryNine;
        this.amountInput = amountInput;
        this.monthText = monthText;
        this.dateText = dateText;
        this.memberPager = memberPager;
        this.memberCheckbox = memberCheckbox;
        this.memberRecycler = memberRecycler;
        this.noteInput = noteInput;
    }
}
