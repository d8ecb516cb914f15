package com.allelin.shoppersdrugmart.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding of the PC Optimum card's add-a-card state (pco_no_info_layout). */
public final class PcoNoInfoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialButton primaryCta;

    public PcoNoInfoBinding(FrameLayout rootView, MaterialButton primaryCta) {
        this.rootView = rootView;
        this.primaryCta = primaryCta;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
