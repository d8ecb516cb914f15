/*
 * Forwards a click to the callback with an argument chosen by kind: 0 passes BeautyBrand.TooFaced,
 * 1 passes Unit, and any other value passes the view.
 */
package app.dashboard2

import android.view.View
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand

class ProductClickListener(
    private val listener: (Any) -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> listener(BeautyBrand.TooFaced)
            1 -> listener(Unit)
            else -> listener(view)
        }
    }
}
