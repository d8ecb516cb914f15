/*
 * Gathers the views of a CoordinatorLayout screen into public final fields: groups for the content
 * and empty states, a switch, text views for labels, prices and totals, a scroll view, a shimmer
 * layout, and several nested bindings for included layouts. It has no factory. The constructor
 * takes every view positionally, in the same order as the fields are declared, and stores each one
 * unchanged, so callers must pass arguments in that order. getRoot returns the coordinator layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorContentBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references together, so changing
   * groupContent or groupEmpty shows or hides a whole set of views at once.
   */
  public final Group groupContent;

  public final Group groupEmpty;

  /**
   * Declared with the app's own switch type rather than a plain View, so callers can use that
   * class's methods without a cast.
   */
  public final RxSwitchCompat switchToggle;

  public final View actionViewOne;

  public final View actionViewTwo;

  public final View actionViewThree;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frameContainer;

  public final View actionViewFour;

  public final View actionViewFive;

  public final View actionViewSix;

  public final View actionViewSeven;

  /**
   * The TextView-typed fields let callers set text without casting, while the View-typed fields
   * expose only View methods.
   */
  public final TextView detailText;

  public final View actionViewEight;

  public final TextView labelText;

  public final TextView priceText;

  public final View actionViewNine;

  public final ConstraintLayout summaryLayout;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through
   * that binding's own fields.
   */
  public final NavigationRowBinding includedHeader;

  public final TextView subtitleText;

  public final View actionViewTen;

  public final View dividerBottom;

  public final View dividerTop;

  public final View headerView;

  public final ImageView iconImage;

  public final View itemViewOne;

  public final View itemViewTwo;

  public final View itemViewThree;

  public final View itemViewFour;

  public final View loadingOverlay;

  public final View spacerView;

  /**
   * includedFooter and includedBanner are nested bindings as well, and their views are reached
   * through those bindings' fields.
   */
  public final IncludedFooterBinding includedFooter;

  public final TextView titleText;

  public final View fieldViewOne;

  public final View fieldViewTwo;

  public final View fieldViewThree;

  public final View fieldViewFour;

  public final TextView valueText;

  public final View fieldViewFive;

  public final TextView totalText;

  public final View fieldViewSix;

  public final View fieldViewSeven;

  public final View fieldViewEight;

  public final View fieldViewNine;

  public final View fieldViewTen;

  public final NavigationRowBinding includedMain;

  public final View fieldViewEleven;

  public final View fieldViewTwelve;

  public final View fieldViewThirteen;

  public final View fieldViewFourteen;

  /**
   * Typed MaterialButton, so button-specific calls such as setIcon need no cast.
   */
  public final MaterialButton submitButton;

  public final ScrollView scrollView;

  public final NavigationRowBinding includedShimmer;

  /**
   * ShimmerFrameLayout draws an animated highlight over its children between startShimmer and
   * stopShimmer calls.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final View separatorView;

  /**
   * A PaymentNoteBinding's layoutVariant is 1 or 2, depending on which of its constructors built
   * it.
   */
  public final PaymentNoteBinding includedPricing;

  public final CaredPersonBannerBinding includedBanner;

  public final View footerView;

  /**
   * Many parameters share a type, so swapping two View arguments still compiles but binds the
   * wrong view. No null checks are made, so any field holds null if the caller passes null.
   */
  public CoordinatorContentBinding(CoordinatorLayout rootView, Group groupContent,
      Group groupEmpty, RxSwitchCompat switchToggle, View actionViewOne, View actionViewTwo,
      View actionViewThree, ConstraintLayout contentLayout, FrameLayout frameContainer,
      View actionViewFour, View actionViewFive, View actionViewSix, View actionViewSeven,
      TextView detailText, View actionViewEight, TextView labelText, TextView priceText,
      View actionViewNine, ConstraintLayout summaryLayout, NavigationRowBinding includedHeader,
      TextView subtitleText, View actionViewTen, View dividerBottom, View dividerTop,
      View headerView, ImageView iconImage, View itemViewOne, View itemViewTwo,
      View itemViewThree, View itemViewFour, View loadingOverlay, View spacerView,
      IncludedFooterBinding includedFooter, TextView titleText, View fieldViewOne,
      View fieldViewTwo, View fieldViewThree, View fieldViewFour, TextView valueText,
      View fieldViewFive, TextView totalText, View fieldViewSix, View fieldViewSeven,
      View fieldViewEight, View fieldViewNine, View fieldViewTen,
      NavigationRowBinding includedMain, View fieldViewEleven, View fieldViewTwelve,
      View fieldViewThirteen, View fieldViewFourteen, MaterialButton submitButton,
      ScrollView scrollView, NavigationRowBinding includedShimmer,
      ShimmerFrameLayout shimmerLayout, View separatorView, PaymentNoteBinding includedPricing,
      CaredPersonBannerBinding includedBanner, View footerView) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.switchToggle = switchToggle;
    this.actionViewOne = actionViewOne;
    this.actionViewTwo = actionViewTwo;
    this.actionViewThree = actionViewThree;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.actionViewFour = actionViewFour;
    this.actionViewFive = actionViewFive;
    this.actionViewSix = actionViewSix;
    this.actionViewSeven = actionViewSeven;
    this.detailText = detailText;
    this.actionViewEight = actionViewEight;
    this.labelText = labelText;
    this.priceText = priceText;
    this.actionViewNine = actionViewNine;
    this.summaryLayout = summaryLayout;
    this.includedHeader = includedHeader;
    this.subtitleText = subtitleText;
    this.actionViewTen = actionViewTen;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.headerView = headerView;
    this.iconImage = iconImage;
    this.itemViewOne = itemViewOne;
    this.itemViewTwo = itemViewTwo;
    this.itemViewThree = itemViewThree;
    this.itemViewFour = itemViewFour;
    this.loadingOverlay = loadingOverlay;
    this.spacerView = spacerView;
    this.includedFooter = includedFooter;
    this.titleText = titleText;
    this.fieldViewOne = fieldViewOne;
    this.fieldViewTwo = fieldViewTwo;
    this.fieldViewThree = fieldViewThree;
    this.fieldViewFour = fieldViewFour;
    this.valueText = valueText;
    this.fieldViewFive = fieldViewFive;
    this.totalText = totalText;
    this.fieldViewSix = fieldViewSix;
    this.fieldViewSeven = fieldViewSeven;
    this.fieldViewEight = fieldViewEight;
    this.fieldViewNine = fieldViewNine;
    this.fieldViewTen = fieldViewTen;
    this.includedMain = includedMain;
    this.fieldViewEleven = fieldViewEleven;
    this.fieldViewTwelve = fieldViewTwelve;
    this.fieldViewThirteen = fieldViewThirteen;
    this.fieldViewFourteen = fieldViewFourteen;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.includedShimmer = includedShimmer;
    this.shimmerLayout = shimmerLayout;
    this.separatorView = separatorView;
    this.includedPricing = includedPricing;
    this.includedBanner = includedBanner;
    this.footerView = footerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, which narrows ViewBinding's View return type,
    // so callers need no cast.
    return rootView;
  }
}
