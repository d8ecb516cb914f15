package app.pharmacy.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.collection.e_2
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.databinding.ViewHolderMyprescriptionDrugCardBinding
import pharmacy.autopay.ListItem

/**
 * A prescription's card in my prescriptions: its name, number, status, next refill, refills left
 * and quantity. The automatic-refill switch sends (prescription id, on); a tap on the card's
 * details sends (prescription id, can be refilled); a tap on request refill sends the card.
 */
class PrescriptionCardViewHolder(
    private val binding: ViewHolderMyprescriptionDrugCardBinding,
    val onAutoRefillToggled: (Pair<String, Boolean>) -> Unit,
    val onDetailsClicked: (Pair<String, Boolean>) -> Unit,
    val onRefillClicked: (ListItem.DrugCardItem) -> Unit,
) : BaseButtonViewHolder(binding.root) {

    private var item: ListItem.DrugCardItem? = null

    /** The bound card and its note (its info text), as the click listeners' card kinds read them. */
    val prescription: ListItem.DrugCardItem? get() = item
    val note: String? get() = item?.infoText

    /** A tap on the card opens its details, as the details link does. */
    fun onCardClicked(card: ListItem.DrugCardItem?) {
        card?.let { onDetailsClicked(it.drugId to it.canRefill) }
    }

    /** Shows the card's note: its date key takes the card's status date, and its bold key's text is bold. */
    fun onNoteChanged(note: String?) {
        val bold = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
        binding.myPrescriptionInfo.text = note?.let {
            e_2.m(it, Replacement(formatItemText(R.string.key_date), item?.statusDate.orEmpty(), bold), Style(formatItemText(R.string.key_bold), bold))
        }
    }

    init {
        binding.autoRefillSwitch.createCoveringObservable().subscribe { checked -> item?.let { onAutoRefillToggled(it.drugId to checked) } }
        binding.myPrescriptionMoreDetailsTv.setOnClickListener { item?.let { onDetailsClicked(it.drugId to it.canRefill) } }
        binding.verificationConfirmationRequestRefill.setOnClickListener { item?.let(onRefillClicked) }
    }

    override fun bind(listItem: ListItem) {
        val card = listItem as? ListItem.DrugCardItem ?: return
        item = card
        with(binding) {
            myPrescriptionChemicalNameTextView.text = card.brandName.ifEmpty { card.name.orEmpty() }
            myPrescriptionNumberTv.text = card.rxNumber
            myPrescriptionStatusTv.text = card.canRefillLabel
            myPrescriptionStatusImageView.setColorFilter(ContextCompat.getColor(root.context, card.refillStatusIcon))
            myPrescriptionNextRefillTv.text = card.nextRefill
            myPrescriptionRefillsLeftTv.text = card.refillsLeft
            myPrescriptionQuantityTv.text = card.quantity
            onNoteChanged(card.infoText)
            myPrescriptionInfo.isVisible = card.isRenewal && card.infoText != null
            myPrescriptionInfo.setBackgroundColor(ContextCompat.getColor(root.context, card.infoTextBackgroundColor))
            autoRefillSwitch.isVisible = card.isAutoRefillEligible
            autoRefillSwitch.isChecked = card.isAutoRefillEnabled
            requestRefillGroup.isVisible = card.canRefill
        }
    }
}
