/*
 * RecyclerView holder over a gift-card delivery-billing binding; it keeps the binding and routes
 * two click targets to one Function0 callback. The root view gets a TryAgainClickListener with
 * constant 1, while initialsBadge, cast to MaterialButton, gets a ClickListenerAdapter with
 * constant 3, so the two targets differ only in the wrapper class and constant.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ClickListenerAdapter;
import app.dashboard2.TryAgainClickListener;

import com.allelin.shoppersdrugmart.databinding.ViewHolderGiftCardDeliveryBillingBinding;

import com.google.android.material.button.MaterialButton;

public final class CheckoutViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ViewHolderGiftCardDeliveryBillingBinding binding;

    public CheckoutViewHolder(ViewHolderGiftCardDeliveryBillingBinding familyMemberItemBinding, kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        super(familyMemberItemBinding.getRoot());
        this.binding = familyMemberItemBinding;
        (familyMemberItemBinding.getRoot()).setOnClickListener(new TryAgainClickListener(clickListener, 1));
        ((MaterialButton) familyMemberItemBinding.initialsBadge).setOnClickListener(new ClickListenerAdapter(clickListener, 3));
    }
}
