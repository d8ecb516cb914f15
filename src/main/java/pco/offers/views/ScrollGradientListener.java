/*
 * Scroll listener that shows the details view's bottom gradient while content remains below the
 * visible area, and hides it otherwise.
 */
package pco.offers.views;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollGradientListener implements NestedScrollView.OnScrollChangeListener {
    final OfferDetailsView card;

    @Override public final void onScrollChange(final NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final View child = card.scroll.getChildAt(card.getChildCount() - 1);
        final int childBottom = child.getBottom();
        final int height = v.getHeight();
        // Distance from the viewport bottom to the child's bottom. With child bottom 1200, height
        // 800 and scrollY 300 it is 100, so the gradient stays visible; at scrollY 400 it is 0 and
        // the gradient goes.
        final int transparentGradientViewBottom = childBottom - (height + scrollY);

        card.bottomGradient.setVisibility(transparentGradientViewBottom > 0 ? View.VISIBLE : View.GONE);
    }

    public ScrollGradientListener(OfferDetailsView card) {
        this.card = card;
    }
}
