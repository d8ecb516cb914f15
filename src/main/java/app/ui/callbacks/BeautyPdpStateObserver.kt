/*
 * Forwards each ReviewProductData it receives, unchanged, into the view model's reviewProductData
 * input.
 */
package app.ui.callbacks

import app.beauty.ReviewProductData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpStateObserver(private val d1: BeautyPdpFragment):Function1<ReviewProductData,Unit> {
@Override
override fun invoke(data: ReviewProductData):Unit {
    d1.viewModel.inputs.reviewProductData.accept(data)
}
}
