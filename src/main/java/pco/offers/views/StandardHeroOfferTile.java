/*
 * Offer tile that chooses view_offer_hero as its layout through getLayoutResId. Its constructors
 * only pass through to BaseOfferTile, including the Offer constructor used by OfferDetailsView and
 * SwipeOfferCard.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import app.offers.models.Offer;

import com.allelin.shoppersdrugmart.R;

public class StandardHeroOfferTile extends BaseOfferTile {
    public StandardHeroOfferTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final int getLayoutResId() {
        return R.layout.view_offer_hero;
    }

    public StandardHeroOfferTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StandardHeroOfferTile(Context context, Offer offer) {
        super(context, offer);
    }
}
