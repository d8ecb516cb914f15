/*
 * RecyclerView holder over an edit-payment-method binding that roots itself at rootLayout and
 * takes a ProductActionListener rather than a plain callback. Row clicks go through a
 * SalesClickListener and addButton clicks, cast to MaterialButton, through a
 * FavouriteClickListener, both with constant 1.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.FavouriteClickListener;
import app.dashboard2.SalesClickListener;

import app.ui.binding.EditPaymentMethodHolderBinding;

import com.google.android.material.button.MaterialButton;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EditPaymentMethodHolderBinding binding;

    public ProductViewHolder(EditPaymentMethodHolderBinding binding, final ProductActionListener listener) {
        super(binding.rootLayout);
        this.binding = binding;
        binding.rootLayout.setOnClickListener(new SalesClickListener(listener, 1));
        ((MaterialButton) binding.addButton).setOnClickListener(new FavouriteClickListener(listener, 1));
    }
}
