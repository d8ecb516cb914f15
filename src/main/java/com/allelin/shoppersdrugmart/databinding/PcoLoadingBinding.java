package com.allelin.shoppersdrugmart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of the PC Optimum card's loading state (pco_loading_layout). */
public final class PcoLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View middleView;
    public final Guideline secondGuideline;
    public final ShimmerFrameLayout shimmerLayout;
    public final View topView;

    public PcoLoadingBinding(FrameLayout rootView, View middleView, Guideline secondGuideline, ShimmerFrameLayout shimmerLayout, View topView) {
        this.rootView = rootView;
        this.middleView = middleView;
        this.secondGuideline = secondGuideline;
        this.shimmerLayout = shimmerLayout;
        this.topView = topView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
