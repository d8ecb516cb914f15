/*
 * Casts each received value to a List and submits it to the all-offers fragment's adapter. The
 * cast does not check element types.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPAllOffersFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PdpAllOffersListSubmitter(private val fragment: PDPAllOffersFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        fragment.adapter.submitList(p as List<Nothing>)
    }
}
