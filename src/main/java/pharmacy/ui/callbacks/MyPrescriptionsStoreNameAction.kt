/*
 * A callback that receives a person's name, makes the cared-person banner visible on the store
 * details screen and fills the banner text from buildCaredPersonBanner.
 */
package pharmacy.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility.buildCaredPersonBanner
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsStoreNameAction(
    @JvmField val fragment: MyPrescriptionsStoreDetailsFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(name: String) {
        val banner = fragment.binding.caredPersonBanner
        (banner.bannerLayout as ConstraintLayout).visibility = View.VISIBLE
        val bannerText = banner.bannerText as TextView
        // Unlike the alert callbacks, requireContext throws instead of skipping when the fragment
        // has no context.
        val context: Context = fragment.requireContext()
        bannerText.text = buildCaredPersonBanner(context, name)
    }
}
