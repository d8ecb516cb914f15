package com.allelin.shoppersdrugmart.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** Binding of the home list's PC Optimum card (view_dashboard_pco_card_parent), built by DashboardAdapter from the views it looks up. */
public final class PcoCardBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextView pcoCardTitleTextView;
    public final PcoLoadingBinding pcoLoadingLayout;
    public final PcoLoggedInBinding pcoLoggedInLayout;
    public final PcoLoggedOutBinding pcoLoggedOutLayout;
    public final PcoNoInfoBinding pcoNoInfoLayout;
    public final PcoTryAgainBinding pcoTryAgainLayout;
    public final TextView scanCardTextView;

    public PcoCardBinding(LinearLayoutCompat rootView, TextView pcoCardTitleTextView, PcoLoadingBinding pcoLoadingLayout, PcoLoggedInBinding pcoLoggedInLayout, PcoLoggedOutBinding pcoLoggedOutLayout, PcoNoInfoBinding pcoNoInfoLayout, PcoTryAgainBinding pcoTryAgainLayout, TextView scanCardTextView) {
        this.rootView = rootView;
        this.pcoCardTitleTextView = pcoCardTitleTextView;
        this.pcoLoadingLayout = pcoLoadingLayout;
        this.pcoLoggedInLayout = pcoLoggedInLayout;
        this.pcoLoggedOutLayout = pcoLoggedOutLayout;
        this.pcoNoInfoLayout = pcoNoInfoLayout;
        this.pcoTryAgainLayout = pcoTryAgainLayout;
        this.scanCardTextView = scanCardTextView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
