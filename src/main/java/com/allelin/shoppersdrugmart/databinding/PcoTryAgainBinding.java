package com.allelin.shoppersdrugmart.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding of the PC Optimum card's error state (pco_try_again_layout). */
public final class PcoTryAgainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialButton tryAgainCta;

    public PcoTryAgainBinding(FrameLayout rootView, MaterialButton tryAgainCta) {
        this.rootView = rootView;
        this.tryAgainCta = tryAgainCta;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
