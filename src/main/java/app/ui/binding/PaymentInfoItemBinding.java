/*
 * Wraps the payment-info row of the order-history details list, whose root ConstraintLayout holds
 * a payment_info_tv TextView. inflate creates the row from its layout and then binds it the same
 * way bind does for an existing view, so both paths give the same field values for the same view
 * tree.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

public final class PaymentInfoItemBinding implements ViewBinding {
    public final TextView paymentInfoText;

    public final ConstraintLayout rootView;

    // layoutVariant is accepted but not stored
    public PaymentInfoItemBinding(final ConstraintLayout rootView, final TextView paymentInfoText, final int layoutVariant) {
        this.rootView = rootView;
        this.paymentInfoText = paymentInfoText;
    }

    public static PaymentInfoItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the new row is not added to viewGroup, and the caller or
        // adapter attaches it.
        final View inflate = layoutInflater.inflate(R.layout.list_item_order_history_details_payment_info_item, viewGroup, false);
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.payment_info_tv);
        if (textView != null) {
            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new PaymentInfoItemBinding((ConstraintLayout)inflate, textView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.payment_info_tv)));
    }

    /** Binds a row whose root is a ConstraintLayout holding payment_info_tv. */
    public static PaymentInfoItemBinding bind(final View rootView) {
        // A missing payment_info_tv becomes a NullPointerException whose message carries the id's
        // resource name, rather than a null result.
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.payment_info_tv);
        if (textView != null) {
            return new PaymentInfoItemBinding((ConstraintLayout)rootView, textView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.payment_info_tv)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
