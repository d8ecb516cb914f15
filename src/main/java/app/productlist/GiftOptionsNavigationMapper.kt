package app.productlist

/** A tap on the gift-options row leads to the gift options. */
object GiftOptionsNavigationMapper : (Unit) -> Step {
    override fun invoke(unit: Unit): Step = Step.GiftOptions
}
