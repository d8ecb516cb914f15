/*
 * Observer that, for each emitted name, makes the loading-error container visible and sets its
 * banner text to the cared-person banner built from that name.
 */
package pharmacy.ui.callbacks

import android.view.View
import app.accessibility.buildCaredPersonBanner
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class RequestRefillNameObserver(
    private val fragment: RequestRefillStepThreeFragment
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(name: String) {
        with(fragment.binding.loadingErrorContainer) {
            root.visibility = View.VISIBLE
            bannerText.text = fragment.requireContext().buildCaredPersonBanner(name)
        }
    }
}
