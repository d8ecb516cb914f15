/*
 * Supplies a RecyclerView with pharmacy dashboard rows, building one of eight holder kinds from
 * each item's viewType. The rows shown are the alert items followed by the feed items, and
 * ListAdapter rebuilds and diffs them whenever either list changes. Holders report clicks by
 * calling onNext on uiEvents or showNotLoggedInMessageClicks, so callers react by subscribing to
 * those subjects or to promoBlockClickDelegates. Quick-link and footer listeners are attached in
 * onCreateViewHolder, while onBindViewHolder only hands each item to its holder's bind.
 */
package app.familymembers

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import app.obnovex.StepDiffCallback
import app.di5.EventRelay
import app.pharmacy.ui.AddressViewHolder
import app.pharmacy.ui.BaseStatusViewHolder
import app.pharmacy.ui.ComposeViewHolder
import app.pharmacy.ui.DividerViewHolder
import app.pharmacy.ui.FooterViewHolder
import app.pharmacy.ui.LoadingStatusViewHolder
import app.pharmacy.ui.PharmacyCardViewHolder
import app.pharmacy.ui.PharmacyQuickLinksViewHolder
import app.pharmacy.ui.SalientViewHolder
import app.ui.binding.ViewGroupBinding
import app.ui.binding.FooterBinding
import app.ui.binding.PharmacyCardBinding
import app.ui.binding.PharmacyCardTitleBinding
import app.ui.binding.ToolbarCardBinding
import com.allelin.shoppersdrugmart.databinding.ViewPharmacyQuickLinksBinding
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.PharmacyItem
import pharmacy.autopay.PharmacyQuickLinksItem

/**
 * Only view type 6, the ComposeViewHolder, uses pageContexts and heliosRenderer.
 */
class PharmacyAdapter(
    val pageContexts: Lazy<PageContext>,
    val heliosRenderer: HeliosRenderer
) : ListAdapter<PharmacyItem, BaseStatusViewHolder>(StepDiffCallback) {

    /**
     * Card, address, quick-link and footer clicks all go out on uiEvents as strings.
     * Salient-message clicks go out on showNotLoggedInMessageClicks instead, so subscribers can tell the two
     * apart.
     */
    val uiEvents = io.reactivex.subjects.PublishSubject.create<String>()
    val showNotLoggedInMessageClicks = io.reactivex.subjects.PublishSubject.create<String>()

    /** The footer link's clicks. */
    val promoBlockClickDelegates: Observable<Unit> = uiEvents.filter { it == "FOOTER_LINK" }.map { }

    /** The alert rows shown above the list that submitList gets. */
    private var alertItems: List<PharmacyItem> = emptyList()
    /**
     * Holds the last list given to submitList, so showAlert can rebuild the combined list without
     * the caller sending the feed again.
     */
    private var feedItems: List<PharmacyItem> = emptyList()

    val stateHolder = EventRelay<Unit>()

    /**
     * Subscribers read stateHolder's events through this observable.
     */
    val stateStream: Observable<Unit> = stateHolder.observable

    /**
     * Each item's viewType picks its holder kind and must be 0 to 7, or onCreateViewHolder throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Inflates with parent for layout params but with attachToRoot false, because RecyclerView
     * attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStatusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The loading header is the only inflated holder that gets no click callback.
            0 -> {
                LoadingStatusViewHolder(inflater.inflate(R.layout.view_pharmacy_header, parent, false))
            }

            1 -> {
                SalientViewHolder(
                    ToolbarCardBinding.bind(inflater.inflate(R.layout.view_pharmacy_salient_message_wrapper, parent, false)),
                    showNotLoggedInMessageClicks::onNext
                )
            }

            2 -> {
                PharmacyCardViewHolder(
                    PharmacyCardBinding.bind(inflater.inflate(R.layout.view_pharmacy_card_wrapper, parent, false)),
                    uiEvents::onNext
                )
            }

            3 -> {
                AddressViewHolder(
                    PharmacyCardTitleBinding.bind(inflater.inflate(R.layout.view_pharmacy_button, parent, false)),
                    uiEvents::onNext
                )
            }

            4 -> {
                DividerViewHolder(
                    ViewGroupBinding.bind(inflater.inflate(R.layout.view_dashboard_empty_space, parent, false))
                )
            }

            5 -> {

                // Type 5 inflates the quick-links row and wires its three cards here, once per
                // holder.
                val rowBinding = ViewPharmacyQuickLinksBinding.inflate(inflater, parent, false)

                val shopHealthCard = rowBinding.shopHealthCard
                // prescriptionHistoryCard refers to the binding's accountSettingsCard, which gets
                // the account-settings title and id but the prescription-history icon.
                val prescriptionHistoryCard = rowBinding.accountSettingsCard
                val transferPrescriptionCard = rowBinding.transferPrescriptionsCard

                val onQuickLinkClick: (String) -> Unit = uiEvents::onNext
                val quickLinksHolder = PharmacyQuickLinksViewHolder(rowBinding.root)

                // Listeners are set once at creation, not in bind, so a recycled holder keeps
                // them. Each sends the quick-links item's id for its card.
                val ids = PharmacyQuickLinksItem()
                // The ids come from a PharmacyQuickLinksItem built here with its defaults, not
                // from the item later bound to this holder.
                transferPrescriptionCard.root.setOnClickListener {
                    onQuickLinkClick(ids.transferPrescriptionId)
                }
                prescriptionHistoryCard.root.setOnClickListener {
                    onQuickLinkClick(ids.accountSettingsId)
                }
                shopHealthCard.root.setOnClickListener {
                    onQuickLinkClick(ids.shopHealthId)
                }

                // Titles and icons are fixed resources, so they are set at creation and bind never
                // has to reset them.
                transferPrescriptionCard.cardTitle.setText(R.string.pharmacy_transfer_prescriptions_quick_link)
                prescriptionHistoryCard.cardTitle.setText(R.string.pharmacy_account_settings_quick_link)
                shopHealthCard.cardTitle.setText(R.string.pharmacy_shop_health_quick_link)

                transferPrescriptionCard.cardIcon.setImageResource(R.drawable.ic_transfer_prescriptions)
                prescriptionHistoryCard.cardIcon.setImageResource(R.drawable.ic_prescription_history)
                shopHealthCard.cardIcon.setImageResource(R.drawable.ic_shop_health)

                quickLinksHolder

            }
            6 -> {
                // Type 6 gets a new ComposeView, the renderer and the Lazy itself rather than its
                // value.
                ComposeViewHolder(
                    ComposeView(parent.context),
                    heliosRenderer,
                    pageContexts
                )
                }
            7 ->{
                val footerBinding = FooterBinding.bind(inflater.inflate(R.layout.view_footer_image, parent, false))
                val footerHolder = FooterViewHolder(footerBinding.root)
                footerBinding.linkText.setOnClickListener {
                    // The footer sends the fixed key "FOOTER_LINK" on uiEvents, and
                    // subscribers must match this exact literal.
                    uiEvents.onNext("FOOTER_LINK")
                }
                // OR adds the underline while keeping the flags the TextView already has.
                footerBinding.linkText.paintFlags = footerBinding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                footerHolder

            }

            else -> throw IllegalArgumentException("Unknown Pharmacy View Type: $viewType")
        }
    }

    override fun submitList(list: List<PharmacyItem>?) {
        // A null list becomes empty, which leaves only the alert rows on screen.
        feedItems = list.orEmpty()
        // Alert rows always come first; for example, one alert and three feed items give four
        // rows, with the alert at position 0.
        super.submitList(alertItems + feedItems)
    }

    /** Shows the page's alert components above the list; an empty list removes the alert. */
    fun showAlert(components: List<UiComponent<UiComponentData>>) {
        alertItems = if (components.isEmpty()) emptyList() else listOf(PharmacyContentfulSduiItem(components))
        // Calls super rather than this.submitList, which would store the alert rows in feedItems
        // and repeat them on the next rebuild.
        super.submitList(alertItems + feedItems)
    }

    /** Redraws every row, after data that the rows show has changed. */
    fun notifyDataSetChangedWithAnimation() {
        // Marks every position as changed without moving or removing any, so rows are rebound in
        // place; an empty list marks nothing.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: BaseStatusViewHolder, position: Int) {
        // The item's own viewType chose this holder's kind, so bind receives the item type it was
        // built for.
        holder.bind(getItem(position))
    }

}
