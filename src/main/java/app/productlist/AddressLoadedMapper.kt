/*
 * Maps any Unit emission to BeautyCheckoutStep.StepOne, ignoring its input.
 */
package app.productlist

internal object AddressLoadedMapper : Function1<Unit, BeautyCheckoutStep> {
    override fun invoke(unit: Unit): BeautyCheckoutStep {
                                                 return BeautyCheckoutStep.StepOne
                                             }
}
