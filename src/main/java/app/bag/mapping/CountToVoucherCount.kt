package app.bag.mapping

import androidx.compose.ui.platform.u2_2
import app.cart2.CartRowItem

internal object CountToVoucherCount : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        // Passes the count unchanged, so zero or negative counts reach CountItem as given.
        return u2_2.a0(CartRowItem.CountItem(p1))
    }
}
