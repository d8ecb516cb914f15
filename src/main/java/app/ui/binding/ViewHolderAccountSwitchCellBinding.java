package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding for R.layout.view_holder_account_switch_cell, built by AccountAdapter from the views it looks up. */
public final class ViewHolderAccountSwitchCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View bottomSeparator;
    public final SDMNonclickableTextView startText;
    private final RxSwitchCompat switchView;
    public final View thickBottomSeparator;
    public final View topSeparator;
    public final ShimmerFrameLayout shimmerLayout;
    public final View clickEffect;

    public ViewHolderAccountSwitchCellBinding(ConstraintLayout rootView, View bottomSeparator, SDMNonclickableTextView startText,
            RxSwitchCompat switchView, View thickBottomSeparator, View topSeparator, ShimmerFrameLayout shimmerLayout, View clickEffect) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.startText = startText;
        this.switchView = switchView;
        this.thickBottomSeparator = thickBottomSeparator;
        this.topSeparator = topSeparator;
        this.shimmerLayout = shimmerLayout;
        this.clickEffect = clickEffect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Read from Kotlin as binding.switch. */
    public RxSwitchCompat getSwitch() {
        return switchView;
    }
}
