/*
 * Maps the index chosen in the offer bottom sheet to an action on the card: 0 opens the dismiss
 * dialog, 1 the save-for-next-week dialog, and any other index does nothing. The indices follow
 * the item order OfferLongClickListener builds.
 */
package pco.offers.views;

import android.content.DialogInterface;

public final class BottomSheetSelectionListener implements DialogInterface.OnClickListener {
    final OfferLongClickListener offerLongClickListener;

    public BottomSheetSelectionListener(OfferLongClickListener offerLongClickListener) {
        this.offerLongClickListener = offerLongClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        if (i == 0) {
            this.offerLongClickListener.card.showDismissDialog();
        } else if (i != 1) {
        } else {
            this.offerLongClickListener.card.showSaveForNextWeekDialog();
        }
    }
}
