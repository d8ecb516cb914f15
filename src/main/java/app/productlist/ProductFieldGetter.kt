/*
 * Reads the product's isScheduleThree flag, so a product can be tested by that field.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ProductFieldGetter : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(beauty: BeautyProductDetails) = beauty.isScheduleThree
}
