package app.productlist

/**
 * Where the checkout goes after the delivery method is chosen: on to the third step, or to the
 * gift options first.
 */
sealed class Step {
    object StepThree : Step()
    object GiftOptions : Step()
}
