package app.productlist

import app.beauty.BeautyProduct2

/**
 * Exposes isScheduleThree as a function so it can serve as a filter or map step.
 */
object ProductFieldGetter : Function1<BeautyProduct2, Boolean> {
    override fun invoke(beauty: BeautyProduct2) = beauty.isScheduleThree
}
