package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_holder_myprescriptions_automatic_payments_not_available; titleText is
 * its learn-more link.
 */
public final class PaymentsNotAvailableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View lightBlueBgView;
    public final TextView titleText;

    public PaymentsNotAvailableBinding(View lightBlueBgView, TextView learnMoreCta, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.lightBlueBgView = lightBlueBgView;
        this.titleText = learnMoreCta;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
