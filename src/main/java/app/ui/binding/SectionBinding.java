/*
 * Holds the views of a large screen section as one object: status text and progress, a links list,
 * recent purchases, a benefits block, delivery details and titles, plus three nested bindings.
 * Many fields are ConstraintLayout Group helpers, which show or hide the views they reference
 * together, stored next to the views themselves. Nothing here finds the views; the caller passes
 * all of them to one constructor, so the argument order must match exactly. getRoot returns
 * statusGroup, a Group, rather than a container view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class SectionBinding implements ViewBinding {

    /**
     * Root of this binding; a Group is a helper view that references other views by ID and sets
     * their visibility together, so it is not a parent of the other fields.
     */
    @NonNull
    public final Group statusGroup;

    /**
     * A nested binding, held whole so that its own fields reach its views; recentPurchasesRoot and
     * benefitsSectionBtns follow the same pattern.
     */
    @NonNull
    public final AlertCardBinding statusCard;

    /**
     * Declared after statusCard but passed before it in the constructor.
     */
    @NonNull
    public final SDMNonclickableTextView statusLabel;

    @NonNull
    public final SDMNonclickableTextView statusValue;

    @NonNull
    public final SDMNonclickableTextView statusDetail;

    @NonNull
    public final SDMNonclickableTextView statusExpiry;

    @NonNull
    public final StageProgressView statusProgress;

    @NonNull
    public final SDMNonclickableTextView statusRemaining;

    @NonNull
    public final Group sectionLinksGroup;

    @NonNull
    public final RecyclerView sectionLinksRv;

    @NonNull
    public final View sectionLinksDivider;

    @NonNull
    public final Group recentPurchasesGroup;

    @NonNull
    public final SDMNonclickableTextView recentPurchasesHeader;

    @NonNull
    public final Group recentPurchasesRootGroup;

    @NonNull
    public final RelativeRootBinding recentPurchasesRoot;

    /**
     * The only LinearLayout field; the other containers here are the three RecyclerViews.
     */
    @NonNull
    public final LinearLayout benefitsSectionLayout;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionMsg;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionHeader;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionPrice;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionBenefitStatus;

    @NonNull
    public final RecyclerView benefitsSectionIncludeRv;

    @NonNull
    public final View benefitsSectionIncludeDivider;

    @NonNull
    public final ButtonPairViewBinding benefitsSectionBtns;

    @NonNull
    public final Group benefitsSectionSetupBtnGroup;

    /**
     * Partitions and dividers are typed as plain View, so only View methods such as setVisibility
     * apply without a cast.
     */
    @NonNull
    public final View benefitsSetupBtnLPartition;

    @NonNull
    public final View benefitsSetupBtnRPartition;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionFootnote;

    @NonNull
    public final View benefitsSectionFootnoteDivider;

    @NonNull
    public final SDMNonclickableTextView benefitsSectionNote;

    @NonNull
    public final MaterialButton benefitsSectionSetupBtn;

    @NonNull
    public final View benefitsSectionSetupBtnDivider;

    /**
     * A RecyclerView despite its name, the third list in this binding after sectionLinksRv and
     * benefitsSectionIncludeRv.
     */
    @NonNull
    public final RecyclerView deliveryView;

    @NonNull
    public final Group deliveryHeaderGroup;

    @NonNull
    public final SDMNonclickableTextView deliveryHeaderText;

    @NonNull
    public final SDMNonclickableTextView deliveryStatusText;

    @NonNull
    public final SDMNonclickableTextView deliveryDetailText;

    @NonNull
    public final Group deliveryStatementGroup;

    /**
     * Despite the Layout suffix, this field and myBenefitsForYouLayout are Groups, which hold no
     * children and only set the visibility of the views they reference.
     */
    @NonNull
    public final Group noBenefitsTitleLayout;

    @NonNull
    public final SDMNonclickableTextView title1;

    @NonNull
    public final SDMNonclickableTextView title2;

    @NonNull
    public final SDMNonclickableTextView title3;

    /**
     * Declared before its two dividers but passed after them in the constructor, right before
     * noBenefitsTitleLayout.
     */
    @NonNull
    public final Group myBenefitsForYouLayout;

    @NonNull
    public final View myBenefitsForYouTopDivider;

    @NonNull
    public final View myBenefitsForYouDivider;

    /**
     * The only clickable text view type in this binding; every other text field is an
     * SDMNonclickableTextView.
     */
    @NonNull
    public final SDMClickableTextView myBenefitsForYouNoteLink;

    @NonNull
    public final View myBenefitsForYouNoteDivider;

    @NonNull
    public final SDMNonclickableTextView myBenefitsForYouNote2;

    /**
     * Takes all 47 views by position and only stores them. Many parameters share a type, such as
     * SDMNonclickableTextView, View or Group, so swapping two of them still compiles and binds the
     * wrong view. The order differs from the field declarations in two places: statusLabel comes
     * before statusCard, and the two my-benefits dividers come before myBenefitsForYouLayout,
     * which in turn comes before noBenefitsTitleLayout.
     */
    public SectionBinding(@NonNull Group statusGroup, @NonNull SDMNonclickableTextView statusLabel,
            @NonNull AlertCardBinding statusCard, @NonNull SDMNonclickableTextView statusValue,
            @NonNull SDMNonclickableTextView statusDetail, @NonNull SDMNonclickableTextView statusExpiry,
            @NonNull StageProgressView statusProgress, @NonNull SDMNonclickableTextView statusRemaining,
            @NonNull Group sectionLinksGroup, @NonNull RecyclerView sectionLinksRv,
            @NonNull View sectionLinksDivider, @NonNull Group recentPurchasesGroup,
            @NonNull SDMNonclickableTextView recentPurchasesHeader, @NonNull Group recentPurchasesRootGroup,
            @NonNull RelativeRootBinding recentPurchasesRoot,
            @NonNull LinearLayout benefitsSectionLayout, @NonNull SDMNonclickableTextView benefitsSectionMsg,
            @NonNull SDMNonclickableTextView benefitsSectionHeader,
            @NonNull SDMNonclickableTextView benefitsSectionPrice,
            @NonNull SDMNonclickableTextView benefitsSectionBenefitStatus,
            @NonNull RecyclerView benefitsSectionIncludeRv, @NonNull View benefitsSectionIncludeDivider,
            @NonNull ButtonPairViewBinding benefitsSectionBtns, @NonNull Group benefitsSectionSetupBtnGroup,
            @NonNull View benefitsSetupBtnLPartition, @NonNull View benefitsSetupBtnRPartition,
            @NonNull SDMNonclickableTextView benefitsSectionFootnote, @NonNull View benefitsSectionFootnoteDivider,
            @NonNull SDMNonclickableTextView benefitsSectionNote, @NonNull MaterialButton benefitsSectionSetupBtn,
            @NonNull View benefitsSectionSetupBtnDivider, @NonNull RecyclerView deliveryView,
            @NonNull Group deliveryHeaderGroup, @NonNull SDMNonclickableTextView deliveryHeaderText,
            @NonNull SDMNonclickableTextView deliveryStatusText, @NonNull SDMNonclickableTextView deliveryDetailText,
            @NonNull Group deliveryStatementGroup,
            @NonNull View myBenefitsForYouTopDivider, @NonNull View myBenefitsForYouDivider,
            @NonNull Group myBenefitsForYouLayout, @NonNull Group noBenefitsTitleLayout,
            @NonNull SDMNonclickableTextView title1, @NonNull SDMNonclickableTextView title2,
            @NonNull SDMNonclickableTextView title3,
            @NonNull SDMClickableTextView myBenefitsForYouNoteLink, @NonNull View myBenefitsForYouNoteDivider,
            @NonNull SDMNonclickableTextView myBenefitsForYouNote2) {

        this.statusGroup = statusGroup;
        this.statusLabel = statusLabel;
        this.statusCard = statusCard;
        this.statusValue = statusValue;
        this.statusDetail = statusDetail;
        this.statusExpiry = statusExpiry;
        this.statusProgress = statusProgress;
        this.statusRemaining = statusRemaining;
        this.sectionLinksGroup = sectionLinksGroup;
        this.sectionLinksRv = sectionLinksRv;
        this.sectionLinksDivider = sectionLinksDivider;
        this.recentPurchasesGroup = recentPurchasesGroup;

        this.recentPurchasesHeader = recentPurchasesHeader;
        this.recentPurchasesRootGroup = recentPurchasesRootGroup;
        this.recentPurchasesRoot = recentPurchasesRoot;
        this.benefitsSectionLayout = benefitsSectionLayout;
        this.benefitsSectionMsg = benefitsSectionMsg;
        this.benefitsSectionHeader = benefitsSectionHeader;
        this.benefitsSectionPrice = benefitsSectionPrice;
        this.benefitsSectionBenefitStatus = benefitsSectionBenefitStatus;
        this.benefitsSectionIncludeRv = benefitsSectionIncludeRv;
        this.benefitsSectionIncludeDivider = benefitsSectionIncludeDivider;
        this.benefitsSectionBtns = benefitsSectionBtns;
        this.benefitsSectionSetupBtnGroup = benefitsSectionSetupBtnGroup;
        this.benefitsSetupBtnLPartition = benefitsSetupBtnLPartition;
        this.benefitsSetupBtnRPartition = benefitsSetupBtnRPartition;
        this.benefitsSectionFootnote = benefitsSectionFootnote;
        this.benefitsSectionFootnoteDivider = benefitsSectionFootnoteDivider;
        this.benefitsSectionNote = benefitsSectionNote;
        this.benefitsSectionSetupBtn = benefitsSectionSetupBtn;
        this.benefitsSectionSetupBtnDivider = benefitsSectionSetupBtnDivider;
        this.deliveryView = deliveryView;
        this.deliveryHeaderGroup = deliveryHeaderGroup;
        this.deliveryHeaderText = deliveryHeaderText;
        this.deliveryStatusText = deliveryStatusText;
        this.deliveryDetailText = deliveryDetailText;
        this.deliveryStatementGroup = deliveryStatementGroup;
        this.myBenefitsForYouTopDivider = myBenefitsForYouTopDivider;
        this.myBenefitsForYouDivider = myBenefitsForYouDivider;
        this.myBenefitsForYouLayout = myBenefitsForYouLayout;
        this.noBenefitsTitleLayout = noBenefitsTitleLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.myBenefitsForYouNoteLink = myBenefitsForYouNoteLink;
        this.myBenefitsForYouNoteDivider = myBenefitsForYouNoteDivider;
        this.myBenefitsForYouNote2 = myBenefitsForYouNote2;

    }

  /**
   * The root is a Group, a helper view rather than a parent of the other views, so code that
   * attaches or measures getRoot gets that helper, not a container holding this section.
   */
  @Override
  public Group getRoot() {
    return statusGroup;
  }
}
