package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_holder_myprescriptions_automatic_payments_available; detailText is its
 * learn-more link.
 */
public final class PaymentsAvailableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View lightGreenBgView;
    public final TextView detailText;
    public final TextView paymentNoteText;

    public PaymentsAvailableBinding(View lightGreenBgView, TextView learnMoreCta, TextView paymentNoteText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.lightGreenBgView = lightGreenBgView;
        this.detailText = learnMoreCta;
        this.paymentNoteText = paymentNoteText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
