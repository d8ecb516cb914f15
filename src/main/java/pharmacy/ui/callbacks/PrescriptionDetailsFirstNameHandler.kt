/*
 * Shows the cared-person banner on the prescription details screen and fills its text from the
 * received first name through buildCaredPersonBanner.
 */
package pharmacy.ui.callbacks

import android.view.View
import app.accessibility.buildCaredPersonBanner
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import kotlin.jvm.internal.Lambda

internal class PrescriptionDetailsFirstNameHandler(
    private val f: PrescriptionDetailsFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(data: String) {
        f.binding.caredPersonBanner.root.visibility = View.VISIBLE
        // requireContext throws if the fragment is detached. By then the banner has already been
        // made visible, so only its text is left unset.
        f.binding.caredPersonBanner.bannerText.text = f.requireContext().buildCaredPersonBanner(data)
    }
}
