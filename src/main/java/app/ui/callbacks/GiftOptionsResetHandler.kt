/*
 * On each Unit signal hands the gift options screen a back press through its dispatchBackPressed,
 * which decides what happens next.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.GiftOptionsFragment
import kotlin.jvm.internal.Lambda

class GiftOptionsResetHandler(
    @JvmField val fragment: GiftOptionsFragment,
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.dispatchBackPressed()
    }
}
