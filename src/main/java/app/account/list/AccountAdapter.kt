/*
 * Turns a list of AccountItem values into RecyclerView rows, and turns taps and toggles in those
 * rows into Rx streams. ListAdapter diffs each submitted list with AccountItemDiffCallback.
 * getItemViewType reads each item's viewType, onCreateViewHolder maps that number to a layout and
 * a holder, and onBindViewHolder passes the item at that position to the holder's bind. Each
 * holder gets small lambdas when it is created, and these push into the adapter's PublishSubjects,
 * so all rows of one kind report through one shared stream. Callers subscribe to the hidden
 * Observables to receive row events.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.validation.ItemDiffCallback as AccountItemDiffCallback
import app.ui.binding.PaymentInfoBinding
import app.ui.binding.PcoCardLoadingBinding
import app.ui.binding.PcoCardLoggedInBinding
import app.ui.binding.PcoCardNoInfoBinding
import app.ui.binding.PcoCardTryAgainBinding
import app.ui.binding.ViewHolderAccountPcoCardBinding
import app.ui.binding.ViewHolderAccountSectionFooterBinding
import app.ui.binding.ViewHolderAccountSectionTitleBinding
import app.ui.binding.ViewHolderAccountSwitchCellBinding
import app.ui.binding.ViewHolderAccountTextCellBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Item identity and content checks come from AccountItemDiffCallback. Once a diff completes,
 * ListAdapter's currentList matches the last list passed to submitList, and both position lookups
 * below index into that list.
 */
class AccountAdapter : ListAdapter<AccountItem, RecyclerView.ViewHolder>(AccountItemDiffCallback()) {

    /**
     * A PublishSubject delivers only to observers that are subscribed at the moment of onNext, so
     * row events fired before a caller subscribes are lost, not replayed. Text cells of view type
     * 2 push the tapped row's AccountStep here.
     */
    val itemClickSubject: PublishSubject<AccountStep> = PublishSubject.create()
    /**
     * Fed by the first callback of the card row, view type 3. It carries no data, only the fact of
     * a tap.
     */
    val sectionClickSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Fed by the card row's second callback. The section footer row of view type 1 gets no
     * callback and never emits here.
     */
    val footerClickSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Fed by the card row's third callback.
     */
    val linkClickSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Each emission pairs the toggled row's step with the switch's new checked state, as reported
     * by SwitchCellViewHolder.
     */
    val switchChangeSubject: PublishSubject<Pair<AccountStep, Boolean>> = PublishSubject.create()

    /**
     * hide() wraps each subject, so subscribers get a plain Observable and cannot cast it back to
     * push events. The five streams here mirror the five subjects one to one.
     */
    val itemClicks: Observable<AccountStep> = itemClickSubject.hide()
    val sectionClicks: Observable<Unit> = sectionClickSubject.hide()
    val linkClicks: Observable<Unit> = linkClickSubject.hide()
    val footerClicks: Observable<Unit> = footerClickSubject.hide()
    val switchChanges: Observable<Pair<AccountStep, Boolean>> = switchChangeSubject.hide()

    /**
     * The item decides its own row kind. The number it returns must be one of the values
     * onCreateViewHolder handles (0 to 5), otherwise holder creation throws. RecyclerView reuses a
     * holder only for items that return the same number.
     */
    override fun getItemViewType(position: Int): Int = with (currentList[position]) {
        viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast requires every holder made by onCreateViewHolder to extend ActionViewHolder. A
        // holder of any other type would throw ClassCastException here on its first bind.
        with (holder as ActionViewHolder) {
            // The item is read from currentList at bind time, so the holder gets the item from the
            // latest diffed list, not one captured at creation.
            val accTab = currentList[position]
            bind(accTab)
        }
    }

    // Each layout's views are looked up by hand; a missing view fails with its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent's context keeps the parent's theme. Passing false as
        // attachToRoot below leaves attaching the row to RecyclerView.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch pairs one layout with one holder: 0 section title, 1 section footer, 2 text
        // cell, 3 card with four state layouts, 5 switch cell, 4 payment info. Branch order does
        // not matter, because each branch compares against a single number.
        return if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.view_holder_account_section_title, parent, false)
            // Casting to a nullable type lets a missing view fall through to the elvis, which
            // throws NullPointerException naming the ID. A view of the wrong class throws
            // ClassCastException instead.
            val titleImage = ViewBindings.findChildViewById<View>(view, R.id.account_section_title_img) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_section_title_img))
            val titleText = ViewBindings.findChildViewById<View>(view, R.id.account_section_title_tv) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_section_title_tv))
            // The layout root must be a ConstraintLayout, or this cast throws.
            val baseItemBinding = ViewHolderAccountSectionTitleBinding(view as ConstraintLayout, titleImage, titleText, 1)
            // IconTextViewHolder receives no callback, so title rows emit into none of the
            // subjects.
            IconTextViewHolder(baseItemBinding)
        } else if (viewType == 1) {
            val view = layoutInflater.inflate(R.layout.view_holder_account_section_footer, parent, false)
            // Separators are looked up as plain View, so any view class is accepted for them.
            val separator = ViewBindings.findChildViewById<View>(view, R.id.account_section_bottom_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_section_bottom_separator))
            val footerText = ViewBindings.findChildViewById<View>(view, R.id.account_section_footer_tv) as SDMClickableTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_section_footer_tv))
            val baseItemBinding = ViewHolderAccountSectionFooterBinding(view as ConstraintLayout, separator, footerText, 0)
            // This footer holder receives no callback. footerClicks is fed by the card row, not by
            // this row.
            ClickableTextViewHolder(baseItemBinding)
        } else if (viewType == 2) {
            val view = layoutInflater.inflate(R.layout.view_holder_account_text_cell, parent, false)
            val bottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_bottom_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_bottom_separator))
            val chevron = ViewBindings.findChildViewById<View>(view, R.id.account_cell_chevron) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_chevron))
            val endText = ViewBindings.findChildViewById<View>(view, R.id.account_cell_end_tv) as SDMNonclickableTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_end_tv))
            val startText = ViewBindings.findChildViewById<View>(view, R.id.account_cell_start_tv) as SDMNonclickableTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_start_tv))
            val thickBottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_thick_bottom_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_thick_bottom_separator))
            val topSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_top_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_top_separator))
            // The text cell has its own shimmer placeholder next to its text views. Whether that
            // placeholder shows is left to OrderItemViewHolder.
            val shimmerLayout = ViewBindings.findChildViewById<View>(view, R.id.cell_shimmer_layout) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell_shimmer_layout))
            val clickEffect = ViewBindings.findChildViewById<View>(view, R.id.click_effect)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.click_effect))
            // Constructor arguments are positional, so their order must match the parameter order
            // of ViewHolderAccountTextCellBinding. Swapping two plain View separators would still
            // compile, but it would bind the wrong separator.
            val viewHolder = ViewHolderAccountTextCellBinding(
                view as ConstraintLayout, bottomSeparator, chevron, endText, startText,
                thickBottomSeparator, topSeparator, shimmerLayout, clickEffect
            )
            // Every tap the holder reports becomes one itemClickSubject emission carrying that
            // row's AccountStep.
            OrderItemViewHolder(viewHolder) { itemClickSubject.onNext(it) }
        } else if (viewType == 3) {
            // This layout nests four sub-layouts, one per card state, and all of them are inflated
            // together. Each sub-layout is found in the root first, and its children are then
            // searched only inside that sub-layout.
            val view = layoutInflater.inflate(R.layout.view_holder_account_pco_card, parent, false)

            // A missing sub-layout fails here, before any of its children are searched.
            val loading = ViewBindings.findChildViewById<View>(view, R.id.pco_card_loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pco_card_loading))
            // Children are looked up under loading, not under view, and the error message reads
            // the resource name through loading's resources.
            val loadingCard = ViewBindings.findChildViewById<View>(loading, R.id.card_view_loading) as MaterialCardView?
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.card_view_loading))
            val firstGuideline = ViewBindings.findChildViewById<View>(loading, R.id.first_guideline_loading) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.first_guideline_loading))
            val middleView = ViewBindings.findChildViewById<View>(loading, R.id.middle_view_loading)
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.middle_view_loading))
            val loadingLink = ViewBindings.findChildViewById<View>(loading, R.id.pco_link_loading) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.pco_link_loading))
            val secondGuideline = ViewBindings.findChildViewById<View>(loading, R.id.second_guideline_loading) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.second_guideline_loading))
            val loadingShimmer = ViewBindings.findChildViewById<View>(loading, R.id.shimmer_layout_loading) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.shimmer_layout_loading))
            val topView = ViewBindings.findChildViewById<View>(loading, R.id.top_view_loading)
                ?: throw NullPointerException("Missing required view with ID: " + loading.resources.getResourceName(R.id.top_view_loading))
            // Built on the loading sub-layout's root, which must be a ConstraintLayout or the cast
            // throws.
            val loadingBinding = PcoCardLoadingBinding(
                loading as ConstraintLayout, loadingCard, firstGuideline, middleView,
                loadingLink, secondGuideline, loadingShimmer, topView
            )

            val loggedIn = ViewBindings.findChildViewById<View>(view, R.id.pco_card_logged_in)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pco_card_logged_in))
            ViewBindings.findChildViewById<View>(loggedIn, R.id.card_view_logged_in) as MaterialCardView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.card_view_logged_in))
            val loggedInLink = ViewBindings.findChildViewById<View>(loggedIn, R.id.pco_link_logged_in) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.pco_link_logged_in))
            // The logged-in root is cast only after its card and link are found, so a missing
            // child is reported before a wrong root class.
            val loggedInRoot = loggedIn as ConstraintLayout
            val loggedInLogo = ViewBindings.findChildViewById<View>(loggedIn, R.id.pco_logo_img_logged_in) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.pco_logo_img_logged_in))
            val redeemableValue = ViewBindings.findChildViewById<View>(loggedIn, R.id.redeemable_value_tv_logged_in) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.redeemable_value_tv_logged_in))
            val totalPointsSub = ViewBindings.findChildViewById<View>(loggedIn, R.id.total_points_sub_tv_logged_in) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.total_points_sub_tv_logged_in))
            val totalPoints = ViewBindings.findChildViewById<View>(loggedIn, R.id.total_points_tv_logged_in) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.total_points_tv_logged_in))
            val welcome = ViewBindings.findChildViewById<View>(loggedIn, R.id.welcome_tv_logged_in) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + loggedIn.resources.getResourceName(R.id.welcome_tv_logged_in))
            // Arguments follow PcoCardLoggedInBinding's parameter order: the root first, then the
            // link ahead of the logo.
            val loggedInBinding = PcoCardLoggedInBinding(
                loggedInRoot, loggedInLink, loggedInLogo, redeemableValue, totalPointsSub, totalPoints, welcome
            )

            // The no-info state adds a description text and a primary button to the message, link
            // and logo.
            val noInfo = ViewBindings.findChildViewById<View>(view, R.id.pco_card_no_info)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pco_card_no_info))
            ViewBindings.findChildViewById<View>(noInfo, R.id.card_view_no_info) as MaterialCardView?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.card_view_no_info))
            val noInfoDesc = ViewBindings.findChildViewById<View>(noInfo, R.id.desc_tv_no_info) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.desc_tv_no_info))
            val noInfoMessage = ViewBindings.findChildViewById<View>(noInfo, R.id.message_tv_no_info) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.message_tv_no_info))
            val noInfoLink = ViewBindings.findChildViewById<View>(noInfo, R.id.pco_link_no_info) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.pco_link_no_info))
            val noInfoLogo = ViewBindings.findChildViewById<View>(noInfo, R.id.pco_logo_no_info) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.pco_logo_no_info))
            val noInfoCta = ViewBindings.findChildViewById<View>(noInfo, R.id.primary_cta_no_info) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: " + noInfo.resources.getResourceName(R.id.primary_cta_no_info))
            val noInfoBinding = PcoCardNoInfoBinding(
                noInfo as ConstraintLayout, noInfoDesc, noInfoMessage, noInfoLink, noInfoLogo, noInfoCta
            )

            // The try-again state adds a LinearLayout that holds its message text.
            val tryAgain = ViewBindings.findChildViewById<View>(view, R.id.pco_card_try_again)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pco_card_try_again))
            val tryAgainCard = ViewBindings.findChildViewById<View>(tryAgain, R.id.card_view_try_again) as MaterialCardView?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.card_view_try_again))
            val tryAgainMessageLayout = ViewBindings.findChildViewById<View>(tryAgain, R.id.message_layout_try_again) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.message_layout_try_again))
            val tryAgainMessage = ViewBindings.findChildViewById<View>(tryAgain, R.id.message_tv_try_again) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.message_tv_try_again))
            val tryAgainLink = ViewBindings.findChildViewById<View>(tryAgain, R.id.pco_link_try_again) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.pco_link_try_again))
            val tryAgainLogo = ViewBindings.findChildViewById<View>(tryAgain, R.id.pco_logo_try_again) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.pco_logo_try_again))
            val tryAgainCta = ViewBindings.findChildViewById<View>(tryAgain, R.id.primary_cta_try_again) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: " + tryAgain.resources.getResourceName(R.id.primary_cta_try_again))
            val tryAgainBinding = PcoCardTryAgainBinding(
                tryAgain as ConstraintLayout, tryAgainCard, tryAgainMessageLayout,
                tryAgainMessage, tryAgainLink, tryAgainLogo, tryAgainCta
            )

            // The outer root must be a FrameLayout, unlike the ConstraintLayout roots of the other
            // row kinds. It carries all four state bindings at once.
            val baseItemBinding = ViewHolderAccountPcoCardBinding(
                view as FrameLayout, loadingBinding, loggedInBinding, noInfoBinding, tryAgainBinding, 1
            )
            // The three lambdas are positional: the first feeds sectionClicks, the second
            // footerClicks and the third linkClicks. Reordering them would route taps to the wrong
            // stream.
            LoyaltyCardViewHolder(
                baseItemBinding,
                { sectionClickSubject.onNext(Unit) },
                { footerClickSubject.onNext(Unit) },
                { linkClickSubject.onNext(Unit) }
            )
        } else if (viewType == 5) {
            // The switch cell reuses the text cell's IDs for separators, start text, shimmer and
            // click effect. It has a switch where the text cell has a chevron and end text.
            val view = layoutInflater.inflate(R.layout.view_holder_account_switch_cell, parent, false)
            val bottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_bottom_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_bottom_separator))
            val startText = ViewBindings.findChildViewById<View>(view, R.id.account_cell_start_tv) as SDMNonclickableTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_start_tv))
            // The switch is an RxSwitchCompat, whose userCheckChanges callback
            // SwitchCellViewHolder sets on each bind.
            val switch = ViewBindings.findChildViewById<View>(view, R.id.account_cell_switch) as RxSwitchCompat?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_switch))
            val thickBottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_thick_bottom_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_thick_bottom_separator))
            val topSeparator = ViewBindings.findChildViewById<View>(view, R.id.account_cell_top_separator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.account_cell_top_separator))
            val shimmerLayout = ViewBindings.findChildViewById<View>(view, R.id.cell_shimmer_layout) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell_shimmer_layout))
            val clickEffect = ViewBindings.findChildViewById<View>(view, R.id.click_effect)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.click_effect))
            val baseItemBinding = ViewHolderAccountSwitchCellBinding(
                view as ConstraintLayout, bottomSeparator, startText, switch,
                thickBottomSeparator, topSeparator, shimmerLayout, clickEffect
            )
            // Each user toggle becomes one emission that pairs the step with the new checked
            // value. For example, a step switched on yields Pair(step, true).
            SwitchCellViewHolder(baseItemBinding) { step, checked ->
                switchChangeSubject.onNext(Pair(step, checked))
            }
        } else if (viewType == 4) {
            // This row kind is built by PaymentInfoBinding.inflateVersion from the inflater and
            // parent, instead of by the manual lookups above.
            val topRedemptionCellBinding = PaymentInfoBinding.inflateVersion(layoutInflater, parent)
            // This explicit return leaves the function directly, while the other branches yield
            // their holder as the value of the if expression.
            return TextBodyViewHolder(topRedemptionCellBinding)
        } else {
            // Any other number, such as 6, throws IllegalAccessException with this message.
            throw IllegalAccessException("Invalid ViewType")
        }
    }
}
