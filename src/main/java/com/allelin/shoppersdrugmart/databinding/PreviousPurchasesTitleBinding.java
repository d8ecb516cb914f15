package com.allelin.shoppersdrugmart.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the previous-purchases title row (view_holder_previous_purchases_title), built by DashboardAdapter. */
public final class PreviousPurchasesTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView seeMoreTextView;
    public final TextView titleTextView;

    public PreviousPurchasesTitleBinding(ConstraintLayout rootView, TextView seeMoreTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.seeMoreTextView = seeMoreTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
