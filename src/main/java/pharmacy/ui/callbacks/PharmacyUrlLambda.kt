/*
 * Parses a URL string into a Uri and hands it to the fragment's deep link handler, with null as
 * the third argument.
 */
package pharmacy.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import kotlin.jvm.internal.Lambda

class PharmacyUrlLambda(val pharmacyFragment: PharmacyFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(url: String) {
            // With no context, as on a detached fragment, the link is dropped and nothing happens.
            pharmacyFragment.context?.let {
                pharmacyFragment.deepLinkHandler.handleUri(
                        it, Uri.parse(url), null)
            }
    }
}
