/*
 * Holds one card row whose click, and any CVV text, report its id through onCardSelected. The CVV
 * text stream is also forwarded into the onCvvChanged relay.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.mapping.bindDriver
import app.ui.binding.GoogleVendorItemBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout
import io.reactivex.functions.Consumer

class CvvViewHolder(
    val binding: GoogleVendorItemBinding,
    onCardSelected: (String) -> Unit,
    onCvvChanged: EventRelay<String>
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This must be set before any click or CVV text, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    init {
        itemView.setOnClickListener { onCardSelected(id) }
        // Entering a CVV also selects this card.
        (binding.itemNameText as SDMTextInputEditTextLayout).rawTextObservable.doOnNext(
            Consumer(CardIdCallback(onCardSelected, this))
        ).bindDriver(onCvvChanged)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
