/*
 * RecyclerView holder over the same card binding as CategoryViewHolder, but it takes a Function0
 * callback; clicks on the MaterialCardView root go through an ActionClickListener with the
 * constant 3.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.handlers.ActionClickListener;

import app.ui.binding.PaymentMethodBinding;

import com.google.android.material.card.MaterialCardView;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PaymentMethodBinding binding;

    public PromoViewHolder(PaymentMethodBinding paymentMethodBinding, kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        super((MaterialCardView) paymentMethodBinding.root);
        this.binding = paymentMethodBinding;
        ((MaterialCardView) paymentMethodBinding.root).setOnClickListener(new ActionClickListener(clickListener, 3));
    }
}
