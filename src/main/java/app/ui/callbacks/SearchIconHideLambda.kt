/*
 * On each Unit signal, casts the promo search input to SDMTextInputEditTextLayout and hides its
 * search icon. A view of another type makes the cast throw.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout
import kotlin.jvm.internal.Lambda

class SearchIconHideLambda(@JvmField val binding: ProfileScreenBinding) : Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        (binding.promoBinding.searchInput as SDMTextInputEditTextLayout).setSearchIconVisibleOrGone(false)
    }
}
