/*
 * Offer tile that chooses view_offer_standard as its layout through getLayoutResId. Its
 * constructors only pass through to BaseOfferTile, including the Offer constructor that
 * SwipeOfferCard uses for non-hero tiles.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import app.offers.models.Offer;

import com.allelin.shoppersdrugmart.R;

public class StandardOfferTile extends BaseOfferTile {
    public StandardOfferTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final int getLayoutResId() {
        return R.layout.view_offer_standard;
    }

    public StandardOfferTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StandardOfferTile(Context context, Offer offer) {
        super(context, offer);
    }
}
