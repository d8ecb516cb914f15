/*
 * Offer card that shows one hero-style tile inside a scrollable details layout. initLayout
 * inflates the layout, looks up the holder, gradient, scroll view and details layout, and builds
 * two text styles; it must run before bindTile or setOffer, because both use the fields it fills.
 * createTile returns a StandardHeroOfferTile whatever isHero is, and bindTile swaps that tile into
 * the holder. setOffer passes the offer first to the base card and then to the details layout,
 * while a ScrollGradientListener shows or hides the bottom gradient as the content scrolls.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import app.offers.models.Offer;
import pco.offers.utils.stringReplacement.FontLoader;
import pco.offers.utils.stringReplacement.TextStyle;

import com.allelin.shoppersdrugmart.R;

public class OfferDetailsView extends BaseOfferCard {
    public OfferDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    FrameLayout offerParent;

    @Override public final BaseOfferTile createTile(boolean isHero, Offer offer) {
        return new StandardHeroOfferTile(getContext(), offer);
    }

    @Override public final void bindTile(BaseOfferTile tile) {
        offerParent.removeAllViews();
        offerParent.addView(tile);
    }

    View bottomGradient;
    NestedScrollView scroll;
    OfferDetailsLayout offerDetailsLayout;

    public final void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_offer_details, this, true);
        offerParent = (FrameLayout) findViewById(R.id.layout_offer_main_holder);
        bottomGradient = findViewById(R.id.bottom_gradient);
        scroll = (NestedScrollView) findViewById(R.id.scroll);
        offerDetailsLayout = (OfferDetailsLayout) findViewById(R.id.offer_details_layout);
        // The listener reads scroll and bottomGradient through this view's fields, which are
        // assigned just above.
        scroll.setOnScrollChangeListener(new ScrollGradientListener(this));
        // regular uses the NoirPro face; semiBold below uses the semibold face with the charcoal
        // color resource.
        TextStyle.Builder textStyleBuilder = new TextStyle.Builder(getContext());
        textStyleBuilder.setFont(FontLoader.FontFace.NoirPro);
        regular = new TextStyle(textStyleBuilder);

        TextStyle.Builder semiBoldStyle = new TextStyle.Builder(getContext());
        semiBoldStyle.setFont(FontLoader.FontFace.NoirProSemibold);
        semiBoldStyle.setColor(R.color.charcoal);
        semiBold = new TextStyle(semiBoldStyle);
    }

    @Override public void setOffer(Offer offer) {
        // The base card takes the offer first, then the details layout receives the same offer.
        super.setOffer(offer);
        offerDetailsLayout.setOffer(offer);
    }

    private TextStyle regular;
    private TextStyle semiBold;

    public OfferDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
