/*
 * Shows one selectable gift card price chip on a MaterialCardView root. The constructor requires
 * the price text view, builds a CardBinding around it and the card, and attaches a click listener
 * that receives this holder and the selection callback. bind remembers the chip in selectedItem
 * and restyles the card to match its selected state.
 */
package app.shop.adapters;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import app.context.Replacement;
import app.productlist.model.ProductChip;
import app.ui.adapters.PriceChipSelectLambda;
import app.ui.adapters.ActionClickListener;
import app.ui.binding.CardBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.helpers.ItemTextFormatter;

public final class GiftCardPriceHolder extends BaseGiftHolder {
    public static final int VIEW_TYPE = 0;

    public final CardBinding binding;
    /**
     * Last chip bound to this holder; it stays null until bind first receives a GiftCardPriceChips
     * item.
     */
    public ProductChip.GiftCardPriceChips selectedItem;

    public GiftCardPriceHolder(View itemView, PriceChipSelectLambda priceChipSelect) {
        super(itemView);
        TextView priceText = (TextView) ViewBindings.findChildViewById(itemView, R.id.gift_card_price);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + itemView.getResources().getResourceName(R.id.gift_card_price));
        }
        MaterialCardView card = (MaterialCardView) itemView;
        // The card fills both the root and the trailing slot, which bind later casts back to
        // MaterialCardView for its context and its stroke.
        this.binding = new CardBinding(card, priceText, card);
        card.setOnClickListener(new ActionClickListener(this, priceChipSelect));
    }

    @Override public void bind(ProductChip item) {
        ProductChip.GiftCardPriceChips chips = item instanceof ProductChip.GiftCardPriceChips
                ? (ProductChip.GiftCardPriceChips) item : null;
        // Items of any other ProductChip type change nothing, and selectedItem keeps its earlier
        // value.
        if (chips != null) {
            selectedItem = chips;
            // The label is built from the price string resource and a Replacement that carries the
            // key_value string with the price passed through String.valueOf.
            binding.leadingView.setText(androidx.collection.e_2.m(ItemTextFormatter.formatItemText(this, R.string.pdp_gift_cards_price),
                    new Replacement(ItemTextFormatter.formatItemText(this, R.string.key_value),
                            String.valueOf(chips.giftCardPrice), null)));

            // Selected chips get a white label background and a 5 px border in the selected color;
            // unselected chips get a grey label background and a zero-width border, which hides
            // the stroke.
            if (chips.isSelected) {
                binding.leadingView.setBackgroundColor(((MaterialCardView) binding.rootLayout).getContext().getColor(R.color.SDM_White));
                ((MaterialCardView) binding.trailingView).setStrokeColor(((MaterialCardView) binding.rootLayout).getContext().getColor(R.color.request_refill_selected_border));
                ((MaterialCardView) binding.trailingView).setStrokeWidth(5);
            } else {
                binding.leadingView.setBackgroundColor(((MaterialCardView) binding.rootLayout).getContext().getColor(R.color.SDM_Background_Grey));
                ((MaterialCardView) binding.trailingView).setStrokeColor(((MaterialCardView) binding.rootLayout).getContext().getColor(R.color.request_refill_unselected_border));
                ((MaterialCardView) binding.trailingView).setStrokeWidth(0);
            }
        }
    }
}
