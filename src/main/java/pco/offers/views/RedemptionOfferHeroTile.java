/*
 * Offer tile that only chooses its layout, view_offer_redemption_hero, through getLayoutResId;
 * both constructors simply pass through to BaseOfferTile.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import com.allelin.shoppersdrugmart.R;

public class RedemptionOfferHeroTile extends BaseOfferTile {
    public RedemptionOfferHeroTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final int getLayoutResId() {
        return R.layout.view_offer_redemption_hero;
    }

    public RedemptionOfferHeroTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
