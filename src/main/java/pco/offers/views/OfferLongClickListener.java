/*
 * Opens a two-entry action sheet when an offer tile is long-pressed. It builds labels for
 * dismissing the offer and saving it for next week, enabling each from the card's isRejectEnabled
 * and isDeferEnabled flags, and hands the choice to BottomSheetSelectionListener, which calls back
 * into the same card.
 */
package pco.offers.views;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import com.allelin.shoppersdrugmart.R;

public final class OfferLongClickListener implements View.OnLongClickListener {
    final SwipeOfferCard card;
    final Context context;

    public OfferLongClickListener(SwipeOfferCard swipeOfferCard, Context context) {
        this.card = swipeOfferCard;
        this.context = context;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        Context context = this.card.getContext();
        PcoBottomSheetDialog.BottomSheetBuilder bottomSheetBuilder = new PcoBottomSheetDialog.BottomSheetBuilder(context);
        String string = this.card.getResources().getString(R.string.offers_offerfeed_footer_dismiss);
        String string2 = this.card.getResources().getString(R.string.offers_offerfeed_footer_dismiss_acc);
        int i = R.drawable.ic_offer_details_hide_selector;
        boolean isRejectEnabled = this.card.isRejectEnabled;
        OfferCardLabel offerCardLabel = new OfferCardLabel(i, string, string2, isRejectEnabled);
        String string3 = this.card.getResources().getString(R.string.offers_offerfeed_footer_savefornextweek);
        String string4 = this.card.getResources().getString(R.string.offers_offerfeed_footer_savefornextweek_acc);
        // The list order fixes the indices the selection listener sees: the dismiss label is 0 and
        // the save-for-next-week label is 1.
        bottomSheetBuilder.setItems(Arrays.asList(offerCardLabel, new OfferCardLabel(R.drawable.ic_offer_details_defer_selector, string3, string4, this.card.isDeferEnabled)), new BottomSheetSelectionListener(this));
        String string5 = this.context.getString(R.string.offers_bottom_sheet_title);
        bottomSheetBuilder.setTitle(string5);
        bottomSheetBuilder.build().show();
        // Returning true marks the long press as handled, so the tile's click does not also fire
        // on release.
        return true;
    }
}
