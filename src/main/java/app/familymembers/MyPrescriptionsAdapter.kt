/*
 * Feeds a list of ListItem rows into a RecyclerView, choosing a layout and a view holder for each
 * row from the item's spanSize and turning taps, toggles and clicks in those holders into events.
 * getItemViewType reads spanSize, onCreateViewHolder inflates the matching layout, checks that its
 * required children exist and builds the holder with callbacks into one of the class's EventRelay
 * fields, and onBindViewHolder hands the row's item to that holder. Observers read the events
 * through the Stream properties, each of which exposes one relay's events. ListAdapter leaves row
 * diffing for submitted lists to RequestDiffCallback.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import app.context.SpanAttributes
import app.context.Style
import app.obnovex.RequestDiffCallback
import app.di5.EventRelay
import app.pharmacy.ui.ActionViewHolder
import app.pharmacy.ui.AutoRefillHolder
import app.pharmacy.ui.BaseButtonViewHolder
import app.pharmacy.ui.PrescriptionsRefreshViewHolder
import app.pharmacy.ui.PrescriptionStoreViewHolder
import app.pharmacy.ui.ColorBarViewHolder
import app.pharmacy.ui.EmptyPrescriptionViewHolder
import app.pharmacy.ui.LearnMoreHolder
import app.pharmacy.ui.LearnMoreLinkHolder
import app.pharmacy.ui.OrderCardViewHolder
import app.pharmacy.ui.PrescriptionCardViewHolder
import app.pharmacy.ui.PrimaryButtonViewHolder
import app.pharmacy.ui.SecondaryButtonViewHolder
import app.pharmacy.ui.SelectablePaymentViewHolder
import app.ui.binding.CompleteProfileBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderMyprescriptionDrugCardBinding
import app.ui.binding.VerificationStepThreeBinding
import app.ui.binding.AutomaticPaymentsBinding
import app.ui.binding.NavigationRowBinding
import app.ui.binding.PaymentsAvailableBinding
import app.ui.binding.PaymentsNotAvailableBinding
import app.ui.helpers.ViewHolderText
import app.ui.animation.TextAnimations
import app.ui.binding.DualContainerBinding
import app.ui.binding.DualLabelLayoutBinding
import app.ui.binding.SubcategoryHolderBinding
import app.ui.binding.SwitchRowBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import pharmacy.autopay.ListItem
import androidx.viewbinding.ViewBindings

/**
 * Holders must extend BaseButtonViewHolder, since onBindViewHolder calls bind on each one with its
 * ListItem.
 */
class MyPrescriptionsAdapter : ListAdapter<ListItem, BaseButtonViewHolder>(RequestDiffCallback()) {

    /**
     * Gets the drug card's first callback value, a String paired with a Boolean; observed as
     * detailStream.
     */
    val pendingSwitchChange: EventRelay<Pair<String, Boolean>> = EventRelay()
    /**
     * Gets the auto-refill row's Boolean callback values; observed as headerStream.
     */
    val loadingState: EventRelay<Boolean> = EventRelay()
    /**
     * Gets the store row's String callback values; observed as prescriptionStream.
     */
    val errorMessage: EventRelay<String> = EventRelay()
    /**
     * Gets the drug card's second callback value; observed as refillStream.
     */
    val toggleEvents: EventRelay<Pair<String, Boolean>> = EventRelay()
    val retryClicks: EventRelay<Unit> = EventRelay()
    /**
     * Gets Unit from the complete-profile row's callback; observed as chevronStream.
     */
    val refreshClicks: EventRelay<Unit> = EventRelay()
    val loginClicks: EventRelay<Unit> = EventRelay()
    val reloadClicks: EventRelay<Unit> = EventRelay()
    /**
     * Gets the ListItem.DrugCardItem from the drug card's third callback; observed as
     * completeProfileStream.
     */
    val itemClicks: EventRelay<ListItem.DrugCardItem> = EventRelay()
    val navigationClicks: EventRelay<Unit> = EventRelay()
    /**
     * Rows 11 and 13 both send to this relay, so paymentStream alone does not tell which of the
     * two layouts produced an event.
     */
    val switchEvents: EventRelay<Pair<String, Boolean>> = EventRelay()
    /**
     * Each stream exposes the events of the relay on its right, so headerStream carries the
     * auto-refill row's Boolean values; match a stream to its source by that relay, not by the
     * stream's name.
     */
    val headerStream = loadingState.events
    val prescriptionStream = errorMessage.events
    val refillStream = toggleEvents.events
    val detailStream = pendingSwitchChange.events
    val storeStream = retryClicks.events
    val chevronStream = refreshClicks.events
    val emptyStateStream = loginClicks.events
    val spacerStream = reloadClicks.events
    val loadingStream = EventRelay<Unit>().events
    val completeProfileStream = itemClicks.events
    val accountChooserStream = navigationClicks.events
    val paymentStream = switchEvents.events

    /**
     * The view type is the item's spanSize, so spanSize must be a type onCreateViewHolder handles:
     * 0 or 2 through 13. For example, an item with spanSize 4 gets the drug card layout, while
     * spanSize 1 falls to the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).spanSize
    }

    // Each layout reports the first required child view that is missing after inflation.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseButtonViewHolder {
        // Inflating with attachToRoot false gives each layout the parent's layout params without
        // adding it to the parent; RecyclerView attaches the holder's view itself.
        val inflater = LayoutInflater.from(parent.context)
        // Types not listed here, including 1 and any negative value, reach else and throw
        // IllegalAccessError with the type in its message.
        when (viewType) {
            // Header row: only the title is required, and it is found before the holder exists, so
            // a missing title throws before anything else is built.
            0 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescription_header, parent, false)
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.title_tv)
                    )
                // The header layout's root must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                val holder = PrimaryButtonViewHolder(view as ConstraintLayout)
                // The key string is read through the new holder, so the holder has to be created
                // before the styling step.
                val boldKey = ViewHolderText.getString(holder, R.string.key_bold)
                val spans = listOf(CustomTypefaceSpan.createBoldSpan())
                // The title is styled once here, at creation, with the key_bold string and a
                // single bold CustomTypefaceSpan; nothing in this class reapplies it when a row is
                // bound.
                TextAnimations.applySpans(titleView, Style(boldKey, SpanAttributes(customStyling = spans)))
                return holder
            }
            2 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescription_auto_refill, parent, false)
                // missingId always holds the ID about to be looked up, so when a lookup yields
                // null and return@run leaves the block, the throw after it names that view. For
                // example, if auto_refill_bold_tv is absent, missingId has already been set to it,
                // and the message names auto_refill_bold_tv.
                var missingId = R.id.SDMClickableTextView
                // The success path returns from onCreateViewHolder inside run, so the code after
                // the block runs only when a required view is missing.
                run {
                    ViewBindings.findChildViewById<SDMClickableTextView>(view, R.id.SDMClickableTextView) ?: return@run
                    missingId = R.id.auto_refill_bold_tv
                    val boldText = ViewBindings.findChildViewById<SDMClickableTextView>(view, R.id.auto_refill_bold_tv)
                        ?: return@run
                    missingId = R.id.refill_switch
                    val refillSwitch = ViewBindings.findChildViewById<RxSwitchCompat>(view, R.id.refill_switch)
                        ?: return@run
                    // The first clickable text view is checked but not passed on; the binding gets
                    // only the root, the bold text and the switch.
                    val binding = SwitchRowBinding(view as ConstraintLayout, boldText, refillSwitch)
                    // The holder's Boolean values go to loadingState and so reach headerStream.
                    return AutoRefillHolder(binding) { loadingState.sendEvent(it) }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Store row: the chevron, the drug image and the details text are required, but only
            // the store ID and store name go into DualLabelLayoutBinding.
            3 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescription_store_details, parent, false)
                var missingId = R.id.chevron_image_view
                run {
                    ViewBindings.findChildViewById<ImageView>(view, R.id.chevron_image_view) ?: return@run
                    missingId = R.id.drug_image_view
                    ViewBindings.findChildViewById<ImageView>(view, R.id.drug_image_view) ?: return@run
                    missingId = R.id.store_details_tv
                    ViewBindings.findChildViewById<SDMNonclickableTextView>(view, R.id.store_details_tv) ?: return@run
                    missingId = R.id.store_id_tv
                    val storeId = ViewBindings.findChildViewById<SDMNonclickableTextView>(view, R.id.store_id_tv)
                        ?: return@run
                    missingId = R.id.store_name_tv
                    val storeName = ViewBindings.findChildViewById<SDMNonclickableTextView>(view, R.id.store_name_tv)
                        ?: return@run
                    val binding = DualLabelLayoutBinding(view as ConstraintLayout, storeId, storeName)
                    // The holder's String values go to errorMessage and reach observers as
                    // prescriptionStream.
                    return PrescriptionStoreViewHolder(binding) { errorMessage.sendEvent(it) }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Drug card: every listed child is looked up in turn so that inflation fails at once
            // with that view's name. The holder gets its views from the generated binding below,
            // not from these locals.
            4 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescription_drug_card, parent, false)
                var missingId = R.id.auto_refill_switch
                run {
                    val autoRefillSwitch = ViewBindings.findChildViewById<RxSwitchCompat>(view, R.id.auto_refill_switch)
                        ?: return@run
                    missingId = R.id.barrier
                    ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) ?: return@run
                    missingId = R.id.bottom_barrier
                    ViewBindings.findChildViewById<Barrier>(view, R.id.bottom_barrier) ?: return@run
                    missingId = R.id.bottom_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.bottom_guideline) ?: return@run
                    missingId = R.id.end_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.end_guideline) ?: return@run
                    missingId = R.id.more_details_chevron
                    val moreDetailsChevron = ViewBindings.findChildViewById<ImageView>(view, R.id.more_details_chevron)
                        ?: return@run
                    missingId = R.id.my_prescription_auto_refill_detail
                    val autoRefillDetail =
                        ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_auto_refill_detail)
                            ?: return@run
                    missingId = R.id.my_prescription_chemical_name_text_view
                    val chemicalName =
                        ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_chemical_name_text_view)
                            ?: return@run
                    // The root is cast partway through the chain, so a root that is not a
                    // MaterialCardView throws ClassCastException here, before the later lookups
                    // run.
                    val card = view as MaterialCardView
                    missingId = R.id.my_prescription_image_view
                    val prescriptionImage =
                        ViewBindings.findChildViewById<ImageView>(view, R.id.my_prescription_image_view) ?: return@run
                    missingId = R.id.my_prescription_info
                    val prescriptionInfo = ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_info)
                        ?: return@run
                    missingId = R.id.my_prescription_more_details_tv
                    ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_more_details_tv) ?: return@run
                    missingId = R.id.my_prescription_next_refill
                    ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_next_refill) ?: return@run
                    missingId = R.id.my_prescription_next_refill_tv
                    val nextRefill = ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_next_refill_tv)
                        ?: return@run
                    missingId = R.id.my_prescription_number_tv
                    val prescriptionNumber =
                        ViewBindings.findChildViewById<SDMClickableTextView>(view, R.id.my_prescription_number_tv)
                            ?: return@run
                    missingId = R.id.my_prescription_quantity_title_tv
                    ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_quantity_title_tv) ?: return@run
                    missingId = R.id.my_prescription_quantity_tv
                    val quantity = ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_quantity_tv)
                        ?: return@run
                    missingId = R.id.my_prescription_refills_left_title_tv
                    ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_refills_left_title_tv)
                        ?: return@run
                    missingId = R.id.my_prescription_refills_left_tv
                    val refillsLeft = ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_refills_left_tv)
                        ?: return@run
                    missingId = R.id.my_prescription_status_image_view
                    val statusImage =
                        ViewBindings.findChildViewById<ImageView>(view, R.id.my_prescription_status_image_view)
                            ?: return@run
                    missingId = R.id.my_prescription_status_tv
                    val status = ViewBindings.findChildViewById<TextView>(view, R.id.my_prescription_status_tv)
                        ?: return@run
                    missingId = R.id.request_refill_background
                    val requestRefillBackground =
                        ViewBindings.findChildViewById<View>(view, R.id.request_refill_background) ?: return@run
                    missingId = R.id.request_refill_group
                    val requestRefillGroup = ViewBindings.findChildViewById<Group>(view, R.id.request_refill_group)
                        ?: return@run
                    missingId = R.id.start_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.start_guideline) ?: return@run
                    missingId = R.id.top_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.top_guideline) ?: return@run
                    missingId = R.id.verification_confirmation_request_refill
                    val verificationConfirmation =
                        ViewBindings.findChildViewById<TextView>(view, R.id.verification_confirmation_request_refill)
                            ?: return@run
                    missingId = R.id.view_quantity_end_divider
                    val quantityDivider = ViewBindings.findChildViewById<View>(view, R.id.view_quantity_end_divider)
                        ?: return@run
                    missingId = R.id.view_refills_left_end_divider
                    val refillsLeftDivider =
                        ViewBindings.findChildViewById<View>(view, R.id.view_refills_left_end_divider) ?: return@run
                    // The card's views are read through the layout's generated binding.
                    val binding = ViewHolderMyprescriptionDrugCardBinding.bind(card)
                    // The three callbacks go, in this order, to pendingSwitchChange
                    // (detailStream), toggleEvents (refillStream) and itemClicks
                    // (completeProfileStream). Reordering them would send holder events to the
                    // wrong streams.
                    return PrescriptionCardViewHolder(
                        binding,
                        { pendingSwitchChange.sendEvent(it) },
                        { toggleEvents.sendEvent(it) },
                        { itemClicks.sendEvent(it) }
                    )
                }
                // Reached only when a lookup above returned null; missingId holds the ID of the
                // view that failed.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Navigation row: NavigationRowBinding.bindPrescriptionNav binds the inflated layout,
            // and the holder's handler is given this adapter.
            5 -> {
                val navigationBinding = NavigationRowBinding.bindPrescriptionNav(
                    inflater.inflate(R.layout.view_holder_myprescriptions_navigation, parent, false)
                )
                // Clicks from this row go by their event: the history to retryClicks, read as
                // storeStream, adding a family member to loginClicks, read as emptyStateStream.
                return SelectablePaymentViewHolder(navigationBinding, TabSelectionHandler(this))
            }
            // Spacer row: the root must be a LinearLayout, and that same layout fills both
            // arguments of DualContainerBinding.
            6 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescriptions_spacer, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val layout = view as LinearLayout
                return ColorBarViewHolder(DualContainerBinding(layout, layout))
            }
            // Loading placeholder: the layout's guidelines, cards and placeholder views are all
            // required, yet the holder receives only the root.
            7 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescriptions_loading, parent, false)
                var missingId = R.id.bottom_guideline
                run {
                    ViewBindings.findChildViewById<Guideline>(view, R.id.bottom_guideline) ?: return@run
                    missingId = R.id.bottom_guideline_2
                    ViewBindings.findChildViewById<Guideline>(view, R.id.bottom_guideline_2) ?: return@run
                    missingId = R.id.bottom_loading_view
                    ViewBindings.findChildViewById<View>(view, R.id.bottom_loading_view) ?: return@run
                    missingId = R.id.end_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.end_guideline) ?: return@run
                    missingId = R.id.end_guideline_2
                    ViewBindings.findChildViewById<Guideline>(view, R.id.end_guideline_2) ?: return@run
                    missingId = R.id.first_drug_card
                    ViewBindings.findChildViewById<MaterialCardView>(view, R.id.first_drug_card) ?: return@run
                    missingId = R.id.loading_circle
                    ViewBindings.findChildViewById<View>(view, R.id.loading_circle) ?: return@run
                    missingId = R.id.my_prescription_auto_refill_detail
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_auto_refill_detail) ?: return@run
                    missingId = R.id.my_prescription_auto_refill_detail_2
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_auto_refill_detail_2) ?: return@run
                    missingId = R.id.my_prescription_chemical_name_text_view
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_chemical_name_text_view)
                        ?: return@run
                    missingId = R.id.my_prescription_chemical_name_text_view_2
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_chemical_name_text_view_2)
                        ?: return@run
                    missingId = R.id.my_prescription_image_view
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_image_view) ?: return@run
                    missingId = R.id.my_prescription_image_view_2
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_image_view_2) ?: return@run
                    missingId = R.id.my_prescription_number_tv
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_number_tv) ?: return@run
                    missingId = R.id.my_prescription_number_tv_2
                    ViewBindings.findChildViewById<View>(view, R.id.my_prescription_number_tv_2) ?: return@run
                    missingId = R.id.request_refill_loading_view
                    ViewBindings.findChildViewById<View>(view, R.id.request_refill_loading_view) ?: return@run
                    missingId = R.id.second_drug_card
                    ViewBindings.findChildViewById<MaterialCardView>(view, R.id.second_drug_card) ?: return@run
                    missingId = R.id.start_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.start_guideline) ?: return@run
                    missingId = R.id.start_guideline_2
                    ViewBindings.findChildViewById<Guideline>(view, R.id.start_guideline_2) ?: return@run
                    missingId = R.id.top_guideline
                    ViewBindings.findChildViewById<Guideline>(view, R.id.top_guideline) ?: return@run
                    missingId = R.id.top_guideline_2
                    ViewBindings.findChildViewById<Guideline>(view, R.id.top_guideline_2) ?: return@run
                    missingId = R.id.top_loading_view
                    ViewBindings.findChildViewById<View>(view, R.id.top_loading_view) ?: return@run
                    // The loading layout's root must be a ShimmerFrameLayout, or the cast throws
                    // ClassCastException.
                    return SecondaryButtonViewHolder(view as ShimmerFrameLayout)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Empty-state row: the text and the image are required, and both go into
            // SubcategoryHolderBinding along with the root.
            8 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescriptions_empty_state, parent, false)
                var missingId = R.id.empty_prescription_tv
                run {
                    val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_prescription_tv)
                        ?: return@run
                    missingId = R.id.image_view
                    val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view) ?: return@run
                    val binding = SubcategoryHolderBinding(view as ConstraintLayout, emptyText, image, 1)
                    return EmptyPrescriptionViewHolder(binding)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Complete-profile row: CompleteProfileBinding.bind binds the inflated layout. The
            // holder's callback ignores its argument and sends Unit to refreshClicks, which
            // observers read as chevronStream.
            9 -> {
                val binding = CompleteProfileBinding.bind(
                    inflater.inflate(R.layout.view_holder_myprescriptions_complete_profile, parent, false)
                )
                return PrescriptionsRefreshViewHolder(binding) { refreshClicks.sendEvent(Unit) }
            }
            // Account-chooser row: the family-member list item is bound through
            // VerificationStepThreeBinding.bindFamilyMember, and the reload action is given this
            // adapter.
            10 -> {
                val binding = VerificationStepThreeBinding.bindFamilyMember(
                    inflater.inflate(R.layout.list_item_family_member_account_chooser, parent, false)
                )
                // A tap on the chooser goes to reloadClicks, read as spacerStream.
                return OrderCardViewHolder(binding, OrderCardReloadAction(this))
            }
            // Automatic payments not available: the learn-more text and the background view are
            // passed to the binding, while the note image and note text are only checked.
            11 -> {
                val view = inflater.inflate(
                    R.layout.view_holder_myprescriptions_automatic_payments_not_available, parent, false
                )
                var missingId = R.id.learn_more_cta
                run {
                    val learnMore = ViewBindings.findChildViewById<TextView>(view, R.id.learn_more_cta) ?: return@run
                    missingId = R.id.light_blue_bg_view
                    val background = ViewBindings.findChildViewById<View>(view, R.id.light_blue_bg_view) ?: return@run
                    missingId = R.id.note_image
                    ViewBindings.findChildViewById<ImageView>(view, R.id.note_image) ?: return@run
                    missingId = R.id.payment_note_text
                    ViewBindings.findChildViewById<TextView>(view, R.id.payment_note_text) ?: return@run
                    // This constructor takes the background before the learn-more text, the
                    // reverse of the order in which they are looked up.
                    val binding = PaymentsNotAvailableBinding(background, learnMore, view as ConstraintLayout)
                    // Clicks go with the row's store to switchEvents, read as paymentStream.
                    return LearnMoreLinkHolder(binding) { switchEvents.sendEvent(it) }
                }
                // missingId names the first of the four views that was not found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Setup row: only the label is required. The root goes into AutomaticPaymentsBinding
            // twice, first cast to ConstraintLayout and then as a plain view.
            12 -> {
                val view = inflater.inflate(R.layout.view_holder_myprescriptions_setup_automatic_payments, parent, false)
                val label = ViewBindings.findChildViewById<TextView>(view, R.id.setup_payments_label)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.setup_payments_label))
                val binding = AutomaticPaymentsBinding(view as ConstraintLayout, label, view)
                // Clicks go to navigationClicks, read as accountChooserStream (reloadClicks is the chooser's).
                return ActionViewHolder(binding, EmitUnitLambda(this))
            }
            // Automatic payments available: checked like row 11 but with its own layout and
            // background ID, and the note text is passed to the binding as well.
            13 -> {
                val view = inflater.inflate(
                    R.layout.view_holder_myprescriptions_automatic_payments_available, parent, false
                )
                var missingId = R.id.learn_more_cta
                run {
                    val learnMore = ViewBindings.findChildViewById<TextView>(view, R.id.learn_more_cta) ?: return@run
                    missingId = R.id.light_green_bg_view
                    val background = ViewBindings.findChildViewById<View>(view, R.id.light_green_bg_view) ?: return@run
                    missingId = R.id.note_image
                    ViewBindings.findChildViewById<ImageView>(view, R.id.note_image) ?: return@run
                    missingId = R.id.payment_note_text
                    val noteText = ViewBindings.findChildViewById<TextView>(view, R.id.payment_note_text) ?: return@run
                    // The binding takes the background, learn-more text, note text and root, in
                    // that order.
                    val binding = PaymentsAvailableBinding(background, learnMore, noteText, view as ConstraintLayout)
                    // Clicks go with the row's store to switchEvents, read as paymentStream.
                    return LearnMoreHolder(binding) { switchEvents.sendEvent(it) }
                }
                // missingId names the first of the four views that was not found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw IllegalAccessError("No ViewHolder for this viewType: $viewType")
        }
    }

    /**
     * The holder's type already matches the item, because RecyclerView picks holders by
     * getItemViewType, which reads the same position's spanSize. Recycled holders are rebound here
     * with whatever item now occupies the position.
     */
    override fun onBindViewHolder(holder: BaseButtonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
