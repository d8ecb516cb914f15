/*
 * Shows a fixed gift navigation title, set once at construction, and wraps the navigation callback
 * in a NullaryClickListener on the row view, so the row needs no bind step.
 */
package app.shop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import app.dashboard2.NullaryClickListener;
import app.ui.binding.CardItemBinding;
import app.ui.helpers.ItemTextFormatter;

public final class GiftNavigationHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public GiftNavigationHolder(CardItemBinding binding, final kotlin.jvm.functions.Function0<kotlin.Unit> navigationTarget) {
        super(binding.rootLayout);
        String text = ItemTextFormatter.formatItemText(this, R.string.checkout_delivery_mode_gift_navigation_title);
        binding.titleText.setText(text);
        itemView.setOnClickListener(new NullaryClickListener(navigationTarget, 1));
    }
}
