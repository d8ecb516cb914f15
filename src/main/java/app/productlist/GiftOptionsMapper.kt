/*
 * Maps any Unit emission to Step.GiftOptions, ignoring its input.
 */
package app.productlist

private object GiftOptionsMapper : Function1<Unit, Step> {
    override fun invoke(unit: Unit): Step {
                                                return Step.GiftOptions
                                            }
}
