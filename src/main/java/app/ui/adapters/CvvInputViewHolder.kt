/*
 * Row holder for a text-input item: tapping the row or typing into its field reports the row's id,
 * and each raw text value is also forwarded to onCvvChanged through bindDriver.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.mapping.bindDriver
import app.ui.binding.GoogleVendorItemBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class CvvInputViewHolder(
    val binding: GoogleVendorItemBinding,
    onIdChanged: (String) -> Unit,
    onCvvChanged: EventRelay<String>
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val VIEW_TYPE = 0
    }
    /**
     * Must be assigned before the row is tapped or edited, because both listeners read it and an
     * unset lateinit throws.
     */
    lateinit var id: String

    init {
        with(binding) {
            // Clicks report only the id, not the field's text.
            itemView.setOnClickListener { onIdChanged.invoke(id) }
            // Every typed change also reports this holder's id
            (itemNameText as SDMTextInputEditTextLayout).rawTextObservable
                .doOnNext(CvvChangeForwarder(onIdChanged, this@CvvInputViewHolder)::invoke)
                .bindDriver(onCvvChanged)
        }
    }
}
