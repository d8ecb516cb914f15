/*
 * Makes the cared-person banner on the refill pick-up screen visible and fills it with text built
 * from a name.
 */
package pharmacy.ui.callbacks

import android.view.View
import app.accessibility.buildCaredPersonBanner
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

class RefillPickUpNameBinder(private val fragment: PharmacyRequestRefillPickUpFragment) :
    Function1<String, Unit> {

    override fun invoke(name: String) {
        // If the binding or the banner layout is null, the banner is left untouched.
        fragment.binding?.caredPersonBannerLayout?.let { caredPersonLayout ->
            caredPersonLayout.root.visibility = View.VISIBLE
            caredPersonLayout.bannerText.text = fragment.requireContext().buildCaredPersonBanner(name)
        }
    }
}
