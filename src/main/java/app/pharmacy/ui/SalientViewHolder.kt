package app.pharmacy.ui

import app.ui.binding.ToolbarCardBinding
import pharmacy.autopay.PharmacyItem
import pharmacy.autopay.PharmacySalientMessageItem

/** The pharmacy home's salient message: a prescription's name and status; a tap sends its id. */
class SalientViewHolder(
    private val binding: ToolbarCardBinding,
    onMessageClick: (String) -> Unit
) : BaseStatusViewHolder(binding.root) {

    private var prescriptionId: String? = null

    init {
        binding.root.setOnClickListener { prescriptionId?.let(onMessageClick) }
    }

    override fun bind(item: PharmacyItem) {
        val message = (item as? PharmacySalientMessageItem)?.salientMessage ?: return
        prescriptionId = message.prescriptionId
        binding.titleText.text = message.prescriptionName
        binding.nonclickableText.text = message.status
    }
}
