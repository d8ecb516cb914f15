/*
 * Holds references to the views of an automatic-payments layout so callers can reach them without
 * repeated id lookups. bind checks four child ids in a fixed order, keeps only the label TextView,
 * and uses the root ConstraintLayout both as rootLayout and as the view getRoot returns. Either
 * constructor can also be called directly with views the caller already has.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

public final class AutomaticPaymentsBinding implements ViewBinding {
    // 1 when built by the (TextView, ConstraintLayout, ConstraintLayout) constructor, 0 otherwise
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final TextView fasterWayPayLabel;

    public final View rootView;

    public AutomaticPaymentsBinding(final TextView fasterWayPayLabel, final ConstraintLayout rootLayout, final ConstraintLayout rootView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.fasterWayPayLabel = fasterWayPayLabel;
        this.rootView = rootView;
    }

    /**
     * n tracks the id being checked, so the exception names the first required id that is absent.
     * For example, if the icon exists but faster_way_pay_label does not, the message carries that
     * label's resource name. The icon, the CTA and the setup label are checked for presence only
     * and are not stored.
     */
    public static AutomaticPaymentsBinding bind(final View view) {
        int n = R.id.automatic_payments_icon;
        if ((ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.automatic_payments_icon) != null) {
            n = R.id.faster_way_pay_label;
            final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faster_way_pay_label);
            if (textView != null) {
                n = R.id.setup_automatic_payments_cta;
                if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.setup_automatic_payments_cta) != null) {
                    n = R.id.setup_automatic_payments_label;
                    if ((TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.setup_automatic_payments_label) != null) {
                        // Casts the passed view itself, so bind needs a ConstraintLayout root; any
                        // other type throws ClassCastException here.
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        return new AutomaticPaymentsBinding(textView, constraintLayout, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public AutomaticPaymentsBinding(final ConstraintLayout rootLayout, final TextView fasterWayPayLabel, final View rootView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.fasterWayPayLabel = fasterWayPayLabel;
        this.rootView = rootView;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
