/*
 * Parses a URL string into a Uri and hands it to the fragment's deep link handler, with null as
 * the last argument.
 */
package app.cart.bindings

import android.net.Uri
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class CartLinkOpener(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(url: String) = fragment.deepLinkHandler.handleUri(
        fragment.requireContext(),
        Uri.parse(url),
        null,
    )
}
