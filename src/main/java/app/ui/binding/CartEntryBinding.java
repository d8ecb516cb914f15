package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.cart_entry. */
public final class CartEntryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton deleteButton;
    public final View endSeparator;
    public final TextView giftCardAmountText;
    public final TextView giftCardMessage;
    public final FrameLayout giftCardNoRecipientLayout;
    public final TextView giftCardPricePaid;
    public final TextView giftCardPricePaidNoDelete;
    public final FrameLayout giftCardRecipientLayout;
    public final TextView giftCardRecipientText;
    public final MaterialButton giftCardUpdateButton;
    public final TextView giftCardValue;
    public final TextView giftCardValueNoDelete;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView skuText;

    private CartEntryBinding(LinearLayout rootView, MaterialButton deleteButton, View endSeparator, TextView giftCardAmountText, TextView giftCardMessage, FrameLayout giftCardNoRecipientLayout, TextView giftCardPricePaid, TextView giftCardPricePaidNoDelete, FrameLayout giftCardRecipientLayout, TextView giftCardRecipientText, MaterialButton giftCardUpdateButton, TextView giftCardValue, TextView giftCardValueNoDelete, ImageView productImage, TextView productName, TextView skuText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.endSeparator = endSeparator;
        this.giftCardAmountText = giftCardAmountText;
        this.giftCardMessage = giftCardMessage;
        this.giftCardNoRecipientLayout = giftCardNoRecipientLayout;
        this.giftCardPricePaid = giftCardPricePaid;
        this.giftCardPricePaidNoDelete = giftCardPricePaidNoDelete;
        this.giftCardRecipientLayout = giftCardRecipientLayout;
        this.giftCardRecipientText = giftCardRecipientText;
        this.giftCardUpdateButton = giftCardUpdateButton;
        this.giftCardValue = giftCardValue;
        this.giftCardValueNoDelete = giftCardValueNoDelete;
        this.productImage = productImage;
        this.productName = productName;
        this.skuText = skuText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartEntryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_button;
            MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.end_separator;
            View endSeparator = ViewBindings.findChildViewById(rootView, id);
            if (endSeparator == null) {
                break missingId;
            }
            id = R.id.gift_card_amount_text;
            TextView giftCardAmountText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardAmountText == null) {
                break missingId;
            }
            id = R.id.gift_card_message;
            TextView giftCardMessage = ViewBindings.findChildViewById(rootView, id);
            if (giftCardMessage == null) {
                break missingId;
            }
            id = R.id.gift_card_no_recipient_layout;
            FrameLayout giftCardNoRecipientLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftCardNoRecipientLayout == null) {
                break missingId;
            }
            id = R.id.gift_card_price_paid;
            TextView giftCardPricePaid = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPricePaid == null) {
                break missingId;
            }
            id = R.id.gift_card_price_paid_no_delete;
            TextView giftCardPricePaidNoDelete = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPricePaidNoDelete == null) {
                break missingId;
            }
            id = R.id.gift_card_recipient_layout;
            FrameLayout giftCardRecipientLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftCardRecipientLayout == null) {
                break missingId;
            }
            id = R.id.gift_card_recipient_text;
            TextView giftCardRecipientText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardRecipientText == null) {
                break missingId;
            }
            id = R.id.gift_card_update_button;
            MaterialButton giftCardUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (giftCardUpdateButton == null) {
                break missingId;
            }
            id = R.id.gift_card_value;
            TextView giftCardValue = ViewBindings.findChildViewById(rootView, id);
            if (giftCardValue == null) {
                break missingId;
            }
            id = R.id.gift_card_value_no_delete;
            TextView giftCardValueNoDelete = ViewBindings.findChildViewById(rootView, id);
            if (giftCardValueNoDelete == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            id = R.id.sku_text;
            TextView skuText = ViewBindings.findChildViewById(rootView, id);
            if (skuText == null) {
                break missingId;
            }
            return new CartEntryBinding((LinearLayout) rootView, deleteButton, endSeparator, giftCardAmountText, giftCardMessage, giftCardNoRecipientLayout, giftCardPricePaid, giftCardPricePaidNoDelete, giftCardRecipientLayout, giftCardRecipientText, giftCardUpdateButton, giftCardValue, giftCardValueNoDelete, productImage, productName, skuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
