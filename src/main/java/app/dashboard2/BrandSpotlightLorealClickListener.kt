/*
 * Forwards a view click to the callback: with kind 0 it passes BeautyBrand.Loreal, and with any
 * other kind it passes the clicked view.
 */
package app.dashboard2

import android.view.View
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand

class BrandSpotlightLorealClickListener(
    private val listener: (Any) -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> listener(BeautyBrand.Loreal)
            else -> listener(view)
        }
    }
}
