package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.pco_card_loading. */
public final class PcoCardLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardViewLoading;
    public final Guideline firstGuidelineLoading;
    public final View middleViewLoading;
    public final TextView pcoLinkLoading;
    public final Guideline secondGuideline;
    public final ShimmerFrameLayout shimmerLayoutLoading;
    public final View topViewLoading;

    public PcoCardLoadingBinding(ConstraintLayout rootLayout, MaterialCardView cardViewLoading, Guideline firstGuidelineLoading, View middleViewLoading, TextView pcoLinkLoading, Guideline secondGuideline, ShimmerFrameLayout shimmerLayoutLoading, View topViewLoading) {
        this.rootLayout = rootLayout;
        this.cardViewLoading = cardViewLoading;
        this.firstGuidelineLoading = firstGuidelineLoading;
        this.middleViewLoading = middleViewLoading;
        this.pcoLinkLoading = pcoLinkLoading;
        this.secondGuideline = secondGuideline;
        this.shimmerLayoutLoading = shimmerLayoutLoading;
        this.topViewLoading = topViewLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
