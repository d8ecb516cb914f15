package app.ui.binding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.view_holder_account_pco_card: the four state cards of the loyalty card. */
public final class ViewHolderAccountPcoCardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PcoCardLoadingBinding pcoCardLoading;
    public final PcoCardLoggedInBinding pcoCardLoggedIn;
    public final PcoCardNoInfoBinding pcoCardNoInfo;
    public final PcoCardTryAgainBinding pcoCardTryAgain;
    public final int variant;

    public ViewHolderAccountPcoCardBinding(FrameLayout rootView, PcoCardLoadingBinding pcoCardLoading, PcoCardLoggedInBinding pcoCardLoggedIn, PcoCardNoInfoBinding pcoCardNoInfo, PcoCardTryAgainBinding pcoCardTryAgain, int variant) {
        this.rootView = rootView;
        this.pcoCardLoading = pcoCardLoading;
        this.pcoCardLoggedIn = pcoCardLoggedIn;
        this.pcoCardNoInfo = pcoCardNoInfo;
        this.pcoCardTryAgain = pcoCardTryAgain;
        this.variant = variant;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
