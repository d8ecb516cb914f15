package pharmacy.ui.callbacks

import android.view.View
import app.accessibility.buildCaredPersonBanner
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

/**
 * Shows the banner of [MyPrescriptionsFragment] when a value is present, hides it otherwise,
 * and sets the banner text built from that value.
 *
 * @param fragment The fragment whose banner is updated.
 */
class MyPrescriptionsStatusObserver(
    private val fragment: MyPrescriptionsFragment
) : (Option<String>) -> Unit {

    override fun invoke(option: Option<String>) {
        // Any Some value shows the banner, including an empty string; only None hides it.
        fragment.binding.banner.root.visibility =
            if (option == Option.None) View.GONE else View.VISIBLE
        // The text is set even while the banner is hidden; None falls back to an empty input.
        fragment.binding.banner.bannerText.text =
            fragment.requireContext().buildCaredPersonBanner(option.getOrNull().orEmpty())
    }
}
