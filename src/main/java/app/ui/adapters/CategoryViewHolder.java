/*
 * RecyclerView holder over a payment-method binding whose root is a MaterialCardView; the card
 * becomes the item view, and its clicks go to a MultiClickListener that wraps the given
 * GridActionListener with the constant 10.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.account.list.MultiClickListener;

import app.ui.binding.PaymentMethodBinding;

import com.google.android.material.card.MaterialCardView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Kept after construction so the card's child views stay reachable from this holder.
     */
    public final PaymentMethodBinding binding;

    public CategoryViewHolder(PaymentMethodBinding paymentMethodBinding, GridActionListener clickListener) {
        super((MaterialCardView) paymentMethodBinding.root);
        this.binding = paymentMethodBinding;
        ((MaterialCardView) paymentMethodBinding.root).setOnClickListener(new MultiClickListener(clickListener, 10));
    }
}
