/*
 * A Boolean callback that passes the flag straight to setVisibleOrGone on the label description
 * info view of the fragment's binding.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

/** Shows or hides the label description info. */
internal class LabelDescriptionVisibilityLambda(private val fragment: PrescriptionDetailsFragment) : (Boolean) -> Unit {
    override operator fun invoke(isVisible: Boolean) {
        fragment.binding.labelDescriptionInfo.setVisibleOrGone(isVisible)
    }
}
