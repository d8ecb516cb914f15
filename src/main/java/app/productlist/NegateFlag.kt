package app.productlist

object NegateFlag : Function1<BeautyProduct2, Boolean> {
    /**
     * True for products that are not isScheduleThree.
     */
    override fun invoke(it: BeautyProduct2) = !it.isScheduleThree
}
