/*
 * Click handler that forwards every click to the card it was built with, so that card shows its
 * dismiss dialog.
 */
package pco.offers.views;

import android.view.View;

public final class CardActionClickListener implements View.OnClickListener {
    final BaseOfferCard card;

    public CardActionClickListener(BaseOfferCard card) {
        this.card = card;
    }

    @Override public final void onClick(View v) {
        card.showDismissDialog();
    }
}
