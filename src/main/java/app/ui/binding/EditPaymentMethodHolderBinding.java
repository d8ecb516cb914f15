/*
 * Inflates the edit-payment-method row layout without attaching it and binds its add button and
 * label, throwing with the name of the first missing one. getRootLayout exposes the same
 * ConstraintLayout as getRoot under another name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditPaymentMethodHolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as View although the constructor takes a MaterialButton, so callers need a cast for
     * button-specific calls.
     */
    @NonNull
    public final View addPaymentBtn;

    @NonNull
    public final TextView addTv;

    public EditPaymentMethodHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addPaymentBtn, @NonNull TextView addTv) {
        this.rootView = rootView;
        this.addPaymentBtn = addPaymentBtn;
        this.addTv = addTv;
    }


    @NonNull
    public static EditPaymentMethodHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToParent false lets the inflater apply the parent's layout
        // params while leaving the adding of the view to the caller.
        View root = inflater.inflate(R.layout.view_holder_edit_payment_method, parent, false);
        // i tracks the ID being looked up, so the exception names the one that was missing.
        int i = R.id.add_payment_btn;
        MaterialButton addBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.add_payment_btn);
        if (addBtn != null) {
            i = R.id.add_tv;
            TextView addTv = (TextView) ViewBindings.findChildViewById(root, R.id.add_tv);
            if (addTv != null) {
                return new EditPaymentMethodHolderBinding((ConstraintLayout) root, addBtn, addTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
