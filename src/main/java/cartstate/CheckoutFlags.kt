package cartstate

/**
 * Checkout state shared between screens: the payment step sets returnToCheckout each time it
 * resumes, so the screens it opens know to come back to it.
 */
class CheckoutFlags {
    var returnToCheckout: Boolean = false

    /** Cleared once the payment step has sent its order (place-order analytics). */
    var enabled: Boolean = true
}
