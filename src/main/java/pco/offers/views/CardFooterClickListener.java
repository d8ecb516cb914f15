/*
 * Click handler that forwards every click to the card it was built with, so that card shows its
 * save-for-next-week dialog.
 */
package pco.offers.views;

import android.view.View;

public final class CardFooterClickListener implements View.OnClickListener {
    final BaseOfferCard card;

    public CardFooterClickListener(BaseOfferCard card) {
        this.card = card;
    }

    @Override public final void onClick(View v) {
        card.showSaveForNextWeekDialog();
    }
}
