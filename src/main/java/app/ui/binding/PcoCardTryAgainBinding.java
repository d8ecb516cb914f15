package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.pco_card_try_again; userInitialView is the card's try-again button. */
public final class PcoCardTryAgainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView cardViewTryAgain;
    public final LinearLayout messageLayoutTryAgain;
    public final TextView messageTvTryAgain;
    public final TextView pcoLinkTryAgain;
    public final ImageView pcoLogoTryAgain;
    public final MaterialButton userInitialView;

    public PcoCardTryAgainBinding(ConstraintLayout rootView, MaterialCardView cardViewTryAgain, LinearLayout messageLayoutTryAgain, TextView messageTvTryAgain, TextView pcoLinkTryAgain, ImageView pcoLogoTryAgain, MaterialButton primaryCtaTryAgain) {
        this.rootView = rootView;
        this.cardViewTryAgain = cardViewTryAgain;
        this.messageLayoutTryAgain = messageLayoutTryAgain;
        this.messageTvTryAgain = messageTvTryAgain;
        this.pcoLinkTryAgain = pcoLinkTryAgain;
        this.pcoLogoTryAgain = pcoLogoTryAgain;
        this.userInitialView = primaryCtaTryAgain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
