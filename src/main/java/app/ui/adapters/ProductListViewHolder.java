/*
 * RecyclerView holder over the same edit-payment-method binding type as ProductGridViewHolder,
 * rooted at rootView and keeping the binding. Here root-view clicks go through a PcoClickListener
 * and addPaymentBtn clicks through a RegisterClickListener, both built from the one callback with
 * constant 1.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.PcoClickListener;
import app.dashboard2.RegisterClickListener;

import app.ui.binding.EditPaymentMethodHolderBinding;

import com.google.android.material.button.MaterialButton;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EditPaymentMethodHolderBinding binding;

    public ProductListViewHolder(EditPaymentMethodHolderBinding editPaymentMethodHolderBinding, final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        super(editPaymentMethodHolderBinding.rootView);
        this.binding = editPaymentMethodHolderBinding;
        editPaymentMethodHolderBinding.rootView.setOnClickListener(new PcoClickListener(clickListener, 1));
        ((MaterialButton) editPaymentMethodHolderBinding.addPaymentBtn).setOnClickListener(new RegisterClickListener(clickListener, 1));
    }
}
