package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.cart_item. */
public final class CartItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView skuText;
    public final TextView brandText;
    public final TextView nameText;
    public final TextView colourText;
    public final TextView sizeText;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView bonusPointsText;
    public final TextView quantityText;
    public final TextView pwpOfferText;
    public final TextView cartItemReviewRecyclingDescription;
    public final Button decreaseButton;
    public final Button increaseButton;
    public final Button removeButton;

    private CartItemBinding(LinearLayout rootView, ImageView image,
            TextView skuText, TextView brandText, TextView nameText, TextView colourText, TextView sizeText, TextView priceText, TextView oldPriceText, TextView bonusPointsText, TextView quantityText, TextView pwpOfferText, TextView cartItemReviewRecyclingDescription, Button decreaseButton, Button increaseButton, Button removeButton) {
        this.rootView = rootView;
        this.image = image;
        this.skuText = skuText;
        this.brandText = brandText;
        this.nameText = nameText;
        this.colourText = colourText;
        this.sizeText = sizeText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.bonusPointsText = bonusPointsText;
        this.quantityText = quantityText;
        this.pwpOfferText = pwpOfferText;
        this.cartItemReviewRecyclingDescription = cartItemReviewRecyclingDescription;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.removeButton = removeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.sku_text;
            TextView skuText = ViewBindings.findChildViewById(rootView, id);
            if (skuText == null) {
                break missingId;
            }
            id = R.id.brand_text;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.colour_text;
            TextView colourText = ViewBindings.findChildViewById(rootView, id);
            if (colourText == null) {
                break missingId;
            }
            id = R.id.size_text;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.old_price_text;
            TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }
            id = R.id.bonus_points_text;
            TextView bonusPointsText = ViewBindings.findChildViewById(rootView, id);
            if (bonusPointsText == null) {
                break missingId;
            }
            id = R.id.quantity_text;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = R.id.pwp_offer_text;
            TextView pwpOfferText = ViewBindings.findChildViewById(rootView, id);
            if (pwpOfferText == null) {
                break missingId;
            }
            id = R.id.cart_item_review_recycling_description;
            TextView cartItemReviewRecyclingDescription = ViewBindings.findChildViewById(rootView, id);
            if (cartItemReviewRecyclingDescription == null) {
                break missingId;
            }
            id = R.id.decrease_button;
            Button decreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.increase_button;
            Button increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.remove_button;
            Button removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }
            return new CartItemBinding((LinearLayout) rootView, image,
                    skuText, brandText, nameText, colourText, sizeText, priceText, oldPriceText, bonusPointsText, quantityText, pwpOfferText, cartItemReviewRecyclingDescription, decreaseButton, increaseButton, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
