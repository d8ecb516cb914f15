package com.allelin.shoppersdrugmart.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the PC Optimum card's points state (pco_logged_in_layout); pcoLoggedInLayout is the root itself. */
public final class PcoLoggedInBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout pcoLoggedInLayout;
    public final TextView redeemableValueTv;
    public final TextView totalPointsSubTv;
    public final TextView totalPointsTv;
    public final TextView welcomeTv;

    public PcoLoggedInBinding(FrameLayout rootView, FrameLayout pcoLoggedInLayout, TextView redeemableValueTv, TextView totalPointsSubTv, TextView totalPointsTv, TextView welcomeTv) {
        this.rootView = rootView;
        this.pcoLoggedInLayout = pcoLoggedInLayout;
        this.redeemableValueTv = redeemableValueTv;
        this.totalPointsSubTv = totalPointsSubTv;
        this.totalPointsTv = totalPointsTv;
        this.welcomeTv = welcomeTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
