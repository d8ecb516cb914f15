/*
 * Gathers the many views and nested bindings of one large screen, rooted at a CoordinatorLayout,
 * into final fields filled by a single constructor. Nothing is inflated, looked up or checked
 * here, so each field holds exactly what the caller passed, null included. The fields cover plain
 * widgets, custom widgets, ConstraintLayout Groups, Compose hosts, a tab and pager pair and
 * several nested bindings. getRoot exposes only rootView, so every other view is reached through
 * its field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.allelin.ldmediasuite.htmlads.ui.LDAdXMLWrapper;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMExpandableCardView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;

public final class ProfileScreenBinding implements ViewBinding {
    /**
     * One of five MaterialButton fields, along with footerButton, primaryButton, secondaryButton
     * and tertiaryButton. Because they share a type, a swapped constructor argument still
     * compiles.
     */
    public final MaterialButton actionButton;

    /**
     * Nine fields share the SDMClickableTextView type, so only the names tell them apart when
     * reading or passing them.
     */
    public final SDMClickableTextView actionClickableText;

    public final View actionDivider;

    public final SDMClickableTextView badgeClickableText;

    /**
     * A ConstraintLayout Group. Changing its visibility changes every view it references, so one
     * call shows or hides that whole set.
     */
    public final Group badgeGroup;

    public final ImageView badgeImage;

    public final TextView badgeText;

    public final ConstraintLayout badgeLayout;

    /**
     * One of four RecyclerViews here, along with mainRecyclerView, reviewRecyclerView and
     * reviewListRecyclerView. Each shows rows only after the caller gives it a layout manager and
     * an adapter.
     */
    public final RecyclerView bodyRecyclerView;

    public final View bottomDivider;

    public final TextView bodyText;

    public final TextView captionText;

    public final SDMClickableTextView chipClickableText;

    public final LinearLayout chipLayout;

    /**
     * Hosts Compose UI inside this view tree, and the caller sets its content. secondComposeView
     * is a separate host that needs its own content.
     */
    public final ComposeView composeView;

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    /**
     * The six expandable cards are declared in alphabetical order but passed to the constructor
     * from One to Six, so match them by name, not by their position in this list.
     */
    public final SDMExpandableCardView expandableCardFive;

    public final SDMExpandableCardView expandableCardFour;

    public final SDMExpandableCardView expandableCardOne;

    public final SDMExpandableCardView expandableCardSix;

    public final SDMExpandableCardView expandableCardThree;

    public final SDMExpandableCardView expandableCardTwo;

    public final SDMClickableTextView filterClickableText;

    public final TextView footerText;

    public final MaterialButton footerButton;

    public final TextView footerText2;

    /**
     * A nested binding, stored as an object rather than as its views; reach its widgets through
     * its own fields.
     */
    public final VerificationStepThreeBinding headerBinding;

    public final ImageView headerImage;

    public final SDMClickableTextView helpClickableText;

    public final ImageView iconImage;

    public final ListItemNoteBinding innerBinding;

    /**
     * A second Group, whose visibility works the same way as badgeGroup's over its own referenced
     * views.
     */
    public final Group detailsGroup;

    public final LDAdXMLWrapper adWrapper;

    public final TitleCardBinding adBinding;

    /**
     * ratingLabel, ratingValue and ratingBar are independent references, and nothing here keeps
     * the bar's rating and the value text in step.
     */
    public final TextView ratingLabel;

    public final SDMClickableTextView ratingClickableText;

    public final TextView ratingValue;

    public final RatingBar ratingBar;

    public final SDMClickableTextView reviewActionText;

    public final RecyclerView reviewRecyclerView;

    /**
     * A ReviewImagesBinding. Its getRoot returns its stored root view or, when that root is a
     * CaredPersonBannerBinding, the banner's root.
     */
    public final ReviewImagesBinding reviewStatsBinding;

    public final SDMReviewStatistics reviewStatistics;

    public final ConstraintLayout reviewLayout;

    public final RecyclerView reviewListRecyclerView;

    public final SDMClickableTextView reviewClickableText;

    public final MaterialButton primaryButton;

    public final ProductVariationBinding productBinding;

    public final TextView priceText;

    public final RecyclerView mainRecyclerView;

    public final ToolbarOnlyBinding promoBinding;

    public final ProductCheckoutToastBinding searchBinding;

    public final MaterialButton secondaryButton;

    public final ComposeView secondComposeView;

    public final TwoTextBinding sortBinding;

    public final TextView subtitleText;

    public final SDMNonclickableTextView sdmNonclickableText;

    public final SDMClickableTextView sdmClickableText;

    public final MaterialButton tertiaryButton;

    public final SDMTextInputEditTextLayout textInputLayout;

    /**
     * The tab strip and viewPager are stored apart and not linked here, so the caller connects
     * tabs to pages.
     */
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ReviewDividerBinding pagerBinding;

    /**
     * The four placeholder fields are plain Views, so only View methods such as setVisibility
     * apply without a cast.
     */
    public final View placeholderOne;

    public final View placeholderTwo;

    public final View placeholderThree;

    public final View placeholderFour;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final View topDivider;

    /**
     * Typed as CoordinatorLayout and returned unchanged by getRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * The parameters follow neither the field order nor the alphabet, and arguments match by
     * position. Several neighbouring parameters share a type, such as expandableCardOne through
     * expandableCardSix or placeholderOne through placeholderFour, so swapping two of them
     * compiles and cross-wires the fields.
     */
    public ProfileScreenBinding(
        final CoordinatorLayout rootView,
        final SDMClickableTextView actionClickableText,
        final SDMNonclickableTextView sdmNonclickableText,
        final MaterialButton actionButton,
        final MaterialButton primaryButton,
        final Group badgeGroup,
        final TextView titleText,
        final View topDivider,
        final RecyclerView mainRecyclerView,
        final ComposeView composeView,
        final ConstraintLayout contentLayout,
        final SDMTextInputEditTextLayout textInputLayout,
        final ImageView headerImage,
        final VerificationStepThreeBinding headerBinding,
        final SDMExpandableCardView expandableCardOne,
        final SDMExpandableCardView expandableCardTwo,
        final SDMExpandableCardView expandableCardThree,
        final SDMExpandableCardView expandableCardFour,
        final SDMExpandableCardView expandableCardFive,
        final SDMExpandableCardView expandableCardSix,
        final MaterialButton secondaryButton,
        final ImageView iconImage,
        final TextView subtitleText,
        final RecyclerView bodyRecyclerView,
        final TextView bodyText,
        final TextView captionText,
        final ListItemNoteBinding innerBinding,
        final LDAdXMLWrapper adWrapper,
        final TitleCardBinding adBinding,
        final View dividerView,
        final TextView badgeText,
        final View actionDivider,
        final Group detailsGroup,
        final ConstraintLayout badgeLayout,
        final ImageView badgeImage,
        final TextView ratingLabel,
        final SDMClickableTextView badgeClickableText,
        final ConstraintLayout reviewLayout,
        final SDMClickableTextView chipClickableText,
        final RecyclerView reviewRecyclerView,
        final RecyclerView reviewListRecyclerView,
        final SDMClickableTextView filterClickableText,
        final TextView ratingValue,
        final TextView priceText,
        final SDMClickableTextView helpClickableText,
        final SDMClickableTextView ratingClickableText,
        final LinearLayout chipLayout,
        final SDMClickableTextView reviewActionText,
        final ProductCheckoutToastBinding searchBinding,
        final SDMClickableTextView reviewClickableText,
        final ToolbarOnlyBinding promoBinding,
        final RatingBar ratingBar,
        final ProductVariationBinding productBinding,
        final TextView footerText,
        final ReviewImagesBinding reviewStatsBinding,
        final SDMReviewStatistics reviewStatistics,
        final NestedScrollView scrollView,
        final ComposeView secondComposeView,
        final TwoTextBinding sortBinding,
        final View placeholderOne,
        final View placeholderTwo,
        final View placeholderThree,
        final View placeholderFour,
        final MaterialButton tertiaryButton,
        final SDMClickableTextView sdmClickableText,
        final View bottomDivider,
        final TabLayout tabLayout,
        final ViewPager viewPager,
        final ReviewDividerBinding pagerBinding,
        final MaterialButton footerButton,
        final TextView footerText2
    ) {
        this.rootView = rootView;
        this.actionClickableText = actionClickableText;
        this.sdmNonclickableText = sdmNonclickableText;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.badgeGroup = badgeGroup;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.mainRecyclerView = mainRecyclerView;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.textInputLayout = textInputLayout;
        this.headerImage = headerImage;
        this.headerBinding = headerBinding;
        this.expandableCardOne = expandableCardOne;
        this.expandableCardTwo = expandableCardTwo;
        this.expandableCardThree = expandableCardThree;
        this.expandableCardFour = expandableCardFour;
        this.expandableCardFive = expandableCardFive;
        this.expandableCardSix = expandableCardSix;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.bodyRecyclerView = bodyRecyclerView;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.innerBinding = innerBinding;
        this.adWrapper = adWrapper;
        this.adBinding = adBinding;
        this.dividerView = dividerView;
        this.badgeText = badgeText;
        this.actionDivider = actionDivider;
        this.detailsGroup = detailsGroup;
        this.badgeLayout = badgeLayout;
        this.badgeImage = badgeImage;
        this.ratingLabel = ratingLabel;
        this.badgeClickableText = badgeClickableText;
        this.reviewLayout = reviewLayout;
        this.chipClickableText = chipClickableText;
        this.reviewRecyclerView = reviewRecyclerView;
        this.reviewListRecyclerView = reviewListRecyclerView;
        this.filterClickableText = filterClickableText;
        this.ratingValue = ratingValue;
        this.priceText = priceText;
        this.helpClickableText = helpClickableText;
        this.ratingClickableText = ratingClickableText;
        this.chipLayout = chipLayout;
        this.reviewActionText = reviewActionText;
        this.searchBinding = searchBinding;
        this.reviewClickableText = reviewClickableText;
        this.promoBinding = promoBinding;
        this.ratingBar = ratingBar;
        this.productBinding = productBinding;
        this.footerText = footerText;
        this.reviewStatsBinding = reviewStatsBinding;
        this.reviewStatistics = reviewStatistics;
        this.scrollView = scrollView;
        this.secondComposeView = secondComposeView;
        this.sortBinding = sortBinding;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
        this.tertiaryButton = tertiaryButton;
        this.sdmClickableText = sdmClickableText;
        this.bottomDivider = bottomDivider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pagerBinding = pagerBinding;
        this.footerButton = footerButton;
        this.footerText2 = footerText2;
    }

  /**
   * The return type narrows ViewBinding's View to CoordinatorLayout, so callers holding this class
   * need no cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
