/*
 * Puts the card's stored tap and long-press listeners back on its offer tile when run later from
 * SwipeCardListener's delayed post.
 */
package pco.offers.views;

public final class RestoreClickListenersTask implements Runnable {
    final SwipeCardListener listener;

    public RestoreClickListenersTask(SwipeCardListener swipeCardListener) {
        this.listener = swipeCardListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The tile is re-read and null-checked here because the task runs after a delay.
        if (this.listener.card.getOfferTile() != null) {
            this.listener.card.getOfferTile().setOnClickListener(this.listener.card.onTileClickListener);
            this.listener.card.getOfferTile().setOnLongClickListener(this.listener.card.onTileLongClickListener);
        }
    }
}
