package app.productlist

import com.allelin.shoppersdrugmart.R

internal data object AddToBagPriceColorMapper : Function1<Boolean, Int> {
    /**
     * Returns a color resource id: true gives SDM_Red, false main_body.
     */
    override fun invoke(it: Boolean): Int =
        if (it) R.color.SDM_Red else R.color.main_body
}
