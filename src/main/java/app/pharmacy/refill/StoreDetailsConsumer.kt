/*
 * Accepts store details input, ignores it and returns Unit.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData

private object StoreDetailsConsumer : Function1<StoreDetailsInputData, Unit> {
    override fun invoke(p1: StoreDetailsInputData) = Unit
}
