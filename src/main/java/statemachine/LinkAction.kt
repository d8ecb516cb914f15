/*
 * Checkout error action carrying a URL, an optional title and a mutable handled flag.
 */
package statemachine

class LinkAction(val url: String, val title: String?) : CheckoutErrorAction {
    var handled = false
}
