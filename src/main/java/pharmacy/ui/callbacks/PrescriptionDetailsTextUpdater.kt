package pharmacy.ui.callbacks

import androidx.core.view.isVisible
import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

/**
 * Callback that makes the name view visible and shows the given text in sentence case
 */
internal class PrescriptionDetailsTextUpdater(
    private val fragment: PrescriptionDetailsFragment,
) : ((String) -> Unit) {
    /**
     * Every value makes the name view visible, an empty string included; this callback never hides
     * it.
     */
    override fun invoke(value: String) {
        fragment.binding.fullname.isVisible = true
        // The text is recased to sentence case before it is shown.
        fragment.binding.fullname.text = TextFormatter.applyCaseMode(value, StringReplaceable.Casing.SENTENCE)
    }

}
