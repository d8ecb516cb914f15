package com.allelin.shoppersdrugmart.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding of the PC Optimum card's sign-in state (pco_logged_out_layout). */
public final class PcoLoggedOutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MaterialButton createAccountBtn;
    public final MaterialButton signInBtn;

    public PcoLoggedOutBinding(FrameLayout rootView, MaterialButton createAccountBtn, MaterialButton signInBtn) {
        this.rootView = rootView;
        this.createAccountBtn = createAccountBtn;
        this.signInBtn = signInBtn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
