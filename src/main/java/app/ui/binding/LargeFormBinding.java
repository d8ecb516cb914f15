/*
 * Groups the views of one large form screen into a single object: text views, dividers, spacers,
 * switches, images, constraint groups, and nested bindings for a status area, two navigation rows,
 * a banner and a verification step. The one constructor does no lookups or checks and just stores
 * each argument in the field of the same name, so the caller must have found every view first.
 * getRoot returns the root view passed in.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;


public final class LargeFormBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * SDMNonclickableTextView is the text type for this field and also for subtitleText,
     * actionText, secondText, thirdText, seventhText and navigationText.
     */
    @NonNull
    public final SDMNonclickableTextView titleText;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final RxSwitchCompat rxSwitch;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ImageView rxIconImage;

    @NonNull
    public final SDMNonclickableTextView subtitleText;

    /**
     * A ConstraintLayout Group: its visibility applies to every view it references, so the
     * subtitle views are shown or hidden together through the group rather than one by one.
     */
    @NonNull
    public final Group subtitleGroup;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final SDMNonclickableTextView actionText;

    /**
     * One of five fields whose type is another binding class rather than a view; navigationRow,
     * secondNavigationRow, caredPersonBanner and verificationStep are the others.
     */
    @NonNull
    public final StatusBinding statusBinding;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final NavigationRowBinding navigationRow;

    @NonNull
    public final View sixthDivider;

    @NonNull
    public final SDMNonclickableTextView secondText;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final RxSwitchCompat secondRxSwitch;

    @NonNull
    public final View seventhDivider;

    @NonNull
    public final View eighthDivider;

    @NonNull
    public final SDMNonclickableTextView thirdText;

    @NonNull
    public final Group fourthGroup;

    @NonNull
    public final SDMNonclickableTextView seventhText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final View ninthDivider;

    @NonNull
    public final View podDocumentDivider;

    @NonNull
    public final View podDestinationDivider;

    @NonNull
    public final NavigationRowBinding secondNavigationRow;

    @NonNull
    public final View statusDivider;

    @NonNull
    public final Group sixthGroup;

    @NonNull
    public final View statusTopDivider;

    /**
     * The same binding type that ListWithHeaderBinding keeps in headerBinding.
     */
    @NonNull
    public final CaredPersonBannerBinding caredPersonBanner;

    @NonNull
    public final VerificationStepThreeBinding verificationStep;

    @NonNull
    public final View infoDivider;

    @NonNull
    public final View stepDivider;

    @NonNull
    public final View stepSpacer;

    @NonNull
    public final Group navigationGroup;

    @NonNull
    public final View secondSpacer;

    @NonNull
    public final Group statusGroup;

    @NonNull
    public final View thirdSpacer;

    @NonNull
    public final SDMNonclickableTextView navigationText;

    @NonNull
    public final View fourthSpacer;

    @NonNull
    public final View statusSpacer;

    /**
     * Parameters follow the field order exactly. When adding a view, keep the field, the parameter
     * and the assignment in step, because swapping two View-typed arguments still compiles but
     * binds the wrong view.
     */
    public LargeFormBinding(@NonNull View rootView, @NonNull SDMNonclickableTextView titleText, @NonNull View contentDivider, @NonNull View headerDivider, @NonNull View titleDivider, @NonNull RxSwitchCompat rxSwitch, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull View secondDivider, @NonNull ImageView rxIconImage, @NonNull SDMNonclickableTextView subtitleText, @NonNull Group subtitleGroup, @NonNull View thirdDivider, @NonNull SDMNonclickableTextView actionText, @NonNull StatusBinding statusBinding, @NonNull View fourthDivider, @NonNull View fifthDivider, @NonNull NavigationRowBinding navigationRow, @NonNull View sixthDivider, @NonNull SDMNonclickableTextView secondText, @NonNull Group secondGroup, @NonNull RxSwitchCompat secondRxSwitch, @NonNull View seventhDivider, @NonNull View eighthDivider, @NonNull SDMNonclickableTextView thirdText, @NonNull Group fourthGroup, @NonNull SDMNonclickableTextView seventhText, @NonNull ImageView thirdImage, @NonNull View ninthDivider, @NonNull View podDocumentDivider, @NonNull View podDestinationDivider, @NonNull NavigationRowBinding secondNavigationRow, @NonNull View statusDivider, @NonNull Group sixthGroup, @NonNull View statusTopDivider, @NonNull CaredPersonBannerBinding caredPersonBanner, @NonNull VerificationStepThreeBinding verificationStep, @NonNull View infoDivider, @NonNull View stepDivider, @NonNull View stepSpacer, @NonNull Group navigationGroup, @NonNull View secondSpacer, @NonNull Group statusGroup, @NonNull View thirdSpacer, @NonNull SDMNonclickableTextView navigationText, @NonNull View fourthSpacer, @NonNull View statusSpacer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentDivider = contentDivider;
        this.headerDivider = headerDivider;
        this.titleDivider = titleDivider;
        this.rxSwitch = rxSwitch;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.secondDivider = secondDivider;
        this.rxIconImage = rxIconImage;
        this.subtitleText = subtitleText;
        this.subtitleGroup = subtitleGroup;
        this.thirdDivider = thirdDivider;
        this.actionText = actionText;
        this.statusBinding = statusBinding;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.navigationRow = navigationRow;
        this.sixthDivider = sixthDivider;
        this.secondText = secondText;
        this.secondGroup = secondGroup;
        this.secondRxSwitch = secondRxSwitch;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.thirdText = thirdText;
        this.fourthGroup = fourthGroup;
        this.seventhText = seventhText;
        this.thirdImage = thirdImage;
        this.ninthDivider = ninthDivider;
        this.podDocumentDivider = podDocumentDivider;
        this.podDestinationDivider = podDestinationDivider;
        this.secondNavigationRow = secondNavigationRow;
        this.statusDivider = statusDivider;
        this.sixthGroup = sixthGroup;
        this.statusTopDivider = statusTopDivider;
        this.caredPersonBanner = caredPersonBanner;
        this.verificationStep = verificationStep;
        this.infoDivider = infoDivider;
        this.stepDivider = stepDivider;
        this.stepSpacer = stepSpacer;
        this.navigationGroup = navigationGroup;
        this.secondSpacer = secondSpacer;
        this.statusGroup = statusGroup;
        this.thirdSpacer = thirdSpacer;
        this.navigationText = navigationText;
        this.fourthSpacer = fourthSpacer;
        this.statusSpacer = statusSpacer;
    }

  /**
   * Returns the root given to the constructor, typed only as View, so callers that need a
   * particular layout class must cast.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
