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
import app.ui.binding.ContainerBinding2
import app.ui.binding.FooterBinding
import app.ui.binding.PharmacyCardBinding
import app.ui.binding.PharmacyCardBinding2
import app.ui.binding.ToolbarCardBinding
import app.ui.binding.ViewPharmacyQuickLinksBinding
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import pharmacy.autopay.PharmacyItem

/**
 * Each item reports its own viewType, and onCreateViewHolder must have a branch for it. Only 0..7
 * are handled; any other value throws when the holder is created.
 */
class PharmacyAdapter(
    val pageContexts: Lazy<PageContext>,
    val heliosRenderer: HeliosRenderer
) : ListAdapter<PharmacyItem, BaseStatusViewHolder>(StepDiffCallback.instance) {

    /**
     * Card, address, quick-link and footer clicks all go out on actionEvents as strings.
     * Salient-message clicks go out on salientEvents instead, so subscribers can tell the two
     * apart.
     */
    val actionEvents = io.reactivex.subjects.PublishSubject.create<String>()
    val salientEvents = io.reactivex.subjects.PublishSubject.create<String>()

    val stateHolder = EventRelay<Unit>()

    val stateStream: Observable<Unit> = stateHolder.observable

    /**
     * The type comes from the item itself, so changing an item's viewType also changes which
     * holder class bind() receives.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStatusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                LoadingStatusViewHolder(parent.inflateView(R.layout.view_pharmacy_header))
            }

            1 -> {
                SalientViewHolder(
                    ToolbarCardBinding.bind(inflater.inflate(R.layout.view_pharmacy_salient_message_wrapper, parent, false)),
                    salientEvents::onNext
                )
            }

            2 -> {
                PharmacyCardViewHolder(
                    PharmacyCardBinding.bind(inflater.inflate(R.layout.view_pharmacy_card_wrapper, parent, false)),
                    actionEvents::onNext
                )
            }

            3 -> {
                AddressViewHolder(
                    PharmacyCardBinding2.bind(inflater.inflate(R.layout.view_pharmacy_button, parent, false)),
                    actionEvents::onNext
                )
            }

            4 -> {
                DividerViewHolder(
                    ContainerBinding2.bind(inflater.inflate(R.layout.view_dashboard_empty_space, parent, false))
                )
            }

            5 -> {

                // attachToParent is false because RecyclerView attaches item views itself. A view
                // that already has a parent would fail when the holder is added.
                val rowBinding = ViewPharmacyQuickLinksBinding.inflate(inflater, parent, false)

                val shopHealthCard = rowBinding.shopHealthCard
                val prescriptionHistoryCard = rowBinding.accountSettingsCard
                val transferPrescriptionCard = rowBinding.transferPrescriptionsCard

                val onQuickLinkClick: (String) -> Unit = actionEvents::onNext
                val quickLinksHolder = PharmacyQuickLinksViewHolder(rowBinding.root)

                // Listeners are set once at creation, not in bind, so a recycled holder keeps
                // them. The emitted string uses the same resource as the card title, so
                // subscribers match on that text.
                transferPrescriptionCard.root.setOnClickListener {
                    onQuickLinkClick(quickLinksHolder.itemView.context.getString(R.string.pharmacy_transfer_prescriptions_quick_link))
                }
                prescriptionHistoryCard.root.setOnClickListener {
                    onQuickLinkClick(quickLinksHolder.itemView.context.getString(R.string.pharmacy_account_settings_quick_link))
                }
                shopHealthCard.root.setOnClickListener {
                    onQuickLinkClick(quickLinksHolder.itemView.context.getString(R.string.pharmacy_shop_health_quick_link))
                }

                // Titles and icons never change per item, so they are set here once rather than on
                // every bind.
                transferPrescriptionCard.cardTitle.setText(R.string.pharmacy_transfer_prescriptions_quick_link)
                prescriptionHistoryCard.cardTitle.setText(R.string.pharmacy_account_settings_quick_link)
                shopHealthCard.cardTitle.setText(R.string.pharmacy_shop_health_quick_link)

                transferPrescriptionCard.cardIcon.setImageResource(R.drawable.ic_transfer_prescriptions)
                prescriptionHistoryCard.cardIcon.setImageResource(R.drawable.ic_prescription_history)
                shopHealthCard.cardIcon.setImageResource(R.drawable.ic_shop_health)

                quickLinksHolder

            }
            6 -> {
                // Every Compose row gets its own ComposeView. PageContext is passed as Lazy, so it
                // is only created when the holder first reads the value.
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
                    // The footer sends the fixed key "FOOTER_LINK" on actionEvents, and
                    // subscribers must match this exact literal.
                    actionEvents.onNext("FOOTER_LINK")
                }
                // OR-ing adds the underline while keeping the flags already set. Assigning
                // UNDERLINE_TEXT_FLAG alone would clear the others.
                footerBinding.linkText.paintFlags = footerBinding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                footerHolder

            }

            else -> throw IllegalArgumentException("Unknown Pharmacy View Type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseStatusViewHolder, position: Int) {
        // Binding is delegated to the holder, which must accept whatever item produced its
        // viewType.
        holder.bind(getItem(position))
    }

}
