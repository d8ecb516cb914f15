/*
 * Offer card set inside a SwipeLayout, with the tile on a swipeable surface above a bottom view.
 * Both constructors run initViews, which inflates the layout, caches the views and corner-check
 * drawables, adds a SwipeCardListener and installs an OfferLongClickListener. createTile picks a
 * hero or a standard tile. bindTile swaps the tile into the holder and gives it custom
 * accessibility actions. setOffer records whether the offer can be deferred or rejected now; for a
 * deferred offer it greys out the surface and locks swiping, and for other statuses it restores
 * color and swiping.
 */
package pco.offers.views;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.daimajia.swipe.SwipeLayout;

import app.offers.models.Offer;
import app.offers.models.OfferDates;

import com.allelin.shoppersdrugmart.R;

public class SwipeOfferCard extends BaseOfferCard {
    LinearLayout swipeBottomView;
    RelativeLayout swipeSurfaceView;
    LinearLayout offerLayoutHolder;
    public SwipeLayout swipeLayout;

    public SwipeOfferCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public SwipeOfferCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override public final BaseOfferTile createTile(boolean isHero, Offer offer) {
        if (isHero) {
            return new StandardHeroOfferTile(getContext(), offer);
        } else {
            return new StandardOfferTile(getContext(), offer);
        }
    }

    @Override public final void bindTile(BaseOfferTile tile) {
        offerLayoutHolder.removeAllViews();
        offerLayoutHolder.addView(tile);
        // The tile is marked not important for accessibility, yet it still gets a delegate that
        // adds labelled actions to its node info.
        tile.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.setAccessibilityDelegate(tile, new AccessibilityDelegateCompat() {
            @Override public final void onInitializeAccessibilityNodeInfo(
                View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // 16 and 32 are the platform ids ACTION_CLICK and ACTION_LONG_CLICK, so tap and
                // long press are announced with the card's own strings.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16,
                                                   SwipeOfferCard.this.getContext().getString(R.string.offer_feed_card_click_acc)));
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(32,
                                                   SwipeOfferCard.this.getContext().getString(R.string.offers_offerfeed_long_click_acc)));
            }
        });
    }

    Drawable cornerCheckGrey;
    Drawable cornerCheckRed;

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_offer_card, this, true);
        swipeLayout = (SwipeLayout) findViewById(R.id.swipelayout_card);
        swipeBottomView = (LinearLayout) findViewById(R.id.layout_offer_bottom_view);
        swipeSurfaceView = (RelativeLayout) findViewById(R.id.layout_offer_swipe_view);
        offerLayoutHolder = (LinearLayout) findViewById(R.id.layout_offer_main_holder);

        cornerCheckGrey = getResources().getDrawable(R.drawable.ic_corner_check_grey);
        cornerCheckRed = getResources().getDrawable(R.drawable.ic_corner_check_red);

        swipeLayout.k.add(new SwipeCardListener(this));
        // Going through the setter stores the listener in onTileLongClickListener and attaches it
        // at once if a tile already exists.
        setOnTileLongClickListener(new OfferLongClickListener(this, context));
    }

    @Override public void setOffer(Offer offer) {
        super.setOffer(offer);

        // Both flags are recomputed through OfferDates on every setOffer, so they always match the
        // current offer.
        isDeferEnabled = OfferDates.isDeferrableNow(offer);
        isRejectEnabled = OfferDates.isRejectableNow(offer);

        if (offer.getStatus() == Offer.OfferStatus.DEFERRED) {
            View v = swipeSurfaceView;
            ViewGroup layoutHolder = offerLayoutHolder;

            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 makes the color matrix convert colors to greyscale.
            cm.setSaturation(0);

            Paint greyscalePaint = new Paint();
            greyscalePaint.setColorFilter(new ColorMatrixColorFilter(cm));

            // A hardware layer drawn with this paint passes the whole surface, children included,
            // through the greyscale filter.
            v.setLayerType(View.LAYER_TYPE_HARDWARE, greyscalePaint);

            // The child-count check keeps getOfferTile from being used while the holder is still
            // empty.
            if (layoutHolder.getChildCount() > 0) {
                BaseOfferTile holderChild = getOfferTile();
                holderChild.setLayoutBackgroundColor(getContext().getResources().getColor(R.color.grey_extra_light));
            }
            swipeLayout.setSwipeEnabled(false);
        } else {
            View v = swipeSurfaceView;
            ViewGroup layoutHolder = offerLayoutHolder;
            // Removing the layer drops the greyscale filter, undoing the deferred look when this
            // card later shows an offer with another status.
            v.setLayerType(View.LAYER_TYPE_NONE, null);

            if (layoutHolder.getChildCount() > 0) {
                BaseOfferTile holderChild = getOfferTile();
                holderChild.setLayoutBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            swipeLayout.setSwipeEnabled(true);
        }
    }

    public void setOnTileClickedListener(View.OnClickListener l) {
        // The field keeps the listener even when no tile exists yet; if a tile is present it is
        // attached right away.
        onTileClickListener = l;
        if (getOfferTile() != null) {
            getOfferTile().setOnClickListener(onTileClickListener);
        }
    }

    public void setOnTileLongClickListener(View.OnLongClickListener l) {
        onTileLongClickListener = l;
        if (getOfferTile() != null) {
            getOfferTile().setOnLongClickListener(onTileLongClickListener);
        }
    }

    View.OnClickListener onTileClickListener;
    View.OnLongClickListener onTileLongClickListener;

    /**
     * Whether the current offer can be deferred or rejected now, refreshed on each setOffer.
     */
    boolean isDeferEnabled;
    boolean isRejectEnabled;
}
