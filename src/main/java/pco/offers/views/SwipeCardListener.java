/*
 * Suspends an offer tile's tap and long-press listeners while its swipe card moves and puts them
 * back when the card closes. b clears them and sets isDragging; onClose restores them at once
 * unless isDragging is set, and a clears the flag and, if the layout is closed, restores them
 * through RestoreClickListenersTask after a delay.
 */
package pco.offers.views;

import android.os.Handler;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeCardListener implements SwipeLayout.SwipeListener {
    boolean isDragging;
    final SwipeOfferCard card;

    public SwipeCardListener(SwipeOfferCard swipeOfferCard) {
        this.card = swipeOfferCard;
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public final void onClose() {
        if (!this.isDragging && this.card.getOfferTile() != null) {
            this.card.getOfferTile().setOnClickListener(this.card.onTileClickListener);
            this.card.getOfferTile().setOnLongClickListener(this.card.onTileLongClickListener);
        }
    }

    // Restores the tile's click listeners shortly after the card settles closed.
    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public final void a(SwipeLayout swipeLayout) {
        this.isDragging = false;
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            // The no-argument Handler posts to the calling thread's looper, and the task runs 200
            // ms later.
            new Handler().postDelayed(new RestoreClickListenersTask(this), 200L);
        }
    }

    // Disables tile clicks while the card is being swiped.
    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public final void b() {
        if (this.card.getOfferTile() != null) {
            this.card.getOfferTile().setOnClickListener(null);
            this.card.getOfferTile().setOnLongClickListener(null);
        }
        this.isDragging = true;
    }
}
