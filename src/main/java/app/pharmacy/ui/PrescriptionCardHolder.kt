/*
 * Renders one prescription history card from a `PrescriptionsHistoryPrescriptionCard`. `bind`
 * stores the item for the two listeners set up once in the constructor. Store taps send the store
 * id and more-than-one-store flag, and unarchive taps send the prescription id. It then fills the
 * card's text fields with fallbacks for missing values and loads the drug image through Glide with
 * the request's headers. It finishes with spoken descriptions for the card and its store details.
 */
package app.pharmacy.ui

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryPrescriptionCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptioncardcomponent.PrescriptionCardComponent

/**
 * The constructor's `item` is the card view; inside `bind` the parameter `item` shadows it, which
 * is why the view is reached as `this.item`.
 */
class PrescriptionCardHolder(
    val item: PrescriptionCardComponent,
    val onOptionChanged: (Pair<String, Boolean>) -> Unit,
    val onUnarchive: (String) -> Unit
) : BaseStatefulViewHolder(item) {

    var data: PrescriptionsHistoryPrescriptionCard? = null
    init {
        item.setOnStoreClickedListener {
            // `data?.data` reaches the card's inner data; a tap before any bind returns without
            // calling back.
            val data = data?.data ?: return@setOnStoreClickedListener
            onOptionChanged(Pair(data.storeId, data.isMoreThanOneStore))
        }
        item.setOnUnarchiveSubscriptionClickedListener {
            val data = data ?: return@setOnUnarchiveSubscriptionClickedListener
            onUnarchive(data.data.id)
        }
    }
    override fun bind(item: HistoryListItem) {
        if (item !is PrescriptionsHistoryPrescriptionCard) return
        data = item

        val data = item.data

        val brandName = data.brandName
        val chemicalName = data.chemicalName
        val dispenseDate = data.dispenseDate
        val prescriberName = data.prescriberName
        val prescriptionNumber = data.prescriptionNumber
        val drugImageUrl = data.drugImageRequest
        val storeId = data.storeId
        val storeName = data.storeName
        val quantity = data.quantityDispensed
        // Holds a visibility constant rather than a boolean: `VISIBLE` when archived, otherwise
        // `GONE`. It is applied to the unarchive group below.
        val isArchived = if (data.isArchive) View.VISIBLE else View.GONE

        val context = this.item.context

        this.item.binding.also {
            it.userNameTextView.text = prescriberName

            // A null chemical name shows the unavailable-name string instead.
            it.chemicalNameTextView.text = chemicalName ?: context.getString(R.string.pharmacy_prescription_card_chemical_name_unavailable)
            it.prescriptionNumberTextView.text = e_2.m(
                context.getString(R.string.pharmacy_prescription_detail),
                Replacement(context.getString(R.string.key_prescriptionNumber), prescriptionNumber),
                Replacement(context.getString(R.string.key_brandName), brandName)
            )

            it.storeIdTextView.text = e_2.m(
                context.getString(R.string.pharmacy_account_prescription_history_prescription_at_store),
                Replacement(context.getString(R.string.key_storeNumber), storeId)
            )
            Glide.with(context)
                .load(
                    GlideUrl(
                        drugImageUrl.url,
                        LazyHeaders.Builder().apply {
                            // Every header of the image request is copied into the `LazyHeaders`,
                            // so the download carries the same headers as the request.
                            drugImageUrl.headers.entries.forEach {
                                addHeader(it.key, it.value)
                            }
                        }.build()
                    )
                )
                .placeholder(R.drawable.ic_request_refill_placeholder)
                .into(it.prescriptionImageView)

            // A null quantity shows "-" on screen, while the description below uses the
            // unknown-quantity string instead.
            it.quantityNumberTextView.text = quantity ?: "-"
            // An empty dispense date is replaced by the no-dispense-date string; the description
            // below still uses the raw date.
            it.dateTextView.text = dispenseDate.takeUnless { it.isEmpty() }
                ?: context.getString(R.string.pharmacy_account_prescription_history_refills_no_dispense_date)
            it.storeNameTextView.text = storeName

            it.unarchiveGroup.visibility = isArchived
            // The description joins prescriber, chemical name, the same prescription detail text
            // as the visible field, and a fixed refills-left status string. It then adds quantity
            // and fill date. A null chemical name contributes nothing, not the unavailable string.
            it.prescriptionHistoryCardLayout.contentDescription = StringBuilder()
                .append("${context.getString(R.string.pharmacy_account_prescription_history_prescribed_by)} : $prescriberName. ")
                .append(chemicalName ?: "")
                .append(
                    e_2.m(
                        context.getString(R.string.pharmacy_prescription_detail),
                        Replacement(context.getString(R.string.key_prescriptionNumber), prescriptionNumber),
                        Replacement(context.getString(R.string.key_brandName), brandName)
                    )
                )
                .append("${context.getString(R.string.pharmacy_refills_left)} : ${context.getString(R.string.pharmacy_account_prescription_history_refills_left_status)}.")
                .append("${context.getString(R.string.pharmacy_quantity)} : ${quantity ?: context.getString(R.string.pharmacy_dispense_quantity_unknown)}.")
                .append("${context.getString(R.string.pharmacy_account_prescription_history_fill_date)} : $dispenseDate.")
                .toString()
            it.storeDetailsView.contentDescription = "${
                e_2.m(
                    context.getString(R.string.pharmacy_account_prescription_history_prescription_at_store),
                    Replacement(context.getString(R.string.key_storeNumber), storeId)
                )
            }. $storeName.${context.getString(R.string.pharmacy_account_prescription_history_store_details)}"
        }
    }
}
