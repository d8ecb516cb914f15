/*
 * Holds the views of shimmer-style layouts that share a ConstraintLayout root. The three
 * constructors assign the same eight fields, each from a different mix of classes such as text
 * views, guidelines, a switch, a card or a shimmer frame, so most fields are typed as View. What a
 * field really holds depends on which constructor built the binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;


// Shared by several layouts; each constructor fills the fields from one of them.
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View contentCard;

    @NonNull
    public final View contentContainer;

    @NonNull
    public final View iconView;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final View trailingView;

    /**
     * Here iconView is an ImageView and contentContainer a ConstraintLayout, while contentCard,
     * primaryView and secondaryView are text views.
     */
    public ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView contentCard, @NonNull ConstraintLayout contentContainer, @NonNull ImageView iconView, @NonNull TextView primaryView, @NonNull TextView secondaryView, @NonNull View trailingView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentCard = contentCard;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.trailingView = trailingView;
    }

    /**
     * Here four fields hold guidelines and secondaryView holds an RxSwitchCompat, so casting those
     * fields to text views would throw.
     */
    public ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline contentContainer, @NonNull Guideline primaryView, @NonNull RxSwitchCompat secondaryView, @NonNull Guideline iconView, @NonNull Guideline trailingView, @NonNull TextView titleText, @NonNull TextView contentCard) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.trailingView = trailingView;
        this.titleText = titleText;
        this.contentCard = contentCard;
    }

    /**
     * Here contentContainer is a MaterialCardView, secondaryView a ShimmerFrameLayout and two
     * fields hold guidelines; the parameter order differs again, so match arguments by name.
     */
    public ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull Guideline contentCard, @NonNull View trailingView, @NonNull TextView titleText, @NonNull Guideline primaryView, @NonNull ShimmerFrameLayout secondaryView, @NonNull View iconView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentCard = contentCard;
        this.trailingView = trailingView;
        this.titleText = titleText;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
    }

  /**
   * Every constructor stores a ConstraintLayout root, so getRoot needs no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
