/*
 * Returns the inverse of the product's isScheduleThree flag.
 */
package app.productlist

object NegateFlag : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(it: BeautyProductDetails) = !it.isScheduleThree
}
