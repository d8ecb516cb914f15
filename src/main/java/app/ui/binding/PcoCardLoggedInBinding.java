package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.pco_card_logged_in; pointsRow is the line under the points total. */
public final class PcoCardLoggedInBinding implements ViewBinding {
    public final ConstraintLayout loggedInLayout;
    public final TextView pcoLinkLoggedIn;
    public final ImageView pcoLogoImgLoggedIn;
    public final TextView redeemableValueTvLoggedIn;
    public final TextView pointsRow;
    public final TextView totalPointsTvLoggedIn;
    public final TextView welcomeTvLoggedIn;

    public PcoCardLoggedInBinding(ConstraintLayout loggedInLayout, TextView pcoLinkLoggedIn, ImageView pcoLogoImgLoggedIn, TextView redeemableValueTvLoggedIn, TextView totalPointsSubTvLoggedIn, TextView totalPointsTvLoggedIn, TextView welcomeTvLoggedIn) {
        this.loggedInLayout = loggedInLayout;
        this.pcoLinkLoggedIn = pcoLinkLoggedIn;
        this.pcoLogoImgLoggedIn = pcoLogoImgLoggedIn;
        this.redeemableValueTvLoggedIn = redeemableValueTvLoggedIn;
        this.pointsRow = totalPointsSubTvLoggedIn;
        this.totalPointsTvLoggedIn = totalPointsTvLoggedIn;
        this.welcomeTvLoggedIn = welcomeTvLoggedIn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return loggedInLayout;
    }
}
