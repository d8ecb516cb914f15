package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.product_card. */
public final class ProductCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView cutawayImage;
    public final TextView giftOfferTv;
    public final TextView outofstockTv;
    public final TextView priceTv;
    public final ImageView productImage;
    public final TextView promotTv;
    public final TextView sponsoredLabel;
    public final TextView strikethroughPriceTv;

    private ProductCardBinding(LinearLayout rootView, ImageView cutawayImage, TextView giftOfferTv, TextView outofstockTv, TextView priceTv, ImageView productImage, TextView promotTv, TextView sponsoredLabel, TextView strikethroughPriceTv) {
        this.rootView = rootView;
        this.cutawayImage = cutawayImage;
        this.giftOfferTv = giftOfferTv;
        this.outofstockTv = outofstockTv;
        this.priceTv = priceTv;
        this.productImage = productImage;
        this.promotTv = promotTv;
        this.sponsoredLabel = sponsoredLabel;
        this.strikethroughPriceTv = strikethroughPriceTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cutaway_image;
            ImageView cutawayImage = ViewBindings.findChildViewById(rootView, id);
            if (cutawayImage == null) {
                break missingId;
            }
            id = R.id.gift_offer_tv;
            TextView giftOfferTv = ViewBindings.findChildViewById(rootView, id);
            if (giftOfferTv == null) {
                break missingId;
            }
            id = R.id.outofstock_tv;
            TextView outofstockTv = ViewBindings.findChildViewById(rootView, id);
            if (outofstockTv == null) {
                break missingId;
            }
            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.promot_tv;
            TextView promotTv = ViewBindings.findChildViewById(rootView, id);
            if (promotTv == null) {
                break missingId;
            }
            id = R.id.sponsored_label;
            TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredLabel == null) {
                break missingId;
            }
            id = R.id.strikethrough_price_tv;
            TextView strikethroughPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (strikethroughPriceTv == null) {
                break missingId;
            }
            return new ProductCardBinding((LinearLayout) rootView, cutawayImage, giftOfferTv, outofstockTv, priceTv, productImage, promotTv, sponsoredLabel, strikethroughPriceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
