/*
 * RecyclerView holder over an edit-payment-method binding, rooted at rootView and keeping the
 * binding. The same callback is wrapped twice: root-view clicks go through a ClickActionListener
 * with constant 0, and addPaymentBtn, cast to MaterialButton, goes through a
 * MultiModeClickListener with constant 1.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.MultiModeClickListener;

import app.ui.binding.EditPaymentMethodHolderBinding;

import com.google.android.material.button.MaterialButton;

public final class ProductGridViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EditPaymentMethodHolderBinding binding;

    public ProductGridViewHolder(EditPaymentMethodHolderBinding editPaymentMethodHolderBinding, final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        super(editPaymentMethodHolderBinding.rootView);
        this.binding = editPaymentMethodHolderBinding;
        editPaymentMethodHolderBinding.rootView.setOnClickListener(new ClickActionListener(clickListener, 0));
        ((MaterialButton) editPaymentMethodHolderBinding.addPaymentBtn).setOnClickListener(new MultiModeClickListener(clickListener, 1));
    }
}
