package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.pco_card_no_info; retryButton is the card's primary call to action. */
public final class PcoCardNoInfoBinding implements ViewBinding {
    public final ConstraintLayout noInfoContainer;
    public final TextView descTvNoInfo;
    public final TextView messageTvNoInfo;
    public final TextView pcoLinkNoInfo;
    public final ImageView pcoLogoNoInfo;
    public final MaterialButton retryButton;

    public PcoCardNoInfoBinding(ConstraintLayout noInfoContainer, TextView descTvNoInfo, TextView messageTvNoInfo, TextView pcoLinkNoInfo, ImageView pcoLogoNoInfo, MaterialButton primaryCtaNoInfo) {
        this.noInfoContainer = noInfoContainer;
        this.descTvNoInfo = descTvNoInfo;
        this.messageTvNoInfo = messageTvNoInfo;
        this.pcoLinkNoInfo = pcoLinkNoInfo;
        this.pcoLogoNoInfo = pcoLogoNoInfo;
        this.retryButton = primaryCtaNoInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return noInfoContainer;
    }
}
